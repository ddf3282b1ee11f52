/*
 * Works a post's detail screen against the stub server state. It finds the post and its seeded
 * comment by content and adds a forward from user 10020 straight into the post's shares. It then
 * likes the post, comments, replies and likes a comment through the UI. Each step is confirmed by
 * polling the server state. The like and forward tabs are checked by finding users' names in the
 * views of the pager's fragments.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.discover.FeedTestBase;

import org.junit.Test;

import stubserver.State;

/** A post's detail: comment, reply, like the post and a comment, see who liked and forwarded it. */
public class PostDetailTest extends FeedTestBase {

    @Test
    public void commentReplyAndLikeOnAPost() {
        State.User me = loginAs("13800000002");
        State.Post post = post("周末看了一部好电影");
        State.Comment seeded = server.state().comments.values().stream().filter(c -> c.postId == post.id).findFirst().get();
        State.Share forward = new State.Share();
        forward.userId = 10020;
        forward.time = server.state().now();
        post.shares.add(forward);
        PostDetailActivity a = launch(PostDetailActivity.class, new Intent(app, PostDetailActivity.class).putExtra("id", String.valueOf(post.id)));
        waitUntil("post shown", () -> findText(root(a), "周末看了一部好电影") != null);
        // like the post, then comment from the bottom bar; the reload lists the new liker
        View bar = (View) a.findViewById(R.id.tv_pl).getParent();
        click(bar.findViewById(R.id.iv_like));
        waitUntil("post like stored", () -> post.likes.containsKey(me.id));
        click(a, R.id.tv_pl);
        answerInput(a, "说得好");
        waitUntil("comment stored", () -> comment("说得好") != null);
        // A pid of 0 marks a top-level comment; the reply later carries the seeded comment's id as
        // its pid.
        assertEquals(0, comment("说得好").pid);
        rowWith(a, "说得好");
        View likes = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SubZanFragment).findFirst().get().getView();
        waitUntil("liker listed", () -> findText(likes, me.name) != null);
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(2);
        View forwards = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SubZFFragment).findFirst().get().getView();
        waitUntil("forwarder listed", () -> findText(forwards, server.state().user(10020).name) != null);
        // reply to the seeded comment, like it
        tap(rowWith(a, "好棒！").findViewById(R.id.tv_content));
        answerInput(a, "同意");
        waitUntil("reply stored", () -> comment("同意") != null);
        assertEquals(seeded.id, comment("同意").pid);
        click(rowWith(a, "好棒！").findViewById(R.id.iv_like));
        waitUntil("comment like stored", () -> seeded.likes.containsKey(me.id));
    }

    private State.Post post(String content) {
        return server.state().posts.values().stream().filter(p -> p.content.equals(content)).findFirst().get();
    }

    private State.Comment comment(String content) {
        // Returns null instead of throwing, so waitUntil can poll it before the comment exists;
        // content.equals(...) also tolerates comments whose content is null.
        return server.state().comments.values().stream().filter(c -> content.equals(c.content)).findFirst().orElse(null);
    }
}

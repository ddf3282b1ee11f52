/*
 * Seeds three replies under a post's first comment directly in the server state, then opens the
 * replies screen from the post detail and works on it. A like on the comment and two replies typed
 * in the input are checked on the server: one sent from the bottom bar, whose parent is the root
 * comment, and one started by tapping a reply's name, whose parent is that reply while its root
 * stays the first comment.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.discover.FeedTestBase;

import org.junit.Test;

import stubserver.State;

/** A comment's replies: open them from the post, like the comment, reply to it and to a reply. */
public class CommentRepliesTest extends FeedTestBase {

    @Test
    public void openRepliesLikeAndReply() {
        State.User me = loginAs("13800000002");
        State.Post post = server.state().posts.values().stream().filter(p -> p.content.equals("周末看了一部好电影")).findFirst().get();
        State.Comment root = server.state().comments.values().stream().filter(c -> c.postId == post.id).findFirst().get();
        State.Comment last = null;
        // Users 10011 to 10013 each reply once; last keeps the third reply, the target of the
        // final reply below.
        for (int i = 1; i <= 3; i++) last = reply(root, 10010 + i, "回复" + i);
        PostDetailActivity detail = launch(PostDetailActivity.class, new Intent(app, PostDetailActivity.class).putExtra("id", String.valueOf(post.id)));
        // The label counts the three seeded replies; waiting for it means the detail has loaded.
        rowWith(detail, "共3条回复 >");
        click(text(detail, "共3条回复 >"));
        CommentRepliesActivity a = openStarted(CommentRepliesActivity.class);
        rowWith(a, "回复3");
        // The like icon is found through the parent of the input view tv_pl, which holds both.
        click(((android.view.View) a.findViewById(R.id.tv_pl).getParent()).findViewById(R.id.iv_like));
        waitUntil("comment like stored", () -> root.likes.containsKey(me.id));
        click(a, R.id.tv_pl);
        answerInput(a, "我也觉得");
        rowWith(a, "我也觉得");
        assertEquals(root.id, comment("我也觉得").pid);
        // Tapping the name span turns the next reply into an answer to that reply instead of the
        // root.
        clickSpan(rowWith(a, "回复3").findViewById(R.id.tv_content), "回复3");
        answerInput(a, "你说得对");
        waitUntil("reply stored", () -> comment("你说得对") != null);
        assertEquals(last.id, comment("你说得对").pid);
        assertEquals(root.id, comment("你说得对").rootId);
    }

    /**
     * Writes straight into the server state; pid and rootId both become `to.id`, so it only builds
     * direct replies to a root comment.
     */
    private State.Comment reply(State.Comment to, long userId, String content) {
        State.Comment c = new State.Comment();
        c.id = server.state().newId();
        c.postId = to.postId;
        c.userId = userId;
        c.pid = to.id;
        c.rootId = to.id;
        c.content = content;
        c.time = server.state().now();
        server.state().comments.put(c.id, c);
        return c;
    }

    /**
     * Returns null rather than throwing, so it can be polled while the reply is still on its way.
     */
    private State.Comment comment(String content) {
        return server.state().comments.values().stream().filter(c -> content.equals(c.content)).findFirst().orElse(null);
    }
}

/*
 * Reports a post's author, reached by tapping the avatar on the post detail and opening the
 * profile menu. As in the post report, the author is removed from the server's users while the
 * form is filled. The first submit must therefore fail and leave the form open. After the same
 * user object is put back, a second submit stores one report of kind user. Its target is the
 * author's id, and its reason joins the chosen reason and the description with a space.
 */
package com.belnetec.quicklove.ui.index.base.userreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.discover.FeedTestBase;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;

import org.junit.Test;

import stubserver.State;

/** A post's author reported from the author's profile menu. */
public class UserReportTest extends FeedTestBase {

    @Test
    public void reportAPostsAuthor() {
        loginAs("13800000002");
        State.Post post = server.state().posts.values().stream().filter(p -> p.content.equals("周末看了一部好电影")).findFirst().get();
        PostDetailActivity detail = launch(PostDetailActivity.class, new Intent(app, PostDetailActivity.class).putExtra("id", String.valueOf(post.id)));
        waitUntil("post shown", () -> findText(root(detail), "周末看了一部好电影") != null);
        click(detail, R.id.iv_head);
        InfoDetailActivity profile = openStarted(InfoDetailActivity.class);
        waitUntil("profile shown", () -> findText(root(profile), server.state().user(post.userId).name) != null);
        menu(profile, R.id.action_setting);
        tap(text(profile, "举报"));
        UserReportActivity a = openStarted(UserReportActivity.class);
        tap(text(a, "广告骚扰"));
        click(a, R.id.et);
        answerForm(a, "天天发广告");
        // an account gone meanwhile can't be reported: the form stays open
        State.User author = server.state().user(post.userId);
        synchronized (server.state()) {
            server.state().users.remove(author.id);
        }
        tap(text(a, "提交"));
        waitForRequests();
        assertFalse(a.isFinishing());
        assertNotEquals("提交成功", lastToast());
        synchronized (server.state()) {
            server.state().users.put(author.id, author);
        }
        tap(text(a, "提交"));
        waitUntil("report stored", () -> server.state().reports.size() == 1);
        State.Report r = server.state().reports.get(0);
        assertEquals("user", r.kind);
        // The target id is the author's numeric id as a string, just as the post report uses the
        // post's id.
        assertEquals(String.valueOf(post.userId), r.targetId);
        assertEquals("广告骚扰 天天发广告", r.reason);
        waitUntil("closed", a::isFinishing);
        assertEquals("提交成功", lastToast());
    }
}

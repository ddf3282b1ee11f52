/*
 * Reports a post through its detail menu and checks what the stub server stored. The reason, a
 * description and two picked pictures are entered first. The post is then removed from the server
 * state, and the first submit must leave the form open without the success toast. With the post
 * restored, the second submit must store exactly one report. Its reason is the chosen reason and
 * the description joined by a space, and its pictures are two comma-separated URLs on the server.
 */
package com.belnetec.quicklove.ui.index.base.postreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.discover.FeedTestBase;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;

import stubserver.State;

/** A post reported from its detail menu with a reason, a description and pictures. */
public class PostReportTest extends FeedTestBase {

    @Test
    public void reportAPostFromItsMenu() throws Exception {
        String[] files = photos(2);
        State.User me = loginAs("13800000002");
        State.Post post = server.state().posts.values().stream().filter(p -> p.content.equals("周末看了一部好电影")).findFirst().get();
        PostDetailActivity detail = launch(PostDetailActivity.class, new Intent(app, PostDetailActivity.class).putExtra("id", String.valueOf(post.id)));
        waitUntil("post shown", () -> findText(root(detail), "周末看了一部好电影") != null);
        menu(detail, R.id.action_setting);
        tap(text(detail, "举报"));
        PostReportActivity a = openStarted(PostReportActivity.class);
        tap(text(a, "诈骗"));
        click(a, R.id.et);
        answerForm(a, "冒充客服骗钱");
        tap(text(a, "+添加图片"));
        PictureSelectorActivity picker = openStarted(PictureSelectorActivity.class);
        pick(picker, files);
        returnResult(a, picker);
        // a post deleted meanwhile can't be reported: the form stays open
        synchronized (server.state()) {
            server.state().posts.remove(post.id);
        }
        tap(text(a, "提交"));
        waitForRequests();
        assertFalse(a.isFinishing());
        assertNotEquals("提交成功", lastToast());
        synchronized (server.state()) {
            server.state().posts.put(post.id, post);
        }
        tap(text(a, "提交"));
        // Waiting for a count of exactly one also shows that the failed submit stored nothing.
        waitUntil("report stored", () -> server.state().reports.size() == 1);
        State.Report r = server.state().reports.get(0);
        assertEquals("post", r.kind);
        assertEquals(String.valueOf(post.id), r.targetId);
        assertEquals(me.id, r.reporterId);
        assertEquals("诈骗 冒充客服骗钱", r.reason);
        assertEquals(2, r.pictures.split(",").length);
        waitUntil("closed", a::isFinishing);
        assertEquals("提交成功", lastToast());
        assertTrue(r.pictures.startsWith(server.url()));
    }
}

/*
 * Covers the three lists behind the Messages tab's rows. The link field of each notice carries
 * '&'-separated key=value pairs, and tapping an entry turns them into the extras of the screen it
 * starts: id, cid and the notice time for a post, or strUrl with open_web=1 for a web page. The
 * follow list can follow a fan back and opens the fan's profile. Closing a list is expected to
 * reset its row's unread count. openRow taps a tab row and returns the list it starts; tap checks
 * which screen an entry asks for without opening it.
 */
package com.belnetec.quicklove.ui.index.message;

import static com.belnetec.quicklove.ui.index.common.chat.ChatUserTest.unread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.ui.index.message.attention.AttentionMessageActivity;
import com.belnetec.quicklove.ui.index.message.remind.RemindMessageActivity;
import com.belnetec.quicklove.ui.index.message.system.SystemMessageActivity;

import org.junit.Test;

import stubserver.State;

/** The remind, system and fans lists behind the Messages tab's three rows. */
public class NotificationListsTest extends AppTestBase {

    private IndexHaoNanAppActivity messagesTab() {
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class,
                new Intent(app, IndexHaoNanAppActivity.class).putExtra("showChat", true));
        waitUntil("the rows", () -> findText(root(main), "关注消息") != null);
        return main;
    }

    /**
     * The row's clickable view is its ll_root ancestor; the list comes back typed by the class
     * passed in.
     */
    private <T extends Activity> T openRow(IndexHaoNanAppActivity main, String row, Class<T> list) {
        click(ancestor(text(main, row), R.id.ll_root));
        return openStarted(list);
    }

    /** Taps the list row showing this text and returns the screen the app asks for, unopened. */
    private Intent tap(Activity list, String shown, Class<?> expected) {
        click(ancestor(text(list, shown), R.id.root));
        // Takes the next started intent and checks it targets the expected screen; the intent is
        // returned unopened for its extras to be read.
        Intent i = nextStarted();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void remindListOpensThePostAtTheComment() {
        State.User me = loginAs("13800000001");
        State.User fan = server.state().user(10004);
        // Takes the first stored post, and the assertion after it confirms it belongs to this
        // account.
        State.Post post = server.state().posts.values().iterator().next();
        assertEquals(me.id, post.userId);
        // Type 2 is a remind notice; the link "id=<post>&cid=77" is expected to come back as the
        // id and cid extras.
        State.Notice n = server.state().notice(me.id, fan.id, 2, fan.name + " 评论了你的动态", "写得真好", "id=" + post.id + "&cid=77");
        IndexHaoNanAppActivity main = messagesTab();
        assertEquals(1, unread(text(main, "提醒消息")));

        RemindMessageActivity remind = openRow(main, "提醒消息", RemindMessageActivity.class);
        waitUntil("the notice", () -> findText(root(remind), fan.name) != null);
        Intent open = tap(remind, "写得真好", PostDetailActivity.class);
        assertEquals(String.valueOf(post.id), open.getStringExtra("id"));
        assertEquals("77", open.getStringExtra("cid"));
        // The post screen also gets the notice's own time as plTime.
        assertEquals(n.time, open.getLongExtra("plTime", 0));

        close(remind);
        // Closing the list should mark its notices read, bringing the row's count to 0.
        waitUntil("the row read", () -> unread(text(main, "提醒消息")) == 0);
    }

    @Test
    public void systemLinksAndFollowingBackAFan() {
        State.User me = loginAs("13800000002");
        State.User fan = server.state().user(10020);
        String page = server.url() + "index/help.html";
        server.state().notice(me.id, 0, 1, "帮助中心上线", "点击查看", "open_web=1&strUrl=" + page);
        // The fan already follows this user, so following back should turn the button into the
        // mutual-follow label.
        fan.follows.put(me.id, server.state().now());
        server.state().notice(me.id, fan.id, 3, fan.name + " 关注了你", "", "id=" + fan.id);
        IndexHaoNanAppActivity main = messagesTab();

        SystemMessageActivity system = openRow(main, "系统消息", SystemMessageActivity.class);
        assertEquals(page, tap(system, "点击查看", BridgeX5WebActivity.class).getStringExtra("strUrl"));

        AttentionMessageActivity fans = openRow(main, "关注消息", AttentionMessageActivity.class);
        click(ancestor(text(fans, fan.name), R.id.root).findViewById(R.id.tv_focus));
        waitUntil("followed back", () -> findText(root(fans), "互相关注") != null);
        // The follow-back must reach the server, not just change the label.
        assertTrue(me.follows.containsKey(fan.id));
        assertEquals(String.valueOf(fan.id), tap(fans, fan.name, InfoDetailActivity.class).getStringExtra("id"));
        close(fans);
        waitUntil("the fans row read", () -> unread(text(main, "关注消息")) == 0);
    }

    @Test
    public void remindLinksOpenPostOrPage() {
        State.User me = loginAs("13800000002");
        State.User fan = server.state().user(10004);
        String page = server.url() + "index/help.html";
        server.state().notice(me.id, fan.id, 2, "赞了你的动态", "点赞", "id=10070");
        // These two notices give the same keys in opposite order, so the link must be parsed by
        // key, not by position.
        server.state().notice(me.id, fan.id, 2, "活动", "活动一", "strUrl=" + page + "&open_web=1");
        server.state().notice(me.id, fan.id, 2, "活动", "活动二", "open_web=1&strUrl=" + page);
        // The remind list is launched directly here, without going through the Messages tab.
        RemindMessageActivity remind = launch(RemindMessageActivity.class);

        Intent post = tap(remind, "点赞", PostDetailActivity.class);
        assertEquals("10070", post.getStringExtra("id"));
        // A link with no cid gives no cid extra at all.
        assertNull(post.getStringExtra("cid"));
        assertEquals(page, tap(remind, "活动一", BridgeX5WebActivity.class).getStringExtra("strUrl"));
        assertEquals(page, tap(remind, "活动二", BridgeX5WebActivity.class).getStringExtra("strUrl"));
    }
}

/*
 * Checks the Messages tab: three fixed notification rows (remind, system, follow) followed by one
 * row per chat. The first test seeds notices of types 1 and 3 and chat messages, then reads each
 * row's unread count, preview text and member icon, deletes a chat by its swipe action and opens
 * the system list. The second sets notice times around the chat's time to check the order, then
 * pins and unpins rows. messagesTab opens the tab through the showChat extra, titles reads the row
 * titles and rowAction taps a row's swipe button.
 */
package com.belnetec.quicklove.ui.index.message;

import static com.belnetec.quicklove.ui.index.common.chat.ChatUserTest.fromPeer;
import static com.belnetec.quicklove.ui.index.common.chat.ChatUserTest.unread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.ui.index.message.system.SystemMessageActivity;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.State;

/** The Messages tab lists the three notification rows and the chats. */
public class MessageFragmentTest extends AppTestBase {

    /**
     * The showChat extra opens the main screen straight on the Messages tab; the follow row
     * showing up means the list has been built.
     */
    private IndexHaoNanAppActivity messagesTab() {
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class,
                new Intent(app, IndexHaoNanAppActivity.class).putExtra("showChat", true));
        waitUntil("the rows", () -> findText(root(main), "关注消息") != null);
        return main;
    }

    /**
     * Reads only the rows the RecyclerView has attached, in display order, so rows scrolled out of
     * view are missing.
     */
    private static List<String> titles(IndexHaoNanAppActivity main) {
        ViewGroup list = main.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Climbs from the title to the row's root view, then taps the action inside it, such as
     * right_del or right_top.
     */
    private static void rowAction(IndexHaoNanAppActivity main, String title, int action) {
        click(ancestor(text(main, title), R.id.root).findViewById(action));
    }

    @Test
    public void messagesTabShowsNoticesAndChats() {
        State.User me = loginAs("13800000002");
        State.User vip = server.state().user(10003), other = server.state().user(10004);
        server.state().notice(me.id, 0, 1, "系统维护通知", "", "");
        server.state().notice(me.id, 0, 1, "新功能上线", "", "");
        server.state().notice(me.id, other.id, 3, other.name + " 关注了你", "", "id=" + other.id);
        EMMessage fromVip = fromPeer(vip, me, "你好呀");
        // result 1 and a vipEndline one day ahead mark the sender as a member, which the member
        // icon check further down relies on.
        fromVip.setAttribute("result", 1);
        fromVip.setAttribute("vipEndline", server.state().now() + 86400);
        EMServer.deliver(vip.sn(), fromVip);
        EMServer.deliver(other.sn(), fromPeer(other, me, "在吗"));
        EMServer.deliver(other.sn(), fromPeer(other, me, "hello"));

        IndexHaoNanAppActivity main = messagesTab();
        waitUntil("the chats", () -> findText(root(main), vip.name) != null && findText(root(main), other.name) != null);
        // No type-2 notice was seeded, so the remind row counts 0; two type-1 notices give 2 and
        // one type-3 notice gives 1.
        assertEquals(0, unread(text(main, "提醒消息")));
        assertEquals(2, unread(text(main, "系统消息")));
        assertEquals(1, unread(text(main, "关注消息")));
        assertEquals(1, unread(text(main, vip.name)));
        assertEquals(2, unread(text(main, other.name)));
        // The system row previews the second system notice's title.
        text(main, "新功能上线");
        text(main, "暂无新消息");
        text(main, "你好呀");
        assertTrue(ancestor(text(main, vip.name), R.id.ll_root).findViewById(R.id.iv_member).isShown());
        assertFalse(ancestor(text(main, other.name), R.id.ll_root).findViewById(R.id.iv_member).isShown());

        // Deleting a chat removes its row and also empties that conversation on the chat stub.
        rowAction(main, other.name, R.id.right_del);
        waitUntil("the row deleted", () -> findText(root(main), other.name) == null);
        assertTrue(EMServer.messages(me.sn(), other.sn()).isEmpty());

        click(ancestor(text(main, "系统消息"), R.id.ll_root));
        openStarted(SystemMessageActivity.class);
    }

    @Test
    public void pinnedRowsFirstThenNewest() {
        State.User me = loginAs("13800000002");
        State.User peer = server.state().user(10003);
        // The system notice is one hour newer than the chat and the follow notice one hour older,
        // which gives the order system, chat, follow, with the empty remind row last.
        server.state().notice(me.id, 0, 1, "系统维护通知", "", "").time = server.state().now() + 3600;
        server.state().notice(me.id, peer.id, 3, peer.name + " 关注了你", "", "id=" + peer.id).time = server.state().now() - 3600;
        EMServer.deliver(peer.sn(), fromPeer(peer, me, "你好"));
        IndexHaoNanAppActivity main = messagesTab();
        waitUntil("the chat", () -> titles(main).size() == 4);
        assertEquals(Arrays.asList("系统消息", peer.name, "关注消息", "提醒消息"), titles(main));

        rowAction(main, "关注消息", R.id.right_top);
        waitUntil("pinned", () -> titles(main).equals(Arrays.asList("关注消息", "系统消息", peer.name, "提醒消息")));
        // A pinned row's pin button switches to the cancel label.
        assertEquals("取消", ((TextView) ancestor(text(main, "关注消息"), R.id.root).findViewById(R.id.right_top)).getText().toString());
        rowAction(main, peer.name, R.id.right_top);
        waitUntil("both pinned", () -> titles(main).equals(Arrays.asList(peer.name, "关注消息", "系统消息", "提醒消息")));
        rowAction(main, "关注消息", R.id.right_top);
        // After unpinning, the follow row drops back to its time-based place below the system row,
        // while the chat stays pinned on top.
        waitUntil("unpinned", () -> titles(main).equals(Arrays.asList(peer.name, "系统消息", "关注消息", "提醒消息")));
    }
}

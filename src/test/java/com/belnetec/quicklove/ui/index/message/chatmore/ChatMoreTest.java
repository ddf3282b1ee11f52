/*
 * Walks the chat settings screen, reached from a chat opened on the Messages tab. The avatar opens
 * the peer's profile and the report entry opens the report screen, each with the peer's id. A
 * remark is saved to the server and shown in the settings, the chat and the chat list. Clearing
 * empties the chat on screen and on the chat stub, and blocking is recorded on the server and
 * stops later messages being stored. After a logout and a login to another account, the remark no
 * longer shows, since it belongs to the first account.
 */
package com.belnetec.quicklove.ui.index.message.chatmore;

import static com.belnetec.quicklove.ui.index.common.chat.ChatUserTest.fromPeer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.AppUtils;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountActivity;
import com.belnetec.quicklove.ui.index.entrance.EntranceActivity;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportActivity;
import com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.hyphenate.chat.EMServer;

import org.junit.Test;

import stubserver.State;

/** The chat's settings screen (remark, clear, report, block, profile). */
public class ChatMoreTest extends AppTestBase {

    /**
     * Depth-first search that checks children from last to first, so of several shown edit texts
     * in one group the later-added one, such as a dialog's input, wins; null when none is shown.
     */
    private static EditText shownEditText(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                EditText e = shownEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void chatSettingsFromTheChat() {
        State.User me = loginAs("13800000002");
        State.User peer = server.state().user(10003);
        EMServer.deliver(peer.sn(), fromPeer(peer, me, "你好"));
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class,
                new Intent(app, IndexHaoNanAppActivity.class).putExtra("showChat", true));
        click(ancestor(text(main, peer.name), R.id.ll_root));
        ChatUserActivity chat = openStarted(ChatUserActivity.class);
        click(text(chat, "更多"));
        ChatMoreActivity more = openStarted(ChatMoreActivity.class);

        click(more, R.id.iv);
        assertEquals(String.valueOf(peer.id), openStarted(InfoDetailActivity.class).getIntent().getStringExtra("id"));

        click(more, R.id.ll_remark);
        // The remark dialog's input is the shown edit text found under the settings root.
        shownEditText(root(more)).setText("小张");
        click(text(more, "确定"));
        // getText returns a CharSequence, so contentEquals compares its characters rather than
        // object identity.
        waitUntil("the remark", () -> "小张".contentEquals(((TextView) more.findViewById(R.id.tv_remark)).getText()));
        // The server keeps remarks per account, keyed by the peer's id.
        assertEquals("小张", me.remarks.get(peer.id));
        text(chat, "小张");

        click(more, R.id.ll_empty_chat);
        click(text(more, "确定"));
        assertEquals("清空成功", lastToast());
        assertNull(findText(root(chat), "你好"));
        // Clearing reaches the chat stub too, not just the chat screen.
        assertTrue(EMServer.messages(me.sn(), peer.sn()).isEmpty());

        click(more, R.id.ll_jb);
        assertEquals(String.valueOf(peer.id), openStarted(UserReportActivity.class).getIntent().getStringExtra("user_id"));

        click(more, R.id.ll_block);
        click(text(more, "确定"));
        waitUntil("the block", () -> me.blocks.containsKey(peer.id));
        waitUntil("the block toast", () -> "该用户已加入黑名单".equals(lastToast()));
        EMServer.deliver(peer.sn(), fromPeer(peer, me, "还在吗"));
        // After the block, a message from the peer is no longer stored for this user.
        assertTrue(EMServer.messages(me.sn(), peer.sn()).isEmpty());

        close(more);
        close(chat);
        waitUntil("the remark in the list", () -> findText(root(main), "小张") != null);

        // the remark is this account's: after a logout, the next account's chat list shows the peer's own name
        AppUtils.logout(main, null);
        // The logout started the entrance screen, and that exact intent is launched here.
        launch(EntranceActivity.class, started(EntranceActivity.class));
        // The entrance screen must get a session token before the password login can go through.
        waitUntil("a session token", () -> !UserShared.with().getToken().isEmpty());
        State.User next = server.state().userByPhone("13800000004");
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        type(login, R.id.et_phone, next.phone);
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.v_next);
        IndexHaoNanAppActivity nextMain = openStarted(IndexHaoNanAppActivity.class);
        EMServer.deliver(peer.sn(), fromPeer(peer, next, "你好"));
        click(nextMain, R.id.item_nav_message);
        text(nextMain, peer.name);
        // The second account sees the peer's own name, so the remark does not carry across
        // accounts.
        assertNull(findText(root(nextMain), "小张"));
    }
}

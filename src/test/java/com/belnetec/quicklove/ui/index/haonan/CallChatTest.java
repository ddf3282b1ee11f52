package com.belnetec.quicklove.ui.index.haonan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;


import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.xpopup.CallChatPopup;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.State;

/** Call chat from the star sky finds a calling user; the call goes on in the background on the main screen, and the sky stops it. */
public class CallChatTest extends AppTestBase {

    @Test
    public void callFindsUserAndCallsOnInBackground() {
        State.User me = loginAs("13800000004");
        State.User caller = server.state().user(10001);
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        click(main, R.id.ll3);
        CallChatActivity call = openStarted(CallChatActivity.class);
        waitUntil("the call on the server", () -> me.calling);
        waitUntil("a match", () -> findText(root(call), "呼唤成功") != null);
        assertEquals(caller.name, ((TextView) root(call).findViewById(R.id.tv_name)).getText().toString());
        click(root(call).findViewById(R.id.ll_user));
        assertEquals(String.valueOf(caller.id), openStarted(InfoDetailActivity.class).getIntent().getStringExtra("id"));
        click(text(call, "和TA聊天"));
        assertEquals(caller.sn(), openStarted(ChatUserActivity.class).getIntent().getStringExtra("userId"));
        click(text(call, "关闭"));
        click(text(call, "退出"));
        close(call);
        waitUntil("call stopped", () -> !me.calling);

        // again, and back: the call goes on from the main screen
        callInBackground(main);
        assertTrue(me.calling);
        waitUntil("calling on main", () -> findText(root(main), "呼唤中...") != null);
        waitUntil("a match on main", () -> findText(root(main), "为你匹配到") != null);
        click(text(main, "关闭"));
        click(text(main, "退出"));
        waitUntil("call stopped", () -> !me.calling);
    }

    @Test
    public void backgroundCallIsStoppedFromTheSky() {
        // the sky's animation runs on the app's clock, as on a phone (Robolectric would otherwise play it out at once)
        ShadowChoreographer.setPaused(true);
        loginAs("13800000004");
        synchronized (server.state()) {
            server.state().users.values().forEach(u -> u.calling = false);
        }
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        callInBackground(main);
        waitUntil("calling on main", () -> findText(root(main), "呼唤中...") != null);
        click(main, R.id.ll3);
        text(main, "确定停止呼唤？");
        click(text(main, "确定"));
        text(main, "呼唤聊天");
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            assertNotEquals(CallChatActivity.class.getName(), String.valueOf(i.getComponent() == null ? null : i.getComponent().getClassName()));
        }
    }

    @Test
    public void matchAfterLeavingIsDropped() {
        loginAs("13800000004");
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        click(main, R.id.ll3);
        CallChatActivity call = openStarted(CallChatActivity.class);
        waitForRequests(); // the call started
        TextView timer = call.findViewById(R.id.tv_timer);
        synchronized (server.state()) { // the first match request is still on its way when the user leaves
            waitUntil("first match request", () -> Integer.parseInt(timer.getText().toString().replace("s", "")) <= 57);
            close(call);
        }
        waitForRequests();
        ViewGroup left = (ViewGroup) root(call);
        for (int i = 0; i < left.getChildCount(); i++) {
            assertFalse(left.getChildAt(i) instanceof CallChatPopup);
        }
    }

    /** Opens call chat from the sky and, once the call has started, sends it to the background. */
    private void callInBackground(IndexHaoNanAppActivity main) {
        click(main, R.id.ll3);
        CallChatActivity call = openStarted(CallChatActivity.class);
        waitForRequests(); // the call started
        call.onBackPressed();
        click(text(call, "后台呼唤"));
        close(call);
    }
}

/*
 * Drives the main screen against the stub server and the chat stub. One test seeds notices and
 * chat messages, then checks that the unread badge adds them up and grows when a message arrives,
 * that a blanked stored id gets filled with the server's, and that each bottom-bar item shows its
 * own tab fragment. The other signs the chat account out with three error codes and follows where
 * each one sends the user. Private helpers find the visible fragment, blank the stored id and read
 * a private field by reflection.
 */
package com.belnetec.quicklove.ui.index.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterActivity;
import com.belnetec.quicklove.ui.index.discover.DiscoverFragment;
import com.belnetec.quicklove.ui.index.entrance.EntranceActivity;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentSky;
import com.belnetec.quicklove.ui.index.message.MessageFragment;
import com.belnetec.quicklove.ui.index.mine.MineFragment;
import com.belnetec.quicklove.widget.badgeview.QBadgeView;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import stubserver.State;

/** The main screen, its four tabs, the unread badge, the own id; kicked / conflict extras log out. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void tabsBadgeAndOwnId() throws Exception {
        State.User me = loginAs("13800000002");
        // Blanking the stored id first means the later wait passes only if the screen fills the id
        // in again.
        UserShared.with().updateUserInfo(withId(""));
        // Both notices go in while holding the state object's monitor, so code locking that object
        // sees both or neither.
        synchronized (server.state()) {
            server.state().notice(me.id, 10003, 3, "新粉丝", "", "");
            server.state().notice(me.id, 0, 1, "系统通知", "欢迎", "");
        }
        EMServer.deliver("im10005", EMMessage.createTxtSendMessage("你好", me.sn()));
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        // two unread notices and one unread chat message; a new message counts at once
        QBadgeView badge = field(main, "badge1");
        // Expected 3: the follow notice (type 3) and the system notice (type 1), both unread, plus
        // the one chat message delivered before launch.
        waitUntil("unread badge", () -> badge.getBadgeNumber() == 3);
        EMServer.deliver("im10007", EMMessage.createTxtSendMessage("在吗", me.sn()));
        waitUntil("badge after a message", () -> badge.getBadgeNumber() == 4);
        // own id from the chat id
        waitUntil("own id", () -> String.valueOf(me.id).equals(UserShared.with().getUserInfo().getId()));
        Class<?>[] tabs = {HaoNanFragmentSky.class, DiscoverFragment.class, MessageFragment.class, MineFragment.class};
        int[] items = {R.id.item_nav_haonan, R.id.item_nav_discover, R.id.item_nav_message, R.id.item_nav_mine};
        // Goes from Mine back to the first tab, so each click targets a tab other than the one
        // clicked before; items[i] and tabs[i] must stay paired.
        for (int i = 3; i >= 0; i--) {
            click(main, items[i]);
            assertEquals(tabs[i], shown(main).getClass());
        }
    }

    @Test
    public void kickedOrConflictLogsOut() {
        // kicked while the app starts up: chat logout, to the login screen
        State.User u = loginAs("13800000002");
        EMServer.signOut(u.sn(), EMError.USER_KICKED_BY_OTHER_DEVICE);
        openStarted(IndexHaoNanAppActivity.class);
        openStarted(LoginAndRegisterActivity.class);
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // signed in on another phone: a dialog tells it first
        loginAs("13800000002");
        EMServer.signOut(u.sn(), EMError.USER_LOGIN_ANOTHER_DEVICE);
        openStarted(IndexHaoNanAppActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的账号已在其他设备登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        openStarted(LoginAndRegisterActivity.class);
        // kicked while the main screen runs: the running screen gets the notice and goes to the entrance
        loginAs("13800000002");
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        EMServer.signOut(u.sn(), EMError.USER_KICKED_BY_CHANGE_PASSWORD);
        // A one-element array lets the lambda keep the intent, because a local captured by a
        // lambda must be effectively final.
        Intent[] notice = new Intent[1];
        waitUntil("the kick notice", () -> {
            // Drains every queued start and keeps the one flagged kicked_by_change_password, so
            // unrelated starts in between don't break the wait.
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getBooleanExtra("kicked_by_change_password", false)) notice[0] = i;
            }
            return notice[0] != null;
        });
        main.onNewIntent(notice[0]);
        assertTrue(main.isFinishing());
        openStarted(EntranceActivity.class);
    }

    /**
     * Returns the first visible fragment, or null; the tab check assumes only the selected tab is
     * visible.
     */
    private static Fragment shown(IndexHaoNanAppActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    private static com.belnetec.quicklove.app.domain.c.UserInfo withId(String id) {
        com.belnetec.quicklove.app.domain.c.UserInfo info = UserShared.with().getUserInfo();
        info.setId(id);
        return info;
    }

    /**
     * Looks only at fields declared on the object's own class, not its superclasses, so an
     * inherited or missing name throws NoSuchFieldException.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}

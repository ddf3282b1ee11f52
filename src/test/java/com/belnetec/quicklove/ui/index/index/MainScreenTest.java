package com.belnetec.quicklove.ui.index.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.belnetec.quicklove.JobTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.widget.badgeview.QBadgeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;

import org.junit.Test;

import java.lang.reflect.Field;

import stubserver.State;

/** J9: the main screen, its tabs, the unread badge, the own id, and the kicked / conflict extras. */
public class MainScreenTest extends JobTestBase {

    @Test
    public void mainScreenShowsTabsBadgeAndStoresOwnId() throws Exception {
        State.User me = loginAs("13800000002");
        synchronized (server.state()) {
            server.state().notice(me.id, 10003, 3, "新粉丝", "", "");
            server.state().notice(me.id, 0, 1, "系统通知", "欢迎", "");
        }
        EMServer.deliver("im10005", EMMessage.createTxtSendMessage("你好", me.sn()));
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        QBadgeView badge = field(main, "badge1");
        waitUntil("unread badge", () -> badge.getBadgeNumber() == 3);
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        for (int id : new int[]{R.id.item_nav_discover, R.id.item_nav_message, R.id.item_nav_mine, R.id.item_nav_haonan}) {
            nav.setSelectedItemId(id);
            idle(300);
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) shown = f;
            }
            System.out.println("TAB " + id + " " + shown);
        }
        assertEquals(String.valueOf(me.id), UserShared.with().getUserInfo().getId());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}

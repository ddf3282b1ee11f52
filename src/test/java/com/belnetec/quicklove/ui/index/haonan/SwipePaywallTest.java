package com.belnetec.quicklove.ui.index.haonan;

import static com.belnetec.quicklove.ui.index.haonan.SwipeMatchTest.press;
import static com.belnetec.quicklove.ui.index.haonan.SwipeMatchTest.topName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.ui.index.common.member.MemberActivity;

import org.joda.time.DateTime;
import org.junit.Test;

import stubserver.State;

/** The swipe paywall: 50 swipes a day by the server's date and the filter, for a non-VIP; a paid order lifts both. */
public class SwipePaywallTest extends AppTestBase {

    private SubHaoNan1FragmentNew open() {
        SubHaoNan1Activity sub = launch(SubHaoNan1Activity.class);
        SubHaoNan1FragmentNew f = (SubHaoNan1FragmentNew) sub.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        waitUntil("cards", () -> f.slidePanel.getChildCount() > 0);
        return f;
    }

    @Test
    public void fiftySwipesADayByServerDate() {
        State.User me = loginAs("13800000002");
        // the server's day is not the phone's: the count follows the server
        long serverNow = System.currentTimeMillis() / 1000 + 3 * 86400;
        server.setNow(serverNow);
        String serverDay = new DateTime(serverNow * 1000).toString("yyyy-MM-dd");
        for (int i = 0; i < 48; i++) {
            HxDBManager.getInstance().saveUserVipAdd(serverDay);
        }
        SubHaoNan1FragmentNew f = open();
        press(f.iv_dislike);
        press(f.iv_dislike);
        waitUntil("50th swipe stored", () -> me.votes.size() == 2);
        waitForRequests(); // and answered: a late answer over the limit pulls the card back
        assertEquals(View.GONE, f.ll_vip.getVisibility());
        String top = topName(f.slidePanel);
        press(f.iv_dislike);
        waitForRequests();
        // the 51st bounces back, unsent, and the VIP banner leads to the member screen
        assertEquals(top, topName(f.slidePanel));
        assertEquals(2, me.votes.size());
        assertEquals(View.VISIBLE, f.ll_vip.getVisibility());
        click(f.tv_open_1);
        openStarted(MemberActivity.class);
        // the next server day starts a new count
        server.setNow(serverNow + 86400);
        SubHaoNan1FragmentNew next = open();
        press(next.iv_dislike);
        waitUntil("swipe on the next day", () -> me.votes.size() == 3);
        assertEquals(View.GONE, next.ll_vip.getVisibility());
    }

    @Test
    public void filterOnlyForVip() {
        State.User me = loginAs("13800000002");
        SubHaoNan1FragmentNew f = open();
        SubHaoNan1Activity sub = (SubHaoNan1Activity) f.getActivity();
        String first = topName(f.slidePanel);
        click(text(sub, "筛选"));
        waitUntil("filter", () -> findText(root(sub), "开通会员后才能使用筛选") != null);
        click(text(sub, "男生"));
        click(text(sub, "确定"));
        waitForRequests();
        // refused: the cards stay as they were
        assertEquals(first, topName(f.slidePanel));
        click(text(sub, "筛选"));
        click(((View) text(sub, "开通会员后才能使用筛选").getParent()).findViewById(R.id.tv_open_1));
        openStarted(MemberActivity.class);
        // a paid order (set here, as billing never pays) makes a VIP: the filter applies and the count is lifted
        synchronized (server.state()) {
            State.Order o = new State.Order();
            o.userId = me.id;
            o.months = 1;
            o.time = server.state().now();
            o.paid = true;
            server.state().orders.add(o);
        }
        for (int i = 0; i < 60; i++) {
            HxDBManager.getInstance().saveUserVipAdd(new DateTime().toString("yyyy-MM-dd"));
        }
        SubHaoNan1FragmentNew vip = open();
        SubHaoNan1Activity vipSub = (SubHaoNan1Activity) vip.getActivity();
        click(text(vipSub, "筛选"));
        waitUntil("filter", () -> findText(root(vipSub), "男生") != null);
        assertTrue(findText(root(vipSub), "开通会员后才能使用筛选") == null);
        click(text(vipSub, "男生"));
        click(text(vipSub, "确定"));
        waitUntil("filtered cards", () -> !topName(vip.slidePanel).equals(first));
        String name = topName(vip.slidePanel);
        State.User shown = server.state().users.values().stream().filter(u -> u.name.equals(name)).findFirst().get();
        assertEquals(1, shown.role);
        assertTrue(shown.height >= 170);
        press(vip.iv_like);
        waitUntil("like beyond 50", () -> me.votes.containsKey(shown.id));
    }
}

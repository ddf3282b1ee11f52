/*
 * Drives the VIP member screen, reached from the Mine tab of the main screen, through its offers
 * and both pay options, and checks the results in the server state. openMemberFromMine opens and
 * keeps one main screen per test, taps the member icon and waits until the offers are loaded.
 * offer joins the texts of an offer row. The WeChat test registers a com.tencent.mm package with
 * the Robolectric package manager, places an order, sets it paid on the server itself and then
 * hands a success PayResp to the WeChat entry screen.
 */
package com.belnetec.quicklove.ui.index.common.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.wxapi.WXPayEntryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.joda.time.DateTime;
import org.junit.Test;

import stubserver.State;

/** VIP offers, a WeChat Pay order the stand-in leaves unpaid, and what follows once the order is paid. */
public class VipPurchaseTest extends AppTestBase {

    /**
     * Null until the first openMemberFromMine; JUnit 4 makes a new instance for each test, so
     * every test starts with no main screen.
     */
    private IndexHaoNanAppActivity main;

    /**
     * Later calls skip the launch and tab switch and only tap the member icon again on the kept
     * main screen.
     */
    private MemberActivity openMemberFromMine() {
        if (main == null) {
            main = launch(IndexHaoNanAppActivity.class);
            ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.item_nav_mine);
            idle(500);
        }
        click(main, R.id.iv_member_now);
        MemberActivity member = openStarted(MemberActivity.class);
        // Returns only after the first offer row shows its 12-month text, so callers read rows
        // that hold server data.
        waitUntil("offers", () -> offer(member, R.id.ll_item_1).startsWith("12个月"));
        return member;
    }

    /**
     * Joins the texts of the row's first three children with single spaces, e.g. "1个月 ¥ 30.00
     * 低至1.0元/天".
     */
    private static String offer(MemberActivity a, int id) {
        ViewGroup g = a.findViewById(id);
        return ((TextView) g.getChildAt(0)).getText() + " " + ((TextView) g.getChildAt(1)).getText() + " " + ((TextView) g.getChildAt(2)).getText();
    }

    @Test
    public void wechatOrderStaysUnpaidUntilPaidThenUserIsVip() {
        State.User me = loginAs("13800000002");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Must happen before the member screen opens, so the WeChat option can be used when the
        // pay sheet comes up.
        shadowOf(app.getPackageManager()).installPackage(wechat);

        MemberActivity member = openMemberFromMine();
        assertEquals("开通VIP会员尊享多项权益", ((TextView) member.findViewById(R.id.tv_open_tips)).getText().toString());
        assertEquals("1个月 ¥ 30.00 低至1.0元/天", offer(member, R.id.ll_item_3));
        assertEquals("3个月 ¥ 78.00 低至26.0元/月", offer(member, R.id.ll_item_2));
        // the middle offer is chosen by default; WeChat Pay is the second option of the pay sheet
        click(member, R.id.tv_open);
        // The label's parent row is clicked rather than the label.
        click((android.view.View) text(member, "微信支付").getParent());
        click(text(member, "立即支付"));

        WXPayEntryActivity wxEntry = openStarted(WXPayEntryActivity.class);
        // The only order this test places is the first one in the list.
        State.Order order = server.state().orders.get(0);
        // WeChat orders carry pay type "2" (Alipay gives "1" below), and vip_quarter matches the
        // 3-month middle offer.
        assertEquals("2", order.payType);
        assertEquals("vip_quarter", order.productId);
        // WeChat answered "cancelled": no success tip, the order unpaid, the user no VIP
        waitForRequests();
        assertNull(findText(root(member), "支付提示"));
        assertFalse(order.paid);
        // vip(id)[0] is 0 for a non-VIP user; [1] holds the expiry in seconds, as used below.
        assertEquals(0, server.state().vip(me.id)[0]);

        // the order gets paid (only a test can do that), and WeChat reports success to its entry screen
        order.paid = true;
        PayResp paid = new PayResp();
        paid.errCode = 0;
        wxEntry.onResp(paid);
        // Confirms the success dialog, which closes the member screen.
        click(text(member, "确定"));
        assertTrue(member.isFinishing());

        MemberActivity again = openMemberFromMine();
        assertEquals("您正在享受专属会员权益", ((TextView) again.findViewById(R.id.tv_open_tips)).getText().toString());
        // The expiry in seconds times 1000 gives milliseconds, formatted as yyyy-MM-dd to match
        // the screen's date line.
        assertEquals("有效期：" + new DateTime(server.state().vip(me.id)[1] * 1000).toString("yyyy-MM-dd"),
                ((TextView) again.findViewById(R.id.tv_member_date)).getText().toString());
    }

    @Test
    public void refusedAlipayPaymentLeavesUserNonVipAndMissingPricesCloseTheScreen() {
        // No WeChat package is installed here.
        loginAs("13800000001");
        MemberActivity member = openMemberFromMine();
        // Alipay is the pay sheet's first, preselected option; Alipay answers "cancelled"
        click(member, R.id.tv_open);
        click(text(member, "立即支付"));
        // No entry screen opens for Alipay, so the test waits for the order to show up on the
        // server instead.
        waitUntil("order", () -> !server.state().orders.isEmpty());
        waitForRequests();
        assertEquals("1", server.state().orders.get(0).payType);
        assertNull(findText(root(member), "支付提示"));
        assertFalse(member.isFinishing());
        assertFalse(server.state().orders.get(0).paid);
        // Closes this screen so that the next openMemberFromMine picks up the newly started
        // instance.
        member.finish();
        assertEquals("开通VIP会员尊享多项权益", ((TextView) openMemberFromMine().findViewById(R.id.tv_open_tips)).getText().toString());

        // no offers to sell: the screen says so and closes
        server.state().offers.clear();
        // main is set here because openMemberFromMine ran above.
        click(main, R.id.iv_member_now);
        MemberActivity empty = openStarted(MemberActivity.class);
        waitUntil("closed", empty::isFinishing);
        assertEquals("会员金额获取失败，请稍后重试", lastToast());
    }
}

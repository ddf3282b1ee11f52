/*
 * Covers third-party login through the WeChat and QQ entries. An account with no phone yet goes
 * through phone binding: a captcha read from the bind screen, then the SMS code the stub server
 * sent to that number. After that, the server's user for the phone carries the third-party id. A
 * later third-party tap must then sign in without the bind screen. For the QQ account, whose
 * profile is still incomplete, that sign-in lands on the profile screen instead.
 */
package com.belnetec.quicklove.ui.index.base.phonebind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.base.AccountTestBase;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountActivity;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterActivity;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeActivity;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeActivity;
import com.belnetec.quicklove.wxapi.WXEntryActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;

import stubserver.State;

/** WeChat / QQ login; an account not yet bound binds a phone first. */
public class ThirdPartyLoginTest extends AccountTestBase {

    @Test
    public void weChatBindsPhoneThenLogsInDirectly() {
        install("com.tencent.mm");
        LoginCodeActivity c = launch(LoginCodeActivity.class);
        click(c, R.id.iv_wx_login);
        openStarted(WXEntryActivity.class);
        PhoneBindActivity bind = openStarted(PhoneBindActivity.class);
        type(bind, R.id.et_phone, "13800000008");
        type(bind, R.id.et_auth, captcha(bind));
        click(bind, R.id.v_next);
        PhoneCodeActivity code = openStarted(PhoneCodeActivity.class);
        typeSms(code, sms("13800000008"));
        click(code, R.id.tv_next);
        State.User u = server.state().userByPhone("13800000008");
        assertLoggedInAs(u);
        assertEquals("wx_wx_user_1", u.wxId);

        // next time WeChat logs the bound account in at once
        UserShared.with().logout();
        EMClient.getInstance().logout(true);
        sessionToken();
        click(c, R.id.iv_wx_login);
        openStarted(WXEntryActivity.class);
        assertLoggedInAs(u);
    }

    @Test
    public void qqNewAccountBindsPhoneThenCompletesProfile() {
        install("com.tencent.mobileqq");
        LoginAndRegisterActivity a = launch(LoginAndRegisterActivity.class);
        click(a, R.id.iv_qq_login);
        PhoneBindActivity bind = openStarted(PhoneBindActivity.class);
        // With both fields empty the phone is rejected first; with a phone but no captcha the
        // captcha prompt follows, so the bind screen checks in that order.
        click(bind, R.id.v_next);
        assertEquals("请输入正确的手机号", lastToast());
        type(bind, R.id.et_phone, "13900000005");
        click(bind, R.id.v_next);
        assertEquals("请输入验证码", lastToast());
        type(bind, R.id.et_auth, captcha(bind));
        click(bind, R.id.v_next);
        PhoneCodeActivity code = openStarted(PhoneCodeActivity.class);
        typeSms(code, sms("13900000005"));
        click(code, R.id.tv_next);

        PersonInfo2Activity p = openStarted(PersonInfo2Activity.class);
        State.User u = server.state().userByPhone("13900000005");
        assertTrue(u.qqId.startsWith("qq_"));
        // The profile screen arrives prefilled: the nickname shown is the QQ name the server
        // recorded, and the avatar URL lies under the server's files/third_ path.
        assertEquals(u.qqName, ((TextView) p.findViewById(R.id.tv_nikeName)).getText().toString());
        assertTrue(u.headImg.startsWith(server.url() + "files/third_"));

        // bound now: QQ on the password login screen signs in (profile still to complete)
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        click(login, R.id.iv_qq_login);
        // The sign-in hands the user to the profile screen in the parcelable extra "u", whose sn
        // must match the bound account's.
        UserInfo info = started(PersonInfo2Activity.class).getParcelableExtra("u");
        assertEquals(u.sn(), info.getSn());
    }
}

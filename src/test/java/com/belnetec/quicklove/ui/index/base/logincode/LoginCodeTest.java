/*
 * Logs in with an SMS code: phone and captcha on the first screen, the received code on the next,
 * ending on the main screen. The second test checks the local messages, a wrong captcha refused on
 * screen, and a wrong SMS code refused with no login.
 */
package com.belnetec.quicklove.ui.index.base.logincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.base.AccountTestBase;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeActivity;

import org.junit.Test;

/** Log in with an SMS code. */
public class LoginCodeTest extends AccountTestBase {

    @Test
    public void smsCodeLogsInAndReachesMainScreen() {
        LoginCodeActivity a = launch(LoginCodeActivity.class);
        type(a, R.id.et_phone, "13800000005");
        type(a, R.id.et_auth, captcha(a));
        click(a, R.id.v_next);
        PhoneCodeActivity code = openStarted(PhoneCodeActivity.class);
        typeSms(code, sms("13800000005"));
        click(code, R.id.tv_next);
        assertLoggedInAs(server.state().userByPhone("13800000005"));
    }

    @Test
    public void inputChecksAndWrongCodes() {
        LoginCodeActivity a = launch(LoginCodeActivity.class);
        // With no phone at all the message asks for a valid phone number.
        click(a, R.id.v_next);
        assertEquals("请输入正确的手机号", lastToast());
        type(a, R.id.et_phone, "13800000005");
        click(a, R.id.v_next);
        assertEquals("请输入图形验证码", lastToast());
        // Called only to wait until the captcha picture has loaded; its text is not used here.
        captcha(a);
        // "abcd" is typed after the picture loads, so the refusal comes from the server rather
        // than a missing field.
        type(a, R.id.et_auth, "abcd");
        click(a, R.id.v_next);
        waitUntil("captcha refused", () -> findText(root(a), "图形验证码错误") != null);
        type(a, R.id.et_auth, captcha(a));
        click(a, R.id.v_next);
        PhoneCodeActivity code = openStarted(PhoneCodeActivity.class);
        // Picks a code certain to differ from the one sent: "2222" when the real code is "1111",
        // otherwise "1111".
        typeSms(code, sms("13800000005").equals("1111") ? "2222" : "1111");
        click(code, R.id.tv_next);
        waitUntil("code refused", () -> "验证码错误".equals(lastToast()));
        assertFalse(UserShared.with().isLogin());
    }
}

/*
 * Resets a password from the login screen's forgot link, then uses the still-open login screen to
 * check that the old password is refused and the new one logs in. A second test walks the reset
 * screen's local checks in the order it reports them and ends with a code the server refuses,
 * leaving the stored password unchanged.
 */
package com.belnetec.quicklove.ui.index.base.findpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.base.AccountTestBase;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountActivity;

import org.junit.Test;

/** Find password from the login screen; afterwards only the new password logs in. */
public class FindPWDTest extends AccountTestBase {

    @Test
    public void resetPasswordThenOnlyNewOneLogsIn() {
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        click(login, R.id.tv_forget_pwd);
        FindPWDActivity a = openStarted(FindPWDActivity.class);
        type(a, R.id.et_phone, "13800000006");
        type(a, R.id.et_auth, captcha(a));
        click(a, R.id.tv_get_code);
        // The get-code button going disabled for its countdown shows the SMS request was accepted.
        waitUntil("countdown", () -> !a.findViewById(R.id.tv_get_code).isEnabled());
        type(a, R.id.et_code, sms("13800000006"));
        type(a, R.id.et_pwd, "newpass8");
        click(a, R.id.v_next);
        waitUntil("reset", () -> "修改密码成功，请重新登陆".equals(lastToast()));
        // On success the reset screen closes itself, returning to the login screen.
        assertTrue(a.isFinishing());

        type(login, R.id.et_phone, "13800000006");
        // "123456" is the account's password before the reset, as the other test asserts.
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.v_next);
        waitUntil("old password refused", () -> "密码错误".equals(lastToast()));
        assertFalse(UserShared.with().isLogin());
        type(login, R.id.et_pwd, "newpass8");
        click(login, R.id.v_next);
        assertLoggedInAs(server.state().userByPhone("13800000006"));
    }

    @Test
    public void inputChecks() {
        FindPWDActivity a = launch(FindPWDActivity.class);
        click(a, R.id.tv_get_code);
        assertEquals("请输入手机号", lastToast());
        type(a, R.id.et_phone, "13800000006");
        // With a phone but no captcha the next missing field is reported.
        click(a, R.id.tv_get_code);
        assertEquals("请输入图形验证码", lastToast());
        // Each press of next reports only the first missing field: code, then new password, then
        // its length.
        click(a, R.id.v_next);
        assertEquals("请输入验证码", lastToast());
        type(a, R.id.et_code, "1234");
        click(a, R.id.v_next);
        assertEquals("请输入新密码", lastToast());
        // Five characters, one short of the six required.
        type(a, R.id.et_pwd, "12345");
        click(a, R.id.v_next);
        assertEquals("新密码至少6位", lastToast());
        // Nine characters pass every local check, so the request reaches the server, which refuses
        // "1234" because it was never sent.
        type(a, R.id.et_pwd, "123456789");
        click(a, R.id.v_next);
        waitUntil("server refuses the code", () -> findText(root(a), "验证码错误") != null);
        assertEquals("123456", server.state().userByPhone("13800000006").password);
    }
}

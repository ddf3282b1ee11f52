/*
 * Logs in with phone and password through the main screen, checks the local input messages and the
 * server's wrong-password reply, and makes sure a screen rotated mid-login ends up without a
 * loading dialog.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.dialog.CommonDialogFragment;
import com.belnetec.quicklove.ui.index.base.AccountTestBase;

import org.junit.Test;

/** Log in with phone and password. */
public class LoginAccountTest extends AccountTestBase {

    @Test
    public void phoneAndPasswordReachMainScreen() {
        LoginAccountActivity a = launch(LoginAccountActivity.class);
        type(a, R.id.et_phone, "13800000004");
        type(a, R.id.et_pwd, "123456");
        click(a, R.id.v_next);
        assertLoggedInAs(server.state().userByPhone("13800000004"));
    }

    @Test
    public void inputChecksAndWrongPassword() {
        LoginAccountActivity a = launch(LoginAccountActivity.class);
        // Seven digits is reported the same way as no phone at all.
        type(a, R.id.et_phone, "1380000");
        click(a, R.id.v_next);
        assertEquals("请输入手机号", lastToast());
        type(a, R.id.et_phone, "13800000004");
        click(a, R.id.v_next);
        assertEquals("请输入密码", lastToast());
        // "654321" is not the account's password, so the refusal comes from the server.
        type(a, R.id.et_pwd, "654321");
        click(a, R.id.v_next);
        waitUntil("server's answer", () -> "密码错误".equals(lastToast()));
        assertFalse(UserShared.with().isLogin());
    }

    @Test
    public void turnedWhileLoggingInLeavesNoEmptyDialog() {
        LoginAccountActivity a = launch(LoginAccountActivity.class);
        type(a, R.id.et_phone, "13800000004");
        type(a, R.id.et_pwd, "123456");
        LoginAccountActivity turned;
        // Holding the server state's monitor keeps the login reply pending while the activity is
        // clicked and recreated.
        synchronized (server.state()) { // the login is still on its way
            click(a, R.id.v_next);
            // Exactly one loading dialog is showing while the request is pending.
            assertEquals(1, dialogs(a));
            turned = recreate(a);
        }
        // The monitor is released above, so the pending login completes here.
        waitForRequests();
        assertEquals(0, dialogs(turned));
    }

    /**
     * Counts only CommonDialogFragment instances among the screen's fragments.
     */
    private static long dialogs(LoginAccountActivity a) {
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommonDialogFragment).count();
    }
}

/*
 * Registers a new phone through the classic screens: phone and captcha with the agreement ticked,
 * then the SMS code, then a password. The last step must start the profile screen with the new
 * user passed in the intent, while the server keeps an unfilled profile and the local login stays
 * unset.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.base.AccountTestBase;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDActivity;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeActivity;

import org.junit.Test;

import stubserver.State;

/** Register by phone, the classic screens; a new account goes on to complete its profile. */
public class LoginAndRegisterTest extends AccountTestBase {

    @Test
    public void phoneCodeAndPasswordRegisterThenProfileScreen() {
        LoginAndRegisterActivity a = launch(LoginAndRegisterActivity.class);
        type(a, R.id.et, "13900000002");
        type(a, R.id.et_auth, captcha(a));
        // The agreement box must be ticked before next is accepted.
        click(a, R.id.cb_xy);
        click(a, R.id.v_next);
        PhoneCodeActivity code = openStarted(PhoneCodeActivity.class);
        typeSms(code, sms("13900000002"));
        click(code, R.id.tv_next);
        ConfigPWDActivity pwd = openStarted(ConfigPWDActivity.class);
        type(pwd, R.id.et, "pass1234");
        click(pwd, R.id.v_next);

        Intent next = started(PersonInfo2Activity.class);
        State.User u = server.state().userByPhone("13900000002");
        assertEquals("pass1234", u.password);
        // 0 on a fresh account: its profile is not yet filled.
        assertEquals(0, u.fillProfile);
        // The new user arrives in the intent extra "u"; its id and sn must match the server user.
        UserInfo info = next.getParcelableExtra("u");
        assertEquals(String.valueOf(u.id), info.getId());
        assertEquals(u.sn(), info.getSn());
        assertFalse(UserShared.with().isLogin());
    }
}

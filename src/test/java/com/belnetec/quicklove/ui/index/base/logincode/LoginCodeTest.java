package com.belnetec.quicklove.ui.index.base.logincode;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.AccountTestBase;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeActivity;

import org.junit.Test;

/** J5: log in with an SMS code. */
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
}

package com.belnetec.quicklove.ui.index.common.registnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.AccountTestBase;

import org.joda.time.DateTime;
import org.junit.Test;

import java.io.File;

import stubserver.State;

/** J2: the quick register flow, seven steps in one screen. */
public class RegistNewTest extends AccountTestBase {

    @Test
    public void newUserRegistersAndReachesMainScreen() throws Exception {
        File photo = photoOnPhone("me.png");
        RegistNewActivity a = launch(RegistNewActivity.class);
        click(a, R.id.tv_girl);
        click(shown(a, R.id.fl_add));
        pickPhoto(a, photo);
        click(shown(a, R.id.tv_next));
        typeShown(a, R.id.et, "小红");
        click(shown(a, R.id.tv_next));
        DatePicker dp = shown(a, R.id.dp);
        dp.updateDate(1990, 4, 20);
        click(shown(a, R.id.tv_next));
        typeShown(a, R.id.et, "13900000001");
        typeShown(a, R.id.et_auth, captcha(a));
        click(shown(a, R.id.cb_xy));
        click(shown(a, R.id.v_next));
        waitUntil("SMS code step", () -> showing(a, R.id.verificationCodeInput));
        typeSms(a, sms("13900000001"));
        click(shown(a, R.id.tv_next));
        waitUntil("password step", () -> showing(a, R.id.togglePwd));
        typeShown(a, R.id.et, "abc123");
        click(shown(a, R.id.v_next));

        State.User u = server.state().userByPhone("13900000001");
        assertLoggedInAs(u);
        assertEquals("小红", u.name);
        assertEquals(2, u.role);
        assertEquals("abc123", u.password);
        assertEquals(new DateTime(1990, 5, 20, 0, 0).getMillis() / 1000, u.birthday);
        assertTrue(u.headImg.startsWith(server.url() + "files/"));
        assertEquals(1, u.fillProfile);
    }
}

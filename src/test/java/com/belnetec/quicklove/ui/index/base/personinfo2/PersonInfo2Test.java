/*
 * Drives a first password login for an account that has only a phone and a password on the stub
 * server, then fills in the profile screen one field at a time. Before each field is supplied,
 * done taps the finish action and waits for the prompt about the first missing field. The sequence
 * of prompts therefore fixes the screen's validation order: avatar, nickname, birthday, height,
 * then gender. After the last tap the test checks the session and each value the server stored for
 * the user.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.AccountTestBase;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.State;

/** The first login of an account without a profile: each missing field is asked for, then the main screen. */
public class PersonInfo2Test extends AccountTestBase {

    @Test
    public void firstLoginCompletesProfileThenMainScreen() throws Exception {
        State.User u;
        // The account and its password are written while holding the state's monitor, so both
        // writes happen as one step for any code that synchronizes on the same object.
        synchronized (server.state()) {
            u = server.state().newUser("13900000003");
            u.password = "123456";
        }
        File photo = photoOnPhone("face.png");
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        type(login, R.id.et_phone, "13900000003");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.v_next);
        PersonInfo2Activity p = openStarted(PersonInfo2Activity.class);

        done(p, "请上传头像");
        click(p, R.id.add_img);
        pickPhoto(p, photo);
        done(p, "请输入昵称");
        click(p, R.id.ll_nikeName);
        type(p, R.id.et_input, "阿强");
        click(p, R.id.tv_confirm);
        done(p, "请输入生日");
        click(p, R.id.ll_birthday);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 here is March; that is why the assertion
        // below builds the birthday with Joda's one-based month 3.
        viewOf(d.getWindow().getDecorView(), DatePicker.class).updateDate(1992, 2, 4);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        done(p, "请输入身高");
        click(p, R.id.ll_height);
        click(p, R.id.tv_2222);
        done(p, "请选择性别");
        click(p, R.id.cb111);
        click(p, R.id.action_done);

        assertLoggedInAs(u);
        assertEquals("阿强", u.name);
        assertTrue(u.headImg.startsWith(server.url() + "files/"));
        // The server keeps the birthday in epoch seconds: Joda millis for midnight of that day in
        // the default time zone, divided by 1000.
        assertEquals(new DateTime(1992, 3, 4, 0, 0).getMillis() / 1000, u.birthday);
        assertEquals(170, u.height);
        assertEquals(1, u.role);
        assertEquals(1, u.fillProfile);
    }

    /** Taps "完成" and waits for the message the screen shows. */
    private static void done(Activity p, String message) {
        click(p, R.id.action_done);
        // Consecutive prompts differ, so each wait passes only once the toast for the newly
        // missing field has replaced the previous one.
        waitUntil(message, () -> message.equals(lastToast()));
    }
}

/*
 * Drives one RegistNewActivity through its steps in order: gender, avatar, nickname, birthday,
 * phone with captcha and agreement, SMS code, then password. Each step's view is reached through
 * shown(), and a step moves on through tv_next or v_next. The first test finishes the flow and
 * checks the user record, login and uploaded avatar on the server. The second test tries every
 * step with missing or wrong input, checks the toast or on-screen error for each, and ends with no
 * user created.
 */
package com.belnetec.quicklove.ui.index.common.registnew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.DatePicker;
import android.widget.EditText;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.AccountTestBase;

import org.joda.time.DateTime;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import stubserver.State;

/** The quick register flow, seven steps in one screen. */
public class RegistNewTest extends AccountTestBase {

    @Test
    public void newUserRegistersAndReachesMainScreen() throws Exception {
        File photo = photoOnPhone("me.png");
        RegistNewActivity a = launch(RegistNewActivity.class);
        // Choosing tv_girl leads to role 2 on the stored user, as asserted below.
        click(a, R.id.tv_girl);
        click(shown(a, R.id.fl_add));
        pickPhoto(a, photo);
        click(shown(a, R.id.tv_next));
        // The same R.id.et field takes the nickname, the phone and the password, each on its own
        // step.
        typeShown(a, R.id.et, "小红");
        click(shown(a, R.id.tv_next));
        DatePicker dp = shown(a, R.id.dp);
        // DatePicker months count from 0, so 4 is May; the stored birthday is local midnight of
        // 1990-05-20 in seconds.
        dp.updateDate(1990, 4, 20);
        click(shown(a, R.id.tv_next));
        typeShown(a, R.id.et, "13900000001");
        // captcha(a) gives the text that the captcha step accepts; it must be typed before the
        // agreement is ticked and v_next is tapped.
        typeShown(a, R.id.et_auth, captcha(a));
        click(shown(a, R.id.cb_xy));
        click(shown(a, R.id.v_next));
        // The SMS code step only appears after the server answers, so the test waits instead of
        // checking at once.
        waitUntil("SMS code step", () -> showing(a, R.id.verificationCodeInput));
        typeSms(a, sms("13900000001"));
        click(shown(a, R.id.tv_next));
        waitUntil("password step", () -> showing(a, R.id.togglePwd));
        typeShown(a, R.id.et, "abc123");
        click(shown(a, R.id.v_next));
        // Registration finishes asynchronously, so the user record is awaited before its fields
        // are read.
        waitUntil("registered", () -> server.state().userByPhone("13900000001") != null);
        State.User u = server.state().userByPhone("13900000001");
        assertLoggedInAs(u);
        assertEquals("小红", u.name);
        assertEquals(2, u.role);
        assertEquals("abc123", u.password);
        assertEquals(new DateTime(1990, 5, 20, 0, 0).getMillis() / 1000, u.birthday);
        // headImg is a URL under server.url() + "files/"; removing that prefix gives the key of
        // the upload, whose bytes must equal the picked file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                server.state().uploads.get(u.headImg.substring((server.url() + "files/").length())).data);
        assertEquals(1, u.fillProfile);
    }

    @Test
    public void eachStepRefusesMissingOrWrongInput() throws Exception {
        File photo = photoOnPhone("me.png");
        RegistNewActivity a = launch(RegistNewActivity.class);
        // With no avatar picked yet, the first next is refused.
        click(a, R.id.tv_boy);
        click(shown(a, R.id.tv_next));
        assertEquals("请先选择头像", lastToast());
        click(shown(a, R.id.fl_add));
        pickPhoto(a, photo);
        click(shown(a, R.id.tv_next));
        // The nickname step is passed without typing anything.
        click(shown(a, R.id.tv_next));
        assertEquals("请输入昵称", lastToast());
        typeShown(a, R.id.et, "小明");
        click(shown(a, R.id.tv_next));
        // birthday: age 19 to 99
        DatePicker dp = shown(a, R.id.dp);
        // Dates outside the range are clamped to the picker's limits, so the year read back is the
        // year of the limit.
        dp.updateDate(2020, 0, 1);
        assertEquals(DateTime.now().minusYears(19).getYear(), dp.getYear());
        dp.updateDate(1900, 0, 1);
        assertEquals(DateTime.now().minusYears(99).getYear(), dp.getYear());
        click(shown(a, R.id.tv_next));

        // The empty phone is checked first, then the captcha, then the agreement, and only then
        // does the server check anything.
        click(shown(a, R.id.v_next));
        assertEquals("请输入正确的手机号", lastToast());
        typeShown(a, R.id.et, "13900000009");
        click(shown(a, R.id.v_next));
        assertEquals("请输入图形验证码", lastToast());
        // The captcha is fetched, but a wrong answer is typed; the refusal only comes from the
        // server once the agreement is ticked.
        captcha(a);
        typeShown(a, R.id.et_auth, "abcd");
        click(shown(a, R.id.v_next));
        assertEquals("请先同意协议", lastToast());
        click(shown(a, R.id.cb_xy));
        click(shown(a, R.id.v_next));
        waitUntil("captcha refused", () -> findText(root(a), "图形验证码错误") != null);
        // The captcha is read again before the correct answer is typed.
        typeShown(a, R.id.et_auth, captcha(a));
        click(shown(a, R.id.v_next));
        waitUntil("SMS code step", () -> showing(a, R.id.verificationCodeInput));
        // the resend waits for the 60 s countdown; the captcha row is hidden meanwhile
        assertFalse(shown(a, R.id.v_next).isEnabled());
        assertFalse(showing(a, R.id.et_auth));
        String code = sms("13900000009");
        // Types a code that is sure to be wrong: 2222 if the real code is 1111, otherwise 1111.
        typeSms(a, code.equals("1111") ? "2222" : "1111");
        click(shown(a, R.id.tv_next));
        waitUntil("code refused", () -> findText(root(a), "验证码错误") != null);
        typeSms(a, code);
        click(shown(a, R.id.tv_next));
        waitUntil("password step", () -> showing(a, R.id.togglePwd));

        // The empty password is refused, then 5 and 19 characters, so only lengths from 6 to 18
        // get past the check.
        click(shown(a, R.id.v_next));
        assertEquals("请输入密码", lastToast());
        typeShown(a, R.id.et, "12345");
        click(shown(a, R.id.v_next));
        assertEquals("密码6-18个字符", lastToast());
        typeShown(a, R.id.et, "1234567890123456789");
        click(shown(a, R.id.v_next));
        assertEquals("密码6-18个字符", lastToast());
        EditText et = shown(a, R.id.et);
        et.setText("");
        // Typing one character at a time drops the space as it is typed, so "ab 12" becomes
        // "ab12".
        for (char c : "ab 12".toCharArray()) et.append(String.valueOf(c));
        assertEquals("ab12", et.getText().toString());
        // No password was ever accepted, so no account exists for this phone.
        assertNull(server.state().userByPhone("13900000009"));
    }
}

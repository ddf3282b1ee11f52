/*
 * Runs the account calls through the app's own repository against the test server, in the order a
 * new phone makes them: session token, captcha, SMS code, register, a wrong then a right password,
 * profile. The `call` helper wraps each request in a DefaultCallback, keeps the reply's data and
 * blocks until onFinish, so each step sees the one before it finished. The second test unbinds the
 * logged-in token on the server and checks that the next profile call ends the local login, opens
 * the entrance screen and logs out of chat.
 */
package com.belnetec.quicklove.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.app.domain.a.Token;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.entrance.EntranceActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/** The account calls as the presenters make them (AppComponent repository, DefaultCallback), against the backend stand-in. */
public class AccountChainTest extends AppTestBase {

    /** Runs one repository call with a plain DefaultCallback (errors take its toast path) and returns the data on success. */
    private <T> T call(Consumer<DefaultCallback<Result<T>>> request) {
        // One-element arrays, because the anonymous callback can only capture effectively final
        // locals but must write both the data and the finished flag.
        Object[] data = new Object[1];
        boolean[] done = new boolean[1];
        request.accept(new DefaultCallback<Result<T>>() {
            @Override
            public boolean onResultOk(int code, Result<T> result) {
                // data[0] is only ever set here, so a reply that never reaches onResultOk leaves
                // it null and call returns null.
                data[0] = result.getData();
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                // The flag is set in onFinish rather than in onResultOk so that failed requests
                // also end the wait, which the null assertions below rely on.
                done[0] = true;
            }
        });
        waitUntil("the reply", () -> done[0]);
        // The cast is unchecked because of erasure; a wrong T fails where the caller uses the
        // value, not here.
        @SuppressWarnings("unchecked") T t = (T) data[0];
        return t;
    }

    /** What the phone would fetch or receive outside the repository (the captcha image, the SMS). */
    private String get(String path, String token) throws Exception {
        // A bare connection outside the repository, so it carries none of the app's request setup;
        // only the token header below is added.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        if (token != null) c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void registerThenLoginShowsServerMessageOnWrongPassword() throws Exception {
        CommonRepository repo = App.getApp().getAppComponent().commonRepository();
        Token token = call(cb -> repo.getToken(null, cb));
        // Stored so that the repository calls that follow belong to this session.
        UserShared.with().updateToken(token.getToken());
        String phone = "13900000001";
        get("index/sms_yzm", token.getToken());
        String captcha = get("_stub/captcha?token=" + token.getToken(), null);
        call(cb -> repo.sendCode(null, phone, captcha, 0, cb));
        String sms = get("_stub/sms?phone=" + phone, null);
        UserInfo registered = call(cb -> repo.regist(null, phone, sms, "abc123", "push-id", cb));
        assertEquals("abc123", server.state().userByPhone(phone).password);

        // The explicit `<UserInfo>` is needed because assertNull takes Object, so T could not be
        // inferred. "abc124" differs from the registered password only in its last character.
        assertNull(this.<UserInfo>call(cb -> repo.login(null, phone, "", "abc124", "", 1, cb)));
        assertEquals("密码错误", lastToast());
        UserInfo in = call(cb -> repo.login(null, phone, "", "abc123", "", 1, cb));
        assertEquals(registered.getId(), in.getId());
        PersonInfoDetail me = call(cb -> repo.my_profile(null, cb));
        // The profile's im_id must equal the sn returned at login.
        assertEquals(in.getSn(), me.getIm_id());
    }

    @Test
    public void unboundTokenLogsOut() {
        loginAs("13800000002");
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        // Mapping the token to 0L leaves it unbound to any user, the same value AccountTestBase
        // gives a fresh session.
        server.state().tokens.put(UserShared.with().getToken(), 0L);
        assertNull(this.<PersonInfoDetail>call(cb -> App.getApp().getAppComponent().commonRepository().my_profile(null, cb)));
        assertEquals("登录已失效，请重新登录", lastToast());
        assertFalse(UserShared.with().isLogin());
        openStarted(EntranceActivity.class);
        // The chat logout finishes after the entrance screen opens, so it is polled rather than
        // asserted at once.
        waitUntil("chat logout", () -> !EMClient.getInstance().isLoggedInBefore());
    }
}

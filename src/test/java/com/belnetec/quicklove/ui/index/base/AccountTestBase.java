package com.belnetec.quicklove.ui.index.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import stubserver.State;

/** Account screens: a phone that has started the app (session token from index/token) and no user yet. */
public abstract class AccountTestBase extends AppTestBase {

    @Before
    public void sessionToken() {
        String t = UUID.randomUUID().toString().replace("-", "");
        synchronized (server.state()) {
            server.state().tokens.put(t, 0L);
        }
        UserShared.with().updateToken(t);
    }

    /** The shown view with this id (screens that stack fragments repeat ids). */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V shown(Activity a, int id) {
        V v = (V) find(root(a), id);
        assertNotNull("no shown view " + a.getResources().getResourceEntryName(id), v);
        return v;
    }

    protected static boolean showing(Activity a, int id) {
        return find(root(a), id) != null;
    }

    private static View find(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first view of this class under v. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V viewOf(View v, Class<V> cls) {
        if (cls.isInstance(v)) return (V) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = viewOf(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected static void typeShown(Activity a, int id, String text) {
        ((TextView) shown(a, id)).setText(text);
    }

    /** The picture captcha the screen shows, once loaded: the stand-in's text for this session. */
    protected String captcha(Activity a) {
        waitUntil("captcha picture", () -> shown(a, R.id.iv_auth).isEnabled());
        return stub("_stub/captcha?token=" + UserShared.with().getToken());
    }

    /** The SMS code the phone received. */
    protected String sms(String phone) {
        return stub("_stub/sms?phone=" + phone);
    }

    /** Types the SMS code into the code boxes as the user does. */
    protected static void typeSms(Activity a, String code) {
        ViewGroup boxes = shown(a, R.id.verificationCodeInput);
        ((EditText) boxes.getChildAt(0)).setText(code);
    }

    private String stub(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            assertEquals(path, 200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** In the picture selector the screen opened, taps this photo; the result goes back to the screen. */
    protected void pickPhoto(Activity host, File photo) {
        PictureSelectorActivity picker = openStarted(PictureSelectorActivity.class);
        View cell = findDescribed(root(picker), photo.getAbsolutePath());
        assertNotNull("photo not listed", cell);
        click(cell);
        shadowOf(host).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(100);
    }

    /** WeChat / QQ installed on the phone. */
    protected void install(String packageName) {
        PackageInfo p = new PackageInfo();
        p.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(p);
    }

    /** The end of every login: main screen started, chat and UserShared logged in as this server user. */
    protected void assertLoggedInAs(State.User u) {
        started(IndexHaoNanAppActivity.class);
        assertTrue(UserShared.with().isLogin());
        assertEquals(String.valueOf(u.id), UserShared.with().getUserInfo().getId());
        assertEquals(u.sn(), UserShared.with().getUserInfo().getSn());
        assertEquals(u.sn(), EMClient.getInstance().getCurrentUser());
        assertEquals(Long.valueOf(u.id), server.state().tokens.get(UserShared.with().getToken()));
    }
}

/*
 * Exercises the settings page reached from the Mine tab. The first test covers the update check,
 * clearing the image cache, the help page, and logging out, including what the server records for
 * the old token. The second test covers account deletion, which passes two confirmations and is
 * stored on the server as a feedback entry. The third test logs out and then logs in again with
 * the same phone number and a password. loggedOut holds the shared checks: the entrance started,
 * no local login and no chat user.
 */
package com.belnetec.quicklove.ui.index.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountActivity;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebActivity;
import com.belnetec.quicklove.ui.index.entrance.EntranceActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.ui.index.mine.MineTestBase;
import com.hyphenate.chat.EMClient;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Settings from the Mine tab: update check, image cache, help, logout (and logging in again) and account deletion. */
public class SettingTest extends MineTestBase {

    @Test
    public void checksUpdateClearsCacheShowsHelpAndLogsOut() throws Exception {
        // A 2048-byte file in Glide's default disk cache folder makes the cache size non-zero.
        File cached = new File(app.getCacheDir(), "image_manager_disk_cache/old.0");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity settings = openSettings();
        android.widget.TextView size = settings.findViewById(R.id.tv_cache);
        // The size must be a whole KB figure that does not start with 0. For example, "2.0KB"
        // passes, and so does "2KB", but "0KB" fails.
        assertTrue(size.getText().toString().matches("[1-9][0-9.]*KB"));

        click(settings, R.id.ll_update);
        text(settings, "检查中...");
        // The "latest version" text is only checked after a second of idle time.
        idle(1000);
        text(settings, "当前已是最新版本");

        click(settings, R.id.ll_clear_cache);
        text(settings, "清理中...");
        waitUntil("cache cleared", () -> !cached.exists());
        idle(800);
        // Once the file is gone and 800 ms have passed, the size text is empty.
        assertEquals("", size.getText().toString());

        click(text(settings, "帮助"));
        assertEquals(URLConstant.BASE_URL_WEB_HELP, started(BridgeX5WebActivity.class).getStringExtra("strUrl"));

        // The token is read before logging out, because the check after logout looks it up on the
        // server.
        String token = UserShared.with().getToken();
        click(text(settings, "退出登录"));
        click(text(settings, "确定"));
        loggedOut();
        // After logout, the server's token map holds 0 for the old token.
        assertEquals(Long.valueOf(0), server.state().tokens.get(token));
    }

    @Test
    public void deletesAccountAfterTwoConfirmations() {
        SettingActivity settings = openSettings();
        click(text(settings, "注销账号"));
        click(text(settings, "继续注销"));
        click(text(settings, "确定注销"));
        loggedOut();
        // Deleting the account is stored as a feedback entry whose content is the button's own
        // text, made by this user.
        assertEquals("注销账号", server.state().feedbacks.get(0).content);
        assertEquals(me.id, server.state().feedbacks.get(0).userId);
    }

    @Test
    public void logsInAgainAfterLogout() {
        SettingActivity settings = openSettings();
        click(text(settings, "退出登录"));
        click(text(settings, "确定"));
        // The entrance is launched with the intent that logout started.
        launch(EntranceActivity.class, started(EntranceActivity.class));
        // A non-empty token must exist before the login screen is used.
        waitUntil("a session token", () -> !UserShared.with().getToken().isEmpty());
        LoginAccountActivity login = launch(LoginAccountActivity.class);
        type(login, R.id.et_phone, me.phone);
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.v_next);
        IndexHaoNanAppActivity again = openStarted(IndexHaoNanAppActivity.class);
        click(again, R.id.item_nav_mine);
        waitUntil("my profile", () -> findText(root(again), me.name) != null);
        assertTrue(UserShared.with().isLogin());
    }

    private SettingActivity openSettings() {
        openMine("13800000002");
        click(text(main, "设置"));
        return openStarted(SettingActivity.class);
    }

    /** Logged out on this phone (chat too) and back at the entrance. */
    private void loggedOut() {
        started(EntranceActivity.class);
        assertFalse(UserShared.with().isLogin());
        assertNull(EMClient.getInstance().getCurrentUser());
    }
}

package com.belnetec.quicklove.ui.index.common.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.common.registnew.RegistNewActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.ui.index.mine.setting.SettingActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The launch screen leads a fresh install to the register flow and a logged-in user to the main screen. */
public class LaunchTest extends AppTestBase {

    @Test
    public void freshInstallAgreesAndReachesRegisterFlow() {
        LaunchActivity a = launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        // Back leaves the notice open: only its buttons go on
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        click(text(a, "同意"));
        openStarted(RegistNewActivity.class);
        // the session token was fetched from the server on the way
        assertFalse(UserShared.with().getToken().isEmpty());
        assertEquals(Long.valueOf(0), server.state().tokens.get(UserShared.with().getToken()));
    }

    @Test
    public void leavingAtOnceShowsNothing() {
        // the first-run notice is due 0.8 s after the start, when the user has already gone
        close(launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)));
        idle(1000);
        assertNull(nextStarted());
    }

    @Test
    public void loggedInUserReachesMainScreen() {
        loginAs("13800000002");
        UserShared.with().setFirstLogin();
        launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        IndexHaoNanAppActivity main = openStarted(IndexHaoNanAppActivity.class);
        assertEquals(R.id.item_nav_haonan, ((com.google.android.material.bottomnavigation.BottomNavigationView)
                main.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void screenNamedByAnotherAppIsNotOpened() {
        loginAs("13800000002");
        UserShared.with().setFirstLogin();
        // only the screens a notification opens may be named; this one, or this app's package, leads to the main screen alone
        launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("_activity", SettingActivity.class.getName()));
        onlyMainScreenStarted();
        launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("_activity", SettingActivity.class.getName())
                .putExtra("_package", app.getPackageName()).putExtra("_appPath", "quicklove://setting").putExtra("_url", "http://h/a.html"));
        onlyMainScreenStarted();
    }

    private void onlyMainScreenStarted() {
        List<String> started = new ArrayList<>();
        waitUntil("main screen", () -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) started.add(String.valueOf(i.getComponent()));
            return started.contains(new ComponentName(app, IndexHaoNanAppActivity.class).toString());
        });
        assertFalse(started.toString(), started.contains(new ComponentName(app, SettingActivity.class).toString()));
    }
}

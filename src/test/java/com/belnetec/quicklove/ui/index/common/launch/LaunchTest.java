package com.belnetec.quicklove.ui.index.common.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.common.registnew.RegistNewActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import org.junit.Test;

/** The launch screen leads a fresh install to the register flow and a logged-in user to the main screen. */
public class LaunchTest extends AppTestBase {

    @Test
    public void freshInstallAgreesAndReachesRegisterFlow() {
        LaunchActivity a = launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        click(text(a, "同意"));
        openStarted(RegistNewActivity.class);
        // the session token was fetched from the server on the way
        assertFalse(UserShared.with().getToken().isEmpty());
        assertEquals(Long.valueOf(0), server.state().tokens.get(UserShared.with().getToken()));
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
}

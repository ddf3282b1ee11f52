/*
 * Checks the star sky on the main screen, and the nearby screen, against the stub server and
 * Robolectric's location manager. One test gives the phone a GPS fix, waits for the app to report
 * it to the server, compares the online count with the users active in the last 1800 seconds, and
 * opens a profile. The other turns both providers off and expects the location prompt and then the
 * system location settings. NearbyTest also uses gpsFix to set its fix.
 */
package com.belnetec.quicklove.ui.index.haonan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import stubserver.State;

/** The star sky tab shows nearby users and the online count, a tap opens the profile; the sky and nearby people without location. */
public class StarSkyTest extends AppTestBase {

    @Test
    public void starSkyShowsNearbyUsersAndOpensProfile() {
        State.User me = loginAs("13800000002");
        State.User near = server.state().user(10009);
        near.lng = 114.0;
        near.lat = 22.5;
        // off the half-hour online edge
        server.state().user(10006).lastTime -= 600;
        gpsFix(22.5, 114.0);
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        waitUntil("the sky", () -> findText(root(main), near.name) != null);
        // the system fix was reported and the sky centred on it
        waitUntil("the fix reported", () -> me.lat == 22.5 && me.lng == 114.0);
        long now = server.state().now();
        // The expected count comes from the seed by the server's clock, so the screen must show
        // exactly the users seen in the last 1800 seconds.
        long online = server.state().users.values().stream().filter(u -> u.lastTime >= now - 1800).count();
        assertEquals(String.valueOf(online), ((TextView) main.findViewById(R.id.tv_count)).getText().toString());
        // The name label's parent holds the click listener.
        click((View) text(main, near.name).getParent());
        InfoDetailActivity detail = openStarted(InfoDetailActivity.class);
        assertEquals(String.valueOf(near.id), detail.getIntent().getStringExtra("id"));
        waitUntil("profile", () -> findText(root(detail), near.name) != null);
    }

    @Test
    public void locationOffAsksToTurnItOn() {
        loginAs("13800000002");
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // With both providers off, neither GPS nor the network can give a fix.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // the star sky
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        text(main, "请打开定位功能");
        // Without a location no user is drawn, so a seeded user's name must be absent.
        assertNull(findText(root(main), server.state().user(10001).name));
        click(text(main, "确定"));
        assertLocationSettingsOpened();
        // nearby people
        SubHaoNan2Activity nearby = launch(SubHaoNan2Activity.class);
        waitUntil("the prompt", () -> findText(root(nearby), "请打开定位功能") != null);
        // Waits for pending requests, so a late list answer would already show before the absence
        // is checked.
        waitForRequests();
        assertNull(findText(root(nearby), server.state().user(10001).name));
        click(text(nearby, "确定"));
        assertLocationSettingsOpened();
    }

    /** The phone's GPS knows this position. */
    static void gpsFix(double lat, double lng) {
        // A GPS-provider fix stamped with the current wall-clock time.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // Goes through RuntimeEnvironment's application because the method is static and is called
        // before any activity exists.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private void assertLocationSettingsOpened() {
        // Drains the started intents in order and returns at the first location settings action;
        // any intents after it stay queued.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(i.getAction())) return;
        }
        throw new AssertionError("location settings not opened");
    }
}

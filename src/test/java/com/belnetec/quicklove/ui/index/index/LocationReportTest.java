package com.belnetec.quicklove.ui.index.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.LocationClient;
import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.data.sp.UserShared;

import org.junit.Test;
import org.robolectric.shadows.ShadowLocationManager;

import stubserver.State;

/** With no current system fix the main screen locates through Baidu, stores lat/lon/city and reports them. */
public class LocationReportTest extends AppTestBase {

    @Test
    public void mainScreenReportsBaiduLocation() {
        State.User me = loginAs("13800000002");
        // GPS is off now; its last fix is what the location SDK still finds
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.26);
        fix.setTime(System.currentTimeMillis());
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LocationClient.setStandInAddress("广东省", "广州市");
        try {
            launch(IndexHaoNanAppActivity.class);
            waitUntil("position on the server", () -> "广州市".equals(me.city));
        } finally {
            LocationClient.setStandInAddress(null, null);
        }
        assertEquals("广东省", me.province);
        assertEquals("广州市", UserShared.with().getCity());
        // stored and sent alike, turned from GCJ-02 to WGS-84 (a few hundred metres)
        assertEquals(Double.parseDouble(UserShared.with().getLat()), me.lat, 1e-9);
        assertEquals(Double.parseDouble(UserShared.with().getLon()), me.lng, 1e-9);
        assertNotEquals(23.13, me.lat, 1e-6);
        assertEquals(23.13, me.lat, 0.01);
        assertEquals(113.26, me.lng, 0.01);
    }
}

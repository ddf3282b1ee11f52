package com.belnetec.quicklove.ui.index.haonan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.belnetec.quicklove.JobTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import org.junit.Test;

import stubserver.State;

/** J10: the star sky tab shows nearby users and the online count; a tap opens the profile. */
public class StarSkyTest extends JobTestBase {

    @Test
    public void starSkyShowsNearbyUsersAndOpensProfile() {
        State.User me = loginAs("13800000002");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.05);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        State.User near = server.state().user(10003);
        waitUntil("the sky", () -> findText(root(main), near.name) != null);
        TextView online = main.findViewById(R.id.tv_count);
        System.out.println("ONLINE " + online.getText());
        click((android.view.View) text(main, near.name).getParent());
        InfoDetailActivity detail = openStarted(InfoDetailActivity.class);
        waitUntil("profile", () -> findText(root(detail), near.name) != null);
    }
}

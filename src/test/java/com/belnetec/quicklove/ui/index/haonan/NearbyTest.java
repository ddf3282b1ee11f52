/*
 * Puts one seeded user and the phone's GPS fix at the same point and opens the nearby grid from
 * the Discover tab. It checks that a non-VIP sees the VIP banner, can page past the first pages,
 * can open a profile from a cell, and can reach the member screen.
 */
package com.belnetec.quicklove.ui.index.haonan;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.common.member.MemberActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import org.junit.Test;

import stubserver.State;

/** Nearby people from the Discover header: the whole list for a non-VIP, with the VIP banner. */
public class NearbyTest extends AppTestBase {

    @Test
    public void nearbyGridWithBannerForNonVip() {
        loginAs("13800000002");
        State.User near = server.state().user(10007);
        // Places this user at the phone's own position, so the test can wait for the name to
        // appear in the grid.
        near.lng = 114.0;
        near.lat = 22.5;
        StarSkyTest.gpsFix(22.5, 114.0);
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        click(main, R.id.item_nav_discover);
        // The nearby entry's click listener sits on the parent of its label.
        click((View) text(main, "附近").getParent());
        SubHaoNan2Activity nearby = openStarted(SubHaoNan2Activity.class);
        waitUntil("grid", () -> findText(root(nearby), near.name) != null);
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.ll_vip).getVisibility());
        RecyclerView grid = nearby.findViewById(R.id.recyclerView);
        // the list is not cut for a non-VIP: scrolling to its end loads the next page of 18
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        // The wait needs more than 36 items, that is, more than two pages of 18.
        waitUntil("second page", () -> grid.getAdapter().getItemCount() > 36);
        // Scrolls back to the top so the near user's cell is laid out again before it is tapped.
        grid.scrollToPosition(0);
        idle(200);
        // The profile opens from the picture in the cell, found under the name label's parent.
        click(((View) text(nearby, near.name).getParent()).findViewById(R.id.iv));
        InfoDetailActivity detail = openStarted(InfoDetailActivity.class);
        assertEquals(String.valueOf(near.id), detail.getIntent().getStringExtra("id"));
        click(text(nearby, "我要开通"));
        openStarted(MemberActivity.class);
    }
}

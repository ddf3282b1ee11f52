package com.belnetec.quicklove.ui.index.haonan;

import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import org.junit.Test;

import stubserver.State;

/** Quick match pages, a profile in the popup, the heart; a mutual like pops up on the main screen. */
public class QuickMatchTest extends AppTestBase {

    @Test
    public void pagesProfileHeartAndMatchPopup() {
        State.User me = loginAs("13800000002");
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        click(main, R.id.ll2);
        SubHaoNan3Activity quick = openStarted(SubHaoNan3Activity.class);
        SubHaoNan3Fragment f = (SubHaoNan3Fragment) quick.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        State.User other = server.state().user(10001), fan = server.state().user(10003);
        // the first two pages of ten fill four pager pages of six
        waitUntil("two pages", () -> findText(root(quick), other.name) != null && f.ultra_viewpager.getWrapAdapter().getCount() == 4);
        // the page before the last one fetches one more
        f.ultra_viewpager.setCurrentItem(2);
        waitUntil("third page", () -> f.ultra_viewpager.getWrapAdapter().getCount() == 5);
        f.ultra_viewpager.setCurrentItem(0);
        click((View) text(quick, other.name).getParent().getParent());
        waitUntil("profile popup", () -> findText(root(quick), other.intro) != null);
        click(root(quick).findViewById(R.id.ll_root));
        assertNull(findText(root(quick), other.intro));
        // the heart likes, a second tap takes it back
        click(heart(quick, other.name));
        waitUntil("like", () -> Integer.valueOf(1).equals(me.votes.get(other.id)));
        click(heart(quick, other.name));
        waitUntil("dislike", () -> Integer.valueOf(2).equals(me.votes.get(other.id)));
        click(heart(quick, fan.name));
        waitUntil("like", () -> Integer.valueOf(1).equals(me.votes.get(fan.id)));
        quick.finish();
        waitUntil("match popup", () -> findText(root(main), "你和 " + fan.name + " 互相喜欢") != null);
    }

    /** The heart in the grid cell of this user. */
    private static View heart(SubHaoNan3Activity a, String name) {
        View cell = text(a, name);
        for (int i = 0; i < 3; i++) cell = (View) cell.getParent();
        return ((ViewGroup) cell).getChildAt(2);
    }
}

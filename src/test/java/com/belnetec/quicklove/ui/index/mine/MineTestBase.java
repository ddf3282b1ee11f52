package com.belnetec.quicklove.ui.index.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.util.ArrayList;

import stubserver.State;

/**
 * The screens reached from the Mine tab start on the main screen with that tab open; helpers for the
 * screens they lead to (lists, pager tabs, menus, results, the picture picker).
 */
public abstract class MineTestBase extends AppTestBase {
    protected State.User me;
    protected IndexHaoNanAppActivity main;

    /** Logs in with this phone, opens the main screen and taps the Mine tab. */
    protected IndexHaoNanAppActivity openMine(String phone) {
        me = loginAs(phone);
        main = launch(IndexHaoNanAppActivity.class);
        click(main, R.id.item_nav_mine);
        waitUntil("my profile", () -> findText(root(main), me.name) != null);
        return main;
    }

    /** A shown text view whose text holds this part (post texts carry their topics), or null. */
    protected static TextView containing(View v, String part) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = containing(((ViewGroup) v).getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row (the view with this id) on screen that shows this text. */
    protected static View row(Activity a, String text, int rowId) {
        View r = row(root(a), text, rowId);
        assertNotNull("no row of \"" + text + "\" on screen", r);
        return r;
    }

    private static View row(View v, String text, int rowId) {
        if (v.getId() == rowId) return onScreen(v, text) != null ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), text, rowId);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** A text (not a text box) with this text within the window (pager pages beside the shown one are not), or null. */
    protected static TextView onScreen(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && v.isShown() && text.contentEquals(((TextView) v).getText())
                && v.getGlobalVisibleRect(new Rect())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = onScreen(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Taps a pager tab title and lets the page slide in: the slide moves on as frames are drawn,
     * so two frames are drawn after it has had time to finish.
     */
    protected static void tab(Activity a, String title) {
        click(described(a, title));
        idle(500);
        View d = root(a);
        for (int i = 0; i < 2; i++) {
            d.draw(new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        idle(100);
    }

    /**
     * Plays the user in the picture picker the app opened from this screen: taps these files
     * ("完成" when several may be chosen) and hands the picker's result back to the screen.
     */
    protected void pickPhotos(Activity from, File... files) {
        PictureSelectorActivity picker = openStarted(PictureSelectorActivity.class);
        for (File f : files) {
            click(described(picker, f.getAbsolutePath()));
        }
        if (!picker.isFinishing()) click(text(picker, "完成"));
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(100);
    }

    /** The first view whose content description is this (tab titles, picker cells...). */
    protected static View described(Activity a, String description) {
        ArrayList<View> found = new ArrayList<>();
        root(a).findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertNotNull("nothing described \"" + description + "\" on " + a.getClass().getSimpleName(), found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }
}

package com.belnetec.quicklove.ui.index.mine;

import com.belnetec.quicklove.JobTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import stubserver.State;

/** The jobs reached from the Mine tab start on the main screen with that tab open. */
public abstract class MineTestBase extends JobTestBase {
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

    /** Waits until the app asks Android for this screen and returns the request, without opening it. */
    protected android.content.Intent started(Class<?> screen) {
        android.content.Intent[] found = new android.content.Intent[1];
        waitUntil("start of " + screen.getSimpleName(), () -> {
            for (android.content.Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A shown text view whose text holds this part (post texts carry their topics), or null. */
    protected static android.widget.TextView containing(android.view.View v, String part) {
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().toString().contains(part)) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = containing(((android.view.ViewGroup) v).getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row (the view with this id) on screen that shows this text. */
    protected static android.view.View row(android.app.Activity a, String text, int rowId) {
        android.view.View r = row(root(a), text, rowId);
        org.junit.Assert.assertNotNull("no row of \"" + text + "\" on screen", r);
        return r;
    }

    private static android.view.View row(android.view.View v, String text, int rowId) {
        if (v.getId() == rowId) return onScreen(v, text) != null ? v : null;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View r = row(((android.view.ViewGroup) v).getChildAt(i), text, rowId);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps an item of the screen's options menu (the toolbar's action). */
    protected static void menu(android.app.Activity a, int itemId) {
        idle(900);
        org.robolectric.Shadows.shadowOf(a).clickMenuItem(itemId);
        idle(100);
    }

    /** Hands the result a screen finished with back to the screen that started it for a result. */
    protected static void returnResult(android.app.Activity to, android.app.Activity finished) {
        org.robolectric.Shadows.shadowOf(to).receiveResult(finished.getIntent(),
                org.robolectric.Shadows.shadowOf(finished).getResultCode(), org.robolectric.Shadows.shadowOf(finished).getResultIntent());
        idle(100);
    }

    /** A text (not a text box) with this text within the window (pager pages beside the shown one are not), or null. */
    protected static android.widget.TextView onScreen(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && !(v instanceof android.widget.EditText) && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())
                && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = onScreen(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Taps a pager tab title and lets the page slide in: the slide moves on as frames are drawn,
     * so two frames are drawn after it has had time to finish.
     */
    protected static void tab(android.app.Activity a, String title) {
        click(described(a, title));
        idle(500);
        android.view.View d = root(a);
        for (int i = 0; i < 2; i++) {
            d.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(d.getWidth(), d.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
        idle(100);
    }
}

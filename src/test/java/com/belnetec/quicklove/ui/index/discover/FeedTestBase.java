package com.belnetec.quicklove.ui.index.discover;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Helpers shared by the Discover and post tests. */
public abstract class FeedTestBase extends AppTestBase {

    /** Logs in and opens the main screen's Discover tab on the given page (0 follow, 1 hot, 2 latest). */
    protected IndexHaoNanAppActivity openDiscover(String phone, int page) {
        loginAs(phone);
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        click(main, R.id.item_nav_discover);
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(page);
        waitForRequests();
        return main;
    }

    /** Taps a view like a finger: the touch goes to the nearest clickable view holding it. */
    protected static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** The list row (a RecyclerView child) holding this view. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The row showing this text, waiting for it to load. */
    protected static View rowWith(Activity a, String text) {
        return row(text(a, text));
    }

    /** Waits until the shown text of this view is as expected. */
    protected static void waitText(View v, String expected) {
        waitUntil("text \"" + expected + "\"", () -> expected.contentEquals(((TextView) v).getText()));
    }

    /** The first shown view of this type under root, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root) && root.isShown()) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the link in a text that starts at this part of it (a #topic, a title). */
    protected static void clickSpan(TextView tv, String part) {
        Spanned s = (Spanned) tv.getText();
        int at = s.toString().indexOf(part);
        ClickableSpan[] spans = s.getSpans(at, at + 1, ClickableSpan.class);
        assertNotNull(part, spans.length == 0 ? null : spans[0]);
        idle(900);
        spans[0].onClick(tv);
        idle(100);
    }

    /** Types into the shown input popup and taps "确定". */
    protected static void answerInput(Activity a, String text) {
        waitUntil("input popup", () -> find(root(a), com.lxj.xpopup.impl.InputConfirmPopupView.class) != null);
        com.lxj.xpopup.impl.InputConfirmPopupView popup = find(root(a), com.lxj.xpopup.impl.InputConfirmPopupView.class);
        popup.getEditText().setText(text);
        click(findText(popup, "确定"));
    }

    /** Types into the shown text popup of a form (at most what the field takes) and taps its confirm. */
    protected static void answerForm(Activity a, String text) {
        waitUntil("text popup", () -> find(root(a), com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView.class) != null);
        View popup = find(root(a), com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView.class);
        ((TextView) popup.findViewById(R.id.et_input)).setText(text);
        click(popup.findViewById(R.id.tv_confirm));
    }

    /** Small PNG files on the phone's storage, as the camera would have left them; returns their paths. */
    protected static String[] photos(int n) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        String[] paths = new String[n];
        for (int i = 0; i < n; i++) {
            File f = new File(dir, "p" + i + ".png");
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
            b.eraseColor(0xFF000000 | (i * 40));
            try (FileOutputStream os = new FileOutputStream(f)) {
                b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
            }
            f.setLastModified(System.currentTimeMillis() - i * 1000L);
            paths[i] = f.getAbsolutePath();
        }
        return paths;
    }

    /** Picks these files in the picture picker (cells are described by their paths) and taps "完成". */
    protected static void pick(Activity picker, String... paths) {
        for (String p : paths) {
            waitUntil("picker cell " + p, () -> findDescribed(root(picker), p) != null);
            click(findDescribed(root(picker), p));
        }
        click(text(picker, "完成"));
    }
}

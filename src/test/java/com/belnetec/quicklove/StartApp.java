package com.belnetec.quicklove;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnetec.quicklove.ui.index.common.launch.LaunchActivity;
import com.belnetec.quicklove.ui.index.common.registnew.RegistNewActivity;
import com.belnetec.quicklove.ui.index.entrance.EntranceActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Starts the app as a phone would on first run, against the backend stand-in on a free localhost
 * port, and walks the screens a new user sees: each is saved as target/screens/NN-name.png and its
 * texts are printed. Not a test (no *Test name); run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    private int shot;

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + server.url());
        // the Application is up (Robolectric creates it from the manifest); now the launcher intent
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, LaunchActivity.class.getName());
        LaunchActivity launch = launch(LaunchActivity.class, launcher);
        show(launch, "launch");
        idle(1000); // the first-run notice opens after 800 ms
        show(launch, "permission-tips");
        click(text(launch, "同意"));
        // the launch screen fetches a session token, then starts the guest screen and the register flow on top of it
        List<Intent> started = new ArrayList<>();
        waitUntil("the next screens", () -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) started.add(i);
            return started.size() >= 2;
        });
        EntranceActivity entrance = launch(EntranceActivity.class, of(started, EntranceActivity.class));
        waitUntil("the guest card's photo", () -> entrance.findViewById(R.id.iv_avatar) != null
                && ((ImageView) entrance.findViewById(R.id.iv_avatar)).getDrawable() != null);
        show(entrance, "entrance");
        RegistNewActivity regist = launch(RegistNewActivity.class, of(started, RegistNewActivity.class));
        idle(500);
        show(regist, "regist-new");
    }

    private static Intent of(List<Intent> started, Class<?> cls) {
        return started.stream().filter(i -> cls.getName().equals(i.getComponent().getClassName())).findFirst().get();
    }

    /** Saves the screen (with popups laid over it) as a PNG and prints the texts shown on it. */
    private void show(Activity a, String name) throws Exception {
        idle(300);
        View root = root(a);
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screens");
        dir.mkdirs();
        File f = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (OutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        System.out.println("== " + a.getClass().getSimpleName() + " -> " + f + "\n   " + String.join(" | ", texts));
    }

    private static void collect(View v, Set<String> texts) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0) t = ((TextView) v).getHint();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim().replace('\n', ' '));
        }
        if (v instanceof ClipPagerTitleView) texts.add(((ClipPagerTitleView) v).getText()); // a tab title drawn, not a TextView
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}

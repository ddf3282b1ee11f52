package com.belnetec.quicklove.tools.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.common.launch.LaunchActivity;
import com.belnetec.quicklove.ui.index.common.registnew.RegistNewActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** At launch the app asks index/getUpdate; a newer version opens the update dialog before the app goes on. */
public class UpdateTest extends AppTestBase {

    /** A later start (the first-run notice was agreed before): the check runs straight away. */
    private LaunchActivity start() {
        UserShared.with().setFirstLogin();
        return launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    private static DialogFragment updateDialog(LaunchActivity a) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
    }

    @Test
    public void newerVersionOffersUpdateAndSkipGoesOn() {
        // the same version: no dialog, the app goes on to the register flow
        LaunchActivity first = start();
        openStarted(RegistNewActivity.class);
        assertNull(updateDialog(first));

        server.state().currentVersion = "1.4.0";
        LaunchActivity a = start();
        waitUntil("update dialog", () -> updateDialog(a) != null && updateDialog(a).getView() != null);
        DialogFragment d = updateDialog(a);
        assertNotNull(findText(d.getView(), server.state().updateContent));
        click(findText(d.getView(), "忽略"));
        openStarted(RegistNewActivity.class);
        assertNull(updateDialog(a));
    }

    @Test
    public void forcedUpdateNeverGoesOn() throws Exception {
        server.state().currentVersion = "2.0";
        server.state().updateForce = true;
        LaunchActivity a = start();
        waitUntil("update dialog", () -> updateDialog(a) != null && updateDialog(a).getView() != null);
        DialogFragment d = updateDialog(a);
        assertNull("a forced update cannot be skipped", findText(d.getView(), "忽略"));
        d.getDialog().onBackPressed();
        click(d.getView().findViewById(R.id.rtv_update));
        // the store opens; the dialog stays and the app does not go on, however long the user waits
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            idle(100);
            Thread.sleep(100);
            for (Intent in = nextStarted(); in != null; in = nextStarted()) started.add(in);
        }
        assertEquals(1, started.size());
        assertEquals(Intent.ACTION_VIEW, started.get(0).getAction());
        assertNotNull(updateDialog(a));
        assertTrue(d.getDialog().isShowing());
    }
}

/*
 * From a cold launch with no login, agrees to the first dialog, then waits for the guest screen to
 * fill a card with a name taken from the stub server's users. It then taps the card and follows
 * the login prompt to the code login screen.
 */
package com.belnetec.quicklove.ui.index.entrance;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeActivity;
import com.belnetec.quicklove.ui.index.common.launch.LaunchActivity;

import org.junit.Test;

/** A logged-out user lands on the guest screen, browses the visitor cards, and acting on one leads to login. */
public class GuestBrowsingTest extends AppTestBase {

    @Test
    public void guestBrowsesCardsAndActingOnOneLeadsToLogin() {
        LaunchActivity launch = launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        // Gives the launch screen a second on the app clock before its agreement dialog is
        // answered.
        idle(1000);
        click(text(launch, "同意"));
        // the register flow opens over the guest screen
        EntranceActivity entrance = openStarted(EntranceActivity.class);
        // The card name is filled in later, so the wait needs non-empty text and not just the
        // view.
        waitUntil("cards", () -> entrance.findViewById(R.id.tv_name) != null
                && ((TextView) entrance.findViewById(R.id.tv_name)).getText().length() > 0);
        TextView name = entrance.findViewById(R.id.tv_name);
        assertTrue(server.state().users.values().stream().anyMatch(u -> u.name.contentEquals(name.getText())));
        View card = name;
        while (card.getId() != R.id.root) card = (View) card.getParent();
        click(card);
        text(entrance, "登录后才能使用此功能，是否去登录？");
        click(text(entrance, "去登录"));
        openStarted(LoginCodeActivity.class);
    }
}

/*
 * Opens the follows list from the Mine tab and checks it against the stub server's users. 10001
 * appears in follows, fans and friends; 10003 appears in follows only. The test then switches to
 * the fans and friends tabs and opens a friend's profile. Finally it searches the follows tab and
 * unfollows from there, checking that the row goes and that the server's follow map loses the
 * entry.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.mine.MineTestBase;

import org.junit.Test;

import stubserver.State;

/** Follows, fans and friends from the Mine tab: lists, search, follow toggle, tap to a profile. */
public class RelationTest extends MineTestBase {

    @Test
    public void listsSearchesTogglesAndOpensProfiles() {
        openMine("13800000002");
        State.User mutual = server.state().user(10001), followed = server.state().user(10003);
        click(main, R.id.ll_1);
        RelationActivity a = openStarted(RelationActivity.class);
        waitUntil("my follows", () -> onScreen(root(a), followed.name) != null && onScreen(root(a), mutual.name) != null);
        // In the follows tab, the row's button shows the followed state.
        assertEquals("已关注", ((android.widget.TextView) row(a, followed.name, R.id.root).findViewById(R.id.tv_focus)).getText().toString());

        tab(a, "粉丝");
        waitUntil("my fans", () -> onScreen(root(a), mutual.name) != null);
        // 10003 is followed but does not follow back, so he is not a fan.
        assertNull(onScreen(root(a), followed.name));
        tab(a, "好友");
        waitUntil("my friends", () -> onScreen(root(a), mutual.name) != null);
        click(row(a, mutual.name, R.id.root));
        // The profile is opened with the user id passed as a string extra.
        assertEquals(String.valueOf(mutual.id), started(InfoDetailActivity.class).getStringExtra("id"));

        tab(a, "关注");
        ((EditText) a.findViewById(R.id.et)).setText(followed.name);
        ((EditText) a.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search runs through the keyboard's search action. The filtered list is taken as
        // shown once the mutual user is gone.
        waitUntil("search result", () -> onScreen(root(a), mutual.name) == null);
        assertNotNull(onScreen(root(a), followed.name));

        click(row(a, followed.name, R.id.root).findViewById(R.id.tv_focus));
        waitUntil("unfollowed", () -> onScreen(root(a), followed.name) == null);
        // Unfollowing must remove the row and also the entry in the server's follow map.
        assertFalse(me.follows.containsKey(followed.id));
    }
}

/*
 * Drives the swipe-match screen from the star sky through the card panel's touch handling and
 * checks the votes on the stub server, where a like is stored as 1 and a dislike as 2, whether it
 * comes from a button or a swipe. press and swipe build raw MotionEvents because the buttons and
 * the panel act on touch. topName reads the top card after letting animations settle.
 * SwipePaywallTest imports press and topName from here.
 */
package com.belnetec.quicklove.ui.index.haonan;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.common.uploadhead.UploadHeadActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.cardslidepanel.CardSlidePanel;

import org.junit.Test;

import stubserver.State;

/** Swipe matching from the star sky: cards, like / dislike by button and swipe, rewind, next page, face check, search. */
public class SwipeMatchTest extends AppTestBase {

    @Test
    public void likeDislikeSwipeRewindNextPageFaceCheckAndSearch() {
        State.User me = loginAs("13800000002");
        // Cleared before launch, so the face check shows its upload prompt when the screen opens.
        me.facePass = 0;
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class);
        click(main, R.id.ll1);
        SubHaoNan1Activity sub = openStarted(SubHaoNan1Activity.class);
        SubHaoNan1FragmentNew f = (SubHaoNan1FragmentNew) sub.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        waitUntil("cards", () -> f.slidePanel.getChildCount() > 0);
        // no real face on file: the upload prompt leads to the upload screen
        click(text(sub, "上传真实头像"));
        openStarted(UploadHeadActivity.class);
        click(text(sub, "暂不上传"));
        // The first card is user 10001, so the four votes below fall on 10001, 10003, 10004 and
        // 10005 in turn.
        assertEquals(server.state().user(10001).name, topName(f.slidePanel));
        press(f.iv_like);
        press(f.iv_dislike);
        swipe(f.slidePanel, -1);
        swipe(f.slidePanel, 1);
        // The order is like, dislike, left swipe, right swipe: the left swipe is stored as 2 and
        // the right swipe as 1.
        waitUntil("four votes", () -> me.votes.size() == 4);
        assertEquals(Integer.valueOf(1), me.votes.get(10001L));
        assertEquals(Integer.valueOf(2), me.votes.get(10003L));
        assertEquals(Integer.valueOf(2), me.votes.get(10004L));
        assertEquals(Integer.valueOf(1), me.votes.get(10005L));
        // Refresh rewinds to the last card voted on, 10005, which is back on top.
        click(sub, R.id.iv_refresh);
        assertEquals(server.state().user(10005).name, topName(f.slidePanel));
        // swiping on to the end of the first page of ten fetches the next page
        for (int i = 0; i < 9; i++) {
            press(f.iv_dislike);
        }
        waitUntil("next page", () -> f.slidePanel.getAdapter().getCount() > 10);
        // the filter menu leads to the user search
        click(text(sub, "筛选"));
        waitUntil("filter", () -> findText(root(sub), "搜索用户") != null);
        click(root(sub).findViewById(R.id.ll_search_user));
        State.User wanted = server.state().user(10040);
        EditText et = root(sub).findViewById(R.id.et);
        et.setText(wanted.name);
        // Action code 3 is the IME search action.
        et.onEditorAction(3);
        // The result list sits two levels above the search field, in the same popup.
        View list = ((View) et.getParent().getParent()).findViewById(R.id.recyclerView);
        waitUntil("search result", () -> findText(list, wanted.name) != null);
        // The click goes to the result row's root, where its listener is.
        click(ancestor(findText(list, wanted.name), R.id.root));
        InfoDetailActivity detail = openStarted(InfoDetailActivity.class);
        assertEquals(String.valueOf(wanted.id), detail.getIntent().getStringExtra("id"));
    }

    static String topName(CardSlidePanel panel) {
        // Waits 400 ms on the app clock so card animations end; the last child is the card drawn
        // on top.
        idle(400);
        View top = panel.getChildAt(panel.getChildCount() - 1);
        return ((TextView) top.findViewById(R.id.tv_name)).getText().toString();
    }

    /** A finger down and up on a button that acts on touch. */
    static void press(View v) {
        // Both events share one down time, with the up 50 ms later at the same point (5, 5), so
        // the view sees a tap.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle(100);
    }

    /** Drags the top card sideways (1 right, -1 left) past a quarter of the panel. */
    static void swipe(CardSlidePanel panel, int dir) {
        long t = SystemClock.uptimeMillis();
        float x = panel.getWidth() / 2f, y = panel.getHeight() / 2f;
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves of a tenth of the width each take the finger half the width across, past the
        // quarter the panel needs. For a 1000-pixel panel, the moves land 100 to 500 pixels from
        // the centre, and the up lands at 500.
        for (int i = 1; i <= 5; i++) {
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x + dir * i * panel.getWidth() / 10f, y, 0));
        }
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x + dir * panel.getWidth() / 2f, y, 0));
        idle(100);
    }
}

/*
 * Opens the Mine tab for a user who holds a paid one-month order. It checks the follow and fan
 * counts against the server state, along with the intro, height, picture count and member icon. It
 * then sends an invite through the QQ share and checks that each entry opens its screen. opens
 * clears earlier starts and waits out the tap guard before each tap.
 */
package com.belnetec.quicklove.ui.index.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Activity;
import com.belnetec.quicklove.ui.index.base.photoalbum.PhotoAlbumActivity;
import com.belnetec.quicklove.ui.index.common.member.MemberActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.mine.about.AboutActivity;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackActivity;
import com.belnetec.quicklove.ui.index.mine.relation.RelationActivity;
import com.belnetec.quicklove.ui.index.mine.setting.SettingActivity;

import org.junit.Test;

import stubserver.State;

/** The Mine tab shows the user's profile and leads to the other Mine screens. */
public class MineTest extends MineTestBase {

    @Test
    public void showsProfileInvitesAndLeadsToItsScreens() throws Exception {
        State.User u = server.state().userByPhone("13800000001");
        synchronized (server.state()) {
            // A paid one-month order dated now makes the user a member, shown by the member icon
            // checked below.
            State.Order paid = new State.Order();
            paid.userId = u.id;
            paid.months = 1;
            paid.time = server.state().now();
            paid.paid = true;
            server.state().orders.add(paid);
        }
        openMine("13800000001");
        // Fans are the users whose follows map holds this user's id.
        long fans = server.state().users.values().stream().filter(o -> o.follows.containsKey(me.id)).count();
        assertEquals(String.valueOf(me.follows.size()), ((android.widget.TextView) main.findViewById(R.id.tv_a_1)).getText().toString());
        assertEquals(String.valueOf(fans), ((android.widget.TextView) main.findViewById(R.id.tv_a_2)).getText().toString());
        text(main, me.intro);
        text(main, me.height + "cm");
        // The photo strip holds one child view per stored picture.
        assertEquals(me.pictures.size(), ((ViewGroup) main.findViewById(R.id.ll_imgs)).getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_member).getVisibility());

        // invite: the code from the server goes out through the QQ stand-in
        click(text(main, "邀请好友"));
        click(text(main, "QQ"));
        waitUntil("QQ share", () -> "分享完成".equals(lastToast()));

        opens(main.findViewById(R.id.ll_top), InfoDetailActivity.class);
        opens(main.findViewById(R.id.fbl_tag), PersonInfo1Activity.class);
        opens(main.findViewById(R.id.ll_imgs), PhotoAlbumActivity.class);
        opens(main.findViewById(R.id.ll_2), RelationActivity.class);
        opens(main.findViewById(R.id.iv_member_now), MemberActivity.class);
        opens(text(main, "意见反馈"), FeedbackActivity.class);
        opens(text(main, "设置"), SettingActivity.class);
        opens(text(main, "关于我们"), AboutActivity.class);
    }

    private void opens(View entry, Class<? extends Activity> screen) throws InterruptedException {
        // The pause has to outlast the tap guard, or the tap on feedback, settings or about would
        // be dropped.
        Thread.sleep(850); // feedback, settings and about guard taps by the wall clock
        // Drains the queue of started intents, so the check that follows only sees what this tap
        // starts.
        while (nextStarted() != null) {
            // earlier starts are not this entry's
        }
        click(entry);
        started(screen);
    }
}

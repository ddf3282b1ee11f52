/*
 * Exercises the profile screen over the stub server: another user's profile reached from the
 * follow list, and one's own reached from the Mine tab. The first test unfollows, opens chat,
 * shares, reports and blocks, checking each step in the server's user maps, the started intents or
 * a toast. The second deletes a post and replaces the cover picture. Both rely on MineTestBase for
 * login, the main screen and the current user.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.belnetec.erp.im_easeui.EaseConstant;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Activity;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportActivity;
import com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity;
import com.belnetec.quicklove.ui.index.mine.MineTestBase;
import com.belnetec.quicklove.ui.index.mine.relation.RelationActivity;
import com.belnetec.quicklove.wxapi.WXEntryActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;

import org.junit.Test;

import java.io.File;

import stubserver.State;

/** A user's profile, another's (follow, chat, share, block, report) and one's own (posts, cover). */
public class InfoDetailTest extends MineTestBase {

    @Test
    public void othersProfileFollowsSharesBlocksAndReports() {
        // Registers a package under this name with Robolectric's package manager, so the app finds
        // the share target installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        openMine("13800000002");
        State.User her = server.state().user(10001);
        click(main, R.id.ll_1);
        RelationActivity follows = openStarted(RelationActivity.class);
        waitUntil("her in my follows", () -> findText(root(follows), her.name) != null);
        // Her profile is opened from the follow list, which stays behind and is checked again
        // after the unfollow.
        click(row(follows, her.name, R.id.root));
        InfoDetailActivity a = openStarted(InfoDetailActivity.class);
        waitUntil("her profile", () -> findText(root(a), her.name) != null);
        text(a, "女生");
        text(a, her.height + "cm");
        // The posts tab is found by its content description, not by its text.
        click(described(a, "动态"));
        waitUntil("her posts", () -> containing(root(a), "今天天气真好，出去走走") != null);

        // She starts out followed, so a tap on the followed button unfollows her, and her id
        // leaves the server's follow map.
        click(text(a, "已关注"));
        waitUntil("unfollowed", () -> findText(root(a), "+关注") != null);
        assertFalse(me.follows.containsKey(her.id));
        // the follow list behind reloads on the change
        waitUntil("gone from my follows", () -> onScreen(root(follows), her.name) == null);

        click(a, R.id.iv_chat);
        // The chat intent carries her sn as the user id extra, not her numeric id.
        assertEquals(her.sn(), started(ChatUserActivity.class).getStringExtra(EaseConstant.EXTRA_USER_ID));

        menu(a, R.id.action_setting);
        click(text(a, "微信好友"));
        started(WXEntryActivity.class);
        menu(a, R.id.action_setting);
        click(text(a, "QQ"));
        // This share option starts no activity and ends with a toast, so the test waits for that
        // toast.
        waitUntil("QQ share", () -> "分享完成".equals(lastToast()));
        menu(a, R.id.action_setting);
        click(text(a, "举报"));
        assertEquals(String.valueOf(her.id), started(UserReportActivity.class).getStringExtra("user_id"));

        menu(a, R.id.action_setting);
        click(text(a, "拉黑"));
        waitUntil("blocked", () -> "该用户已拉入黑名单".equals(lastToast()));
        assertTrue(me.blocks.containsKey(her.id));
        // her messages no longer reach this phone
        EMServer.deliver(her.sn(), EMMessage.createTxtSendMessage("在吗", me.sn()));
        idle(100);
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Test
    public void ownProfileDeletesPostAndChangesCover() throws Exception {
        File cover = photoOnPhone("cover.png");
        openMine("13800000001");
        // Takes any seeded post of the current user; get() throws if the seed gives this user
        // none.
        State.Post post = server.state().posts.values().stream().filter(p -> p.userId == me.id).findFirst().get();
        click(main, R.id.ll_top);
        InfoDetailActivity a = openStarted(InfoDetailActivity.class);
        waitUntil("my profile", () -> findText(root(a), me.name) != null);

        click(described(a, "动态"));
        waitUntil("my post", () -> containing(root(a), post.content) != null);
        // The more button and then the change item of its menu delete the post, and the post is
        // gone from the server as well.
        click(a, R.id.iv_more);
        click(a, R.id.ll_change);
        waitUntil("post gone", () -> containing(root(a), post.content) == null);
        assertFalse(server.state().posts.containsKey(post.id));

        // A long press on the cover opens a menu titled for changing the cover, using the same
        // change item id.
        a.findViewById(R.id.iv_wallpaper).performLongClick();
        text(a, "更换封面");
        click(a, R.id.ll_change);
        // The picked file is uploaded, and the last path segment of the saved background URL must
        // name a stored upload.
        pickPhotos(a, cover);
        waitUntil("cover saved", () -> !me.background.isEmpty());
        assertTrue(server.state().uploads.containsKey(me.background.substring(me.background.lastIndexOf('/') + 1)));

        menu(a, R.id.action_setting);
        // On one's own profile the settings action starts the personal info screen.
        started(PersonInfo1Activity.class);
    }
}

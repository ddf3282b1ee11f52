/*
 * Shares one seeded post from the Discover feed four ways through its row's share menu and checks
 * the effect of each. The friend share goes through the friend picker and must leave a chat
 * message carrying the post's id, first image and the friend's name; WeChat, once its package is
 * installed, starts WXEntryActivity; and QQ and both of these raise the post's share count. The
 * repost opens the composer showing the original post and stores a new post whose shareId points
 * back to it. `share` is the step every case repeats: tap the row's share button, then the named
 * target.
 */
package com.belnetec.quicklove.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.addpost2.AddPost2Activity;
import com.belnetec.quicklove.ui.index.discover.FeedTestBase;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendActivity;
import com.belnetec.quicklove.wxapi.WXEntryActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;

import stubserver.State;

/** A post shared to a friend in chat, to WeChat and QQ, and reposted. */
public class ShareUtilTest extends FeedTestBase {
    /**
     * The feed row shows the topic tag before the content, so this is how the post's row reads,
     * not its content alone.
     */
    private static final String TITLE = "#旅行日记 新买的相机试拍";

    @Test
    public void shareToFriendWeChatQqAndRepost() throws Exception {
        State.Post post = server.state().posts.values().stream().filter(p -> p.content.equals("新买的相机试拍")).findFirst().get();
        State.User friend = server.state().user(10001);
        IndexHaoNanAppActivity main = openDiscover("13800000002", 2);
        // to a friend: pick 10001 (mutual follow), confirm, a share message goes to the chat
        share(main, "好友");
        SelectedFriendActivity pick = openStarted(SelectedFriendActivity.class);
        tap(rowWith(pick, friend.name));
        returnResult(main, pick);
        click(text(main, "发送"));
        // Each share is counted on the server, so the count is what shows the send went through.
        waitUntil("share counted", () -> post.shares.size() == 1);
        EMMessage msg = EMClient.getInstance().chatManager().getConversation(friend.sn()).getLastMessage();
        assertEquals(friend.sn(), msg.getTo());
        assertTrue(msg.getBooleanAttribute("is_share", false));
        assertEquals(String.valueOf(post.id), msg.getStringAttribute("extra_share_id", ""));
        // The message's image is the first of the post's comma-separated resource URLs.
        assertEquals(post.resources.split(",")[0], msg.getStringAttribute("extra_share_image", ""));
        assertEquals(friend.name, msg.getStringAttribute("conversationTitle", ""));
        // WeChat (installed) and QQ
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Installing the package in the shadowed package manager is what makes WeChat appear
        // present to the app.
        shadowOf(app.getPackageManager()).installPackage(wx);
        share(main, "微信好友");
        started(WXEntryActivity.class);
        share(main, "QQ");
        // Three after the friend, WeChat and QQ shares, so each of them adds exactly one.
        waitUntil("shares counted", () -> post.shares.size() == 3);
        // repost: the composer carries the shared post
        share(main, "转发");
        AddPost2Activity compose = openStarted(AddPost2Activity.class);
        // The composer opens the picture selector on top of itself; cancelling it returns to the
        // composer with no photos picked.
        click(text(openStarted(PictureSelectorActivity.class), "取消"));
        assertEquals("新买的相机试拍", ((android.widget.TextView) compose.findViewById(R.id.tv_share_content)).getText().toString());
        type(compose, R.id.et_content, "推荐");
        click(compose, R.id.tv_publish);
        // The repost is recognised by its shareId equal to the original's id together with the
        // typed text.
        waitUntil("repost stored", () -> server.state().posts.values().stream().anyMatch(p -> p.shareId == post.id && p.content.equals("推荐")));
    }

    private void share(IndexHaoNanAppActivity main, String where) {
        click(rowWith(main, TITLE).findViewById(R.id.tv_share));
        tap(text(main, where));
    }
}

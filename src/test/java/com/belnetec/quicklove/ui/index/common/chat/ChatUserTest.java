/*
 * Tests the one-to-one chat screen, with EMServer playing the other phone. deliver puts a message
 * in the user's inbox, messages returns what a side holds for a conversation, and block is applied
 * from the peer's side against the user. openChat opens the screen as a profile does and waits for
 * its VIP request. send types text and presses send, and last reads the latest message that
 * reached the peer. The tests cover the Messages-tab unread badge, the sender attributes on
 * outgoing messages, picture, location and share bubbles, following, the blacklist banner, and the
 * per-server-day limit of five peers for a non-VIP account.
 */
package com.belnetec.quicklove.ui.index.common.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.EMUtils;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.common.baidulocal.BaiduMapNavActivity;
import com.belnetec.quicklove.ui.index.common.baidulocal.LocationActivity;
import com.belnetec.quicklove.ui.index.common.member.MemberActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1Activity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.badgeview.QBadgeView;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.luck.picture.lib.PictureSelectorActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.State;

/** Chatting with another user (the other phone is played by EMServer.deliver). */
public class ChatUserTest extends AppTestBase {

    /** A text message as the peer's chat screen sends it, with the attributes it sets. */
    public static EMMessage fromPeer(State.User peer, State.User me, String text) {
        // The message is addressed to me.sn(). username and headImageUrl carry the sender's own
        // name and avatar, while otherNickName and otherHeaderImage carry the receiver's; the
        // app's outgoing messages are checked for the same mapping below. result is an int 0 and
        // vipEndline a long 0.
        EMMessage m = EMMessage.createTxtSendMessage(text, me.sn());
        m.setAttribute("username", peer.name);
        m.setAttribute("headImageUrl", peer.headImg);
        m.setAttribute("otherNickName", me.name);
        m.setAttribute("otherHeaderImage", me.headImg);
        m.setAttribute("result", 0);
        m.setAttribute("vipEndline", 0L);
        return m;
    }

    /** The unread badge of the Messages-tab row that shows this label. */
    public static int unread(View label) {
        // Walks up to the row's ll_root, finds its fl_img view and reads the QBadgeView kept in
        // that view's tag; the cast fails if the tag holds anything else.
        return ((QBadgeView) ancestor(label, R.id.ll_root).findViewById(R.id.fl_img).getTag()).getBadgeNumber();
    }

    private static EMMessage last(State.User owner, State.User peer) {
        List<EMMessage> list = EMServer.messages(owner.sn(), peer.sn());
        // Returns the latest message in the list EMServer keeps for owner's conversation with
        // peer, or null when there is none. last(peer, me) is therefore what reached the peer from
        // this user.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Opens the chat with u as the profile's chat button does. */
    private ChatUserActivity openChat(State.User me, State.User u) {
        Intent i = EMUtils.getIMChatIntent(u.sn(), me.headImg, me.name, u.headImg, u.name, me.sn(), me.sn());
        // The same result and vipEndline values that fromPeer sets.
        i.putExtra("result", 0);
        i.putExtra("vipEndline", 0L);
        ChatUserActivity chat = launch(ChatUserActivity.class, i.setClass(app, ChatUserActivity.class));
        waitForRequests(); // the VIP check
        return chat;
    }

    private static void send(ChatUserActivity chat, String text) {
        type(chat, R.id.ease_et_sendmessage, text);
        click(chat, R.id.ease_btn_send);
    }

    @Test
    public void chatBothWaysFromMessagesTab() {
        State.User me = loginAs("13800000002");
        State.User peer = server.state().user(10003);
        EMServer.deliver(peer.sn(), fromPeer(peer, me, "你好"));
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class,
                new Intent(app, IndexHaoNanAppActivity.class).putExtra("showChat", true));
        // The message delivered before launch shows as one unread on the peer's row.
        assertEquals(1, unread(text(main, peer.name)));

        click(ancestor(text(main, peer.name), R.id.ll_root));
        ChatUserActivity chat = openStarted(ChatUserActivity.class);
        text(chat, "你好");
        send(chat, "在吗");
        text(chat, "在吗");
        EMMessage got = last(peer, me);
        assertEquals("在吗", ((com.hyphenate.chat.EMTextMessageBody) got.getBody()).getMessage());
        assertEquals(me.name, got.getStringAttribute("username", null));
        assertEquals(me.headImg, got.getStringAttribute("headImageUrl", null));
        assertEquals(peer.name, got.getStringAttribute("otherNickName", null));
        assertEquals(peer.headImg, got.getStringAttribute("otherHeaderImage", null));
        // The test expects the int attribute result to read back as the string "0".
        assertEquals("0", got.getStringAttribute("result", null));

        EMServer.deliver(peer.sn(), fromPeer(peer, me, "在的"));
        text(chat, "在的");
        // Messages that arrive while the chat is open are read there; only the one delivered after
        // closing counts, so the badge shows 1 again.
        close(chat);
        EMServer.deliver(peer.sn(), fromPeer(peer, me, "人呢"));
        waitUntil("the last message in the list", () -> findText(root(main), "人呢") != null);
        assertEquals(1, unread(text(main, peer.name)));
    }

    @Test
    public void picturesLocationsAndBubbles() throws Exception {
        State.User me = loginAs("13800000002");
        State.User peer = server.state().user(10003);
        // A 20x20 PNG is written into DCIM and later found in the picker by a content description
        // equal to its absolute path.
        File pic = new File(Environment.getExternalStorageDirectory(), "DCIM/a.png");
        pic.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.05);
        here.setTime(System.currentTimeMillis());
        // The phone's fix; the location picker's send must carry its latitude, 22.54.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ChatUserActivity chat = openChat(me, peer);

        click(chat, R.id.ease_btn_more);
        click((View) text(chat, "图片").getParent());
        PictureSelectorActivity picker = openStarted(PictureSelectorActivity.class);
        click(findDescribed(root(picker), pic.getAbsolutePath()));
        returnResult(chat, picker);
        assertEquals(EMMessage.Type.IMAGE, last(peer, me).getType());
        assertEquals(me.name, last(peer, me).getStringAttribute("username", null));

        click(chat, R.id.ease_btn_more);
        click((View) text(chat, "位置").getParent());
        LocationActivity picked = openStarted(LocationActivity.class);
        click(picked, R.id.tv_send);
        returnResult(chat, picked);
        EMLocationMessageBody where = (EMLocationMessageBody) last(peer, me).getBody();
        assertEquals(22.54, where.getLatitude(), 1e-6);
        assertEquals(me.name, last(peer, me).getStringAttribute("username", null));

        // the peer's picture and location arrive; the location opens on the map
        EMMessage picture = EMMessage.createImageSendMessage(pic.getAbsolutePath(), false, me.sn());
        picture.setAttribute("headImageUrl", peer.headImg);
        EMServer.deliver(peer.sn(), picture);
        EMMessage place = EMMessage.createLocationSendMessage(23.13, 113.26, "广州塔", me.sn());
        place.setAttribute("headImageUrl", peer.headImg);
        EMServer.deliver(peer.sn(), place);
        waitUntil("the peer's place", () -> findText(root(chat), "[位置]广州塔") != null);
        ListView rows = chat.findViewById(R.id.ease_message_list);
        // The place was delivered last, so the second-to-last visible row holds the peer's
        // picture; tapping its bubble must show the image viewer.
        click(rows.getChildAt(rows.getChildCount() - 2).findViewById(R.id.ease_bubble));
        assertTrue(findShown(root(chat), ImageViewerPopupView.class));
        click(ancestor(text(chat, "[位置]广州塔"), R.id.ease_bubble));
        BaiduMapNavActivity map = openStarted(BaiduMapNavActivity.class);
        assertEquals(113.26, map.getIntent().getDoubleExtra("lon", 0), 1e-6);
        assertEquals(23.13, map.getIntent().getDoubleExtra("lat", 0), 1e-6);

        long post = server.state().posts.keySet().iterator().next();
        EMMessage share = fromPeer(peer, me, "看看这条动态");
        // is_share with extra_share_id makes this text message a post share, whose bubble opens
        // that post's detail with the id as a string extra.
        share.setAttribute("is_share", true);
        share.setAttribute("extra_share_id", String.valueOf(post));
        EMServer.deliver(peer.sn(), share);
        click(ancestor(text(chat, "看看这条动态"), R.id.ease_bubble));
        assertEquals(String.valueOf(post), openStarted(PostDetailActivity.class).getIntent().getStringExtra("id"));

        click(chat, R.id.tv_toolbar_title);
        assertEquals(String.valueOf(peer.id), openStarted(InfoDetailActivity.class).getIntent().getStringExtra("id"));
    }

    /**
     * Depth-first search for a view of the given class that is shown, meaning it and all its
     * ancestors are visible.
     */
    private static boolean findShown(View v, Class<?> kind) {
        if (kind.isInstance(v) && v.isShown()) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (findShown(((android.view.ViewGroup) v).getChildAt(i), kind)) return true;
            }
        }
        return false;
    }

    @Test
    public void followBarAndBlacklistBanner() {
        State.User me = loginAs("13800000002");
        State.User peer = server.state().user(10020);
        InfoDetailActivity profile = launch(InfoDetailActivity.class,
                new Intent(app, InfoDetailActivity.class).putExtra("id", String.valueOf(peer.id)));
        waitUntil("the profile", () -> findText(root(profile), peer.name) != null);
        click(profile, R.id.iv_chat);
        ChatUserActivity chat = openStarted(ChatUserActivity.class);
        text(chat, peer.name);
        waitUntil("the follow bar", () -> chat.findViewById(R.id.layout_follow).isShown());
        click(chat, R.id.tv_btn_follow);
        waitUntil("the follow", () -> "关注成功".equals(lastToast()));
        assertTrue(me.follows.containsKey(peer.id));
        assertFalse(chat.findViewById(R.id.layout_follow).isShown());

        // After the block, the send shows the blacklist notice in the chat and nothing reaches the
        // peer, so last returns null.
        EMServer.block(peer.sn(), me.sn());
        send(chat, "你好");
        text(chat, "您已被该用户拉入黑名单了");
        assertNull(last(peer, me));
    }

    /** Opens the swipe screen, which keeps the server's time the day counters go by. */
    private void learnServerDay(long epochSeconds) {
        // Sets the stub server's clock, then opens the swipe screen, whose requests make the app
        // store the server time. The wait passes once the stored value, in milliseconds, is within
        // 60 seconds of the requested one.
        server.setNow(epochSeconds);
        launch(SubHaoNan1Activity.class);
        waitUntil("the server time", () -> Math.abs(UserShared.with().getRealServerTime() / 1000 - epochSeconds) < 60);
    }

    private boolean canMessage(State.User me, State.User u) {
        // Counts what the peer holds from this user before and after one send, so a refused send
        // shows as no change. Only a chat that sent is closed; a refused one stays open behind
        // later screens.
        int before = EMServer.messages(u.sn(), me.sn()).size();
        ChatUserActivity chat = openChat(me, u);
        send(chat, "hi");
        boolean sent = EMServer.messages(u.sn(), me.sn()).size() > before;
        if (sent) close(chat);
        return sent;
    }

    @Test
    public void nonVipMessagesAtMostFivePeersPerServerDay() {
        State.User me = loginAs("13800000002");
        long day = 1924992000L + 12 * 3600; // 2031-01-01 12:00 UTC
        learnServerDay(day);
        // Five distinct peers, ids 10010 to 10014, use up the day's allowance, so the sixth
        // distinct peer is refused.
        for (long id = 10010; id < 10015; id++) {
            assertTrue(canMessage(me, server.state().user(id)));
        }
        State.User sixth = server.state().user(10020);
        ChatUserActivity blocked = openChat(me, sixth);
        send(blocked, "hi");
        // The refused message never reaches the peer, and the chat offers membership; following
        // that offer opens the membership screen and finishes the chat.
        assertNull(last(sixth, me));
        click(text(blocked, "开通会员"));
        openStarted(MemberActivity.class);
        assertTrue(blocked.isFinishing());
        // a peer already counted today may still be messaged
        assertTrue(canMessage(me, server.state().user(10010)));

        // a VIP (paid here by the test) has no limit
        State.Order paid = new State.Order();
        // The order is added under the state's monitor. paid is later cleared on the same object,
        // so the next check sees no paid order and refuses 10021, a seventh distinct peer that
        // day.
        paid.userId = me.id;
        paid.months = 1;
        paid.time = server.state().now();
        paid.paid = true;
        synchronized (server.state()) {
            server.state().orders.add(paid);
        }
        assertTrue(canMessage(me, sixth));
        paid.paid = false;
        assertFalse(canMessage(me, server.state().user(10021)));

        // the next server day starts a new count
        learnServerDay(day + 86400);
        assertTrue(canMessage(me, server.state().user(10021)));
    }
}

package com.belnetec.quicklove.base.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.tools.NotificationUtil;
import com.belnetec.quicklove.tools.update.OpenUrlUtils;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountActivity;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.common.launch.LaunchActivity;
import com.belnetec.quicklove.ui.index.common.registnew.RegistNewActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;
import stubserver.State;

/** The push registration reaches the server at login; a click on a push notification opens its target. */
public class PushClickTest extends AppTestBase {

    @Test
    public void loginRegistersForPushAndCommentNotificationOpensThePost() {
        LaunchActivity first = launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        click(text(first, "同意"));
        click(openStarted(RegistNewActivity.class), R.id.ll_login);
        LoginAccountActivity login = openStarted(LoginAccountActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.v_next);
        openStarted(IndexHaoNanAppActivity.class);
        State.User me = server.state().userByPhone("13800000001");
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
        assertEquals(JPushInterface.getRegistrationID(app), me.pushCode);

        // someone commented on the user's post; the push service shows it, the user taps it
        State.Post post = server.state().posts.values().stream().filter(p -> p.userId == me.id).findFirst().get();
        State.Comment comment = server.state().comments.values().stream().filter(c -> c.postId == post.id).findFirst().get();
        Intent click = OpenUrlUtils.getIntent(app, "id=" + post.id + "&cid=" + comment.id, "", 2, comment.time);
        PendingIntent pi = NotificationUtil.getInstance().getPendingIntentWithBroadcast(app, click);
        NotificationUtil.getInstance().showNotification(app, NotificationUtil.CHANNEL_ID_BASIC, 1, "评论了你的动态", comment.content, pi);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        openStarted(LaunchActivity.class);
        PostDetailActivity detail = openStarted(PostDetailActivity.class);
        waitUntil("post shown", () -> findText(root(detail), post.content) != null);
        assertEquals(String.valueOf(comment.id), detail.getIntent().getStringExtra("cid"));
    }

    private static String route(Intent i) {
        StringBuilder sb = new StringBuilder(i.getStringExtra("_activity").replaceAll(".*\\.", ""));
        for (String k : new String[]{"strUrl", "id", "cid"}) {
            if (i.hasExtra(k)) sb.append(' ').append(k).append('=').append(i.getStringExtra(k));
        }
        return sb.toString();
    }

    @Test
    public void openUrlRoutesEachNoticeKind() {
        assertEquals("BridgeX5WebActivity strUrl=http://h/a.html", route(OpenUrlUtils.getIntent(app, "strUrl=http://h/a.html&open_web=1", "", 1, 0)));
        assertEquals("BridgeX5WebActivity strUrl=http://h/a.html", route(OpenUrlUtils.getIntent(app, "open_web=1&strUrl=http://h/a.html", "", 2, 0)));
        assertEquals("BridgeX5WebActivity strUrl=http://h/a?x=1", route(OpenUrlUtils.getIntent(app, "strUrl=http://h/a?x=1&open_web=1", "", 1, 0)));
        assertEquals("PostDetailActivity id=7 cid=9", route(OpenUrlUtils.getIntent(app, "id=7&cid=9", "", 2, 5)));
        assertEquals(5L, OpenUrlUtils.getIntent(app, "id=7&cid=9", "", 2, 5).getLongExtra("plTime", 0));
        assertEquals("RemindMessageActivity", route(OpenUrlUtils.getIntent(app, "id=7", "", 2, 0)));
        assertEquals("AttentionMessageActivity id=12", route(OpenUrlUtils.getIntent(app, "from=3&id=12", "", 3, 0)));
        assertEquals("AttentionMessageActivity", route(OpenUrlUtils.getIntent(app, "id=12", "", 3, 0)));
        assertEquals("SystemMessageActivity", route(OpenUrlUtils.getIntent(app, "", "", 1, 0)));
        assertEquals("IndexHaoNanAppActivity", route(OpenUrlUtils.getIntent(app, "", "", 9, 0)));
        // every target is a screen of the app, opened through the receiver
        for (String args : new String[]{"strUrl=x&open_web=1", "id=7&cid=9", "id=7"}) {
            Intent i = OpenUrlUtils.getIntent(app, args, "", 2, 0);
            assertEquals(NotificationReceiver.class.getName(), i.getComponent().getClassName());
            assertFalse(app.getPackageManager().queryIntentActivities(new Intent().setClassName(app, i.getStringExtra("_activity")), 0).isEmpty());
        }
    }
}

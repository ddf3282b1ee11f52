/*
 * Both tests start from the Mine tab and reach the block list through the settings page. They set
 * up blocks by writing straight into the stub server's state and then check the list against it.
 * The first test unblocks one user and checks both the server and the chat client. The second test
 * makes page loads fail by removing a user from the server while the list is open. It then
 * restores the user and retries.
 */
package com.belnetec.quicklove.ui.index.mine.block;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.mine.MineTestBase;
import com.belnetec.quicklove.ui.index.mine.setting.SettingActivity;
import com.hyphenate.chat.EMClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;

import org.junit.Test;

import stubserver.State;

/** The block list from the settings: a blocked user is listed and can be taken off it. */
public class BlockTest extends MineTestBase {

    @Test
    public void listsBlockedUserAndUnblocks() throws Exception {
        openMine("13800000002");
        State.User him = server.state().user(10004);
        // Every change to the server state in these tests is made while holding its lock.
        synchronized (server.state()) {
            me.blocks.put(him.id, server.state().now());
        }
        // The block is also put into the chat client's own blacklist. The message delivered at the
        // end can only get through if unblocking removes him there as well as on the server.
        EMClient.getInstance().contactManager().addUserToBlackList(him.sn(), true);
        click(text(main, "设置"));
        SettingActivity settings = openStarted(SettingActivity.class);
        click(text(settings, "黑名单"));
        BlockActivity a = openStarted(BlockActivity.class);
        waitUntil("blocked user listed", () -> findText(root(a), him.name) != null);

        click(text(a, "移除"));
        waitUntil("list emptied", () -> findText(root(a), him.name) == null);
        // Removing the row is not enough: the server's block map must be empty too.
        assertTrue(me.blocks.isEmpty());
        // his messages reach this phone again
        EMServer.deliver(him.sn(), EMMessage.createTxtSendMessage("你好", me.sn()));
        // An unread count of exactly one shows that his message was let through.
        waitUntil("his message", () -> EMClient.getInstance().chatManager().getUnreadMessageCount() == 1);
    }

    @Test
    public void failedNextPageLoadsOnRetry() {
        openMine("13800000002");
        // 21 blocked users: a page of 20, then one more; his account is gone while the next page is asked for
        synchronized (server.state()) {
            // Ids 10010 to 10030 inclusive are 21 users. That is one more than the first page
            // holds.
            for (long id = 10010; id <= 10030; id++) me.blocks.put(id, server.state().now());
        }
        State.User last = server.state().user(10030);
        click(text(main, "设置"));
        click(text(openStarted(SettingActivity.class), "黑名单"));
        BlockActivity a = openStarted(BlockActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView_m);
        // The first page is taken as loaded once the adapter reports more than 20 items.
        waitUntil("first page", () -> list.getAdapter().getItemCount() > 20);
        synchronized (server.state()) {
            server.state().users.remove(last.id);
        }
        // Scrolling to the last item asks for the next page, and that request runs while 10030 is
        // missing.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("next page failed", () -> findText(root(a), "加载失败，点击重试") != null);
        synchronized (server.state()) {
            // He is put back before the retry, so the retried request succeeds and his name
            // appears.
            server.state().users.put(last.id, last);
        }
        View retry = text(a, "加载失败，点击重试");
        while (!retry.isClickable()) retry = (View) retry.getParent();
        click(retry);
        waitUntil("next page", () -> findText(root(a), last.name) != null);

        // a failed pull-to-refresh ends its spinner, so the list can be pulled again
        synchronized (server.state()) {
            // Removing the first blocked user makes the refresh fail.
            server.state().users.remove(10010L);
        }
        SmartRefreshLayout pull = a.findViewById(R.id.refreshLayout);
        // autoRefresh returns true only if a refresh actually started. Without this check, the
        // final isRefreshing check would pass even when nothing had happened.
        assertTrue(pull.autoRefresh());
        waitForRequests();
        assertFalse(pull.isRefreshing());
    }
}

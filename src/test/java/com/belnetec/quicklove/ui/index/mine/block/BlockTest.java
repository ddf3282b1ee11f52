package com.belnetec.quicklove.ui.index.mine.block;

import static org.junit.Assert.assertTrue;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.mine.MineTestBase;
import com.belnetec.quicklove.ui.index.mine.setting.SettingActivity;
import com.hyphenate.chat.EMClient;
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
        synchronized (server.state()) {
            me.blocks.put(him.id, server.state().now());
        }
        EMClient.getInstance().contactManager().addUserToBlackList(him.sn(), true);
        click(text(main, "设置"));
        SettingActivity settings = openStarted(SettingActivity.class);
        click(text(settings, "黑名单"));
        BlockActivity a = openStarted(BlockActivity.class);
        waitUntil("blocked user listed", () -> findText(root(a), him.name) != null);

        click(text(a, "移除"));
        waitUntil("list emptied", () -> findText(root(a), him.name) == null);
        assertTrue(me.blocks.isEmpty());
        // his messages reach this phone again
        EMServer.deliver(him.sn(), EMMessage.createTxtSendMessage("你好", me.sn()));
        waitUntil("his message", () -> EMClient.getInstance().chatManager().getUnreadMessageCount() == 1);
    }
}

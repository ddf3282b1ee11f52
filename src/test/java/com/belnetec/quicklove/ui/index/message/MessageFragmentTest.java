package com.belnetec.quicklove.ui.index.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.belnetec.quicklove.JobTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;

import org.junit.Test;

import stubserver.State;

public class MessageFragmentTest extends JobTestBase {

    @Test
    public void explore() {
        State.User me = loginAs("13800000002");
        State.User peer = server.state().user(10003);
        server.state().notice(me.id, peer.id, 3, peer.name + " 关注了你", "", "id=" + peer.id);
        EMMessage m = EMMessage.createTxtSendMessage("你好", me.sn());
        m.setAttribute("username", peer.name);
        m.setAttribute("headImageUrl", peer.headImg);
        EMServer.deliver(peer.sn(), m);
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class,
                new Intent(app, IndexHaoNanAppActivity.class).putExtra("showChat", true));
        idle(3000);
        waitUntil("rows", () -> findText(root(main), "关注消息") != null);
        waitUntil("chat row", () -> findText(root(main), peer.name) != null);
    }
}

/*
 * Checks that a search typed in the Messages tab finds a message the app did not load at start,
 * lists only the chats that match, and opens the chat at the found message's id.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg;

import static com.belnetec.quicklove.ui.index.common.chat.ChatUserTest.fromPeer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;

import org.junit.Test;

import stubserver.State;

/** A search from the Messages tab finds a chat message and opens the chat at it. */
public class SearchMsgTest extends AppTestBase {

    @Test
    public void searchOpensTheChatAtTheFoundMessage() {
        // The user is fetched without logging in, so all messages are on the chat stub before the
        // app starts.
        State.User me = server.state().userByPhone("13800000002");
        State.User peer = server.state().user(10003), other = server.state().user(10004);
        EMMessage found = EMServer.deliver(peer.sn(), fromPeer(peer, me, "周末一起去爬山吗"));
        // Thirty newer messages bury the match, so with only the newest message in memory the
        // search has to look further back.
        for (int k = 0; k < 30; k++) {
            EMServer.deliver(peer.sn(), fromPeer(peer, me, "普通消息" + k));
        }
        EMServer.deliver(other.sn(), fromPeer(other, me, "今天去游泳"));
        loginAs(me.phone); // the app starts with only the newest message of each chat in memory
        IndexHaoNanAppActivity main = launch(IndexHaoNanAppActivity.class,
                new Intent(app, IndexHaoNanAppActivity.class).putExtra("showChat", true));
        waitUntil("the chats", () -> findText(root(main), peer.name) != null);

        EditText box = main.findViewById(R.id.et_search);
        box.setText("爬山");
        // The keyboard's search action starts the search, which opens SearchMsgActivity.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchMsgActivity search = openStarted(SearchMsgActivity.class);
        text(search, peer.name);
        assertNull(findText(root(search), other.name));
        click(ancestor(text(search, "周末一起去爬山吗"), R.id.root));
        ChatUserActivity chat = openStarted(ChatUserActivity.class);
        // The chat is told which message to jump to through the extra_message_id_goto extra.
        assertEquals(found.getMsgId(), chat.getIntent().getStringExtra("extra_message_id_goto"));
        text(chat, peer.name);
        text(chat, "周末一起去爬山吗");
    }
}

package com.belnetec.quicklove.ui.index.message.chatmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnetec.quicklove.JobTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.tools.EMUtils;
import com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportActivity;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;

import org.junit.Test;

import stubserver.State;

public class ChatMoreTest extends JobTestBase {

    static EditText editText(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
            EditText e = editText(((ViewGroup) v).getChildAt(i)); if (e != null) return e; }
        return null;
    }

    @Test
    public void explore() {
        State.User me = loginAs("13800000002");
        State.User peer = server.state().user(10003);
        EMMessage m = EMMessage.createTxtSendMessage("你好", me.sn());
        m.setAttribute("username", peer.name);
        m.setAttribute("headImageUrl", peer.headImg);
        EMServer.deliver(peer.sn(), m);
        Intent i = EMUtils.getIMChatIntent(peer.sn(), me.headImg, me.name, peer.headImg, peer.name, me.sn(), me.sn());
        i.setClass(app, ChatUserActivity.class);
        ChatUserActivity chat = launch(ChatUserActivity.class, i);
        idle(500);
        click(text(chat, "更多"));
        ChatMoreActivity more = openStarted(ChatMoreActivity.class);
        idle(500);
        click(more, R.id.ll_remark);
        editText(root(more)).setText("小张");
        click(text(more, "确定"));
        idle(1000);
        System.out.println("REMARK " + peer.id + " " + me.remarks);
        text(chat, "小张");
        text(more, "小张");
        click(more, R.id.ll_empty_chat);
        click(text(more, "确定"));
        System.out.println("TOAST " + lastToast());
        System.out.println("EMPTY " + EMServer.messages(me.sn(), peer.sn()).size() + " shown " + (findText(root(chat), "你好") != null));
        click(more, R.id.ll_jb);
        Intent rep = null;
        UserReportActivity ra = openStarted(UserReportActivity.class);
        System.out.println("REPORT " + ra.getIntent().getStringExtra("user_id"));
        click(more, R.id.ll_block);
        click(text(more, "确定"));
        idle(1000);
        System.out.println("BLOCK " + me.blocks + " toast " + lastToast());
        EMServer.deliver(peer.sn(), EMMessage.createTxtSendMessage("还在吗", me.sn()));
        System.out.println("AFTERBLOCK " + EMServer.messages(me.sn(), peer.sn()).size());
        click(more, R.id.iv);
        InfoDetailActivity info = openStarted(InfoDetailActivity.class);
        System.out.println("INFO " + info.getIntent().getStringExtra("id"));
    }
}

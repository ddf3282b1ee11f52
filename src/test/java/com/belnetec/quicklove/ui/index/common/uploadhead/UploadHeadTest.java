/*
 * Clears the test user's avatar check, logs in and waits on the swipe screen for the prompt that
 * leads to UploadHeadActivity. A commit without a picture is refused and facePass stays 0. After
 * one photo is picked, the commit sets facePass to 1 and stores the file.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnetec.quicklove.ui.index.mine.MineTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1Activity;

import org.junit.Test;

import stubserver.State;

/**
 * A user without a checked real avatar is asked for one on the swipe screen and sends it;
 * a commit without a picture is refused.
 */
public class UploadHeadTest extends MineTestBase {

    @Test
    public void sendsRealAvatarWhenAsked() throws Exception {
        State.User me = server.state().userByPhone("13800000002");
        // The change is made while holding the lock of the state object.
        synchronized (server.state()) {
            me.facePass = 0;
        }
        loginAs(me.phone);
        SubHaoNan1Activity swipe = launch(SubHaoNan1Activity.class);
        waitUntil("real avatar prompt", () -> findText(root(swipe), "请上传真实头像") != null);
        click(text(swipe, "上传真实头像"));
        UploadHeadActivity a = openStarted(UploadHeadActivity.class);

        click(a, R.id.tv_commit);
        assertEquals("请上传图片", lastToast());
        assertEquals(0, me.facePass);

        click(a, R.id.add_img);
        pickPhotos(a, photoOnPhone("me.png"));
        click(a, R.id.tv_commit);
        waitUntil("sent", () -> "提交成功".equals(lastToast()) && a.isFinishing());
        assertEquals(1, me.facePass);
        // The upload key is the last path part of faceImg.
        assertTrue(server.state().uploads.containsKey(me.faceImg.substring(me.faceImg.lastIndexOf('/') + 1)));
    }
}

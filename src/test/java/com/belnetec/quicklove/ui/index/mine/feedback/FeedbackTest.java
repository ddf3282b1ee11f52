/*
 * Drives the feedback form opened from the Mine tab. The first test fills in the text, all three
 * contacts and two pictures, sends the form, and checks the stored feedback and the uploads it
 * refers to. The second test tries empty and overlong text, an overlong contact and too many
 * pictures. It checks that each is refused with a toast and that nothing reaches the server.
 */
package com.belnetec.quicklove.ui.index.mine.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.mine.MineTestBase;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** Feedback from the Mine tab: text, contacts, pictures, and the checks on them. */
public class FeedbackTest extends MineTestBase {

    @Test
    public void sendsFeedbackWithContactsAndPictures() throws Exception {
        File a = photoOnPhone("a.png"), b = photoOnPhone("b.png");
        FeedbackActivity f = openFeedback();
        type(f, R.id.et, "希望增加夜间模式");
        fill(f, R.id.ll_phone, "13912345678");
        fill(f, R.id.ll_qq, "12345");
        fill(f, R.id.ll_wx, "wx_me");
        click(f, R.id.iv_add);
        pickPhotos(f, a, b);
        click(f, R.id.commit);
        // Success needs both the thank-you toast and the activity finishing.
        waitUntil("sent", () -> "提交成功,感谢您的反馈～".equals(lastToast()) && f.isFinishing());
        State.Feedback saved = server.state().feedbacks.get(0);
        assertEquals(me.id, saved.userId);
        assertEquals("希望增加夜间模式", saved.content);
        // The three contacts are joined with spaces so that one assertion compares them all.
        assertEquals("13912345678 12345 wx_me", saved.phone + " " + saved.qq + " " + saved.wechat);
        // The stored images field is a comma-separated list of URLs, one per picked photo.
        assertEquals(2, saved.images.split(",").length);
        for (String url : saved.images.split(",")) {
            // The part after the last '/' of each URL is the uploaded file's key. For example,
            // ".../up/abc.png" gives "abc.png", which must be in the server's uploads.
            assertTrue(server.state().uploads.containsKey(url.substring(url.lastIndexOf('/') + 1)));
        }
    }

    @Test
    public void refusesMissingOrOverlongTextAndCapsContactsAndPictures() throws Exception {
        List<File> photos = new ArrayList<>();
        for (int i = 0; i < 9; i++) photos.add(photoOnPhone("p" + i + ".png"));
        FeedbackActivity f = openFeedback();
        // The upload count before any attempt. At the end it must be unchanged, so none of the
        // refused sends uploaded a picture.
        int uploads = server.state().uploads.size();
        click(f, R.id.commit);
        assertEquals("请输入反馈信息，字数不超过1000。", lastToast());

        fill(f, R.id.ll_qq, "1234567890123456789");
        // A 19-digit QQ number is typed, but only its first 15 digits must show, so the field caps
        // at 15 characters.
        text(f, "123456789012345");

        click(f, R.id.iv_add);
        pickPhotos(f, photos.toArray(new File[0]));
        click(f, R.id.iv_add);
        // After nine pictures, tapping add again is refused with the cap toast.
        assertEquals("最多上传9张图片", lastToast());

        click(f, R.id.commit);
        assertEquals("请输入反馈信息，字数不超过1000。", lastToast());
        // Builds 1001 copies of '字' by replacing the NULs of a fresh char array. That is one
        // character over the limit.
        type(f, R.id.et, new String(new char[1001]).replace('\0', '字'));
        // Toasts are cleared so that the same message checked next must come from this tap and not
        // the earlier one.
        org.robolectric.shadows.ShadowToast.reset();
        click(f, R.id.commit);
        assertEquals("请输入反馈信息，字数不超过1000。", lastToast());
        waitForRequests();
        assertEquals(uploads, server.state().uploads.size());
        assertTrue(server.state().feedbacks.isEmpty());
    }

    private FeedbackActivity openFeedback() {
        openMine("13800000002");
        click(text(main, "意见反馈"));
        return openStarted(FeedbackActivity.class);
    }

    /** Opens a contact's input popup, types and confirms. */
    private static void fill(FeedbackActivity f, int row, String value) {
        click(f, row);
        type(f, R.id.et_input, value);
        click(f, R.id.tv_confirm);
    }
}

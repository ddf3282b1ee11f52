/*
 * Drives the post detail, report and compose screens against the stub server and checks their
 * input limits: empty comments and replies never reach the server, the report description is
 * capped and the picture count tops out at nine, and the picker asks only for free slots. Each
 * test logs in, starts an activity with an intent, acts through the FeedTestBase helpers, then
 * reads the server state or the views.
 */
package com.belnetec.quicklove.ui.index.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.addpost2.AddPost2Activity;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;

import java.util.Arrays;

/** The input checks and limits of posting, commenting and reporting. */
public class PostInputRulesTest extends FeedTestBase {

    /**
     * Finds the seeded post by its content and returns its numeric id as a string, since the
     * detail and report screens read the id as a string extra; get() throws if the seed lacks that
     * post.
     */
    private String postId() {
        return String.valueOf(server.state().posts.values().stream().filter(p -> p.content.equals("周末看了一部好电影")).findFirst().get().id);
    }

    @Test
    public void emptyCommentsAndRepliesAreNotSent() {
        loginAs("13800000002");
        PostDetailActivity a = launch(PostDetailActivity.class, new Intent(app, PostDetailActivity.class).putExtra("id", postId()));
        // The count is taken before acting, so the final check is relative to the seed rather than
        // a fixed number.
        int before = server.state().comments.size();
        click(a, R.id.tv_pl);
        answerInput(a, "");
        // A tap on the content of an existing comment row opens the reply input, which is then
        // also answered empty.
        tap(rowWith(a, "好棒！").findViewById(R.id.tv_content));
        answerInput(a, "");
        // Lets any request the empty inputs might have started finish before the counts are
        // compared.
        waitForRequests();
        assertEquals(before, server.state().comments.size());
        // The prompt text asking for comment content must not be left on screen either.
        assertNull(findText(root(a), "请输入评论内容"));
    }

    @Test
    public void reportTextAndPictureLimits() throws Exception {
        String[] files = photos(9);
        loginAs("13800000002");
        PostReportActivity a = launch(PostReportActivity.class, new Intent(app, PostReportActivity.class).putExtra("post_id", postId()).putExtra("cid", ""));
        // the description field takes 1000 characters; with the reason in front the summary is too long
        click(a, R.id.et);
        // 1001 characters is one over the field's limit, so the assertion below shows the field
        // cuts the input to 1000 rather than refusing it.
        char[] text = new char[1001];
        Arrays.fill(text, '字');
        answerForm(a, new String(text));
        assertEquals(1000, ((TextView) a.findViewById(R.id.et)).length());
        // Even at exactly 1000 characters, submitting gives the length toast, and the last check
        // shows no report is stored.
        tap(text(a, "提交"));
        assertEquals("详细描述信息，字数不超过1000。", lastToast());
        // at most 9 pictures: the picker asks only for the free places
        tap(text(a, "+添加图片"));
        PictureSelectorActivity picker = openStarted(PictureSelectorActivity.class);
        // Seven of nine slots are taken here, so the second picker must offer only 0/2.
        pick(picker, Arrays.copyOf(files, 7));
        returnResult(a, picker);
        tap(text(a, "+添加图片"));
        PictureSelectorActivity second = openStarted(PictureSelectorActivity.class);
        text(second, "图片 0/2");
        pick(second, files[7], files[8]);
        returnResult(a, second);
        tap(text(a, "+添加图片"));
        // With nine chosen, the add button only shows a toast and starts no activity.
        assertEquals("最多上传9张图片", lastToast());
        assertNull(nextStarted());
        waitForRequests();
        assertEquals(0, server.state().reports.size());
    }

    @Test
    public void composerTakesNinePictures() throws Exception {
        String[] files = photos(9);
        // The add-post button opens the composer, which starts the picker by itself, hence two
        // openStarted calls in a row.
        click(openDiscover("13800000002", 1), R.id.iv_add_post);
        AddPost2Activity compose = openStarted(AddPost2Activity.class);
        PictureSelectorActivity picker = openStarted(PictureSelectorActivity.class);
        text(picker, "图片 0/9");
        pick(picker, files);
        returnResult(compose, picker);
        FlexboxLayout images = compose.findViewById(R.id.fbl_imgs);
        View add = compose.findViewById(R.id.iv_add);
        // Nine pictures give ten children, so the layout holds one view besides the pictures, and
        // the add button is hidden once nine are in.
        assertEquals(10, images.getChildCount());
        assertEquals(View.GONE, add.getVisibility());
        // a tapped picture is taken out, and the picker then asks for one
        click(images.getChildAt(3));
        assertEquals(9, images.getChildCount());
        assertEquals(View.VISIBLE, add.getVisibility());
        click(add);
        // After one picture is removed, the picker offers 0/1, the single free slot.
        text(openStarted(PictureSelectorActivity.class), "图片 0/1");
    }
}

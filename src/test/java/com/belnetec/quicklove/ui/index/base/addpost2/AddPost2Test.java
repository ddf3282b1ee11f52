/*
 * Publishes a post with two pictures and a topic from the Discover tab, then checks it in the
 * server state, in the author's refreshed feed and in a second user's feed. The picked photos
 * travel from the picture selector back to the composer through returnResult before anything is
 * typed.
 */
package com.belnetec.quicklove.ui.index.base.addpost2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.discover.FeedTestBase;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;

import stubserver.State;

/** A post with pictures and a topic picked in the composer, made from the Discover tab, reaches another user's latest feed. */
public class AddPost2Test extends FeedTestBase {

    @Test
    public void postWithPicturesReachesAnotherUsersLatestFeed() throws Exception {
        // Three photos are prepared on the phone; only the first two are picked.
        String[] files = photos(3);
        IndexHaoNanAppActivity main = openDiscover("13800000002", 2);
        click(main, R.id.iv_add_post);
        AddPost2Activity compose = openStarted(AddPost2Activity.class);
        PictureSelectorActivity picker = openStarted(PictureSelectorActivity.class);
        pick(picker, files[0], files[1]);
        returnResult(compose, picker);
        // Two picked photos give three children, so the grid holds one child more than the
        // pictures.
        assertEquals(3, ((FlexboxLayout) compose.findViewById(R.id.fbl_imgs)).getChildCount());
        type(compose, R.id.et_content, "第一次发动态");
        click(compose, R.id.tv_topic);
        tap(rowWith(compose, "周末去哪儿"));
        text(compose, "#周末去哪儿#");
        click(compose, R.id.tv_publish);
        // The composer finishing is the sign that publishing completed.
        waitUntil("post stored", () -> compose.isFinishing());
        assertEquals("发布成功", lastToast());
        State.Post post = server.state().posts.values().stream().filter(p -> p.content.equals("第一次发动态")).findFirst().get();
        assertEquals(10002, post.userId);
        // Two URLs, one for each picked photo.
        String[] urls = post.resources.split(",");
        assertEquals(2, urls.length);
        // The upload is looked up by the last path segment of the stored URL.
        assertTrue(server.state().uploads.containsKey(urls[1].substring(urls[1].lastIndexOf('/') + 1)));
        assertEquals("周末去哪儿", server.state().topics.get(post.topicIds.get(0)).title);
        // the feed refreshed itself (Event_Post_Update)
        rowWith(main, "#周末去哪儿 第一次发动态");

        // A second account, so the post must come from the server, not from the author's local
        // state.
        IndexHaoNanAppActivity other = openDiscover("13800000003", 2);
        FlexboxLayout images = rowWith(other, "#周末去哪儿 第一次发动态").findViewById(R.id.flexbox_layout);
        assertEquals(2, images.getChildCount());
    }
}

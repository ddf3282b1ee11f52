/*
 * Logs in as user 10002 and opens the Discover tab on its hot page, then moves between the three
 * pages with the ViewPager. On the hot page, header tiles and topics must open their screens. On
 * the follow page, a followed user's post must show. On the latest page, one post is found by its
 * content and is liked, unliked and followed, and its head, title link, topic link and second
 * picture are tapped. Server state is checked after each change. likes and topicId look up fresh
 * row text and topic ids for these checks.
 */
package com.belnetec.quicklove.ui.index.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Activity;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Activity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.lxj.xpopup.core.ImageViewerPopupView;

import org.junit.Test;

import stubserver.State;

/** The Discover tab's three feeds and what a post row leads to. */
public class DiscoverTest extends FeedTestBase {

    @Test
    public void feedsShowPostsAndRowsLeadOn() {
        IndexHaoNanAppActivity main = openDiscover("13800000002", 1);
        // hot page: header tiles, hot users and topics
        tap(text(main, "速配"));
        started(SubHaoNan3Activity.class);
        tap(text(main, "附近"));
        started(SubHaoNan2Activity.class);
        // The tile shows a shortened title, while topicId matches the full one.
        tap(text(main, "#周末去哪...#"));
        assertEquals(topicId("周末去哪儿"), started(TopicDetailActivity.class).getStringExtra("id"));
        // follow page: posts of the users 10002 follows (10001, 10003)
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(0);
        // rowWith waits for the text, so this fails if the followed users' post never loads.
        rowWith(main, "#周末去哪儿 今天天气真好，出去走走");
        // latest page: newest first
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(2);
        String title = "#旅行日记 新买的相机试拍";
        // get() throws if no post has this content, so the seeded post is required.
        State.Post post = server.state().posts.values().stream().filter(p -> p.content.equals("新买的相机试拍")).findFirst().get();
        // Rows show the topic and the content together, and this post starts with one like.
        assertEquals("1", likes(main, title));
        click(rowWith(main, title).findViewById(R.id.ll_like));
        waitUntil("like shown", () -> "2".equals(likes(main, title)));
        // Likes are keyed by user id, here the logged-in user 10002.
        assertTrue(post.likes.containsKey(10002L));
        click(rowWith(main, title).findViewById(R.id.ll_like));
        waitUntil("unlike shown", () -> "1".equals(likes(main, title)));
        assertFalse(post.likes.containsKey(10002L));

        click(rowWith(main, title).findViewById(R.id.tv_focus));
        // The follow is stored on the server first, and the follow button on the row hides
        // afterwards.
        waitUntil("follow stored", () -> server.state().user(10002).follows.containsKey(post.userId));
        waitUntil("follow button hidden", () -> !rowWith(main, title).findViewById(R.id.tv_focus).isShown());

        View row = rowWith(main, title);
        click(row.findViewById(R.id.iv_head));
        assertEquals(String.valueOf(post.userId), started(InfoDetailActivity.class).getStringExtra("id"));
        // Each part of the title is its own link: the content opens the post detail and the topic
        // opens the topic screen.
        clickSpan(row.findViewById(R.id.tv_title), "新买的");
        assertEquals(String.valueOf(post.id), started(PostDetailActivity.class).getStringExtra("id"));
        clickSpan(row.findViewById(R.id.tv_title), "#旅行日记");
        assertEquals(topicId("旅行日记"), started(TopicDetailActivity.class).getStringExtra("id"));
        // Child 1 of the flexbox is the second picture, and tapping it must show the image viewer
        // popup.
        click(((FlexboxLayout) row.findViewById(R.id.flexbox_layout)).getChildAt(1));
        assertNotNull(find(root(main), ImageViewerPopupView.class));
    }

    /**
     * The row is looked up again on every call, so each waitUntil poll reads the current like
     * count.
     */
    private static String likes(IndexHaoNanAppActivity main, String title) {
        return ((TextView) rowWith(main, title).findViewById(R.id.tv_like)).getText().toString();
    }

    /**
     * get() throws when no topic has this title; the id is returned as a string to compare with
     * the "id" extra.
     */
    private String topicId(String title) {
        return String.valueOf(server.state().topics.values().stream().filter(t -> t.title.equals(title)).findFirst().get().id);
    }
}

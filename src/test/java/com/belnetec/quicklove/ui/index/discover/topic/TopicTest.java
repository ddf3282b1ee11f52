/*
 * Walks from the topic list on the Discover screen through a search to a topic's detail, then
 * posts under that topic and checks on the stub server that the new post carries it. The topic
 * list, detail, compose and picker screens are each taken with openStarted, in the order the step
 * before starts them.
 */
package com.belnetec.quicklove.ui.index.discover.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.base.addpost2.AddPost2Activity;
import com.belnetec.quicklove.ui.index.discover.FeedTestBase;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;

import stubserver.State;

/** Find a topic, open it, and post under it. */
public class TopicTest extends FeedTestBase {

    @Test
    public void searchOpenAndPostUnderTopic() throws Exception {
        String[] files = photos(1);
        IndexHaoNanAppActivity main = openDiscover("13800000002", 1);
        click(main, R.id.iv_topic_list);
        TopicHaonanActivity topics = openStarted(TopicHaonanActivity.class);
        // ranks show on the full list only
        assertTrue(rowWith(topics, "周末去哪儿").findViewById(R.id.tv_rank).isShown());
        EditText et = topics.findViewById(R.id.et);
        // The search runs on the IME search action, and the wait passes once an entry that does
        // not match the query has left the list.
        et.setText("美食");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("search applied", () -> findText(root(topics), "周末去哪儿") == null);
        // In the search results the rank view is hidden, unlike on the full list checked above.
        assertFalse(rowWith(topics, "晒晒美食").findViewById(R.id.tv_rank).isShown());
        tap(rowWith(topics, "晒晒美食"));

        TopicDetailActivity detail = openStarted(TopicDetailActivity.class);
        // The detail list must hold the seeded post with the topic title in front as a hashtag.
        rowWith(detail, "#晒晒美食 周末看了一部好电影");
        text(detail, "晒晒美食");
        click(detail, R.id.iv_add_post);
        AddPost2Activity compose = openStarted(AddPost2Activity.class);
        // The composer comes prefilled with the topic wrapped in hash marks.
        assertEquals("#晒晒美食#", text(compose, "#晒晒美食#").getText().toString());
        // The composer starts the picker on its own, and one picture is returned before the
        // content is typed.
        PictureSelectorActivity picker = openStarted(PictureSelectorActivity.class);
        pick(picker, files[0]);
        returnResult(compose, picker);
        type(compose, R.id.et_content, "红烧肉");
        click(compose, R.id.tv_publish);
        // The composer finishing is taken as the sign that publishing went through.
        waitUntil("post stored", () -> compose.isFinishing());
        State.Post post = server.state().posts.values().stream().filter(p -> p.content.equals("红烧肉")).findFirst().get();
        // The stored post's first topic id must resolve to the topic that was opened.
        State.Topic topic = server.state().topics.get(post.topicIds.get(0));
        assertEquals("晒晒美食", topic.title);
    }
}

/*
 * Read-only post detail that bundles the author summary, text, a resource string, coordinates,
 * counters, the caller's like flag, topics, an optional shared original and the first page of
 * likes. Nothing here has a setter, so a change to likes or counts means building a new object
 * from fresh data.
 */
package com.belnetec.quicklove.app.domain.b;

import com.belnetec.quicklove.app.domain.a.PageList;
import java.util.List;

/**
 * A post with its counts, the first page of its likes and the original it shares, if any.
 */
public class PostDetailHaonan {
    private String post_id;
    private String post_title;
    private String user_id;
    private String user_name;
    private String head_img;
    private int is_vip;
    private long timeline;
    private String content;
    /**
     * resource_list is one string, not a list; splitting it is up to the caller.
     */
    private String resource_list;
    /**
     * Coordinates are kept as strings, so they must be parsed before any distance maths.
     */
    private String gps_lng;
    private String gps_lat;
    /**
     * like, comment and share are independent ints; like is not derived from like_list.
     */
    private int like;
    private int comment;
    private int share;
    private int is_like;
    private List<TopicHaonan> topic;
    /**
     * Null when the post shares nothing.
     */
    private ShareHaonan shared;
    /**
     * A PageList: the likes it holds are one page, and is_next tells whether more exist, so the
     * page size and like can differ.
     */
    private PageList<LikeHaonan> like_list;

    public String getPost_id() {
        return post_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public long getTimeline() {
        return timeline;
    }

    public String getContent() {
        return content;
    }

    public String getResource_list() {
        return resource_list;
    }

    public String getGps_lng() {
        return gps_lng;
    }

    public String getGps_lat() {
        return gps_lat;
    }

    public int getLike() {
        return like;
    }

    public int getComment() {
        return comment;
    }

    public int getShare() {
        return share;
    }

    public int getIs_like() {
        return is_like;
    }

    public List<TopicHaonan> getTopic() {
        return topic;
    }

    public ShareHaonan getShared() {
        return shared;
    }

    public PageList<LikeHaonan> getLike_list() {
        return like_list;
    }
}

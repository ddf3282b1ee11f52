/*
 * Models one comment in a thread. It can point up through a Parent summary and down through child,
 * a list of the same type, so replies can nest. Only is_like and highLight can change once the
 * object is filled; every other field has just a getter.
 */
package com.belnetec.quicklove.app.domain.b;

import java.util.List;

/**
 * A comment. parent is set on a reply and names the comment it answers; child holds the first
 * replies and child_total counts them all. highLight is local state only.
 */
public class CommentHaonan {
    private String cid;
    private String user_id;
    private String user_name;
    private String head_img;
    private int is_vip;
    private String content;
    private long timeline;
    private int is_like;
    /**
     * Null in an instance whose data carried no parent.
     */
    private Parent parent;
    private List<CommentHaonan> child;
    /**
     * child_total can be larger than child.size(): for example, child_total 5 with two entries in
     * child leaves 5 - 2 = 3 replies that are not in this object.
     */
    private int child_total;
    /**
     * Starts false and changes only through setHighLight.
     */
    private boolean highLight;

    public String getCid() {
        return cid;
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

    public String getContent() {
        return content;
    }

    public long getTimeline() {
        return timeline;
    }

    public int getIs_like() {
        return is_like;
    }

    /**
     * Lets the like state be changed locally without replacing the whole comment.
     */
    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public Parent getParent() {
        return parent;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this comment.
     */
    public List<CommentHaonan> getChild() {
        return child;
    }

    public int getChild_total() {
        return child_total;
    }

    public boolean isHighLight() {
        return highLight;
    }

    public void setHighLight(boolean highLight) {
        this.highLight = highLight;
    }

    /**
     * A flat summary of the answered comment, not a CommentHaonan, so it carries no content and no
     * replies of its own.
     */
    public static class Parent {
        private String parent_id;
        private String user_id;
        private String user_name;
        private int is_vip;

        public String getParent_id() {
            return parent_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getIs_vip() {
            return is_vip;
        }
    }
}

/*
 * Six string fields with a no-arg constructor, a six-argument constructor, and a getter and setter
 * for each.
 */
package com.belnetec.quicklove.data.bean.industry;

public class Js_PostEditCallback {    //创建帖子页面的回调数据

    /**
     * All six fields are declared in one statement, and each starts null until a constructor or
     * setter assigns it.
     */
    private String userimg, username, content, con_img, re_con, re_id;

    public Js_PostEditCallback() {
    }

    /**
     * Parameter order differs from the field declaration: content comes first, then userimg,
     * username, con_img, re_con and re_id. Since all are strings, a misordered call still
     * compiles.
     */
    public Js_PostEditCallback(String content, String userimg, String username, String con_img, String re_con, String re_id) {
        this.content = content;
        this.userimg = userimg;
        this.username = username;
        this.con_img = con_img;
        this.re_con = re_con;
        this.re_id = re_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCon_img() {
        return con_img;
    }

    public void setCon_img(String con_img) {
        this.con_img = con_img;
    }

    public String getRe_con() {
        return re_con;
    }

    public void setRe_con(String re_con) {
        this.re_con = re_con;
    }

    public String getRe_id() {
        return re_id;
    }

    public void setRe_id(String re_id) {
        this.re_id = re_id;
    }
}

/*
 * Pairs an id with a name and an optional id_im, all plain strings with a getter and setter each.
 */
package com.belnetec.quicklove.data.bean.haonan;

//名字备注实体类
public class NameRemark {
    private String id;
    private String name;
    private String id_im;

    public NameRemark(){}

    /**
     * Leaves id_im null; use the three-argument form or setId_im when it is needed.
     */
    public NameRemark(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public NameRemark(String id, String name, String id_im) {
        this.id = id;
        this.name = name;
        this.id_im = id_im;
    }

    public String getId_im() {
        return id_im;
    }

    public void setId_im(String id_im) {
        this.id_im = id_im;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Id and name pair with an optional second id, built through one of three constructors or through
 * setters.
 */
package com.belnetec.quicklove.app.domain.b;

public class NameRemark {
    private String id;
    private String name;
    private String id_im;

    /**
     * Leaves all three fields null until the setters run.
     */
    public NameRemark() {
    }

    /**
     * Leaves id_im null; use the three-argument form when that id is needed.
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

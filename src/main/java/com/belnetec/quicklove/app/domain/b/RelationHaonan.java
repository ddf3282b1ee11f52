/*
 * Mutable relation row with a no-argument constructor.
 */
package com.belnetec.quicklove.app.domain.b;

/**
 * A followed user, fan or friend. status is the caller's follow state towards them.
 */
public class RelationHaonan {
    private String id;
    private String name;
    private String logo;
    /**
     * im_id and is_vip have no setters, so in an instance built with new and filled through
     * setters they stay null and 0.
     */
    private String im_id;
    private int is_vip;
    private int status;
    private long time;
    private String plan;

    /**
     * Leaves strings null and status and time 0 until the setters run.
     */
    public RelationHaonan() {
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIm_id() {
        return im_id;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes only the local follow state, with no check on the value.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }
}

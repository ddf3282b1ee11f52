/*
 * Holds three ranking counts as strings (deal, new and visit), with an empty constructor and one
 * that sets all three.
 */
package com.belnetec.quicklove.data.bean.work;

import com.google.gson.annotations.SerializedName;

/**
 * deal	number	带看数量
 new	number	新增数量
 visit	number	成交数量
 */

public  class RankingInfo {

    private String deal;
    /**
     * The JSON key is new, which is a Java keyword, so Gson maps it onto newC through this
     * annotation.
     */
    @SerializedName("new")
    private String newC;
    private String visit;

    public RankingInfo() {
    }

    public RankingInfo(String deal, String newC, String visit) {
        this.deal = deal;
        this.newC = newC;
        this.visit = visit;
    }

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public String getNewC() {
        return newC;
    }

    public void setNewC(String newC) {
        this.newC = newC;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }
}

/*
 * Same shape as Sales (a timestamp, a RankingInfo and a list of RankingUser), used where the
 * ranking list arrives under a different key.
 */
package com.belnetec.quicklove.data.bean.work;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页补充
 */
public class SalesByHome {

    private long timeline;
    private RankingInfo clients;
    /**
     * Maps the JSON key rank onto champions, so getChampions returns that list and callers can
     * treat it like Sales.getChampions.
     */
    @SerializedName("rank")
    private List<RankingUser> champions;

    public SalesByHome() {
    }

    public SalesByHome(long timeline, RankingInfo clients, List<RankingUser> champions) {
        this.timeline = timeline;
        this.clients = clients;
        this.champions = champions;
    }

    public long getTimeline() {
        return timeline;
    }

    public void setTimeline(long timeline) {
        this.timeline = timeline;
    }

    public RankingInfo getClients() {
        return clients;
    }

    public void setClients(RankingInfo clients) {
        this.clients = clients;
    }

    public List<RankingUser> getChampions() {
        return champions;
    }

    public void setChampions(List<RankingUser> champions) {
        this.champions = champions;
    }
}

/*
 * Ranking snapshot made of a long timestamp, a RankingInfo of summary counts and a list of
 * RankingUser champions, set together by the three-argument constructor or one by one.
 */
package com.belnetec.quicklove.data.bean.work;

import java.util.List;

/**
 * timeline	number	时间戳
 clients	obj	前3排名 obj（deal new visit）
 champions	array	排名
 */

public class Sales {

    private long timeline;
    private RankingInfo clients;

    /**
     * With Gson's default naming this list reads the key champions; SalesByHome holds the same
     * shape but reads it from rank.
     */
    private List<RankingUser> champions;

    public Sales() {
    }



    public Sales(long timeline, RankingInfo clients, List<RankingUser> champions) {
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

/*
 * Holds five int counts for the ring graph: deal, intend, total, probably and deleted. Nothing in
 * this class computes total or checks it against the other four counts, so any relation between
 * them depends on the caller that fills them.
 */
package com.belnetec.quicklove.data.bean.common;

public class TjGraph_Ring_Graph {
    private int deal;
    private int intend;
    private int total;
    private int probably;
    private int deleted;

    public int getDeal() {
        return deal;
    }

    public void setDeal(int deal) {
        this.deal = deal;
    }

    public int getIntend() {
        return intend;
    }

    public void setIntend(int intend) {
        this.intend = intend;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getProbably() {
        return probably;
    }

    public void setProbably(int probably) {
        this.probably = probably;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}

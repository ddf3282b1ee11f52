/*
 * Holds a contract's title, its credit amount as a string, and two longs, contract_date and total.
 * Each field stays null or 0 until set, and none is derived from another.
 */
package com.belnetec.quicklove.data.bean.order;

public class Contract {
    private String title;
    /**
     * Kept as a string, like ClientInfo's contract_credit, so it must be parsed before any
     * arithmetic.
     */
    private String contract_credit;
    private long contract_date;
    private long total;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContract_credit() {
        return contract_credit;
    }

    public void setContract_credit(String contract_credit) {
        this.contract_credit = contract_credit;
    }

    public long getContract_date() {
        return contract_date;
    }

    public void setContract_date(long contract_date) {
        this.contract_date = contract_date;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}

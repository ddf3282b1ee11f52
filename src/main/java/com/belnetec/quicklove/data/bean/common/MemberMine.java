/*
 * Holds two values, a long vip_endline and an int result, each with a plain getter and setter.
 */
package com.belnetec.quicklove.data.bean.common;

public class MemberMine {
    private long vip_endline;

    public long getVip_endline() {
        return vip_endline;
    }

    public void setVip_endline(long vip_endline) {
        this.vip_endline = vip_endline;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    private int result;
}

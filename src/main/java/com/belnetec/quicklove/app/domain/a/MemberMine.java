/*
 * Membership result code and VIP end time, as read from JSON.
 */
package com.belnetec.quicklove.app.domain.a;

public class MemberMine {
    private int result;
    /**
     * A long keeps the full value even beyond int range; it is 0 when the key is absent.
     */
    private long vip_endline;  // VIP到期时间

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
}

/*
 * Plain data holder for a company user's profile, several counters and a paged list of records,
 * filled by Gson from JSON and read back through getters and setters. Only the serial-number field
 * is annotated. The rest map to JSON keys by Gson's field naming, which by default is the field's
 * own name. Keys missing from the JSON leave ints at 0 and references at null.
 */
package com.belnetec.quicklove.app.domain.a;

import com.google.gson.annotations.SerializedName;

public class CompanyUserInfo {
    /**
     * Gson reads and writes this field under the JSON key user_sn, while the Java accessors keep
     * the name sn.
     */
    @SerializedName("user_sn")
    private String sn;
    private String name;
    private String head_img;
    private String company_name;
    /**
     * These int counters and flags default to 0 when the JSON lacks them, so a real 0 can't be
     * told apart from an absent value.
     */
    private int position;
    private String local_name;
    private String phone;
    private int records;
    private int visit;
    private int history;
    private int deal;
    private int clients;
    private int is_certificate;

    /**
     * Nested paged collection of records; it stays null when the response has no records_list key.
     */
    private PageList<CompanyUserInfoRecord> records_list;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLocal_name() {
        return local_name;
    }

    public void setLocal_name(String local_name) {
        this.local_name = local_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public int getVisit() {
        return visit;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    public int getHistory() {
        return history;
    }

    public void setHistory(int history) {
        this.history = history;
    }

    public int getDeal() {
        return deal;
    }

    public void setDeal(int deal) {
        this.deal = deal;
    }

    public int getClients() {
        return clients;
    }

    public void setClients(int clients) {
        this.clients = clients;
    }

    public PageList<CompanyUserInfoRecord> getRecords_list() {
        return records_list;
    }

    public void setRecords_list(PageList<CompanyUserInfoRecord> records_list) {
        this.records_list = records_list;
    }

    /**
     * Kept as an int rather than a boolean, so callers compare it to a number; any integer from
     * the JSON is stored unchanged.
     */
    public int getIs_certificate() {
        return is_certificate;
    }

    public void setIs_certificate(int is_certificate) {
        this.is_certificate = is_certificate;
    }
}

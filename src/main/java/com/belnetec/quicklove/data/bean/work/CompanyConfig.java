/*
 * Holds a company's configuration as nine string fields, read and written only through matching
 * getters and setters with no checks or conversion. Every field, including the id, is a String, so
 * any numeric value arrives and leaves as text. Fields that are never set stay null.
 */
package com.belnetec.quicklove.data.bean.work;

/**
 *              项目配置
 */

public class CompanyConfig {
    /**
     local	string(20)	Yes	地域
     customer_source	string(255)	Yes	客户来源
     customer_stage	string(255)	Yes	客户阶段
     visit_type	string(255)	Yes	来访方式
     default_password	string(20)	Yes	默认密码
     history_type	string(255)	Yes
     contract	string(255)	Yes	合同
     company_id	string	Yes	公司ID
     company_name	string	Yes	公司名称
     */
    private String local;
    /**
     * Each of these text fields holds whatever string it is given; the class does not split or
     * parse list-like values.
     */
    private String customer_source;
    private String customer_stage;
    private String visit_type;
    private String default_password;
    private String history_type;
    private String contract;
    /**
     * An id kept as a String, so compare it with equals, not ==.
     */
    private String company_id;
    /**
     * Paired with company_id but never checked against it; the two are set independently.
     */
    private String company_name;

    /**
     * Getters return the stored reference directly and setters overwrite it, with null allowed for
     * every field.
     */
    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCustomer_source() {
        return customer_source;
    }

    public void setCustomer_source(String customer_source) {
        this.customer_source = customer_source;
    }

    public String getCustomer_stage() {
        return customer_stage;
    }

    public void setCustomer_stage(String customer_stage) {
        this.customer_stage = customer_stage;
    }

    public String getDefault_password() {
        return default_password;
    }

    public void setDefault_password(String default_password) {
        this.default_password = default_password;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public String getHistory_type() {
        return history_type;
    }

    public void setHistory_type(String history_type) {
        this.history_type = history_type;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }
}

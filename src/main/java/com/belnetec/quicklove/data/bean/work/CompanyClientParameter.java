/*
 * Request parameter for a client list. Besides the token handed to CommonParameter, it holds a
 * list type, keywords, a filter and an optional order type. All of these are set through the
 * constructors or plain getters and setters.
 */
package com.belnetec.quicklove.data.bean.work;

import com.belnetec.quicklove.data.bean.common.CommonParameter;

public class CompanyClientParameter extends CommonParameter {
   private int list_type;
   private String keywords;
   private String filter;
   /**
    * Stays null unless it is set by the five-argument constructor or by setOrder_type.
    */
   private String order_type;

    public CompanyClientParameter(String token, int list_type, String keywords, String filter) {
        super(token);
        this.list_type = list_type;
        this.keywords = keywords;
        this.filter = filter;
    }

    /**
     * Same as the four-argument constructor but also sets order_type; the shorter one leaves it
     * null.
     */
    public CompanyClientParameter(String token, int list_type, String keywords, String filter, String order_type) {
        super(token);
        this.list_type = list_type;
        this.keywords = keywords;
        this.filter = filter;
        this.order_type = order_type;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public int getList_type() {
        return list_type;
    }

    public void setList_type(int list_type) {
        this.list_type = list_type;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}

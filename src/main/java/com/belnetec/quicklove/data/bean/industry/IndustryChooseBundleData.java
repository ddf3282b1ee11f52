/*
 * Serializable holder for a map from string keys to lists of IndustryChooseItem.
 */
package com.belnetec.quicklove.data.bean.industry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class IndustryChooseBundleData implements Serializable {    //行业选择的数据
    /**
     * The map is stored and returned as given, not copied. Java serialization of this object also
     * needs the map and each IndustryChooseItem in it to be serializable.
     */
    private Map<String, List<IndustryChooseItem>> items;
    public Map<String, List<IndustryChooseItem>> getNewsItems() {
        return items;
    }
    public void setNewsItems(Map<String, List<IndustryChooseItem>> items) {
        this.items = items;
    }
}

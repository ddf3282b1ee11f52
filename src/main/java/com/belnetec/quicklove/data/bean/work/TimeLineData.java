/*
 * Wraps a timeline: a config string and a list of TimeLineStep entries, both null until set
 * through the setters.
 */
package com.belnetec.quicklove.data.bean.work;

import java.util.List;

public class TimeLineData {
    private String config;
    /**
     * Null rather than empty when unset, so check it before iterating.
     */
    private List<TimeLineStep> data;

    public TimeLineData() {
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public List<TimeLineStep> getData() {
        return data;
    }

    public void setData(List<TimeLineStep> data) {
        this.data = data;
    }
}

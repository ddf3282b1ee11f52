/*
 * Groups the data for two charts: a single ring-graph object and a list of bar-graph entries.
 * Either one may be null if it was never set.
 */
package com.belnetec.quicklove.data.bean.common;

import java.util.List;

public class TjGraph {
    private TjGraph_Ring_Graph ring_graph;
    private List<TjGraph_Bar_Graph> bar_graph;

    public TjGraph_Ring_Graph getRing_graph() {
        return ring_graph;
    }

    public void setRing_graph(TjGraph_Ring_Graph ring_graph) {
        this.ring_graph = ring_graph;
    }

    public List<TjGraph_Bar_Graph> getBar_graph() {
        return bar_graph;
    }

    public void setBar_graph(List<TjGraph_Bar_Graph> bar_graph) {
        this.bar_graph = bar_graph;
    }
}

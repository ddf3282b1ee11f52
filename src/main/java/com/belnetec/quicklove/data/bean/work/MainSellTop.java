package com.belnetec.quicklove.data.bean.work;

/**
 * clients	obj	前3排名
 Object{...}
 deal	number	带看数量
 new	number	新增数量
 visit	number	成交数量
 */

public class MainSellTop {
    /**
     * Same RankingInfo shape as Sales.clients: the deal, new and visit counts.
     */
    private RankingInfo clients;
}

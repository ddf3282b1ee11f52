package com.belnetec.quicklove.data.source;

import com.belnetec.quicklove.app.base.IModel;

/**
 * 伪数据、网络数据接口
 */
public interface AppHaoNanDataSource extends IModel {
}

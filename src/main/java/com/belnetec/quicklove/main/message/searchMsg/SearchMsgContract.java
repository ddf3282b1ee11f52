/*
 * Empty presenter and view interfaces binding the message-search screen to the base MVP types.
 */
package com.belnetec.quicklove.main.message.searchMsg;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

/**
 * 描    述： 消息搜索
 */
public class SearchMsgContract {

  public interface Presenter extends IPresenter {
  }

  public interface View extends IView{

  }
}

/*
 * Pairs the view and presenter of the signature screen: saveInfo takes the whole profile, and
 * saveOk reports success back.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class PersonInfo1SigContract {

  public interface View extends IView {

    void saveOk();
  }

  public interface Presenter extends IPresenter {

    void saveInfo(String head_img,String name,long birthday,int height,int role,String user_intro,int weight,int love);
  }
}

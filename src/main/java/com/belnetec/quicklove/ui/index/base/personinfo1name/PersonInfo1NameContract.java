/*
 * Pairs the nickname screen's view, which learns of a successful save through saveOk, with a
 * presenter whose saveInfo sends the whole profile.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class PersonInfo1NameContract {
    public interface View extends IView {

        void saveOk();
    }

    public interface Presenter extends IPresenter {
        void saveInfo(String head_img,String name,long birthday,int height,int role,String user_intro,int weight,int love);
    }
}

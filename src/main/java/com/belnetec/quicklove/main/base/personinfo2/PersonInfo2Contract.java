/*
 * Pairs the save_profile request the fragment sends to its presenter with the showMsg and
 * save_profileResult callbacks the presenter answers with.
 */
package com.belnetec.quicklove.main.base.personinfo2;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public class PersonInfo2Contract {
    public interface Presenter extends IPresenter {
        void save_profile(String head_img, String username, long birthdayLong, int height, int gender, String introduce,int gooddegreematching, int gooddegreeself);
    }

    public interface View extends IView {
        void showMsg(String msg);
        void save_profileResult(boolean ok);
    }
}

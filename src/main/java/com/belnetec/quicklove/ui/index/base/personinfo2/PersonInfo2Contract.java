package com.belnetec.quicklove.ui.index.base.personinfo2;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class PersonInfo2Contract {
    public interface View extends IView {
        void save_profileResult(boolean success);

        @Override
        void showMsg(String msg);
    }

    public interface Presenter extends IPresenter {
        /**
         * Birthday is a long; height, role, weight and love are ints. Callers convert form
         * input before calling.
         */
        void save_profile(String head_img, String name, long birthday, int height, int role, String user_intro, int weight, int love);
    }
}

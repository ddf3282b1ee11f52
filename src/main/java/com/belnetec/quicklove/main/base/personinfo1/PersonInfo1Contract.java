/*
 * Pairs the profile-edit screen with its presenter. The view calls getMyInfo and receives the
 * result in setData, then sends the edited fields through saveInfo and reacts to saveOk.
 */
package com.belnetec.quicklove.main.base.personinfo1;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoDetail;

public class PersonInfo1Contract {

    public interface View extends IView {

        void setData(PersonInfoDetail data);

        void saveOk();
    }

    public interface Presenter extends IPresenter {

        void getMyInfo();

        /**
         * The fragment passes birthday in seconds, and passes update as true when headImg is the
         * existing value rather than a freshly uploaded URL.
         */
        void saveInfo(boolean update, String headImg, String name, long birthday, int height, int role, String intro, int weight, int love);
    }
}

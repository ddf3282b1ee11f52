/*
 * Pairs the profile-edit view with its presenter. getMyInfo feeds the current profile into
 * setData, and saveInfo sends the edits. The fragment treats saveOk as a completed save.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;

public class PersonInfo1Contract {

    public interface View extends IView {
        void setData(PersonInfoDetail data);
        void saveOk();
    }

    public interface Presenter extends IPresenter {
        /**
         * In the shown caller, birthday is in seconds. isLocalHeadImg is true when headImg is the
         * value already held, and false when it is a freshly uploaded URL.
         */
        void saveInfo(boolean isLocalHeadImg, String headImg, String name, long birthday, int height, int role, String intro, int weight, int love);
        void getMyInfo();
    }
}

/*
 * Defines the view and presenter callbacks for the detail screen. Presenter calls load a profile
 * by id or for the current user, follow or unfollow, or replace the background, and results come
 * back through setData, followUserOk or setError.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;

public class   InfoDetailContract {

    public interface View extends IView {
        void setError(String msg);

        void setData(PersonInfoDetail data);

        void followUserOk(boolean ifFollow);
    }

    public interface Presenter extends IPresenter {
        void getData(String id);

        void getDataForMine();

        void followUser(String id, boolean ifFollow);

        void change_background(String path); //替换背景
    }
}

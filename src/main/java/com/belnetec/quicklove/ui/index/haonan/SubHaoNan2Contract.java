/*
 * Pairs the nearby-list view and presenter: checkVip is answered through the view's checkVip, and
 * get_list_person pages through setData, addData, loadError or netError.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.PersonInfoExtPro;

import java.util.List;

public class SubHaoNan2Contract {
    public interface View extends IView {

        void checkVip(boolean isVip);
        void setData(List<PersonInfoExtPro> mDatas);

        /**
         * The fragment reads this flag as "loading succeeded"; false ends load-more.
         */
        void addData(List<PersonInfoExtPro> mDatas, boolean b);

        void loadError();

        void netError();
    }

    public interface Presenter extends IPresenter {

        void get_list_person(String lon, String lat, int page);
        void checkVip();
    }
}

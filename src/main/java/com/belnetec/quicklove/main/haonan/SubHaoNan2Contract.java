/*
 * Declares the presenter and view contract for the second match screen. The presenter loads person
 * lists by sex, age and page, and checks VIP status. The view receives PersonInfoExtPro lists to
 * set or append, the VIP flag, and load or network error notices.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExtPro;

import java.util.List;

public class SubHaoNan2Contract {
    public interface Presenter extends IPresenter {
        void get_list_person(String sex,String age,int page);
        void checkVip();
    }

    public interface View extends IView{
        void checkVip(boolean is_vip);
        void setData(List<PersonInfoExtPro> list);
        void addData(List<PersonInfoExtPro> list,boolean isLoadMore);
        void loadError();
        void netError();
    }
}

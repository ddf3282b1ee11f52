/*
 * Declares the pair of interfaces for the SubHaoNan3 screen: View lists the callbacks the screen
 * receives, such as list pages, a detail object, errors, a match result and a page size, and
 * Presenter lists the requests it makes, namely location-based list pages, a detail by id and a
 * match result for a user.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoDetail;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;

import java.util.List;

public class SubHaoNan3Contract {

    public interface View extends IView{

        void setData(List<PersonInfoExt> list);
        /**
         * An overload of setData that takes one PersonInfoDetail instead of a list.
         */
        void setData(PersonInfoDetail list);
        /**
         * Same page pattern as the list setData: it appends items, with isNext telling whether
         * more pages follow.
         */
        void addData(List<PersonInfoExt> list,boolean isNext);
        void loadError();
        void loadFinish();
        void netError();

        void match_result_person_ok(int result);
        void setPageSize(int size);
    }

    public interface Presenter extends IPresenter{
        void get_list_person(String longitude,String latitude,int page);
        void getData(String id);
        /**
         * Takes a user id and an int result; match_result_person_ok on the View receives an int
         * result back.
         */
        void match_result_person(String user_id,int result);
    }
}

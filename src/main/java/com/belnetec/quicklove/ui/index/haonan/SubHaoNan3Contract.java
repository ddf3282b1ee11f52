/*
 * Declares the two sides of a people-paging screen. The presenter loads pages of people, one
 * person's detail and like results. The view receives lists, a detail, the page size, and error or
 * empty states.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;

import java.util.List;

public class SubHaoNan3Contract {

    public interface View extends IView {
        void setData(List<PersonInfoExt> list);
        void addData(List<PersonInfoExt> list,boolean isNext);
        void loadFinish();
        void loadError();
        void netError();
        /**
         * Overload of setData for one person's detail, separate from the list form above.
         */
        void setData(PersonInfoDetail person);
        void setPageSize(int pageSize);
        void dateEmpty();
        void match_result_person_ok(int types);
    }

    public interface Presenter extends IPresenter {
        void get_list_person(String lon, String lat,int page);
        void getData(String userId);
        /**
         * The fragment passes result 1 when liking and 2 when clearing a like.
         */
        void match_result_person(String userId,int result);
    }
}

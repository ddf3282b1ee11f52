/*
 * MVP contract for a match list. The presenter loads pages of people by role, city and age, height
 * and weight ranges, and records a like choice on a target. The view gets the first page through
 * setData, later pages through addData, and netError, onEmpty or match_result_person_ok as
 * outcomes.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;

import java.util.List;

public class SubHaoNan1Contract {
    public interface View extends IView {

        void setData(List<PersonInfoExt> mData);

        void addData(List<PersonInfoExt> mData);

        void netError();

        void onEmpty();

        void match_result_person_ok();
    }

    public interface Presenter extends IPresenter {

        void get_matches(String role, String city, String ageRange, String heightRange, String weightRange, int page);

        void match_result_person(String target, int like_type);
    }
}

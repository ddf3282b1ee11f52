/*
 * View and presenter interfaces for a paged matching screen. The presenter loads matches by filter
 * and page number, and records a result for one user id. The view gets lists of people, empty and
 * network-error states, and a confirmation once a result is recorded.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;

import java.util.List;

public class SubHaoNan1Contract {
    public interface View extends IView {
        void setData(List<PersonInfoExt> list);
        void addData(List<PersonInfoExt> list);
        void onEmpty();

        void netError();

        /**
         * Takes no argument, so the view is not told which result value was recorded.
         */
        void match_result_person_ok();
    }
    public interface Presenter extends IPresenter {
        /**
         * The age, city, height, weight and role filters are passed as strings, not numbers.
         */
        void get_matches(String age,
                         String city,
                         String height,
                         String weight,
                         String role,
                         int page);

        void match_result_person(String user_id, int result);
    }
}

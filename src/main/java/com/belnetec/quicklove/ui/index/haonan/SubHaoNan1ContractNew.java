/*
 * Contract for the newer matching screen. It keeps the paged match loading and result recording,
 * and adds member info loading, a member check and a face-pass query. Each of these has its own
 * callback on the view.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.a.MemberMine;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;

import java.util.List;

public class SubHaoNan1ContractNew {
    public interface View extends IView {
        /**
         * Besides the list, the view also gets a long total for the whole result set.
         */
        void setData(List<PersonInfoExt> list, long total);
        void addData(List<PersonInfoExt> list);
        void onEmpty();

        void netError();

        /**
         * Carries an int, in the same form as the result argument of match_result_person.
         */
        void match_result_person_ok(int result);

        void loadMemberInfoData(MemberMine info);

        void checkMemberOk(MemberMine info);

        void onFinish();

        /**
         * Gets the face-pass state as an int.
         */
        void facePassOk(int facePass);
    }
    public interface Presenter extends IPresenter {
        void get_matches(String age,
                         String city,
                         String height,
                         String weight,
                         String role,
                         int page);

        void match_result_person(String user_id, int result);

        void loadMemberInfo();

        void checkMember();

        void facePass();
    }
}

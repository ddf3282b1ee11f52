/*
 * MVP contract for the newer match list. It adds face checks and member info to the list contract,
 * and its callbacks carry counts: a good-news count after a like, a face count after facePass, and
 * a time in milliseconds with the first page. onFinish marks the end of a request, and
 * loadMemberInfoData returns the member record.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.common.MemberMine;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;

import java.util.List;

public class SubHaoNan1ContractNew {
    public interface View extends IView {

        /**
         * The first page arrives together with a millisecond time value.
         */
        void setData(List<PersonInfoExt> mData, long currentTimeMillis);

        void addData(List<PersonInfoExt> mData);

        void netError();

        void onEmpty();

        void match_result_person_ok(int good_news_num);

        void facePassOk(int face_num);

        void onFinish();

        void loadMemberInfoData(MemberMine mMemberMine);

    }

    public interface Presenter extends IPresenter {

        void get_matches(String role, String city, String ageRange, String heightRange, String weightRange, int page);

        void match_result_person(String target, int like_type);

        void facePass();

        void loadMemberInfo();

    }
}

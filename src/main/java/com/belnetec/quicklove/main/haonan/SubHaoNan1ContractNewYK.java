/*
 * MVP contract for the guest match list. The presenter can only load pages of matches, with no
 * like, face or member calls. The view gets the first page with a millisecond time, later pages
 * through addData, and netError, onEmpty or onFinish as outcomes.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;

import java.util.List;

public class SubHaoNan1ContractNewYK {
    public interface View extends IView {

        void setData(List<PersonInfoExt> mData, long currentTimeMillis);

        void addData(List<PersonInfoExt> mData);

        void netError();

        void onEmpty();

        void onFinish();

    }

    public interface Presenter extends IPresenter {

        void get_matches(String role, String city, String ageRange, String heightRange, String weightRange, int page);

    }
}

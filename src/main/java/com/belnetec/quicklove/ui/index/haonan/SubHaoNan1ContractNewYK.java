/*
 * Smaller contract that keeps only paged match loading, with the same string filters and page
 * number. The view gets a first list with its total, more lists, empty, network-error and finish
 * callbacks. It has no calls for match results, members or face pass.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;

import java.util.List;

public class SubHaoNan1ContractNewYK {
    public interface View extends IView {
        void setData(List<PersonInfoExt> list, long total);
        void addData(List<PersonInfoExt> list);
        void onEmpty();

        void netError();

        void onFinish();
    }
    public interface Presenter extends IPresenter {
        void get_matches(String age,
                         String city,
                         String height,
                         String weight,
                         String role,
                         int page);

    }
}

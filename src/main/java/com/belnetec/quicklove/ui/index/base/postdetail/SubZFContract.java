/*
 * Declares the view and presenter roles for a paged list of LikeHaonan items: getList fetches one
 * page for an id, and the view either replaces its list with setData or appends with addData.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.LikeHaonan;

import java.util.List;

public class SubZFContract {
    public interface View extends IView {
        void setData(List<LikeHaonan> list);
        void addData(List<LikeHaonan> list);
    }

    public interface Presenter extends IPresenter {
        void getList(String id, int page);
    }
}

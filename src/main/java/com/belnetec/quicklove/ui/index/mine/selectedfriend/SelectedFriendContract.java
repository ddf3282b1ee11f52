/*
 * Pairs the picker's view and presenter: getData2 loads one page of friends and answers through
 * setData2 for page 1, addData2 for later pages, or showError on failure.
 */
package com.belnetec.quicklove.ui.index.mine.selectedfriend;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.RelationHaonan;

import java.util.List;

public class SelectedFriendContract {
    public interface View extends IView{
        void setData2(List<RelationHaonan> datas);
        void addData2(List<RelationHaonan> datas);
        void showError();
    }

    public interface Presenter extends IPresenter {
        void getData2(boolean showProgress, int page);
    }

}

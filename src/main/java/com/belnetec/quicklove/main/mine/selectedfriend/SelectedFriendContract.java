/*
 * Declares the two sides of the picker's view and presenter. The presenter loads a numbered page
 * of friends, and the view either replaces its list, appends to it, or shows an error.
 */
package com.belnetec.quicklove.main.mine.selectedfriend;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.RelationHaonan;

import java.util.List;

public class SelectedFriendContract {
    public interface View extends IView{
        void setData2(List<RelationHaonan> data);
        void addData2(List<RelationHaonan> data);
        void showError();
    }

    public interface Presenter extends IPresenter{
        void getData2(boolean isRefresh, int page);
    }
}

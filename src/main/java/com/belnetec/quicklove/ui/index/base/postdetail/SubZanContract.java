/*
 * Defines the view and presenter sides of the like list. The presenter fetches pages and follows
 * users; the view receives new or appended rows and follow confirmations.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.LikeHaonan;

import java.util.List;

public class SubZanContract {
    public interface View extends IView{
        void followUserOk(String user_id);
        void setData(List<LikeHaonan> list);
        void addData(List<LikeHaonan> list);
    }

    public interface Presenter extends IPresenter{
        void getList(String id,int page);
        void followUser(String user_id);
    }
}

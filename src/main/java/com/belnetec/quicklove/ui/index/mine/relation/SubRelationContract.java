/*
 * Contract between one relation list page and its presenter. The presenter fetches pages through
 * two list requests and sends follow requests. The view receives page 1 through the set methods
 * and later pages through the add methods, plus callbacks for errors and for a finished follow.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.RelationHaonan;

import java.util.List;

/**
 * 好友管理
 */
public class SubRelationContract {
    public interface View extends IView{

        void setData1(List<RelationHaonan> list);

        void addData1(List<RelationHaonan> list);

        void setData2(List<RelationHaonan> list);

        void addData2(List<RelationHaonan> list);

        void showError();

        void followUserOk(String id,int position);
    }
    public interface Presenter extends IPresenter {

        void getData1(boolean isRefresh, String id,int type,int page,String key);

        void getData2(boolean isRefresh,int page,String key);

        void followUser(String id,int position);
    }
}

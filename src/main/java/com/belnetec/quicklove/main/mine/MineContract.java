/*
 * Pairs the user info page with its presenter. The presenter loads the info and checks membership.
 * The view shows loading, the info, an error state, or the membership result.
 */
package com.belnetec.quicklove.main.mine;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.common.MemberMine;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoDetail;

public interface MineContract {
    interface Presenter extends IPresenter{
        void getInfo();
        void checkMember();
    }
    interface View extends IView{
        void setInfo(PersonInfoDetail info);
        void setException();
        void showLoading();
        void checkMemberOk(MemberMine member);
    }
}

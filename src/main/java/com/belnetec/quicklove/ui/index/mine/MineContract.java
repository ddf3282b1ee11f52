/*
 * MVP contract for the profile screen. The presenter loads profile info and checks membership. The
 * view receives the info, an error signal, a loading signal, or the membership details.
 */
package com.belnetec.quicklove.ui.index.mine;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.a.MemberMine;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;

public interface MineContract {

    interface View extends IView{
        void setInfo(PersonInfoDetail info);
        void setException();
        void showLoading();

        //会员
        void checkMemberOk(MemberMine bean);
    }

    interface Presenter extends IPresenter {
        void getInfo();

        //会员
        void checkMember();
    }
}

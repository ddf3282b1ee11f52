/*
 * MVP contract for the main tab. The presenter's checkMember fetches the user's member record and
 * returns it through the view's checkMemberOk.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.common.MemberMine;

public interface HaoNanContract {

    interface View extends IView {

        void checkMemberOk(MemberMine member_mine);
    }

    interface Presenter extends IPresenter {

        void checkMember();

    }

}

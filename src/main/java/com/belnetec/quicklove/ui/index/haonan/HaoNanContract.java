/*
 * MVP contract for the membership check: the presenter's checkMember reports back to the view
 * through checkMemberOk with the member data.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.a.MemberMine;

public interface HaoNanContract {
    interface View extends IView {
        void checkMemberOk(MemberMine result);
    }

    interface Presenter extends IPresenter {
        void checkMember();
    }
}

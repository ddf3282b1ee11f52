/*
 * MVP contract for a star sky screen: get_star_sky takes a location string, and the view then
 * receives either setData or loadError.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.StarSky;

public interface HaoNanContractSky {
    interface View extends IView {

        void setData(StarSky starSky);

        void loadError();
    }

    interface Presenter extends IPresenter {

        void get_star_sky(String local);

    }
}

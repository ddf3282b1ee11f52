/*
 * Supplies the user-report bindings from the one fragment instance captured at construction, so
 * each module object serves exactly one fragment. The presenter is built from the injected
 * CommonRepository plus that same fragment, which is passed as both the second and the third
 * constructor argument. The view binding returns whatever fragment it receives.
 */
package com.belnetec.quicklove.ui.index.base.userreport.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportContract;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportFragment;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportPresenter;

import dagger.Provides;

@dagger.Module
public class UserReportModule {

    /**
     * Set once in the constructor and never replaced; every provider method reads it.
     */
    private UserReportFragment rxFragment;

    public UserReportModule(UserReportFragment fragment) {
        this.rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public UserReportFragment provideUserReportFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public UserReportPresenter provideUserReportPresenter(CommonRepository repository) {
        return new UserReportPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public UserReportContract.View provideView(UserReportFragment fragment) {
        return fragment;
    }

}

/*
 * Supplies the user-report fragment, its UserReportContract.View role and its presenter, all from
 * the one fragment passed to the constructor, with each binding marked FragmentScope.
 */
package com.belnetec.quicklove.main.base.userreport.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.userreport.UserReportContract;
import com.belnetec.quicklove.main.base.userreport.UserReportFragment;
import com.belnetec.quicklove.main.base.userreport.UserReportPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UserReportModule {

    /**
     * The fragment this module was built for; it serves as the fragment binding, the View binding,
     * and both the second and third presenter arguments.
     */
    private UserReportFragment rxFragment;

    public UserReportModule(UserReportFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public UserReportFragment provideUserReportFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public UserReportContract.View provideView(UserReportFragment userReportFragment){
        return userReportFragment;
    }

    @FragmentScope
    @Provides
    public UserReportPresenter provideUserReportPresenter(CommonRepository commonRepository){
        return new UserReportPresenter(commonRepository,rxFragment,rxFragment);
    }

}

/*
 * Holds one FindPWDFragment and exposes it in several roles: as itself, as FindPWDContract.View,
 * and inside a presenter built from the graph's repository. Every binding is fragment-scoped, so a
 * component holds at most one of each.
 */
package com.belnetec.quicklove.main.base.findpwd.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.findpwd.FindPWDContract;
import com.belnetec.quicklove.main.base.findpwd.FindPWDFragment;
import com.belnetec.quicklove.main.base.findpwd.FindPWDPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FindPWDModule {
    private FindPWDFragment rxFragment;

    public FindPWDModule(FindPWDFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public FindPWDFragment provideFindPWDFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public FindPWDPresenter provideFindPWDPresenter(CommonRepository commonRepository){
        // The same stored fragment fills two of the presenter's constructor parameters.
        return new FindPWDPresenter(commonRepository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public FindPWDContract.View provideView(FindPWDFragment mFragment){
        return mFragment;
    }
}

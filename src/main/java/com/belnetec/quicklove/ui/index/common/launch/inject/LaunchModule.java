/*
 * Supplies launch-screen objects from the one LaunchFragment passed to the constructor: the
 * fragment itself, a LaunchPresenter built from a CommonRepository plus that fragment, and the
 * same fragment again as LaunchContract.View.
 */
package com.belnetec.quicklove.ui.index.common.launch.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.launch.LaunchContract;
import com.belnetec.quicklove.ui.index.common.launch.LaunchFragment;
import com.belnetec.quicklove.ui.index.common.launch.LaunchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LaunchModule{
    private LaunchFragment rxFragment;

    public LaunchModule(LaunchFragment rxFragment){
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public LaunchFragment provideLaunchFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public LaunchPresenter provideLaunchPresenter(CommonRepository iModel){
        // The same fragment fills both the second and the third argument, so it has to satisfy
        // both parameter types.
        return new LaunchPresenter(iModel, rxFragment, rxFragment);
    }


    @FragmentScope
    @Provides
    public LaunchContract.View provideView(LaunchFragment loginFragment){
        return loginFragment;
    }

}

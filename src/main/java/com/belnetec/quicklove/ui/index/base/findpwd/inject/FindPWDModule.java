/*
 * Supplies the fragment, its view contract and its presenter under fragment scope. All three come
 * from the one fragment instance passed to the constructor.
 */
package com.belnetec.quicklove.ui.index.base.findpwd.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDContract;
import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDFragment;
import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDPresenter;

import dagger.Provides;

@dagger.Module
public class FindPWDModule {
    private FindPWDFragment rxFragment;

    public FindPWDModule(FindPWDFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public FindPWDFragment provideFindPWDFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public FindPWDPresenter provideFindPWDPresenter(CommonRepository repository) {
        // The same fragment is passed twice: once as the view contract that receives results, and
        // once as the lifecycle owner that requests are bound to.
        return new FindPWDPresenter(repository, rxFragment, rxFragment);
    }
    @FragmentScope
    @Provides
    public FindPWDContract.View provideView(FindPWDFragment fragment) {
        return fragment;
    }
}

/*
 * Supplies, within the fragment scope, the about screen's fragment, its presenter and that same
 * fragment typed as the contract view, all starting from the one fragment passed to the
 * constructor.
 */
package com.belnetec.quicklove.main.mine.about.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.mine.about.AboutContract;
import com.belnetec.quicklove.main.mine.about.AboutFragment;
import com.belnetec.quicklove.main.mine.about.AboutPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule {
    /**
     * Set once in the constructor; both provideAboutFragment and provideAboutPresenter use this
     * same instance.
     */
    private AboutFragment rxFragment;

    public AboutModule(AboutFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public AboutFragment provideAboutFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public AboutPresenter provideAboutPresenter(AppHaoNanRepository repository) {
        return new AboutPresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public AboutContract.View provideView(AboutFragment fragment) {
        return fragment;
    }
}

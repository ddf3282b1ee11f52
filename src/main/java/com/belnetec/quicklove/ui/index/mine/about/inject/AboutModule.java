/*
 * Dagger module built around one AboutFragment instance. It hands that fragment out both as itself
 * and as AboutContract.View, and builds the AboutPresenter from a repository plus the same
 * fragment. Every binding is FragmentScope, so a component that honours the scope reuses one value
 * per binding.
 */
package com.belnetec.quicklove.ui.index.mine.about.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.mine.about.AboutContract;
import com.belnetec.quicklove.ui.index.mine.about.AboutFragment;
import com.belnetec.quicklove.ui.index.mine.about.AboutPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule {
    /**
     * Set once in the constructor and never changed; the presenter binding reads it directly.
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
    public AboutContract.View provideView(AboutFragment fragment) {
        return fragment;
    }

    @FragmentScope
    @Provides
    public AboutPresenter provideAboutPresenter(AppHaoNanRepository repository) {
        // Uses the held field rather than an injected fragment, passing the same fragment as both
        // the second and third constructor arguments.
        return new AboutPresenter(repository, rxFragment, rxFragment);
    }

}

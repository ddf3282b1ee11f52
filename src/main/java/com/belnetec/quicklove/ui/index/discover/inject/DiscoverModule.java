/*
 * Supplies the bindings for DiscoverComponent. It keeps the fragment passed to its constructor, so
 * that one object can serve as the presenter's view, as its fragment, and as the view binding.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.discover.DiscoverContract;
import com.belnetec.quicklove.ui.index.discover.DiscoverFragment;
import com.belnetec.quicklove.ui.index.discover.DiscoverPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscoverModule {
    private DiscoverFragment rxFragment;

    public DiscoverModule(DiscoverFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public DiscoverFragment provideDiscoverFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public DiscoverPresenter provideDiscoverPresenter(AppHaoNanRepository iModel) {
        // The fragment is passed twice, once as the view and once as the fragment. The repository
        // comes in from the AppComponent through the component.
        return new DiscoverPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public DiscoverContract.View provideView(DiscoverFragment fragment) {
        return fragment;
    }

}

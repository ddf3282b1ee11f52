/*
 * Exposes the fragment as SearchMsgContract.View through SearchMsgModule.provideView; the fragment
 * comes from a separate provider given at creation, and a null result throws.
 */
package com.belnetec.quicklove.main.message.searchMsg.inject;

import com.belnetec.quicklove.main.message.searchMsg.SearchMsgContract;
import com.belnetec.quicklove.main.message.searchMsg.SearchMsgFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMsgModule_ProvideViewFactory implements Factory<SearchMsgContract.View> {
    private final SearchMsgModule module;
    private final Provider<SearchMsgFragment> rxFragmentProvider;

    public SearchMsgModule_ProvideViewFactory(SearchMsgModule module, Provider<SearchMsgFragment> rxFragmentProvider) {
        this.module = module;
        this.rxFragmentProvider = rxFragmentProvider;
    }

    @Override
    public SearchMsgContract.View get() {
        // The fragment provider is asked first, then the module; because the module returns its
        // argument unchanged, the view is whatever that provider yields.
        return provideView(this.module, this.rxFragmentProvider.get());
    }

    public static SearchMsgModule_ProvideViewFactory create(SearchMsgModule module, Provider<SearchMsgFragment> rxFragmentProvider) {
        return new SearchMsgModule_ProvideViewFactory(module, rxFragmentProvider);
    }

    public static SearchMsgContract.View provideView(SearchMsgModule instance, SearchMsgFragment rxFragment) {
        return Preconditions.checkNotNull(instance.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}

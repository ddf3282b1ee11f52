/*
 * Dagger factory that exposes the search-message fragment as a SearchMsgContract.View. Each get()
 * first obtains a fragment from its provider, then passes it through SearchMsgModule.provideView
 * and throws if the result is null.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg.inject;

import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgContract;
import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMsgModule_ProvideViewFactory implements Factory<SearchMsgContract.View> {
  private final SearchMsgModule module;

  private final Provider<SearchMsgFragment> fragmentProvider;

  public SearchMsgModule_ProvideViewFactory(SearchMsgModule module,
      Provider<SearchMsgFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchMsgContract.View get() {
    // Because provideView returns its argument, the view is whatever the fragment provider yields;
    // a null fragment ends in the null check below rather than reaching a caller.
    return provideView(module, fragmentProvider.get());
  }

  public static SearchMsgModule_ProvideViewFactory create(SearchMsgModule module,
      Provider<SearchMsgFragment> fragmentProvider) {
    return new SearchMsgModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SearchMsgContract.View provideView(SearchMsgModule instance, SearchMsgFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds a SearchMsgPresenter. On each get() it asks its provider for a
 * CommonRepository and hands it to SearchMsgModule.provideSearchMsgPresenter, rejecting a null
 * result. Each call makes a fresh presenter; the component wraps this factory in DoubleCheck to
 * keep only one.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.searchMsg.SearchMsgPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMsgModule_ProvideSearchMsgPresenterFactory implements Factory<SearchMsgPresenter> {
  private final SearchMsgModule module;

  private final Provider<CommonRepository> iModelProvider;

  public SearchMsgModule_ProvideSearchMsgPresenterFactory(SearchMsgModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SearchMsgPresenter get() {
    // The repository is resolved at call time, so a failing or null repository surfaces on the
    // first presenter request, not when the factory is created.
    return provideSearchMsgPresenter(module, iModelProvider.get());
  }

  public static SearchMsgModule_ProvideSearchMsgPresenterFactory create(SearchMsgModule module,
      Provider<CommonRepository> iModelProvider) {
    return new SearchMsgModule_ProvideSearchMsgPresenterFactory(module, iModelProvider);
  }

  public static SearchMsgPresenter provideSearchMsgPresenter(SearchMsgModule instance,
      CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideSearchMsgPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

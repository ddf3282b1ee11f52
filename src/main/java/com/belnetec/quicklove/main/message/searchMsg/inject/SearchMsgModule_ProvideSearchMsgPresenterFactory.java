/*
 * Turns SearchMsgModule.provideSearchMsgPresenter into a Factory: get pulls a repository from the
 * supplied provider and hands it to the module. The factory holds no cache, so each get builds a
 * new presenter. DaggerSearchMsgComponent wraps it in DoubleCheck to reuse one.
 */
package com.belnetec.quicklove.main.message.searchMsg.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.searchMsg.SearchMsgPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMsgModule_ProvideSearchMsgPresenterFactory implements Factory<SearchMsgPresenter> {
    private final SearchMsgModule module;
    private final Provider<CommonRepository> repositoryProvider;

    public SearchMsgModule_ProvideSearchMsgPresenterFactory(SearchMsgModule module, Provider<CommonRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchMsgPresenter get() {
        // The repository is fetched on every get, so it passes the provider's own null check
        // before reaching the module.
        return provideSearchMsgPresenter(this.module, this.repositoryProvider.get());
    }

    public static SearchMsgModule_ProvideSearchMsgPresenterFactory create(SearchMsgModule module, Provider<CommonRepository> repositoryProvider) {
        return new SearchMsgModule_ProvideSearchMsgPresenterFactory(module, repositoryProvider);
    }

    public static SearchMsgPresenter provideSearchMsgPresenter(SearchMsgModule instance, CommonRepository model) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideSearchMsgPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

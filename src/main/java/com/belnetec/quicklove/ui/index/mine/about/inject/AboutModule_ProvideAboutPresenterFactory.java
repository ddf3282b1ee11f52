/*
 * Factory that builds an AboutPresenter by taking a repository from its provider and passing it to
 * AboutModule.provideAboutPresenter. The factory itself caches nothing, so every get builds a new
 * presenter. DaggerAboutComponent wraps it in DoubleCheck, so one component instance keeps a
 * single presenter.
 */
package com.belnetec.quicklove.ui.index.mine.about.inject;

import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.mine.about.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutPresenterFactory implements Factory<AboutPresenter> {
  private final AboutModule module;

  private final Provider<AppHaoNanRepository> repositoryProvider;

  public AboutModule_ProvideAboutPresenterFactory(AboutModule module,
      Provider<AppHaoNanRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AboutPresenter get() {
    // The repository is fetched on each call, so the presenter gets whatever AppComponent returns
    // at that moment.
    return provideAboutPresenter(module, repositoryProvider.get());
  }

  public static AboutModule_ProvideAboutPresenterFactory create(AboutModule module,
      Provider<AppHaoNanRepository> repositoryProvider) {
    return new AboutModule_ProvideAboutPresenterFactory(module, repositoryProvider);
  }

  public static AboutPresenter provideAboutPresenter(AboutModule instance,
      AppHaoNanRepository repository) {
    // A null presenter from the module fails here at once rather than later inside the fragment.
    return Preconditions.checkNotNull(instance.provideAboutPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Factory that builds the presenter from the module and a CommonRepository. get asks the
 * repository provider for a value each time and passes it to the static helper, which calls the
 * module and rejects a null result.
 */
package com.belnetec.quicklove.main.base.addpost.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.addpost.AddPostHaonanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPostHaonanModule_ProvideAddPostHaonanPresenterFactory implements Factory<AddPostHaonanPresenter> {
  private final AddPostHaonanModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public AddPostHaonanModule_ProvideAddPostHaonanPresenterFactory(AddPostHaonanModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddPostHaonanPresenter get() {
    // The repository is fetched at call time, so whatever the provider returns then is what the
    // presenter receives.
    return provideAddPostHaonanPresenter(module, repositoryProvider.get());
  }

  public static AddPostHaonanModule_ProvideAddPostHaonanPresenterFactory create(
      AddPostHaonanModule module, Provider<CommonRepository> repositoryProvider) {
    return new AddPostHaonanModule_ProvideAddPostHaonanPresenterFactory(module, repositoryProvider);
  }

  public static AddPostHaonanPresenter provideAddPostHaonanPresenter(AddPostHaonanModule module,
      CommonRepository commonRepository) {
    // Any null from the module's provider method is turned into an exception with this message.
    return Preconditions.checkNotNull(module.provideAddPostHaonanPresenter(commonRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

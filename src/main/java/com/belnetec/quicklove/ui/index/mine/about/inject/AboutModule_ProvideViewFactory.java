/*
 * Factory that turns an AboutFragment from its provider into the AboutContract.View binding by
 * calling AboutModule.provideView. The static helper also lets callers use the module without a
 * factory instance.
 */
package com.belnetec.quicklove.ui.index.mine.about.inject;

import com.belnetec.quicklove.ui.index.mine.about.AboutContract;
import com.belnetec.quicklove.ui.index.mine.about.AboutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  private final Provider<AboutFragment> fragmentProvider;

  public AboutModule_ProvideViewFactory(AboutModule module,
      Provider<AboutFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AboutContract.View get() {
    // The fragment provider is read on every call, so the view is always whatever fragment that
    // provider yields.
    return provideView(module, fragmentProvider.get());
  }

  public static AboutModule_ProvideViewFactory create(AboutModule module,
      Provider<AboutFragment> fragmentProvider) {
    return new AboutModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static AboutContract.View provideView(AboutModule instance, AboutFragment fragment) {
    // The module's provideView returns its argument, so a null fragment from the provider ends in
    // this null check.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

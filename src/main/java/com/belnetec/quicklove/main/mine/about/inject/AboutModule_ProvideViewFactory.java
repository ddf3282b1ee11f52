/*
 * Resolves AboutContract.View by taking the fragment from its provider and handing it to
 * AboutModule.provideView, which returns it unchanged under the contract type.
 */
package com.belnetec.quicklove.main.mine.about.inject;

import com.belnetec.quicklove.main.mine.about.AboutContract;
import com.belnetec.quicklove.main.mine.about.AboutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  private final Provider<AboutFragment> fragmentProvider;

  public AboutModule_ProvideViewFactory(
      AboutModule module,
      Provider<AboutFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AboutContract.View get() {
    // Each call asks the fragment provider again; the module method itself does no wrapping, it
    // only returns the same object.
    return provideView(module, fragmentProvider.get());
  }

  public static AboutModule_ProvideViewFactory create(
      AboutModule module,
      Provider<AboutFragment> fragmentProvider) {
    return new AboutModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static AboutContract.View provideView(AboutModule instance, AboutFragment fragment) {
    // A null from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Factory wrapper that exposes AboutModule.provideAboutFragment through Dagger's Factory
 * interface. get delegates to the static helper, which calls the module and rejects a null result.
 */
package com.belnetec.quicklove.ui.index.mine.about.inject;

import com.belnetec.quicklove.ui.index.mine.about.AboutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutFragmentFactory implements Factory<AboutFragment> {
  private final AboutModule module;

  public AboutModule_ProvideAboutFragmentFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutFragment get() {
    return provideAboutFragment(module);
  }

  public static AboutModule_ProvideAboutFragmentFactory create(AboutModule module) {
    return new AboutModule_ProvideAboutFragmentFactory(module);
  }

  public static AboutFragment provideAboutFragment(AboutModule instance) {
    // checkNotNull throws with this message if the module returns null, for example when
    // AboutModule was built with a null fragment.
    return Preconditions.checkNotNull(instance.provideAboutFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

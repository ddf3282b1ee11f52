/*
 * Factory that hands out the fragment held by an AboutModule and refuses a null result.
 */
package com.belnetec.quicklove.main.mine.about.inject;

import com.belnetec.quicklove.main.mine.about.AboutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutFragmentFactory implements Factory<AboutFragment> {
  private final AboutModule module;

  public AboutModule_ProvideAboutFragmentFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutFragment get() {
    // Delegates to the static method, so callers through the instance and static callers share the
    // same null check.
    return provideAboutFragment(module);
  }

  public static AboutModule_ProvideAboutFragmentFactory create(AboutModule module) {
    return new AboutModule_ProvideAboutFragmentFactory(module);
  }

  public static AboutFragment provideAboutFragment(AboutModule instance) {
    // Throws NullPointerException with this message if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAboutFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

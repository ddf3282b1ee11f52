/*
 * Adapts RemindMessageModule.provideView to a Factory of the contract's View. get asks the
 * fragment provider for the fragment and passes it to the module, which returns that same fragment
 * as the View. create builds one over a module and a fragment provider; no result is cached, and a
 * null from the module is turned into a NullPointerException.
 */
package com.belnetec.quicklove.main.message.remind.inject;

import com.belnetec.quicklove.main.message.remind.RemindMessageContract;
import com.belnetec.quicklove.main.message.remind.RemindMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemindMessageModule_ProvideViewFactory implements Factory<RemindMessageContract.View> {
  private final RemindMessageModule module;

  private final Provider<RemindMessageFragment> fragmentProvider;

  public RemindMessageModule_ProvideViewFactory(RemindMessageModule module,
      Provider<RemindMessageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RemindMessageContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static RemindMessageModule_ProvideViewFactory create(RemindMessageModule module,
      Provider<RemindMessageFragment> fragmentProvider) {
    return new RemindMessageModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static RemindMessageContract.View provideView(RemindMessageModule instance,
      RemindMessageFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

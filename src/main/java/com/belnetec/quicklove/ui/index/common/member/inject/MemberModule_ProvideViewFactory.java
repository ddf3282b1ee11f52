/*
 * Wraps MemberModule.provideView as a Factory: get() obtains the fragment from its provider and
 * passes it through the module, which returns that same fragment typed as MemberContract.View.
 */
package com.belnetec.quicklove.ui.index.common.member.inject;

import com.belnetec.quicklove.ui.index.common.member.MemberContract;
import com.belnetec.quicklove.ui.index.common.member.MemberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideViewFactory implements Factory<MemberContract.View> {
  private final MemberModule module;

  private final Provider<MemberFragment> loginFragmentProvider;

  public MemberModule_ProvideViewFactory(MemberModule module,
      Provider<MemberFragment> loginFragmentProvider) {
    this.module = module;
    this.loginFragmentProvider = loginFragmentProvider;
  }

  @Override
  public MemberContract.View get() {
    // The fragment provider is queried on every get(), and the module hands back the object it
    // receives, so the view returned is the very fragment that provider supplied.
    return provideView(module, loginFragmentProvider.get());
  }

  public static MemberModule_ProvideViewFactory create(MemberModule module,
      Provider<MemberFragment> loginFragmentProvider) {
    return new MemberModule_ProvideViewFactory(module, loginFragmentProvider);
  }

  public static MemberContract.View provideView(MemberModule instance,
      MemberFragment loginFragment) {
    // A null result throws NullPointerException with this message instead of giving a null view to
    // its consumer.
    return Preconditions.checkNotNull(instance.provideView(loginFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

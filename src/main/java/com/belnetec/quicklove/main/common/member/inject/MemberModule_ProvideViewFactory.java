/*
 * Turns a MemberFragment from its provider into a MemberContract.View through
 * MemberModule.provideView, rejecting null. The fragment is resolved on every get(), so the
 * returned view is whatever the fragment provider yields at that moment.
 */
package com.belnetec.quicklove.main.common.member.inject;

import com.belnetec.quicklove.main.common.member.MemberContract;
import com.belnetec.quicklove.main.common.member.MemberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideViewFactory implements Factory<MemberContract.View> {
  private final MemberModule module;

  private final Provider<MemberFragment> fragmentProvider;

  public MemberModule_ProvideViewFactory(
      MemberModule module, Provider<MemberFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MemberContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static MemberModule_ProvideViewFactory create(
      MemberModule module, Provider<MemberFragment> fragmentProvider) {
    return new MemberModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static MemberContract.View provideView(
      MemberModule instance, MemberFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

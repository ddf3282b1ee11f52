/*
 * Returns the fragment held by a MemberModule and throws if the module gives back null. create
 * builds the factory; the static provideMemberFragment lets callers get the value directly without
 * a factory instance.
 */
package com.belnetec.quicklove.main.common.member.inject;

import com.belnetec.quicklove.main.common.member.MemberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberModule_ProvideMemberFragmentFactory implements Factory<MemberFragment> {
  private final MemberModule module;

  public MemberModule_ProvideMemberFragmentFactory(MemberModule module) {
    this.module = module;
  }

  @Override
  public MemberFragment get() {
    return provideMemberFragment(module);
  }

  public static MemberModule_ProvideMemberFragmentFactory create(MemberModule module) {
    return new MemberModule_ProvideMemberFragmentFactory(module);
  }

  public static MemberFragment provideMemberFragment(MemberModule instance) {
    // A module built with a null fragment fails here, when the value is looked up, not when the
    // module is constructed.
    return Preconditions.checkNotNull(
        instance.provideMemberFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

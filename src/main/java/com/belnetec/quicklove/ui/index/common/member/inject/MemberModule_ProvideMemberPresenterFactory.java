/*
 * Wraps MemberModule.provideMemberPresenter as a Factory: get() pulls a repository from its
 * provider and has the module build a presenter around it. The factory keeps no instance itself,
 * so any caching must come from the caller, as DaggerMemberComponent does by wrapping it in
 * DoubleCheck.
 */
package com.belnetec.quicklove.ui.index.common.member.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.member.MemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideMemberPresenterFactory implements Factory<MemberPresenter> {
  private final MemberModule module;

  private final Provider<CommonRepository> iModelProvider;

  public MemberModule_ProvideMemberPresenterFactory(MemberModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MemberPresenter get() {
    // Each call builds a fresh MemberPresenter, so two get() calls give two presenters unless a
    // memoizing wrapper sits in front.
    return provideMemberPresenter(module, iModelProvider.get());
  }

  public static MemberModule_ProvideMemberPresenterFactory create(MemberModule module,
      Provider<CommonRepository> iModelProvider) {
    return new MemberModule_ProvideMemberPresenterFactory(module, iModelProvider);
  }

  public static MemberPresenter provideMemberPresenter(MemberModule instance,
      CommonRepository iModel) {
    // A null result from the module throws NullPointerException here rather than reaching the
    // fragment.
    return Preconditions.checkNotNull(instance.provideMemberPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

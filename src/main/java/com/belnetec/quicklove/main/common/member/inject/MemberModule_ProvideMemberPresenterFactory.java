/*
 * Builds a MemberPresenter by taking a CommonRepository from its provider and passing it to
 * MemberModule.provideMemberPresenter. Each get() fetches the repository again and calls the
 * module again. Any reuse of the presenter therefore comes from the DoubleCheck wrapper that
 * DaggerMemberComponent puts around this factory, not from this class.
 */
package com.belnetec.quicklove.main.common.member.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.common.member.MemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideMemberPresenterFactory
    implements Factory<MemberPresenter> {
  private final MemberModule module;

  private final Provider<CommonRepository> modelProvider;

  public MemberModule_ProvideMemberPresenterFactory(
      MemberModule module, Provider<CommonRepository> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberPresenter get() {
    return provideMemberPresenter(module, modelProvider.get());
  }

  public static MemberModule_ProvideMemberPresenterFactory create(
      MemberModule module, Provider<CommonRepository> modelProvider) {
    return new MemberModule_ProvideMemberPresenterFactory(module, modelProvider);
  }

  public static MemberPresenter provideMemberPresenter(
      MemberModule instance, CommonRepository model) {
    // A null presenter from the module is rejected with an exception rather than handed to the
    // fragment.
    return Preconditions.checkNotNull(
        instance.provideMemberPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the membership fragment's injector from a MemberModule and an AppComponent, and
 * Builder.build() requires both. initialize connects a repository provider, which reads from the
 * AppComponent, to the presenter factory. The factory is wrapped in DoubleCheck, so one presenter
 * is created lazily and reused for the component's lifetime. inject then places that presenter
 * into the fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belnetec.quicklove.ui.index.common.member.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.member.MemberFragment;
import com.belnetec.quicklove.ui.index.common.member.MemberPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberComponent implements MemberComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<MemberPresenter> provideMemberPresenterProvider;

  private DaggerMemberComponent(MemberModule memberModuleParam, AppComponent appComponentParam) {

    initialize(memberModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MemberModule memberModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // DoubleCheck memoizes: the first get() builds the presenter and later calls return the same
    // one. The repository provider is therefore asked only once per component, even if inject runs
    // twice.
    this.provideMemberPresenterProvider = DoubleCheck.provider(MemberModule_ProvideMemberPresenterFactory.create(memberModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(MemberFragment memberFragment) {
    injectMemberFragment(memberFragment);
  }

  private MemberFragment injectMemberFragment(MemberFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideMemberPresenterProvider.get());
    return instance;
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Nothing is cached here: each get() asks the AppComponent again and throws
      // NullPointerException with this message if it returns null.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MemberModule memberModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder memberModule(MemberModule memberModule) {
      // A null argument fails here with NullPointerException, so the setter fails at once rather
      // than at build().
      this.memberModule = Preconditions.checkNotNull(memberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MemberComponent build() {
      // Throws IllegalStateException naming the missing class if memberModule or appComponent was
      // never set.
      Preconditions.checkBuilderRequirement(memberModule, MemberModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberComponent(memberModule, appComponent);
    }
  }
}

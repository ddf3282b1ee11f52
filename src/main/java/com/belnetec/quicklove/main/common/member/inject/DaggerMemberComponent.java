/*
 * Builds the member screen's injector from a MemberModule and an AppComponent, both of which the
 * Builder must receive before build(). initialize links a provider that asks the AppComponent for
 * CommonRepository into the module's presenter factory. That factory is wrapped in DoubleCheck, so
 * the presenter is created once per component and then reused. inject hands that single presenter
 * to the fragment through the base fragment's member injector.
 */
package com.belnetec.quicklove.main.common.member.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.common.member.MemberFragment;
import com.belnetec.quicklove.main.common.member.MemberPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberComponent implements MemberComponent {
  /**
   * Asks the parent AppComponent for the repository on every get(); nothing is cached at this
   * level.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Memoizing provider: the first get() calls MemberModule.provideMemberPresenter, and later calls
   * return that same instance, which gives the fragment-scoped lifetime.
   */
  private Provider<MemberPresenter> provideMemberPresenterProvider;

  private DaggerMemberComponent(MemberModule memberModuleParam, AppComponent appComponentParam) {
    initialize(memberModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MemberModule memberModuleParam,
      final AppComponent appComponentParam) {
    // Must be assigned before the presenter factory is created, because the factory captures this
    // provider reference.
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    this.provideMemberPresenterProvider =
        DoubleCheck.provider(
            MemberModule_ProvideMemberPresenterFactory.create(
                memberModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(MemberFragment memberFragment) {
    injectMemberFragment(memberFragment);
  }

  private MemberFragment injectMemberFragment(MemberFragment instance) {
    // The presenter is created on the first injection; injecting the same fragment again, or
    // another fragment through this component, gets the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideMemberPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MemberModule memberModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder memberModule(MemberModule memberModule) {
      // A null argument throws here, at the setter, rather than later at build().
      this.memberModule = Preconditions.checkNotNull(memberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MemberComponent build() {
      // Throws an exception naming the missing class if either setter was never called.
      Preconditions.checkBuilderRequirement(memberModule, MemberModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberComponent(memberModule, appComponent);
    }
  }

  private static class AppComponentCommonRepositoryProvider
      implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the AppComponent fails here with an exception instead of reaching
      // the presenter's constructor.
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

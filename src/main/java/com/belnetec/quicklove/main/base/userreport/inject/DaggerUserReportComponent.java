/*
 * Builds the user-report fragment's dependency graph from a UserReportModule and an AppComponent,
 * then fills a UserReportFragment's fields when inject is called. The Builder needs both inputs
 * before build. The constructor wires the providers once in initialize, and the repository is only
 * fetched from AppComponent when the presenter is first made. The presenter provider is wrapped so
 * the first presenter is cached and handed to every later injection through the same component
 * instance. The file service, by contrast, is asked of AppComponent again on each injection.
 */
package com.belnetec.quicklove.main.base.userreport.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.userreport.UserReportFragment;
import com.belnetec.quicklove.main.base.userreport.UserReportFragment_MembersInjector;
import com.belnetec.quicklove.main.base.userreport.UserReportPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserReportComponent implements UserReportComponent {
  /**
   * Delegates each get to AppComponent.commonRepository through the adapter class below; set once
   * in initialize.
   */
  private Provider<CommonRepository> repositoryProvider;

  private Provider<UserReportPresenter> userReportPresenterProvider;

  private final AppComponent appComponent;

  private DaggerUserReportComponent(UserReportModule userReportModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(userReportModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final UserReportModule userReportModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryProvider = new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponentParam);
    // DoubleCheck caches the first presenter, so two fragments injected by one component get the
    // same presenter, built with the module's own fragment.
    this.userReportPresenterProvider = DoubleCheck.provider(UserReportModule_ProvideUserReportPresenterFactory.create(userReportModuleParam, repositoryProvider));
  }

  @Override
  public void inject(UserReportFragment inject) {
    injectUserReportFragment(inject);
  }

  /**
   * The presenter goes in through the base fragment's injector, then the file service; a null file
   * service from AppComponent throws NullPointerException with the quoted message instead of being
   * stored.
   */
  private UserReportFragment injectUserReportFragment(UserReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userReportPresenterProvider.get());
    UserReportFragment_MembersInjector.injectFileService(instance, Preconditions.checkNotNull(appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts AppComponent's repository getter to a Provider, rejecting a null repository on each
   * get.
   */
  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UserReportModule userReportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userReportModule(UserReportModule userReportModule) {
      this.userReportModule = Preconditions.checkNotNull(userReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; the setters themselves
     * already reject null arguments.
     */
    public UserReportComponent build() {
      Preconditions.checkBuilderRequirement(userReportModule, UserReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserReportComponent(userReportModule, appComponent);
    }
  }
}

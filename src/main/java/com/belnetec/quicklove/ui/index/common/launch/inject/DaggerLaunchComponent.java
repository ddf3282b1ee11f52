/*
 * Assembles the launch screen's object graph: a Builder collects a LaunchModule and an
 * AppComponent, build() checks that both were set, and the constructor wires the providers once.
 * The repository provider asks AppComponent.commonRepository() whenever it is called. The
 * presenter provider wraps the module factory in DoubleCheck, so one LaunchPresenter is created
 * lazily and then reused by this component. inject() passes that presenter to the fragment through
 * BaseFragment_MembersInjector.
 */
package com.belnetec.quicklove.ui.index.common.launch.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.launch.LaunchFragment;
import com.belnetec.quicklove.ui.index.common.launch.LaunchPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLaunchComponent implements LaunchComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<LaunchPresenter> provideLaunchPresenterProvider;

  private DaggerLaunchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.commonRepositoryProvider =
        new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(builder.appComponent);

    // DoubleCheck caches the first result, so every inject call on the same component gets the
    // same presenter, and the repository is looked up only when that presenter is first built.
    this.provideLaunchPresenterProvider =
        DoubleCheck.provider(
            LaunchModule_ProvideLaunchPresenterFactory.create(
                builder.launchModule, commonRepositoryProvider));
  }

  @Override
  public void inject(LaunchFragment fragment) {
    injectLaunchFragment(fragment);
  }

  private LaunchFragment injectLaunchFragment(LaunchFragment instance) {
    // The first injection is what creates the presenter, so a null from
    // AppComponent.commonRepository() shows up here as a NullPointerException rather than at
    // build().
    BaseFragment_MembersInjector.injectMPresenter(
        instance, provideLaunchPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LaunchModule launchModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder launchModule(LaunchModule launchModule) {
      this.launchModule = Preconditions.checkNotNull(launchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LaunchComponent build() {
      // Throws IllegalStateException if launchModule(...) or appComponent(...) was never called;
      // the setters already reject null arguments.
      Preconditions.checkBuilderRequirement(launchModule, LaunchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLaunchComponent(this);
    }
  }

  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository
      implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

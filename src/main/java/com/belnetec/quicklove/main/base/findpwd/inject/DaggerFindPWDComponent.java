/*
 * Builds the object graph that gives FindPWDFragment its presenter. Builder collects a
 * FindPWDModule and an AppComponent, and build passes both to the constructor. initialize then
 * chains a repository provider backed by the AppComponent into a presenter provider wrapped in
 * DoubleCheck. inject hands that presenter to the fragment through BaseFragment_MembersInjector,
 * so every inject on one component instance receives the same presenter.
 */
package com.belnetec.quicklove.main.base.findpwd.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.findpwd.FindPWDFragment;
import com.belnetec.quicklove.main.base.findpwd.FindPWDPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindPWDComponent implements FindPWDComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<FindPWDPresenter> provideFindPWDPresenterProvider;

  private DaggerFindPWDComponent(FindPWDModule findPWDModuleParam, AppComponent appComponentParam) {
    initialize(findPWDModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FindPWDModule findPWDModuleParam, final AppComponent appComponentParam) {

    // The repository is fetched from the AppComponent on each get and is not cached here; only the
    // presenter built from it is cached.
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // DoubleCheck lets the factory run at most once per component, which gives the presenter the
    // single-instance behaviour that its fragment-scoped binding in FindPWDModule declares.
    this.provideFindPWDPresenterProvider = DoubleCheck.provider(FindPWDModule_ProvideFindPWDPresenterFactory.create(findPWDModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(FindPWDFragment findPWDFragment) {
    injectFindPWDFragment(findPWDFragment);
  }

  private FindPWDFragment injectFindPWDFragment(FindPWDFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideFindPWDPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FindPWDModule findPWDModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder findPWDModule(FindPWDModule findPWDModule) {
      this.findPWDModule = Preconditions.checkNotNull(findPWDModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FindPWDComponent build() {
      // build throws if either setter was never called, and the setters reject null at once, so a
      // component never exists without both inputs.
      Preconditions.checkBuilderRequirement(findPWDModule, FindPWDModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindPWDComponent(findPWDModule, appComponent);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

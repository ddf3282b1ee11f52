/*
 * Wires the presenter for the password-recovery fragment. The builder takes a module that holds
 * the fragment, plus the app-wide component. initialize creates the providers once, and inject
 * gives the fragment a presenter through the base fragment's member injector. Because the
 * presenter provider is wrapped in DoubleCheck, one component instance builds a single presenter
 * on the first get and returns that same presenter on later injections.
 */
package com.belnetec.quicklove.ui.index.base.findpwd.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDFragment;
import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindPWDComponent implements FindPWDComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Cached by DoubleCheck, so every inject call on this component receives the same presenter.
   */
  private Provider<FindPWDPresenter> provideFindPWDPresenterProvider;

  private DaggerFindPWDComponent(FindPWDModule findPWDModuleParam, AppComponent appComponentParam) {
    initialize(findPWDModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FindPWDModule findPWDModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // The repository provider must already exist here because it is passed into the presenter
    // factory.
    this.provideFindPWDPresenterProvider = DoubleCheck.provider(FindPWDModule_ProvideFindPWDPresenterFactory.create(findPWDModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(FindPWDFragment findPwdFragment) {
    injectFindPWDFragment(findPwdFragment);
  }

  private FindPWDFragment injectFindPWDFragment(FindPWDFragment instance) {
    // The first get here looks up the repository and builds the presenter; later calls return the
    // cached one.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideFindPWDPresenterProvider.get());
    return instance;
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Throws NullPointerException if the app component returns null, instead of passing null on
      // to the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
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

    /**
     * Both setters must have been called first; checkBuilderRequirement throws
     * IllegalStateException naming the missing class, and the setters already reject null
     * arguments.
     */
    public FindPWDComponent build() {
      Preconditions.checkBuilderRequirement(findPWDModule, FindPWDModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindPWDComponent(findPWDModule, appComponent);
    }
  }
}

/*
 * Wires a SubZFFragment to its SubZFPresenter through Dagger. A Builder collects a SubZFModule and
 * an AppComponent, both required, and build creates the component. Construction links an on-demand
 * repository lookup into SubZFModule's presenter factory and memoizes it with DoubleCheck. inject
 * passes that presenter to the fragment via BaseFragment_MembersInjector, so each component
 * instance supplies exactly one presenter.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postdetail.SubZFFragment;
import com.belnetec.quicklove.main.base.postdetail.SubZFPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSubZFComponent implements SubZFComponent {
  /**
   * Reads the repository from the AppComponent each time get is called.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * After DoubleCheck, only the first get runs the module factory; later calls return the stored
   * presenter.
   */
  private Provider<SubZFPresenter> provideInfoDetail1PresenterProvider;

  private DaggerSubZFComponent(SubZFModule subZFModuleParam, AppComponent appComponentParam) {
    initialize(subZFModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SubZFModule subZFModuleParam,
      final AppComponent appComponentParam) {

    // Must be set before the presenter factory below, which captures this provider.
    this.commonRepositoryProvider =
        new AppComponentCommonRepositoryProvider(appComponentParam);

    this.provideInfoDetail1PresenterProvider =
        DoubleCheck.provider(SubZFModule_ProvideInfoDetail1PresenterFactory.create(subZFModuleParam, commonRepositoryProvider));

  }

  @Override
  public void inject(SubZFFragment fragment) {
    injectSubZFFragment(fragment);
  }

  private SubZFFragment injectSubZFFragment(SubZFFragment instance) {
    // A second inject with the same component gives the fragment the same presenter again.
    BaseFragment_MembersInjector.<SubZFPresenter>injectMPresenter(instance, provideInfoDetail1PresenterProvider.get());
    return instance;
  }

  /**
   * 获取repository
   */
  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
        // Throws NullPointerException with this message if AppComponent returns null.
        return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SubZFModule subZFModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subZFModule(SubZFModule subZFModuleParam) {
      this.subZFModule = Preconditions.checkNotNull(subZFModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public SubZFComponent build() {
      // build fails with IllegalStateException naming the class of any input not yet supplied.
      Preconditions.checkBuilderRequirement(subZFModule, SubZFModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubZFComponent(subZFModule, appComponent);
    }
  }
}

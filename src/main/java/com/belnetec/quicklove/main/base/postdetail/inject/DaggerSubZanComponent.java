/*
 * Wires a SubZanFragment to its SubZanPresenter through Dagger. A Builder needs a SubZanModule and
 * an AppComponent, each set through its own non-null setter, before build creates the component.
 * The component feeds an on-demand repository lookup into SubZanModule's presenter factory and
 * memoizes the result. inject passes that presenter into the fragment through
 * BaseFragment_MembersInjector, so one component instance serves one presenter.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postdetail.SubZanFragment;
import com.belnetec.quicklove.main.base.postdetail.SubZanPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSubZanComponent implements SubZanComponent {
  /**
   * Calls AppComponent.commonRepository() on each get instead of storing its result.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * DoubleCheck makes the first get build the presenter and every later get reuse it.
   */
  private Provider<SubZanPresenter> provideInfoDetail1PresenterProvider;

  private DaggerSubZanComponent(SubZanModule subZanModuleParam, AppComponent appComponentParam) {
    initialize(subZanModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SubZanModule subZanModuleParam,
      final AppComponent appComponentParam) {

    this.commonRepositoryProvider =
        new AppComponentCommonRepositoryProvider(appComponentParam);

    // Depends on the repository provider assigned above; the repository is requested only when the
    // presenter is first needed.
    this.provideInfoDetail1PresenterProvider =
        DoubleCheck.provider(SubZanModule_ProvideInfoDetail1PresenterFactory.create(subZanModuleParam, commonRepositoryProvider));

  }

  @Override
  public void inject(SubZanFragment fragment) {
    injectSubZanFragment(fragment);
  }

  private SubZanFragment injectSubZanFragment(SubZanFragment instance) {
    // Assigns the cached presenter to the fragment's presenter field.
    BaseFragment_MembersInjector.<SubZanPresenter>injectMPresenter(instance, provideInfoDetail1PresenterProvider.get());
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
        // A null repository raises NullPointerException with this message instead of passing
        // through.
        return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SubZanModule subZanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subZanModule(SubZanModule subZanModuleParam) {
      this.subZanModule = Preconditions.checkNotNull(subZanModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public SubZanComponent build() {
      // Throws IllegalStateException for any required input never set; null arguments were already
      // refused by the setters.
      Preconditions.checkBuilderRequirement(subZanModule, SubZanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubZanComponent(subZanModule, appComponent);
    }
  }
}

/*
 * Wires a SubZFFragment to its SubZFPresenter. The Builder requires a SubZFModule and an
 * AppComponent, and initialize builds a repository provider feeding a presenter factory. inject
 * passes that presenter to BaseFragment_MembersInjector. DoubleCheck wraps the presenter provider,
 * so one component instance yields one SubZFPresenter, shared by every fragment it injects. The
 * repository is read from AppComponent when that presenter is first built.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZFFragment;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZFPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubZFComponent implements SubZFComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SubZFPresenter> provideInfoDetail1PresenterProvider;

  private DaggerSubZFComponent(SubZFModule subZFModuleParam, AppComponent appComponentParam) {
    initialize(subZFModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SubZFModule subZFModuleParam, final AppComponent appComponentParam) {
    // The repository provider has to exist before the next step, since the presenter factory keeps
    // the reference it receives. If it were null, the first inject would fail.
    this.commonRepositoryProvider =
        new CommonRepositoryProvider(appComponentParam);

    // DoubleCheck caches the first presenter, so commonRepository is called only once per
    // component.
    this.provideInfoDetail1PresenterProvider =
        DoubleCheck.provider(
            SubZFModule_ProvideInfoDetail1PresenterFactory.create(
                subZFModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubZFFragment fragment) {
    injectSubZFFragment(fragment);
  }

  private SubZFFragment injectSubZFFragment(SubZFFragment instance) {
    // This get creates the presenter lazily on the first inject.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideInfoDetail1PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubZFModule subZFModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SubZFComponent build() {
      // Each missing builder value throws IllegalStateException; for example, omitting subZFModule
      // fails naming SubZFModule.
      Preconditions.checkBuilderRequirement(subZFModule, SubZFModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubZFComponent(subZFModule, appComponent);
    }

    public Builder subZFModule(SubZFModule subZFModule) {
      // A null module is refused right away with NullPointerException.
      this.subZFModule = Preconditions.checkNotNull(subZFModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Nothing is cached here, so each call goes back to AppComponent. A null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Wires a SubPLFragment to its SubPLPresenter. The Builder takes a SubPLModule and an
 * AppComponent, which initialize turns into a repository provider and a presenter provider. Each
 * inject hands the presenter to the fragment through BaseFragment_MembersInjector. The presenter
 * provider is wrapped in DoubleCheck, so every fragment injected by one component instance
 * receives the same SubPLPresenter. The repository is looked up from AppComponent only when that
 * presenter is first created.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.SubPLFragment;
import com.belnetec.quicklove.ui.index.base.postdetail.SubPLPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubPLComponent implements SubPLComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SubPLPresenter> provideInfoDetail1PresenterProvider;

  private DaggerSubPLComponent(SubPLModule subPLModuleParam, AppComponent appComponentParam) {
    initialize(subPLModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SubPLModule subPLModuleParam, final AppComponent appComponentParam) {
    // This is set before the presenter factory is created, because the factory stores the provider
    // reference it is given. A null reference here would break the first inject.
    this.commonRepositoryProvider =
        new CommonRepositoryProvider(appComponentParam);

    // With DoubleCheck, the first get runs the module method and later calls return that cached
    // SubPLPresenter.
    this.provideInfoDetail1PresenterProvider =
        DoubleCheck.provider(
            SubPLModule_ProvideInfoDetail1PresenterFactory.create(
                subPLModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubPLFragment fragment) {
    injectSubPLFragment(fragment);
  }

  private SubPLFragment injectSubPLFragment(SubPLFragment instance) {
    // The presenter is created on the first inject, not when the component is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideInfoDetail1PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubPLModule subPLModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SubPLComponent build() {
      // A missing module or AppComponent makes build throw IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(subPLModule, SubPLModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubPLComponent(subPLModule, appComponent);
    }

    public Builder subPLModule(SubPLModule subPLModule) {
      // A null module fails here immediately with NullPointerException.
      this.subPLModule = Preconditions.checkNotNull(subPLModule);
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
      // AppComponent is asked again on every get. A null answer throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

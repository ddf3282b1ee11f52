/*
 * Builds the object graph for a SubInfoDetail2Fragment and sets its presenter. Builder.build
 * requires a SubInfoDetail2Module and an AppComponent. The constructor wires a provider that reads
 * the CommonRepository from AppComponent on each call, and a presenter provider, cached with
 * DoubleCheck, that the module fills from that repository. The AppComponent is not kept as a
 * field; only the repository provider holds it. inject sets just the presenter, so a component
 * instance gives each fragment it injects the one presenter built around the module's fragment.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail2Fragment;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail2Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSubInfoDetail2Component implements SubInfoDetail2Component {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SubInfoDetail2Presenter> provideInfoDetail1PresenterProvider;

  private DaggerSubInfoDetail2Component(SubInfoDetail2Module subInfoDetail2Module, AppComponent appComponent) {
    initialize(subInfoDetail2Module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SubInfoDetail2Module subInfoDetail2Module, final AppComponent appComponent) {
    // Assigned before the presenter factory is created because that factory captures this
    // provider.
    this.commonRepositoryProvider =
        new com_belnetec_quicklove_app_d_AppComponent_commonRepository(appComponent);

    // DoubleCheck makes the first get build the presenter and every later get return it, so the
    // repository is read from AppComponent only once per component.
    this.provideInfoDetail1PresenterProvider =
        DoubleCheck.provider(
            SubInfoDetail2Module_ProvideInfoDetail1PresenterFactory.create(
                subInfoDetail2Module, commonRepositoryProvider));
  }

  @Override
  public void inject(SubInfoDetail2Fragment fragment) {
    injectSubInfoDetail2Fragment(fragment);
  }

  private SubInfoDetail2Fragment injectSubInfoDetail2Fragment(SubInfoDetail2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideInfoDetail1PresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private SubInfoDetail2Module subInfoDetail2Module;

    private AppComponent appComponent;

    private Builder() {}

    public SubInfoDetail2Component build() {
      // A missing module or AppComponent makes build throw IllegalStateException naming that
      // class.
      Preconditions.checkBuilderRequirement(subInfoDetail2Module, SubInfoDetail2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubInfoDetail2Component(subInfoDetail2Module, appComponent);
    }

    public Builder subInfoDetail2Module(SubInfoDetail2Module subInfoDetail2Module) {
      // Null is rejected here with NullPointerException, before build runs.
      this.subInfoDetail2Module = Preconditions.checkNotNull(subInfoDetail2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_belnetec_quicklove_app_d_AppComponent_commonRepository
      implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_app_d_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

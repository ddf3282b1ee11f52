/*
 * Wires a SubRelationPresenter into a SubRelationFragment. The Builder takes a SubRelationModule
 * and an AppComponent, and build checks that both were given. It then runs initialize, which feeds
 * a CommonRepository provider into a memoized presenter provider. Each inject call writes that
 * presenter into the fragment via BaseFragment_MembersInjector, so all fragments injected by one
 * component share one presenter.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.relation.SubRelationFragment;
import com.belnetec.quicklove.main.mine.relation.SubRelationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubRelationComponent implements SubRelationComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SubRelationPresenter> provideHaoNan2PresenterProvider;

  private DaggerSubRelationComponent(SubRelationModule subRelationModuleParam,
      AppComponent appComponent) {
    initialize(subRelationModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SubRelationModule subRelationModuleParam,
      final AppComponent appComponent) {
    // Must run before the presenter provider is built, because the factory below keeps this exact
    // reference.
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponent);
    // Wrapping in DoubleCheck means the module creates the presenter once per component, on the
    // first get, and the repository is pulled only at that moment.
    this.provideHaoNan2PresenterProvider =
        DoubleCheck.provider(SubRelationModule_ProvideHaoNan2PresenterFactory.create(subRelationModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubRelationFragment fragment) {
    injectSubRelationFragment(fragment);
  }

  private SubRelationFragment injectSubRelationFragment(SubRelationFragment instance) {
    // Repeated inject calls on the same fragment just reassign the one cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNan2PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubRelationModule subRelationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subRelationModule(SubRelationModule subRelationModule) {
      this.subRelationModule = Preconditions.checkNotNull(subRelationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SubRelationComponent build() {
      // Raises IllegalStateException naming SubRelationModule when its setter was never called; a
      // null passed to the setter has already failed there.
      Preconditions.checkBuilderRequirement(subRelationModule, SubRelationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubRelationComponent(subRelationModule, appComponent);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Called on each get; a null from the app component is turned into a NullPointerException
      // with this message.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the object graph that gives a SubHaoNan3Fragment its presenter. The Builder collects a
 * SubHaoNan3Module and an AppComponent, both required, and build passes them to the private
 * constructor, which wires the providers once through initialize. The repository provider asks the
 * AppComponent for a CommonRepository on each get. The presenter provider wraps the module's
 * factory in DoubleCheck, so one presenter is made per component instance and shared by every
 * inject call. inject passes that presenter to the fragment through the base fragment's member
 * injector.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Fragment;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubHaoNan3Component implements SubHaoNan3Component {
  /**
   * Reads the repository from the AppComponent lazily, only when the presenter factory asks for
   * it.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Memoized by DoubleCheck: the first get creates the presenter, and later gets, including
   * repeated inject calls on this component, return that same object.
   */
  private Provider<SubHaoNan3Presenter> provideHaoNan3PresenterProvider;

  private DaggerSubHaoNan3Component(SubHaoNan3Module subHaoNan3ModuleParam, AppComponent appComponentParam) {

    initialize(subHaoNan3ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * commonRepositoryProvider must be assigned before the presenter factory is created, because the
   * factory captures this provider reference at creation time.
   */
  private void initialize(final SubHaoNan3Module subHaoNan3ModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new com_belnetec_quicklove_app_d_AppComponent_commonRepository(appComponentParam);
    this.provideHaoNan3PresenterProvider = DoubleCheck.provider(SubHaoNan3Module_ProvideHaoNan3PresenterFactory.create(subHaoNan3ModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SubHaoNan3Fragment HaoNan3Fragment) {
    injectSubHaoNan3Fragment(HaoNan3Fragment);
  }

  private SubHaoNan3Fragment injectSubHaoNan3Fragment(SubHaoNan3Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHaoNan3PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubHaoNan3Module subHaoNan3Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subHaoNan3Module(SubHaoNan3Module subHaoNan3Module) {
      this.subHaoNan3Module = Preconditions.checkNotNull(subHaoNan3Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SubHaoNan3Component build() {
      // Each setter already rejects null, so build fails only when a setter was never called at
      // all.
      Preconditions.checkBuilderRequirement(subHaoNan3Module, SubHaoNan3Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubHaoNan3Component(subHaoNan3Module, appComponent);
    }
  }

  private static class com_belnetec_quicklove_app_d_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_app_d_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the AppComponent fails here with this message instead of reaching
      // the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Wires the mine fragment. A repository supplier from the app component feeds a cached presenter
 * factory, and inject sets that presenter on the fragment. The app component is used only during
 * initialize and is not kept, and construction goes through Builder, which requires both the
 * module and the app component.
 */
package com.belnetec.quicklove.main.mine.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.MineFragment;
import com.belnetec.quicklove.main.mine.MinePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMineComponent implements MineComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  // DoubleCheck makes the first get build the presenter, and later injects on this component reuse
  // it.
  private Provider<MinePresenter> provideMinePresenterProvider;

  private DaggerMineComponent(MineModule mineModuleParam, AppComponent appComponentParam) {

    // The providers are created here before inject can run.
    initialize(mineModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MineModule mineModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponentParam);
    this.provideMinePresenterProvider = DoubleCheck.provider(MineModule_ProvideMinePresenterFactory.create(mineModuleParam, this.commonRepositoryProvider));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // Only the presenter is injected; unlike the feedback screen, no file service is set.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideMinePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected at once with NullPointerException.
     */
    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped.
     */
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(mineModule, appComponent);
    }
  }

  // Asks the app component for the repository on each get, turning a null into a
  // NullPointerException.
  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

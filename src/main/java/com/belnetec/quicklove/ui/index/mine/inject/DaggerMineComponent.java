/*
 * Builds the object graph for the mine screen from a MineModule and an AppComponent, then injects
 * a MineFragment. The builder requires both inputs. The constructor wires the providers in
 * initialize, and inject sets only the fragment's presenter. The presenter is cached per
 * component, and the repository is read from the app component when the presenter is first built.
 */
package com.belnetec.quicklove.ui.index.mine.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.MineFragment;
import com.belnetec.quicklove.ui.index.mine.MinePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * DoubleCheck keeps one presenter per component instance: the first get builds it and later gets
   * return it.
   */
  private Provider<MinePresenter> provideMinePresenterProvider;

  /**
   * The app component is not stored; only the repository provider holds it.
   */
  private DaggerMineComponent(MineModule mineModuleParam, AppComponent appComponentParam) {

    initialize(mineModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MineModule mineModuleParam, final AppComponent appComponentParam) {

    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);

    // Passing the provider instead of the repository delays the repository lookup until the first
    // presenter request.
    this.provideMinePresenterProvider =
        DoubleCheck.provider(
            MineModule_ProvideMinePresenterFactory.create(
                mineModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // Only the presenter is injected, and every fragment injected through one component gets the
    // same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideMinePresenterProvider.get());
    return instance;
  }

  /**
   * Throws NullPointerException at once if the app component returns a null repository.
   */
  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if mineModule or appComponent was never called; each setter
     * already throws NullPointerException on null.
     */
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(mineModule, appComponent);
    }
  }
}

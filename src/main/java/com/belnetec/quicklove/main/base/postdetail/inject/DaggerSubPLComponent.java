/*
 * Wires a SubPLFragment to its SubPLPresenter through Dagger, following the same path as the
 * post-detail component. The Builder needs both a SubPLModule and an AppComponent before build
 * succeeds. The repository comes from the AppComponent on demand, feeds SubPLModule's presenter
 * factory, and the result is memoized, so a component instance hands the same presenter to every
 * fragment it injects.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postdetail.SubPLFragment;
import com.belnetec.quicklove.main.base.postdetail.SubPLPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSubPLComponent implements SubPLComponent {
  /**
   * Defers to AppComponent.commonRepository() each time get runs.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * DoubleCheck caches the first presenter the factory returns, so the repository is requested
   * once per component, when inject first runs.
   */
  private Provider<SubPLPresenter> provideInfoDetail1PresenterProvider;

  private DaggerSubPLComponent(SubPLModule subPLModuleParam, AppComponent appComponentParam) {
    initialize(subPLModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SubPLModule subPLModuleParam,
      final AppComponent appComponentParam) {

    this.commonRepositoryProvider =
        new AppComponentCommonRepositoryProvider(appComponentParam);

    // Order matters: the factory is given the repository provider assigned just above, which would
    // still be null if these two steps were swapped.
    this.provideInfoDetail1PresenterProvider =
        DoubleCheck.provider(SubPLModule_ProvideInfoDetail1PresenterFactory.create(subPLModuleParam, commonRepositoryProvider));

  }

  @Override

  public void inject(SubPLFragment fragment) {
    injectSubPLFragment(fragment);
  }

  private SubPLFragment injectSubPLFragment(SubPLFragment instance) {
    // Sets the fragment's presenter field from the cached provider.
    BaseFragment_MembersInjector.<SubPLPresenter>injectMPresenter(instance, provideInfoDetail1PresenterProvider.get());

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
        // Turns a null repository into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SubPLModule subPLModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder subPLModule(SubPLModule subPLModuleParam) {
      this.subPLModule = Preconditions.checkNotNull(subPLModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public SubPLComponent build() {
      // Throws IllegalStateException for whichever of the two inputs was never set; passing null
      // to a setter fails earlier with NullPointerException.
      Preconditions.checkBuilderRequirement(subPLModule, SubPLModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubPLComponent(subPLModule, appComponent);
    }
  }
}

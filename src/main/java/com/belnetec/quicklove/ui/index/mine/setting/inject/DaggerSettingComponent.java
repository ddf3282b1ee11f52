/*
 * Builds the settings screen's object graph and fills in a SettingFragment's presenter. A caller
 * gets a Builder and must supply both a SettingModule and an AppComponent before build(), then
 * calls inject with the fragment. initialize wires a provider that asks the AppComponent for its
 * CommonRepository into the module's presenter factory. That factory is wrapped so the presenter
 * is created at most once per component instance and is shared by every later inject call.
 */
package com.belnetec.quicklove.ui.index.mine.setting.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.setting.SettingFragment;
import com.belnetec.quicklove.ui.index.mine.setting.SettingPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Asks the parent AppComponent for the repository on each get; it keeps no cached value of its
   * own.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Memoized: the first get builds the presenter, and every later get returns that same object.
   */
  private Provider<SettingPresenter> provideSettingPresenterProvider;

  private DaggerSettingComponent(SettingModule settingModuleParam, AppComponent appComponentParam) {
    initialize(settingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SettingModule settingModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(appComponentParam);
    // The repository provider must exist before it is handed to the presenter factory; nothing is
    // fetched yet, because the repository is only requested when the presenter is first needed.
    this.provideSettingPresenterProvider = DoubleCheck.provider(SettingModule_ProvideSettingPresenterFactory.create(settingModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  private SettingFragment injectSettingFragment(SettingFragment instance) {
    // Sets the fragment's mPresenter through the base fragment's members injector, so two
    // fragments injected by one component receive the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideSettingPresenterProvider.get());
    return instance;
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the parent fails here with a NullPointerException instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingModule(SettingModule settingModule) {
      // A null module is rejected at once, not at build().
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingComponent build() {
      // Both parts are required; for example, calling only appComponent(...) and then build()
      // throws an IllegalStateException naming SettingModule.
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(settingModule, appComponent);
    }
  }
}

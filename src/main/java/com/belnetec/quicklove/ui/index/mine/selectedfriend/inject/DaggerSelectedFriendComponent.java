/*
 * Builds the picker's dependency graph from a SelectedFriendModule and the app-wide AppComponent,
 * then writes a presenter into a fragment. The builder requires both parts. initialize wires a
 * repository provider that reads from AppComponent into the module's presenter factory, and inject
 * hands the resulting presenter to the fragment's mPresenter field.
 */
package com.belnetec.quicklove.ui.index.mine.selectedfriend.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendFragment;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectedFriendComponent implements SelectedFriendComponent {
  /**
   * Asks AppComponent on every get, so the repository lives as long as AppComponent keeps it.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SelectedFriendPresenter> provideSelectedFriendPresenterProvider;

  private DaggerSelectedFriendComponent(SelectedFriendModule selectedFriendModuleParam,
      AppComponent appComponentParam) {

    initialize(selectedFriendModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SelectedFriendModule selectedFriendModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // DoubleCheck caches the first presenter, so one component yields a single presenter however
    // often inject runs. ComponentInject builds a fresh component each time, and a fresh component
    // makes a new presenter.
    this.provideSelectedFriendPresenterProvider = DoubleCheck.provider(SelectedFriendModule_ProvideSelectedFriendPresenterFactory.create(selectedFriendModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(SelectedFriendFragment arg0) {
    injectSelectedFriendFragment(arg0);
  }

  private SelectedFriendFragment injectSelectedFriendFragment(SelectedFriendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideSelectedFriendPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SelectedFriendModule selectedFriendModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectedFriendModule(SelectedFriendModule selectedFriendModule) {
      // A null argument fails here with a NullPointerException instead of at build time.
      this.selectedFriendModule = Preconditions.checkNotNull(selectedFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectedFriendComponent build() {
      // Both setters must have been called. A missing part is reported by its class name.
      if (selectedFriendModule == null) {
        throw new IllegalStateException(SelectedFriendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectedFriendComponent(selectedFriendModule, appComponent);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from AppComponent throws a NullPointerException with this message
      // instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

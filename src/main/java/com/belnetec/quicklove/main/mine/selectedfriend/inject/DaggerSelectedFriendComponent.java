/*
 * Builds the picker's object graph. The builder takes the fragment's module and the app component,
 * and both are required. The component then supplies a presenter when the fragment calls inject.
 * The repository comes from the app component, and the presenter provider is wrapped so every
 * inject on one component instance receives the same presenter.
 */
package com.belnetec.quicklove.main.mine.selectedfriend.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendFragment;
import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectedFriendComponent implements SelectedFriendComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<SelectedFriendPresenter> provideSelectedFriendPresenterProvider;

  private DaggerSelectedFriendComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Looks up the repository through the app component each time it is asked; nothing is cached
    // at this level.
    this.commonRepositoryProvider = new AppComponentCommonRepositoryProvider(builder.appComponent);
    // DoubleCheck memoizes the factory. The first get() builds the presenter, and later calls
    // return that same instance, matching the fragment scope.
    this.provideSelectedFriendPresenterProvider = DoubleCheck.provider(SelectedFriendModule_ProvideSelectedFriendPresenterFactory.create(builder.selectedFriendModule, commonRepositoryProvider));
  }

  @Override
  public void inject(SelectedFriendFragment fragment) {
    injectSelectedFriendFragment(fragment);
  }

  /**
   * Writes the presenter into the base fragment's field. A fragment injected twice by the same
   * component receives the same presenter.
   */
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
      // A null module is rejected here, when it is set, rather than later in build().
      this.selectedFriendModule = Preconditions.checkNotNull(selectedFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectedFriendComponent build() {
      // build() throws if either setter was skipped, so both must be called before it.
      Preconditions.checkBuilderRequirement(selectedFriendModule, SelectedFriendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectedFriendComponent(this);
    }
  }

  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the app component raises an exception here instead of reaching the
      // presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Concrete BlockComponent: a Builder collects the required BlockModule and AppComponent, the
 * constructor builds the provider chain once, and inject sets the fragment's presenter.
 * CommonRepository comes from AppComponent through a small adapter provider, and the presenter
 * factory is wrapped in DoubleCheck so one component instance creates at most one BlockPresenter.
 */
package com.belnetec.quicklove.main.mine.block.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.block.BlockFragment;
import com.belnetec.quicklove.main.mine.block.BlockPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBlockComponent implements BlockComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<BlockPresenter> provideBlockPresenterProvider;

  private DaggerBlockComponent(BlockModule blockModuleParam, AppComponent appComponentParam) {
    initialize(blockModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BlockModule blockModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider =
        new CommonRepositoryProvider(appComponentParam);
    // DoubleCheck keeps the first presenter it creates, so repeated inject calls on this component
    // get the same BlockPresenter, while a newly built component makes a new one.
    this.provideBlockPresenterProvider =
        DoubleCheck.provider(
            BlockModule_ProvideBlockPresenterFactory.create(
                blockModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(BlockFragment fragment) {
    injectBlockFragment(fragment);
  }

  private BlockFragment injectBlockFragment(BlockFragment instance) {
    // The presenter is set through BaseFragment_MembersInjector.injectMPresenter, the same call
    // FeedbackFragment_MembersInjector uses for its presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideBlockPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BlockModule blockModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder blockModule(BlockModule blockModule) {
      this.blockModule = Preconditions.checkNotNull(blockModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException when blockModule or appComponent was never set; the
     * setters already reject null with NullPointerException.
     */
    public BlockComponent build() {
      Preconditions.checkBuilderRequirement(blockModule, BlockModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBlockComponent(blockModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.commonRepository to a Provider, calling it on each get and rejecting a
   * null result.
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
}

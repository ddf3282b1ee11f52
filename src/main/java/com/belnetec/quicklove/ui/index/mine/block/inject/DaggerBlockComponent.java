/*
 * Implements BlockComponent. The Builder collects a BlockModule and an AppComponent, and the
 * constructor wires the providers once. inject then assigns a presenter to the fragment's
 * mPresenter field through the base fragment's injector. The repository comes from AppComponent on
 * demand, while the presenter provider is memoized, so all injections through one component share
 * one presenter.
 */
package com.belnetec.quicklove.ui.index.mine.block.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.block.BlockFragment;
import com.belnetec.quicklove.ui.index.mine.block.BlockPresenter;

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
  private void initialize(final BlockModule blockModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // DoubleCheck.provider keeps the first presenter built, so repeated inject calls on this
    // component reuse it; the repository is only read when that first presenter is made.
    this.provideBlockPresenterProvider = DoubleCheck.provider(BlockModule_ProvideBlockPresenterFactory.create(blockModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(BlockFragment fragment) {
    injectBlockFragment(fragment);
  }

  private BlockFragment injectBlockFragment(BlockFragment instance) {
    // Only the presenter is injected here; this component sets no other member on the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideBlockPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BlockModule blockModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blockModule(BlockModule blockModule) {
      this.blockModule = Preconditions.checkNotNull(blockModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlockComponent build() {
      // build throws IllegalStateException if either setter was skipped; the setters themselves
      // reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(blockModule, BlockModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBlockComponent(blockModule, appComponent);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // Reads the repository from AppComponent on each call and fails with NullPointerException if
      // it returns null.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Wires the feedback fragment. A repository supplier taken from the app-wide component feeds a
 * cached presenter factory, and inject hands that presenter plus the app's file service to the
 * fragment. Instances come only from Builder, which demands both the module and the app component
 * before construction.
 */
package com.belnetec.quicklove.main.mine.feedback.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.feedback.FeedbackFragment;
import com.belnetec.quicklove.main.mine.feedback.FeedbackFragment_MembersInjector;
import com.belnetec.quicklove.main.mine.feedback.FeedbackPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeedbackComponent implements FeedbackComponent {
  // Kept after construction because the file service is fetched from it on each inject.
  private final AppComponent appComponent;

  private Provider<CommonRepository> commonRepositoryProvider;

  // Wrapped in DoubleCheck, so the first get builds the presenter and every later inject on this
  // component reuses that same instance.
  private Provider<FeedbackPresenter> provideFeedbackPresenterProvider;

  private DaggerFeedbackComponent(FeedbackModule feedbackModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The providers must be set up here before any inject call reads them.
    initialize(feedbackModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FeedbackModule feedbackModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponentParam);
    this.provideFeedbackPresenterProvider = DoubleCheck.provider(FeedbackModule_ProvideFeedbackPresenterFactory.create(feedbackModuleParam, this.commonRepositoryProvider));
  }

  @Override
  public void inject(FeedbackFragment feedbackFragment) {
    injectFeedbackFragment(feedbackFragment);
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    // The presenter goes in first, then the file service; a null file service throws
    // NullPointerException with the given message.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideFeedbackPresenterProvider.get());
    FeedbackFragment_MembersInjector.injectFileService(instance, Preconditions.checkNotNull(appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either setter was skipped, so a half-configured
     * component is never created.
     */
    public FeedbackComponent build() {
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(feedbackModule, appComponent);
    }
  }

  // Adapts the app component's repository accessor to Provider, asking it again on every get and
  // rejecting null.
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

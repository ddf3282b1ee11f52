/*
 * Builds the object graph for the feedback screen from a FeedbackModule and an AppComponent, then
 * injects it into a FeedbackFragment. The builder needs both inputs before build. The constructor
 * wires the providers once in initialize, and each inject call then sets the fragment's presenter
 * and file service. The presenter is cached per component instance, while the repository and file
 * service are read from the app component when needed.
 */
package com.belnetec.quicklove.ui.index.mine.feedback.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackFragment;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackFragment_MembersInjector;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * Set only in initialize; it reads the repository from the app component each time its get runs.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and later gets return that same
   * instance, even across threads.
   */
  private Provider<FeedbackPresenter> provideFeedbackPresenterProvider;

  /**
   * Kept for the file service lookup done on every injection.
   */
  private final AppComponent appComponent;

  private DaggerFeedbackComponent(FeedbackModule feedbackModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(feedbackModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FeedbackModule feedbackModuleParam, final AppComponent appComponentParam) {

    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);

    // The presenter factory receives the repository provider rather than a repository, so the
    // repository is fetched only when the presenter is first built.
    this.provideFeedbackPresenterProvider =
        DoubleCheck.provider(
            FeedbackModule_ProvideFeedbackPresenterFactory.create(
                feedbackModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    // The presenter goes in first, then the file service. Injecting the same fragment twice, or a
    // second fragment, through one component gives them the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideFeedbackPresenterProvider.get());
    // A null file service from the app component throws NullPointerException with this message
    // instead of leaving the field null.
    FeedbackFragment_MembersInjector.injectFileService(
        instance,
        Preconditions.checkNotNull(
            appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the app component's repository method to a Provider and fails at once on null.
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
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the app component was never set; the setters
     * above already reject null with NullPointerException.
     */
    public FeedbackComponent build() {
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(feedbackModule, appComponent);
    }
  }
}

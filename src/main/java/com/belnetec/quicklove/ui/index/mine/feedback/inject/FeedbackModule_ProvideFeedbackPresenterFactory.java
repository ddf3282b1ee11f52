/*
 * Builds feedback presenters by taking a repository from its provider and passing it to the
 * module, rejecting a null result.
 */
package com.belnetec.quicklove.ui.index.mine.feedback.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideFeedbackPresenterFactory
    implements Factory<FeedbackPresenter> {
  private final FeedbackModule module;

  /**
   * Queried once on every get call.
   */
  private final Provider<CommonRepository> iModelProvider;

  public FeedbackModule_ProvideFeedbackPresenterFactory(
      FeedbackModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Each get fetches the repository and makes a new presenter. A single shared presenter comes
    // only from wrapping this factory, as DaggerFeedbackComponent does with DoubleCheck.
    return provideFeedbackPresenter(module, iModelProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackPresenterFactory create(
      FeedbackModule module, Provider<CommonRepository> iModelProvider) {
    return new FeedbackModule_ProvideFeedbackPresenterFactory(module, iModelProvider);
  }

  public static FeedbackPresenter provideFeedbackPresenter(
      FeedbackModule instance, CommonRepository commonRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideFeedbackPresenter(commonRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

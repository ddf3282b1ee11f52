/*
 * Builds feedback presenters from the module, pulling a repository from the supplied provider on
 * every get. Nothing is cached here, so each get yields a new presenter; the component wraps this
 * factory in DoubleCheck to keep one.
 */
package com.belnetec.quicklove.main.mine.feedback.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.feedback.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvideFeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final FeedbackModule module;

  private final Provider<CommonRepository> iModelProvider;

  public FeedbackModule_ProvideFeedbackPresenterFactory(FeedbackModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // The repository is resolved first and passed straight to the module's builder method.
    return provideFeedbackPresenter(module, iModelProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackPresenterFactory create(FeedbackModule module,
      Provider<CommonRepository> iModelProvider) {
    return new FeedbackModule_ProvideFeedbackPresenterFactory(module, iModelProvider);
  }

  // A null from the module becomes a NullPointerException rather than a returned null.
  public static FeedbackPresenter provideFeedbackPresenter(FeedbackModule instance,
      CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideFeedbackPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the module's stored feedback fragment on demand, through a factory instance or the
 * static helper, with each lookup going back to the module.
 */
package com.belnetec.quicklove.main.mine.feedback.inject;

import com.belnetec.quicklove.main.mine.feedback.FeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvideFeedbackFragmentFactory implements Factory<FeedbackFragment> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackFragmentFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackFragment get() {
    return provideFeedbackFragment(module);
  }

  public static FeedbackModule_ProvideFeedbackFragmentFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvideFeedbackFragmentFactory(module);
  }

  // A null from the module becomes a NullPointerException with the message below instead of being
  // returned.
  public static FeedbackFragment provideFeedbackFragment(FeedbackModule instance) {
    return Preconditions.checkNotNull(instance.provideFeedbackFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

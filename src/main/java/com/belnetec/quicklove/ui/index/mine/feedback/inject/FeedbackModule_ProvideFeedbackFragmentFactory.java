/*
 * Supplies the module's feedback fragment through the Factory interface, turning a null return
 * into an error.
 */
package com.belnetec.quicklove.ui.index.mine.feedback.inject;

import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvideFeedbackFragmentFactory
    implements Factory<FeedbackFragment> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackFragmentFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackFragment get() {
    // Each call asks the module again; nothing is cached here.
    return provideFeedbackFragment(module);
  }

  public static FeedbackModule_ProvideFeedbackFragmentFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvideFeedbackFragmentFactory(module);
  }

  public static FeedbackFragment provideFeedbackFragment(FeedbackModule instance) {
    // If the module was built with a null fragment, this throws NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideFeedbackFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

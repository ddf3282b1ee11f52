/*
 * Supplies the feedback view contract by taking the fragment from its provider and passing it to
 * the module's provideView, rejecting null.
 */
package com.belnetec.quicklove.ui.index.mine.feedback.inject;

import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackContract;
import com.belnetec.quicklove.ui.index.mine.feedback.FeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideViewFactory implements Factory<FeedbackContract.View> {
  private final FeedbackModule module;

  /**
   * Asked once per get; its value is the argument that provideView hands back.
   */
  private final Provider<FeedbackFragment> fragmentProvider;

  public FeedbackModule_ProvideViewFactory(
      FeedbackModule module, Provider<FeedbackFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FeedbackContract.View get() {
    // Each call resolves the fragment first, then the view; with FeedbackModule as shown, the
    // result is that same fragment object.
    return provideView(module, fragmentProvider.get());
  }

  public static FeedbackModule_ProvideViewFactory create(
      FeedbackModule module, Provider<FeedbackFragment> fragmentProvider) {
    return new FeedbackModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static FeedbackContract.View provideView(
      FeedbackModule instance, FeedbackFragment fragment) {
    // A null fragment from the provider makes provideView return null, which this turns into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

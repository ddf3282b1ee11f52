/*
 * Factory that returns the fragment held by a PostReportModule, failing if it is null.
 */
package com.belnetec.quicklove.main.base.postreport.inject;

import com.belnetec.quicklove.main.base.postreport.PostReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostReportModule_ProvidePostReportFragmentFactory implements Factory<PostReportFragment> {
  private final PostReportModule module;

  public PostReportModule_ProvidePostReportFragmentFactory(PostReportModule module) {
    this.module = module;
  }

  @Override
  public PostReportFragment get() {
    return providePostReportFragment(module);
  }

  public static PostReportModule_ProvidePostReportFragmentFactory create(PostReportModule module) {
    return new PostReportModule_ProvidePostReportFragmentFactory(module);
  }

  public static PostReportFragment providePostReportFragment(PostReportModule instance) {
    // A module constructed with a null fragment fails here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.providePostReportFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

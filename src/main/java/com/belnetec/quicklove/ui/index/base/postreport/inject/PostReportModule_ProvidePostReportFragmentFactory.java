/*
 * Returns the fragment held by a PostReportModule. The static method lets a caller get the value
 * without creating a factory instance. A null from the module throws NullPointerException with the
 * given message.
 */
package com.belnetec.quicklove.ui.index.base.postreport.inject;

import com.belnetec.quicklove.ui.index.base.postreport.PostReportFragment;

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
    return Preconditions.checkNotNull(instance.providePostReportFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Factory that exposes the module's fragment as PostReportContract.View. Each get pulls the
 * fragment from fragmentProvider and passes it to the module, which returns it unchanged.
 */
package com.belnetec.quicklove.main.base.postreport.inject;

import com.belnetec.quicklove.main.base.postreport.PostReportContract;
import com.belnetec.quicklove.main.base.postreport.PostReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostReportModule_ProvideViewFactory implements Factory<PostReportContract.View> {
  private final PostReportModule module;

  private final Provider<PostReportFragment> fragmentProvider;

  public PostReportModule_ProvideViewFactory(PostReportModule module, Provider<PostReportFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostReportContract.View get() {
    // The fragment comes from the provider passed in, not from the module's field, so both must
    // refer to the same fragment for the view to match.
    return provideView(module, fragmentProvider.get());
  }

  public static PostReportModule_ProvideViewFactory create(PostReportModule module, Provider<PostReportFragment> fragmentProvider) {
    return new PostReportModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * A null view from the module fails here with this message.
   */
  public static PostReportContract.View provideView(PostReportModule instance, PostReportFragment rxFragment) {
    return Preconditions.checkNotNull(instance.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

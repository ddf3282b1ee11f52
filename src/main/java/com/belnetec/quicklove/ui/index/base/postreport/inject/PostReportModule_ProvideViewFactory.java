/*
 * Produces the view contract by fetching the fragment from its provider and passing it to the
 * module, which returns that fragment unchanged. A null result throws NullPointerException. The
 * static provideView can be used directly when the fragment is already at hand.
 */
package com.belnetec.quicklove.ui.index.base.postreport.inject;

import com.belnetec.quicklove.ui.index.base.postreport.PostReportContract;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostReportModule_ProvideViewFactory implements Factory<PostReportContract.View> {
  private final PostReportModule module;

  private final Provider<PostReportFragment> fragmentProvider;

  public PostReportModule_ProvideViewFactory(PostReportModule module,
      Provider<PostReportFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostReportContract.View get() {
    // The fragment is requested from fragmentProvider on each call, so this factory returns
    // whatever that provider currently yields.
    return provideView(module, fragmentProvider.get());
  }

  public static PostReportModule_ProvideViewFactory create(PostReportModule module,
      Provider<PostReportFragment> fragmentProvider) {
    return new PostReportModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static PostReportContract.View provideView(PostReportModule instance,
      PostReportFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

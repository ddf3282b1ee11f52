/*
 * Factory for UserReportContract.View: get takes the fragment from its provider and passes it to
 * module.provideView, which hands the same object back as the View. A null result throws
 * NullPointerException with the quoted message.
 */
package com.belnetec.quicklove.main.base.userreport.inject;

import com.belnetec.quicklove.main.base.userreport.UserReportContract;
import com.belnetec.quicklove.main.base.userreport.UserReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportModule_ProvideViewFactory implements Factory<UserReportContract.View> {
  private final UserReportModule module;

  /**
   * Queried on each get, so the View follows whatever fragment this provider yields at that
   * moment.
   */
  private final Provider<UserReportFragment> userReportFragmentProvider;

  public UserReportModule_ProvideViewFactory(UserReportModule module,
      Provider<UserReportFragment> userReportFragmentProvider) {
    this.module = module;
    this.userReportFragmentProvider = userReportFragmentProvider;
  }

  @Override
  public UserReportContract.View get() {
    return provideView(module, userReportFragmentProvider.get());
  }

  public static UserReportModule_ProvideViewFactory create(UserReportModule module,
      Provider<UserReportFragment> userReportFragmentProvider) {
    return new UserReportModule_ProvideViewFactory(module, userReportFragmentProvider);
  }

  /**
   * Static form for callers that already hold the fragment; it skips the provider.
   */
  public static UserReportContract.View provideView(UserReportModule module,
      UserReportFragment userReportFragment) {
    return Preconditions.checkNotNull(module.provideView(userReportFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps UserReportModule.provideUserReportFragment as a Factory: get and the static helper both
 * call the module and throw NullPointerException with the quoted message if it returns null.
 */
package com.belnetec.quicklove.main.base.userreport.inject;

import com.belnetec.quicklove.main.base.userreport.UserReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserReportModule_ProvideUserReportFragmentFactory implements Factory<UserReportFragment> {
  private final UserReportModule module;

  public UserReportModule_ProvideUserReportFragmentFactory(UserReportModule module) {
    this.module = module;
  }

  @Override
  public UserReportFragment get() {
    return provideUserReportFragment(module);
  }

  public static UserReportModule_ProvideUserReportFragmentFactory create(UserReportModule module) {
    return new UserReportModule_ProvideUserReportFragmentFactory(module);
  }

  /**
   * A module constructed with a null fragment fails here instead of passing null on to its
   * consumers.
   */
  public static UserReportFragment provideUserReportFragment(UserReportModule module) {
    return Preconditions.checkNotNull(module.provideUserReportFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

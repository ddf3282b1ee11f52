/*
 * Wraps UserReportModule.provideUserReportFragment() as a Factory. get() delegates to the static
 * helper, which returns the module's stored fragment and throws NullPointerException if that is
 * null, for example when the module was constructed with a null fragment. Nothing is cached here,
 * so each get() reads the module again.
 */
package com.belnetec.quicklove.ui.index.base.userreport.inject;

import com.belnetec.quicklove.ui.index.base.userreport.UserReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserReportModule_ProvideUserReportFragmentFactory
        implements Factory<UserReportFragment> {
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

    public static UserReportFragment provideUserReportFragment(UserReportModule instance) {
        return Preconditions.checkNotNull(
                instance.provideUserReportFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Produces the UserReportContract.View binding. get() first asks the fragment provider for a
 * UserReportFragment, then passes it to the module's provideView, which returns it unchanged as
 * the view. A null result is rejected with NullPointerException. Nothing is cached, so each get()
 * queries the fragment provider again.
 */
package com.belnetec.quicklove.ui.index.base.userreport.inject;

import com.belnetec.quicklove.ui.index.base.userreport.UserReportContract;
import com.belnetec.quicklove.ui.index.base.userreport.UserReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportModule_ProvideViewFactory implements Factory<UserReportContract.View> {
    private final UserReportModule module;

    private final Provider<UserReportFragment> fragmentProvider;

    public UserReportModule_ProvideViewFactory(
            UserReportModule module, Provider<UserReportFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public UserReportContract.View get() {
        return provideView(module, fragmentProvider.get());
    }

    public static UserReportModule_ProvideViewFactory create(
            UserReportModule module, Provider<UserReportFragment> fragmentProvider) {
        return new UserReportModule_ProvideViewFactory(module, fragmentProvider);
    }

    public static UserReportContract.View provideView(
            UserReportModule instance, UserReportFragment fragment) {
        return Preconditions.checkNotNull(
                instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}

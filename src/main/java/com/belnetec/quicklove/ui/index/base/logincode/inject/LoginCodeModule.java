/*
 * Supplies the login-code screen's objects from a fragment passed in at construction. It provides
 * the fragment itself, the same fragment typed as LoginCodeContract.View, and a presenter built
 * from CommonRepository and that fragment. Every provider method is @FragmentScope, matching
 * LoginCodeComponent.
 */
package com.belnetec.quicklove.ui.index.base.logincode.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeContract;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeFragment;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginCodeModule {

    private LoginCodeFragment rxFragment;

    public LoginCodeModule(LoginCodeFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public LoginCodeFragment provideLoginCodeFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public LoginCodePresenter provideLoginCodePresenter(CommonRepository repository) {
        // The stored fragment is passed as both the second and the third constructor argument,
        // rather than a separately injected view.
        return new LoginCodePresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public LoginCodeContract.View provideView(LoginCodeFragment fragment) {
        return fragment;
    }
}

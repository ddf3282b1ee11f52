/*
 * Supplies login-account bindings from one fragment captured at construction: the fragment itself,
 * the same fragment as the contract view, and a presenter built from a repository plus that
 * fragment. Every binding is fragment-scoped, so one module belongs to one fragment.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountContract;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountFragment;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountPresenter;

import dagger.Provides;

@dagger.Module
public class LoginAccountModule {

    private LoginAccountFragment rxFragment;

    public LoginAccountModule(LoginAccountFragment view) {
        this.rxFragment = view;
    }

    @FragmentScope
    @Provides
    public LoginAccountFragment provideLoginAccountFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public LoginAccountContract.View provideView(LoginAccountFragment fragment) {
        return fragment;
    }

    @FragmentScope
    @Provides
    public LoginAccountPresenter provideLoginAccountPresenter(CommonRepository iModel) {
        // Uses the stored field rather than a parameter, so the presenter gets the constructor's
        // fragment in both places.
        return new LoginAccountPresenter(iModel, rxFragment, rxFragment);
    }
}

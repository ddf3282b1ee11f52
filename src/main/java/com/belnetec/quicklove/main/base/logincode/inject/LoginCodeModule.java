/*
 * Supplies the login-code bindings from the single LoginCodeFragment given at construction: the
 * fragment itself, the same object typed as the contract view, and a presenter built from a
 * CommonRepository.
 */
package com.belnetec.quicklove.main.base.logincode.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.logincode.LoginCodeContract;
import com.belnetec.quicklove.main.base.logincode.LoginCodeFragment;
import com.belnetec.quicklove.main.base.logincode.LoginCodePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginCodeModule {

    /**
     * Fragment held for the module's lifetime; all three provider methods return it or build on
     * it.
     */
    private LoginCodeFragment rxFragment;

    public LoginCodeModule(LoginCodeFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public LoginCodeFragment provideLoginCodeFragment(){ return rxFragment; }

    @FragmentScope
    @Provides
    public LoginCodePresenter provideLoginCodePresenter(CommonRepository commonRepository){
        // The same fragment object is passed as both the second and the third constructor
        // argument.
        return new LoginCodePresenter(commonRepository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public LoginCodeContract.View provideView(LoginCodeFragment fragment){ return fragment; }
}

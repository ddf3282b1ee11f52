/*
 * Supplies the login-and-register fragment, its presenter and its view from the one fragment given
 * at construction, each under FragmentScope.
 */
package com.belnetec.quicklove.main.base.loginandregister.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.loginandregister.LoginAndRegisterContract;
import com.belnetec.quicklove.main.base.loginandregister.LoginAndRegisterFragment;
import com.belnetec.quicklove.main.base.loginandregister.LoginAndRegisterPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginAndRegisterModule {
    /**
     * Set once in the constructor and used as the fragment, the view and the presenter's lifecycle
     * owner.
     */
    private LoginAndRegisterFragment rxFragment;

    public LoginAndRegisterModule( LoginAndRegisterFragment rxFragment){
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public LoginAndRegisterFragment provideLoginAndRegisterFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public LoginAndRegisterPresenter provideLoginAndRegisterPresenter(CommonRepository iModel){
        // The same fragment is passed as both the view and the lifecycle fragment.
        return  new LoginAndRegisterPresenter(iModel,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public LoginAndRegisterContract.View provideView(LoginAndRegisterFragment rxFragment) {
        return rxFragment;
    }
}

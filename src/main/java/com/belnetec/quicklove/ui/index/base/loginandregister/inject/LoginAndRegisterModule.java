/*
 * Dagger module that holds the fragment passed to its constructor. It supplies that single object
 * as the fragment, as the View contract and as the presenter's collaborator. All three bindings
 * are FragmentScope, so within one component they refer to one fragment.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterContract;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterFragment;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginAndRegisterModule
{
    /**
     * The only state in the module, fixed at construction.
     */
    private LoginAndRegisterFragment rxFragment;

    public LoginAndRegisterModule(LoginAndRegisterFragment fragment) {
        this.rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public LoginAndRegisterFragment provideLoginAndRegisterFragment(){return rxFragment;}

    @FragmentScope
    @Provides
    public LoginAndRegisterPresenter provideLoginAndRegisterPresenter(CommonRepository repositoryManager){
        // The same fragment is passed twice: once as the View that gets results and once as the
        // lifecycle and Activity source.
        return new LoginAndRegisterPresenter(repositoryManager, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public LoginAndRegisterContract.View provideView(LoginAndRegisterFragment fragment){
        return fragment;
    }
}

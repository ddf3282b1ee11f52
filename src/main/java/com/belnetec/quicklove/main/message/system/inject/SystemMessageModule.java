/*
 * Holds one system-message fragment given at construction and exposes it as itself and as the view
 * contract. It also builds the presenter from the injected repository, passing that same fragment
 * as the presenter's second and third arguments. Every binding is fragment-scoped, so within one
 * component each is created once.
 */
package com.belnetec.quicklove.main.message.system.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.system.SystemMessageContract;
import com.belnetec.quicklove.main.message.system.SystemMessageFragment;
import com.belnetec.quicklove.main.message.system.SystemMessagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemMessageModule {

    private SystemMessageFragment rxFragment;

    public SystemMessageModule(SystemMessageFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SystemMessageFragment provideSystemMessageFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SystemMessagePresenter provideSystemMessagePresenter(CommonRepository repository){
        // The stored field is used, not a parameter, so the presenter always gets the fragment
        // this module was constructed with.
        return new SystemMessagePresenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public SystemMessageContract.View provideView(SystemMessageFragment fragment){
        // The view is whatever fragment the graph supplies for `SystemMessageFragment`, which
        // `provideSystemMessageFragment` resolves to the stored field.
        return fragment;
    }

}

/*
 * Supplies the fragment-scope bindings from one fragment instance held by the module. That
 * fragment serves as the fragment binding, as the contract view, and as both view and lifecycle
 * owner of the presenter.
 */
package com.belnetec.quicklove.main.base.addpost.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.addpost.AddPostHaonanFragment;
import com.belnetec.quicklove.main.base.addpost.AddPostHaonanPresenter;
import com.belnetec.quicklove.main.mine.about.AddPostHaonanContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddPostHaonanModule {
    /**
     * Set once in the constructor; every provider method below hands out this same instance.
     */
    private AddPostHaonanFragment rxFragment;

    public AddPostHaonanModule(AddPostHaonanFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public AddPostHaonanFragment provideAddPostHaonanFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public AddPostHaonanPresenter provideAddPostHaonanPresenter(CommonRepository commonRepository){
        // The repository comes from the graph, while the fragment is passed twice: once as the
        // view and once as the lifecycle owner.
        return new AddPostHaonanPresenter(commonRepository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public AddPostHaonanContract.View provideView(AddPostHaonanFragment rxFragment){
        return  rxFragment;
    }
}

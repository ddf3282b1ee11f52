/*
 * Supplies the message screen's bindings from the single MessageFragment given to the constructor.
 * That fragment is returned as the fragment binding and as the MessageContract.View binding, and
 * it is passed into the presenter. All of these bindings are fragment-scoped.
 */
package com.belnetec.quicklove.main.message.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.message.MessageContract;
import com.belnetec.quicklove.main.message.MessageFragment;
import com.belnetec.quicklove.main.message.MessagePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * <p>Title: MessageModule</p>
 */
@Module
public class MessageModule {

    /**
     * Every provider in this module returns or uses this one fragment.
     */
    private MessageFragment rxFragment;

    public MessageModule(MessageFragment rxFragment){
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public MessageFragment provideMessageFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public MessagePresenter provideMessagePresenter(AppHaoNanRepository repository){
        // The stored fragment is passed as both the second and the third constructor argument. The
        // repository comes from the AppComponent dependency.
        return new MessagePresenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public MessageContract.View provideView(MessageFragment fragment){
        return fragment;
    }
}

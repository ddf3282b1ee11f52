/*
 * Dagger module that holds one ChatMoreFragment and offers it in three ways: as itself, as
 * ChatMoreContract.View, and inside a new ChatMorePresenter built from the repository Dagger
 * supplies.
 */
package com.belnetec.quicklove.ui.index.message.chatmore.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.chatmore.ChatMoreContract;
import com.belnetec.quicklove.ui.index.message.chatmore.ChatMoreFragment;
import com.belnetec.quicklove.ui.index.message.chatmore.ChatMorePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatMoreModule {

    private ChatMoreFragment rxFragment;

    public ChatMoreModule(ChatMoreFragment rxFragment){this.rxFragment = rxFragment;}

    @FragmentScope
    @Provides
    public ChatMoreFragment provideChatMoreFragment(){return rxFragment;}

    @FragmentScope
    @Provides
    public ChatMorePresenter provideChatMorePresenter(CommonRepository repository){
        // The same fragment is passed twice: once as the contract view, and once as the fragment
        // the presenter binds requests to and takes its root view from.
        return new ChatMorePresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public ChatMoreContract.View provideView(ChatMoreFragment fragment){return fragment;}
}

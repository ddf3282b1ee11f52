package com.belnetec.quicklove.main.message.chatmore.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.chatmore.ChatMoreContract;
import com.belnetec.quicklove.main.message.chatmore.ChatMoreFragment;
import com.belnetec.quicklove.main.message.chatmore.ChatMorePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out one fragment instance, given to the constructor, as the fragment itself, as the
 * presenter's view and as the presenter's lifecycle owner. The presenter is built around the
 * repository Dagger supplies.
 */
@Module
public class ChatMoreModule
{
    private ChatMoreFragment rxFragment;

    public ChatMoreModule(ChatMoreFragment rxFragment)
    {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public ChatMoreFragment provideChatMoreFragment()
    {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public ChatMorePresenter provideChatMorePresenter(CommonRepository model)
    {
        // The fragment is passed twice, once as ChatMoreContract.View and once as the lifecycle
        // source for bindToLifecycle.
        return new ChatMorePresenter(model, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public ChatMoreContract.View provideView(ChatMoreFragment activity)
    {
        // The parameter is the fragment returned by provideChatMoreFragment, returned again typed
        // as the view contract.
        return activity;
    }
}

/*
 * Supplies the message screen's fragment, its view role and its presenter, all tied to the single
 * fragment given to the constructor and marked fragment-scoped.
 */
package com.belnetec.quicklove.ui.index.message.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.message.MessageContract;
import com.belnetec.quicklove.ui.index.message.MessageFragment;
import com.belnetec.quicklove.ui.index.message.MessagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

    private MessageFragment rxFragment;

    public MessageModule(MessageFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public MessageFragment provideMessageFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public MessageContract.View provideView(MessageFragment fragment){
        // The fragment itself serves as the MessageContract.View.
        return fragment;
    }

    @FragmentScope
    @Provides
    public MessagePresenter provideMessagePresenter(AppHaoNanRepository repository){
        // Uses the stored fragment for both the view and the lifecycle arguments rather than an
        // injected view, so only the repository comes from the graph.
        return new MessagePresenter(repository, rxFragment, rxFragment);
    }
}

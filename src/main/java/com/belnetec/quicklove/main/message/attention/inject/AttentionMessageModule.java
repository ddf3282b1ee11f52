/*
 * Supplies the attention-message fragment, its presenter and its View contract to the
 * fragment-scoped component. All three are built from the one fragment instance passed in at
 * construction.
 */
package com.belnetec.quicklove.main.message.attention.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.attention.AttentionMessageContract;
import com.belnetec.quicklove.main.message.attention.AttentionMessageFragment;
import com.belnetec.quicklove.main.message.attention.AttentionMessagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AttentionMessageModule {
    /**
     * Held for the module's lifetime; every provider here hands out this one instance.
     */
    private AttentionMessageFragment rxFragment;

    public AttentionMessageModule(AttentionMessageFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public AttentionMessageFragment provideAttentionMessageFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public AttentionMessagePresenter provideAttentionMessagePresenter(CommonRepository repository) {
        // The same fragment fills two of the presenter's constructor arguments.
        return new AttentionMessagePresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public AttentionMessageContract.View provideView(AttentionMessageFragment ac) {
        return ac;
    }
}

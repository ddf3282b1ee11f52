/*
 * Supplies the attention message screen's objects from the one fragment passed at construction. It
 * returns that fragment itself, a presenter built around it, and the same fragment again as the
 * contract's View.
 */
package com.belnetec.quicklove.ui.index.message.attention.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.attention.AttentionMessageContract;
import com.belnetec.quicklove.ui.index.message.attention.AttentionMessageFragment;
import com.belnetec.quicklove.ui.index.message.attention.AttentionMessagePresenter;

import dagger.Provides;

/*
 * Module 的作用是用来 Provider 实例对象的。
 * 也就是把需要注入的实例在 Module 中创建并返回
 */
@dagger.Module
public class AttentionMessageModule {
    /**
     * Held for the module's lifetime; every provider below returns or wraps this same fragment.
     */
    private AttentionMessageFragment rxFragment;

    public AttentionMessageModule(AttentionMessageFragment fragment) {
        rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public AttentionMessageFragment provideAttentionMessageFragment(){
         return rxFragment;
    }

    @FragmentScope
    @Provides
    public AttentionMessagePresenter provideAttentionMessagePresenter(CommonRepository repository){
        // The fragment fills both presenter parameters that follow the repository.
        return new AttentionMessagePresenter(repository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public AttentionMessageContract.View provideView(AttentionMessageFragment fragment){
        return fragment;
    }
}

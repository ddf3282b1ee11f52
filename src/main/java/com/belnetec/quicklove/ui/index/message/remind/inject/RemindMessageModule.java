/*
 * Supplies fragment-scoped bindings built around the one RemindMessageFragment passed to the
 * constructor: the fragment itself, a presenter made from the injected repository, and the
 * fragment again as the contract's View.
 */
package com.belnetec.quicklove.ui.index.message.remind.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.remind.RemindMessageContract;
import com.belnetec.quicklove.ui.index.message.remind.RemindMessageFragment;
import com.belnetec.quicklove.ui.index.message.remind.RemindMessagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RemindMessageModule {

    /**
     * The fragment is the only state the module holds; every binding below returns it or builds on
     * it.
     */
    private RemindMessageFragment rxFragment;

    public RemindMessageModule(RemindMessageFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public RemindMessageFragment provideRemindMessageFragment(){
        return this.rxFragment;
    }

    @FragmentScope
    @Provides
    public RemindMessagePresenter provideRemindMessagePresenter(CommonRepository commonRepository){
        // The same fragment fills both the view argument and the fragment argument of the
        // presenter.
        return new RemindMessagePresenter(commonRepository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public RemindMessageContract.View provideView(RemindMessageFragment fragment){
        return fragment;
    }

}

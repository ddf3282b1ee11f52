/*
 * Supplies the remind-message screen's bindings from the one fragment given to the constructor:
 * the fragment itself, the same fragment as the contract's View, and a presenter built from the
 * app-wide CommonRepository plus that fragment, each marked fragment-scoped.
 */
package com.belnetec.quicklove.main.message.remind.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.remind.RemindMessageContract;
import com.belnetec.quicklove.main.message.remind.RemindMessageFragment;
import com.belnetec.quicklove.main.message.remind.RemindMessagePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Fragment名 + Module
 * 在@Module 注解的类中对相应的方法添加@Provides注解
 * 同时传入当前的View
 */
@Module
public class RemindMessageModule {
    private RemindMessageFragment rxFragment;

    public RemindMessageModule(RemindMessageFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public RemindMessageFragment provideRemindMessageFragment(){
        return rxFragment;
    }

  @FragmentScope
  @Provides
  public RemindMessagePresenter provideRemindMessagePresenter(CommonRepository commonRepository) {
    // The stored fragment fills both fragment-typed arguments after the repository.
    return new RemindMessagePresenter(commonRepository, rxFragment, rxFragment);
  }

    @FragmentScope
    @Provides
    public RemindMessageContract.View provideView(RemindMessageFragment fragment) {
        return fragment;
    }
}

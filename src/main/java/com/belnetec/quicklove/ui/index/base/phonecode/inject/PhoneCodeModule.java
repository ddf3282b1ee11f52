/*
 * Supplies the phone-code screen's objects from one fragment given at construction. The fragment
 * is provided as itself and as the view, and the presenter receives it in both roles together with
 * the CommonRepository from the graph.
 */
package com.belnetec.quicklove.ui.index.base.phonecode.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeContract;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeFragment;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * model  view P层需要的元素的提供类
 */
@Module
public class PhoneCodeModule {

    private PhoneCodeFragment rxFragment;

    public PhoneCodeModule(PhoneCodeFragment baseFragment){
        this.rxFragment = baseFragment;
    }

    @FragmentScope
    @Provides
    public PhoneCodeFragment providePhoneCodeFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PhoneCodePresenter providePhoneCodePresenter( CommonRepository iModel){
        // The fragment is passed twice, once as the view and once as the lifecycle host.
        return new PhoneCodePresenter(iModel , rxFragment ,  rxFragment);
    }

    @FragmentScope
    @Provides
    public PhoneCodeContract.View provideView(PhoneCodeFragment fragment){
        return fragment;
    }
}

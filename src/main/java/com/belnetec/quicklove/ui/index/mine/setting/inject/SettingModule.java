/*
 * Supplies the settings screen's bindings from the one SettingFragment passed in at construction.
 * It provides the fragment itself, the same fragment typed as SettingContract.View, and a
 * SettingPresenter built over a CommonRepository.
 */
package com.belnetec.quicklove.ui.index.mine.setting.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.setting.SettingContract;
import com.belnetec.quicklove.ui.index.mine.setting.SettingFragment;
import com.belnetec.quicklove.ui.index.mine.setting.SettingPresenter;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    private SettingFragment rxFragment;

    public SettingModule(SettingFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SettingFragment provideSettingFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SettingContract.View provideView(SettingFragment fragment){
        return fragment;
    }

    @FragmentScope
    @Provides
    public SettingPresenter provideSettingPresenter(CommonRepository commonRepository){
        // The fragment stored at construction fills two of the presenter's constructor arguments,
        // rather than a separately injected fragment.
        return new SettingPresenter(commonRepository,rxFragment,rxFragment);
    }
}

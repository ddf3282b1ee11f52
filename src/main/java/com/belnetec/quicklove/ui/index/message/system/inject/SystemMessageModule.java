/*
 * Supplies the fragment-scoped bindings for the system-message screen: the fragment itself, its
 * presenter, and the fragment again as SystemMessageContract.View. The fragment is fixed at
 * construction, so one module instance serves exactly one fragment.
 */
package com.belnetec.quicklove.ui.index.message.system.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.system.SystemMessageContract;
import com.belnetec.quicklove.ui.index.message.system.SystemMessageFragment;
import com.belnetec.quicklove.ui.index.message.system.SystemMessagePresenter;

import dagger.Provides;

@dagger.Module
public class SystemMessageModule {

    private SystemMessageFragment rxFragment;

    public SystemMessageModule(SystemMessageFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SystemMessageFragment provideSystemMessageFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SystemMessagePresenter provideSystemMessagePresenter(CommonRepository commonRepository) {
        // The same fragment fills both the second and third constructor arguments. The repository
        // comes from the component's AppComponent dependency.
        return new SystemMessagePresenter(commonRepository, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public SystemMessageContract.View provideView(SystemMessageFragment rxFragment) {
        return rxFragment;
    }
}

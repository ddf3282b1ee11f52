/*
 * Hands one ConfigPWDFragment instance to a Dagger graph in three fragment-scoped forms: as
 * itself, as the ConfigPWDContract.View, and inside a new ConfigPWDPresenter that also receives a
 * CommonRepository from the graph.
 */
package com.belnetec.quicklove.ui.index.base.configpwd.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDContract;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDFragment;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfigPWDModule {
    /**
     * Fragment given at construction. provideConfigPWDFragment returns it, and
     * provideConfigPWDPresenter passes it to the presenter.
     */
    private ConfigPWDFragment rxFragment;

    public ConfigPWDModule(ConfigPWDFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public ConfigPWDFragment provideConfigPWDFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public ConfigPWDPresenter provideConfigPWDPresenter(CommonRepository iModel) {
        // The held fragment fills both of the presenter's last two arguments. Only the repository
        // comes from the graph.
        return new ConfigPWDPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public ConfigPWDContract.View provideView(ConfigPWDFragment configPWDFragment){
        return configPWDFragment;
    }
}

/*
 * Supplies the nickname screen's objects from one fragment instance: the fragment itself, the
 * presenter and the contract view. Each provider is fragment-scoped.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NameContract;
import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NameFragment;
import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NamePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonInfo1NameModule {
    private PersonInfo1NameFragment rxFragment;

    public PersonInfo1NameModule(PersonInfo1NameFragment rxFragment) {
        this.rxFragment = rxFragment;

    }

    @FragmentScope
    @Provides
    public PersonInfo1NameFragment providePersonInfo1NameFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PersonInfo1NamePresenter providePersonInfo1NamePresenter(CommonRepository model){
        // The same fragment fills both the view role and the lifecycle role that the presenter
        // binds its network calls to.
        return new PersonInfo1NamePresenter(model,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public PersonInfo1NameContract.View provideView(PersonInfo1NameFragment fragment) {
        return fragment;
    }
}

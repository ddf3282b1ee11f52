/*
 * Supplies the fragment-scoped objects for this screen from the one fragment passed in at
 * construction: the fragment itself, the presenter, and the fragment again as the contract View.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Contract;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Fragment;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonInfo2Module {

    private PersonInfo2Fragment rxFragment;

    public PersonInfo2Module(PersonInfo2Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public PersonInfo2Fragment providePersonInfo2Fragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PersonInfo2Presenter providePersonInfo2Presenter(CommonRepository repository){
        // The same fragment is passed for both of the presenter's last two parameters, and the
        // repository is the only value taken from the graph.
        return new PersonInfo2Presenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public PersonInfo2Contract.View provideView(PersonInfo2Fragment fragment){
        return fragment;
    }
}

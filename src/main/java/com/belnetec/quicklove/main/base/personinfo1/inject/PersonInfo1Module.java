/*
 * Supplies the profile screen's fragment, contract view and presenter to the fragment-scoped
 * graph, all from the single fragment passed to the constructor.
 */
package com.belnetec.quicklove.main.base.personinfo1.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Contract;
import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Fragment;
import com.belnetec.quicklove.main.base.personinfo1.PersonInfo1Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonInfo1Module {

    /**
     * The same fragment serves as the MVP view and as the lifecycle source for network calls.
     */
    private PersonInfo1Fragment rxFragment;

    public PersonInfo1Module(PersonInfo1Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public PersonInfo1Fragment providePersonInfo1Fragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PersonInfo1Presenter providePersonInfo1Presenter(CommonRepository commonRepository){
        // The fragment is passed twice: once as the contract view that receives results and once
        // as the fragment whose lifecycle bounds the requests.
        return new PersonInfo1Presenter(commonRepository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public PersonInfo1Contract.View provideView(PersonInfo1Fragment fragment){
        return fragment;
    }
}

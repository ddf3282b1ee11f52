/*
 * Holds the fragment instance and supplies it as the fragment and as the contract view. It also
 * combines the fragment with the repository to build the presenter.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Contract;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Fragment;
import com.belnetec.quicklove.ui.index.base.personinfo1.PersonInfo1Presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonInfo1Module {
    /**
     * The same object serves as the presenter's view and as its lifecycle owner.
     */
    private PersonInfo1Fragment rxFragment;

    public PersonInfo1Module(PersonInfo1Fragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public PersonInfo1Fragment providePersonInfo1Fragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PersonInfo1Presenter providePersonInfo1Presenter(CommonRepository iModel) {
        // Passes the fragment twice: once as the contract view and once as the lifecycle-bound
        // fragment the presenter uses for its requests.
        return new PersonInfo1Presenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public PersonInfo1Contract.View provideView(PersonInfo1Fragment rxFragment) {
        return rxFragment;
    }
}

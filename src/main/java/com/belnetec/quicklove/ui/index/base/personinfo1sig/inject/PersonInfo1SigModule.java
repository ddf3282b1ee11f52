/*
 * Supplies fragment-scoped bindings from the one fragment captured at construction: the fragment
 * itself, the same fragment typed as Contract.View, and a presenter built from the injected
 * CommonRepository.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigContract;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigFragment;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonInfo1SigModule {

    private PersonInfo1SigFragment rxFragment;

    public PersonInfo1SigModule(PersonInfo1SigFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public PersonInfo1SigFragment providePersonInfo1SigFragment() { return rxFragment; }

    @FragmentScope
    @Provides
    public PersonInfo1SigPresenter providePersonInfo1SigPresenter(CommonRepository iModel) {
        // The presenter receives the captured fragment as both its second and third arguments, not
        // the fragment later passed to inject, so the module should be built with that same
        // fragment.
        return new PersonInfo1SigPresenter(iModel, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public PersonInfo1SigContract.View provideView(PersonInfo1SigFragment fragment) { return fragment; }
}

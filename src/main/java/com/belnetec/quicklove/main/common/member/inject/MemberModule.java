/*
 * Supplies the member screen's fragment, view and presenter from the one MemberFragment given to
 * the constructor. The presenter receives the injected CommonRepository and that same fragment
 * twice, once as its view and once as its lifecycle owner.
 */
package com.belnetec.quicklove.main.common.member.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.common.member.MemberContract;
import com.belnetec.quicklove.main.common.member.MemberFragment;
import com.belnetec.quicklove.main.common.member.MemberPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MemberModule {

    private MemberFragment rxFragment;

    public MemberModule(MemberFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public MemberFragment provideMemberFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public MemberPresenter provideMemberPresenter(CommonRepository model) {
        // Uses the stored field, not an injected fragment, so the module must be constructed with
        // the fragment that is actually being injected.
        return new MemberPresenter(model, rxFragment, rxFragment);
    }

    @FragmentScope
    @Provides
    public MemberContract.View provideView(MemberFragment rxFragment) {
        return rxFragment;
    }
}

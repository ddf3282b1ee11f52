/*
 * Gives a SubHaoNan1Fragment its presenter through Dagger: each injectMembers call takes one
 * SubHaoNan1Presenter from the held provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubHaoNan1Fragment_MembersInjector
        implements MembersInjector<SubHaoNan1Fragment> {
    private final Provider<SubHaoNan1Presenter> mPresenterProvider;

    public SubHaoNan1Fragment_MembersInjector(Provider<SubHaoNan1Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SubHaoNan1Fragment> create(
            Provider<SubHaoNan1Presenter> mPresenterProvider) {
        return new SubHaoNan1Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SubHaoNan1Fragment instance) {
        // The provider is asked anew on every call, so whether two fragments share a presenter
        // depends on how that provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

/*
 * A Dagger members injector for AboutFragment. Each injectMembers call asks the provider for an
 * AboutPresenter and stores it through BaseFragment_MembersInjector, which puts it into the
 * fragment's presenter field.
 */
package com.belnetec.quicklove.main.mine.about;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {

	private final Provider<AboutPresenter> mPresenterProvider;
	
	public AboutFragment_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }
	
	public static MembersInjector<AboutFragment> create(Provider<AboutPresenter> mPresenterProvider) {
		 return new AboutFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(AboutFragment instance) {
        // get() runs on every injection. Whether it returns the same presenter each time depends
        // on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}

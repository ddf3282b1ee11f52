/*
 * Sets the fragment's presenter field through Dagger. It holds a presenter provider, and on each
 * injectMembers call it takes one instance and passes it to the base fragment's injector to set
 * mPresenter.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfo1SigFragment_MembersInjector implements MembersInjector<PersonInfo1SigFragment> {
  private final Provider<PersonInfo1SigPresenter> mPresenterProvider;

  public PersonInfo1SigFragment_MembersInjector(Provider<PersonInfo1SigPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonInfo1SigFragment> create(
      Provider<PersonInfo1SigPresenter> mPresenterProvider) {
    return new PersonInfo1SigFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfo1SigFragment instance) {
    // Whether this is a new or a shared presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

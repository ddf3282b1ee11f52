/*
 * Fills a PersonInfo1NameFragment's presenter from a provider and leaves the actual field write to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfo1NameFragment_MembersInjector
    implements MembersInjector<PersonInfo1NameFragment> {
  private final Provider<PersonInfo1NamePresenter> mPresenterProvider;

  public PersonInfo1NameFragment_MembersInjector(
      Provider<PersonInfo1NamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonInfo1NameFragment> create(
      Provider<PersonInfo1NamePresenter> mPresenterProvider) {
    return new PersonInfo1NameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfo1NameFragment instance) {
    // The provider is called on every injection, so whether fragments share a presenter depends on
    // the provider passed to create, for example a DoubleCheck-wrapped one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Performs Dagger member injection for AddPostHaonanFragment. It keeps a provider for the
 * presenter, and on each injectMembers call it takes a presenter from that provider and hands the
 * fragment and presenter to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belnetec.quicklove.main.base.addpost;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPostHaonanFragment_MembersInjector implements MembersInjector<AddPostHaonanFragment> {
  private final Provider<AddPostHaonanPresenter> mPresenterProvider;

  public AddPostHaonanFragment_MembersInjector(Provider<AddPostHaonanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddPostHaonanFragment> create(Provider<AddPostHaonanPresenter> mPresenterProvider) {
    return new AddPostHaonanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddPostHaonanFragment instance) {
    // get is called once per injection; whether that yields a new or a shared presenter depends on
    // how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

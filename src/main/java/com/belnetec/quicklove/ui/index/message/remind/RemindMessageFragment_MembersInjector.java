/*
 * Fills the inherited mPresenter field of a RemindMessageFragment with a presenter taken from the
 * given provider on each injectMembers call. Whether that presenter is shared depends on the
 * provider passed to create.
 */
package com.belnetec.quicklove.ui.index.message.remind;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessageFragment_MembersInjector
    implements MembersInjector<RemindMessageFragment> {
  private final Provider<RemindMessagePresenter> mPresenterProvider;

  public RemindMessageFragment_MembersInjector(
      Provider<RemindMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemindMessageFragment> create(
      Provider<RemindMessagePresenter> mPresenterProvider) {
    return new RemindMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemindMessageFragment instance) {
    // Delegates to BaseFragment_MembersInjector, which sets the presenter field the fragment
    // inherits.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

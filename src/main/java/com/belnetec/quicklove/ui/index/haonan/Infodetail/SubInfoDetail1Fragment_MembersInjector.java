/*
 * Injects a SubInfoDetail1Fragment by asking the stored Provider for a SubInfoDetail1Presenter on
 * each injectMembers call. The presenter is assigned through
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubInfoDetail1Fragment_MembersInjector implements MembersInjector<SubInfoDetail1Fragment> {
  private final Provider<SubInfoDetail1Presenter> mPresenterProvider;

  public SubInfoDetail1Fragment_MembersInjector(
      Provider<SubInfoDetail1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubInfoDetail1Fragment> create(
      Provider<SubInfoDetail1Presenter> mPresenterProvider) {
    return new SubInfoDetail1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubInfoDetail1Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

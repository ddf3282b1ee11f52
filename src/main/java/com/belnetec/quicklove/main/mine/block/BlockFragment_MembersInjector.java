/*
 * Fills in a BlockFragment's presenter from a provider, using the base fragment's injector to set
 * the field.
 */
package com.belnetec.quicklove.main.mine.block;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockFragment_MembersInjector implements MembersInjector<BlockFragment> {
  private final Provider<BlockPresenter> mPresenterProvider;

  public BlockFragment_MembersInjector(Provider<BlockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlockFragment> create(Provider<BlockPresenter> mPresenterProvider) {
    return new BlockFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlockFragment instance) {
    // The provider is asked once per injectMembers call, so any reuse of one presenter across
    // calls depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

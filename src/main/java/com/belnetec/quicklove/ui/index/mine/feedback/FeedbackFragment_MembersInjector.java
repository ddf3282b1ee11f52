/*
 * Fills a FeedbackFragment's injected fields: the presenter goes into mPresenter through the base
 * fragment's injector, and the FileService is assigned to the fragment's package-visible field.
 */
package com.belnetec.quicklove.ui.index.mine.feedback;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public FeedbackFragment_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackPresenter> mPresenterProvider, Provider<FileService> fileServiceProvider) {
    return new FeedbackFragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Each call pulls values from both providers, so the scoping of those providers decides
    // whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectFileService(FeedbackFragment instance, FileService fileService) {
    // Works only because fileService has package access and this class sits in the same package.
    instance.fileService = fileService;
  }
}

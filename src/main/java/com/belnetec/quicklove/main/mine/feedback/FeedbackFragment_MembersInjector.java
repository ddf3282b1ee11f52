/*
 * Injects a FeedbackFragment's two dependencies: the presenter, set through the base fragment's
 * injector, and the FileService, assigned straight to the fragment's package-visible field. Each
 * injectMembers call pulls values from both providers, so whether instances are shared depends on
 * how those providers are scoped.
 */
package com.belnetec.quicklove.main.mine.feedback;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public FeedbackFragment_MembersInjector(
      Provider<FeedbackPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    return new FeedbackFragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Presenter first, then FileService; neither value is checked for null here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  /**
   * Static so a component can set the field without an instance of this class; direct assignment
   * works because fileService is not private.
   */
  public static void injectFileService(FeedbackFragment instance, FileService fileService) {
    instance.fileService = fileService;
  }
}

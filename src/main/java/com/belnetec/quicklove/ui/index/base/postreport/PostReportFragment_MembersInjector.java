/*
 * Fills a PostReportFragment's injected fields. injectMembers draws a presenter from
 * mPresenterProvider and stores it through BaseFragment_MembersInjector, then draws a FileService
 * and assigns it directly. Each call pulls values from both providers again, so any sharing
 * depends on their scopes.
 */
package com.belnetec.quicklove.ui.index.base.postreport;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostReportFragment_MembersInjector implements MembersInjector<PostReportFragment> {
  private final Provider<PostReportPresenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public PostReportFragment_MembersInjector(Provider<PostReportPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<PostReportFragment> create(
      Provider<PostReportPresenter> mPresenterProvider, Provider<FileService> fileServiceProvider) {
    return new PostReportFragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(PostReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  /**
   * Writes the field directly, so this only works while fileService stays non-private and this
   * class stays in the fragment's package.
   */
  public static void injectFileService(PostReportFragment instance, FileService fileService) {
    instance.fileService = fileService;
  }
}

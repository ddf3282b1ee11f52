/*
 * Dagger component that injects a comment-replies fragment. The Builder requires both the module
 * and the app component before build. initialize then links a repository provider that reads from
 * the app component to the presenter factory, wrapped in DoubleCheck. inject puts that one
 * presenter into the fragment's base mPresenter field.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesFragment;
import com.belnetec.quicklove.ui.index.base.commentreplies.CommentRepliesPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommentRepliesComponent implements CommentRepliesComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<CommentRepliesPresenter> provideCommentRepliesPresenterProvider;

  private DaggerCommentRepliesComponent(CommentRepliesModule commentRepliesModuleParam,
      AppComponent appComponentParam) {
    initialize(commentRepliesModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CommentRepliesModule commentRepliesModuleParam,
      final AppComponent appComponentParam) {

    // Reads the app component's repository each time it is asked, and fails on null.
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);

    // DoubleCheck keeps the first presenter built, so a repeat inject on this component reuses it.
    this.provideCommentRepliesPresenterProvider = DoubleCheck.provider(CommentRepliesModule_ProvideCommentRepliesPresenterFactory.create(commentRepliesModuleParam, commonRepositoryProvider));

  }

  @Override
  public void inject(CommentRepliesFragment rxFragment) {
    injectCommentRepliesFragment(rxFragment);
  }

  private CommentRepliesFragment injectCommentRepliesFragment(CommentRepliesFragment instance) {
    // The presenter goes into the field declared by the fragment's base class, through that
    // class's members injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, this.provideCommentRepliesPresenterProvider.get());
    return instance;
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from the app component fails here, before the presenter is built.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CommentRepliesModule commentRepliesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentRepliesModule(CommentRepliesModule commentRepliesModule) {
      // A null argument fails at once here rather than at build time.
      this.commentRepliesModule = Preconditions.checkNotNull(commentRepliesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommentRepliesComponent build() {
      // Calling build without both parts fails here, naming the class that was not set.
      Preconditions.checkBuilderRequirement(commentRepliesModule, CommentRepliesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentRepliesComponent(commentRepliesModule, appComponent);
    }
  }
}

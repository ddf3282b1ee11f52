/*
 * Assembles the comment replies injector from a CommentRepliesModule and an AppComponent. The
 * Builder demands both, the constructor wires the providers once in initialize, and inject then
 * writes the presenter into the fragment's mPresenter field through BaseFragment_MembersInjector.
 * The repository is read from AppComponent on demand, and the presenter is memoised, so one
 * component gives out a single presenter.
 */
package com.belnetec.quicklove.main.base.commentreplies.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.commentreplies.CommentRepliesFragment;
import com.belnetec.quicklove.main.base.commentreplies.CommentRepliesPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommentRepliesComponent implements CommentRepliesComponent {
  // Bridges to AppComponent.commonRepository; only the presenter factory reads it, and only when
  // it builds the presenter.
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<CommentRepliesPresenter> provideCommentRepliesPresenterProvider;

  private DaggerCommentRepliesComponent(CommentRepliesModule commentRepliesModuleParam,
      AppComponent appComponentParam) {
    initialize(commentRepliesModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CommentRepliesModule commentRepliesModuleParam,
      final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponentParam);
    // With DoubleCheck, the first get builds the presenter and every later get on this component
    // returns that same one. Injecting a fragment twice with one component therefore shares the
    // presenter, while a new component makes a new one.
    this.provideCommentRepliesPresenterProvider = DoubleCheck.provider(CommentRepliesModule_ProvideCommentRepliesPresenterFactory.create(commentRepliesModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(CommentRepliesFragment commentRepliesFragment) {
    injectCommentRepliesFragment(commentRepliesFragment);
  }

  private CommentRepliesFragment injectCommentRepliesFragment(
      CommentRepliesFragment instance) {
    // The presenter is obtained through the memoised provider, so repeated inject calls never
    // create a second presenter here.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideCommentRepliesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CommentRepliesModule commentRepliesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentRepliesModule(CommentRepliesModule commentRepliesModule) {
      this.commentRepliesModule = Preconditions.checkNotNull(commentRepliesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommentRepliesComponent build() {
      // Leaving either part unset makes build throw IllegalStateException; passing null to the
      // setters fails earlier with NullPointerException.
      Preconditions.checkBuilderRequirement(commentRepliesModule, CommentRepliesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentRepliesComponent(commentRepliesModule, appComponent);
    }
  }

  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

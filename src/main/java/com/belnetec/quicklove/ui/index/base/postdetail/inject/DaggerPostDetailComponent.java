/*
 * Builds the object graph that gives a PostDetailFragment its presenter. The Builder collects a
 * PostDetailModule and an AppComponent, and the constructor wires the providers once. Each inject
 * call then fetches the presenter and stores it in the fragment through
 * BaseFragment_MembersInjector. The repository is requested from AppComponent when it is needed.
 * Because the presenter provider is wrapped in DoubleCheck, one component instance creates a
 * single presenter and reuses it.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailFragment;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostDetailComponent implements PostDetailComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PostDetailPresenter> providePostDetailPresenterProvider;

  private DaggerPostDetailComponent(
      PostDetailModule postDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(postDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final PostDetailModule postDetailModuleParam,
      final AppComponent appComponentParam) {

    // This must be assigned first, because the presenter factory captures the field's current
    // value. With the two steps swapped, the factory would hold null and fail on the first inject.
    this.commonRepositoryProvider =
        new CommonRepositoryProvider(appComponentParam);

    // DoubleCheck keeps the first result. Injecting two fragments through the same component
    // therefore gives both the same presenter and calls commonRepository only once.
    this.providePostDetailPresenterProvider =
        DoubleCheck.provider(
            PostDetailModule_ProvidePostDetailPresenterFactory.create(
                postDetailModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(PostDetailFragment fragment) {
    injectPostDetailFragment(fragment);
  }

  private PostDetailFragment injectPostDetailFragment(PostDetailFragment instance) {
    // The get call here is what lazily builds the presenter on the first inject.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePostDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PostDetailModule postDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PostDetailComponent build() {
      // Each check throws IllegalStateException when its value is unset. For example,
      // builder().appComponent(app).build() fails and names PostDetailModule.
      Preconditions.checkBuilderRequirement(postDetailModule, PostDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPostDetailComponent(postDetailModule, appComponent);
    }

    public Builder postDetailModule(PostDetailModule postDetailModule) {
      // A null argument is rejected here at once with NullPointerException, rather than later in
      // build.
      this.postDetailModule = Preconditions.checkNotNull(postDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // The result is not cached, so each get asks AppComponent again. A null answer throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

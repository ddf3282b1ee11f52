/*
 * Wires a PostDetailFragment to its presenter through Dagger. A caller takes a Builder, supplies
 * both a PostDetailModule and an AppComponent, and calls build. Construction links a repository
 * lookup on the AppComponent into the module's presenter factory and wraps that factory so it
 * memoizes. inject then hands the presenter to the fragment through BaseFragment_MembersInjector,
 * so one component instance yields one presenter however often inject runs.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postdetail.PostDetailFragment;
import com.belnetec.quicklove.main.base.postdetail.PostDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPostDetailComponent implements PostDetailComponent {
  /**
   * Asks the AppComponent for the repository on each get rather than holding one captured at build
   * time.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Wrapped by DoubleCheck, so the first get constructs the presenter and every later get returns
   * that same object.
   */
  private Provider<PostDetailPresenter> providePostDetailPresenterProvider;

  private DaggerPostDetailComponent(PostDetailModule postDetailModuleParam, AppComponent appComponentParam) {
    initialize(postDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PostDetailModule postDetailModuleParam,
      final AppComponent appComponentParam) {

    this.commonRepositoryProvider =
        new AppComponentCommonRepositoryProvider(appComponentParam);

    // The repository provider must already be assigned here because the factory captures it; the
    // repository is first requested only when the presenter is first built.
    this.providePostDetailPresenterProvider =
        DoubleCheck
            .provider(
                    PostDetailModule_ProvidePostDetailPresenterFactory
                        .create(postDetailModuleParam, commonRepositoryProvider));

  }

  @Override

  public void inject(PostDetailFragment fragment) {
    injectPostDetailFragment(fragment);
  }

  private PostDetailFragment injectPostDetailFragment(PostDetailFragment instance) {
    // Fills the fragment's presenter field; calling inject again with this component passes the
    // same presenter, not a fresh one.
    BaseFragment_MembersInjector.<PostDetailPresenter>injectMPresenter(instance, providePostDetailPresenterProvider.get());
    return instance;
  }

  /**
   * 获取repository
   */
  private static class AppComponentCommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
        // A null repository from the AppComponent throws NullPointerException here with this
        // message, before it can reach the presenter.
        return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PostDetailModule postDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder postDetailModule(PostDetailModule postDetailModuleParam) {
      this.postDetailModule = Preconditions.checkNotNull(postDetailModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public PostDetailComponent build() {
      // Either input left unset makes build throw IllegalStateException naming its class; the
      // setters already reject null.
      Preconditions.checkBuilderRequirement(postDetailModule, PostDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPostDetailComponent(postDetailModule, appComponent);
    }
  }
}

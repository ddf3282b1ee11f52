/*
 * Builds the object graph for the topic detail fragment. The Builder collects a TopicDetailModule
 * and an AppComponent. initialize wires a repository provider that reads from the AppComponent
 * into a caching presenter provider, and inject writes that presenter into the fragment. Because
 * of the DoubleCheck wrapper, one component instance hands the same presenter to every inject
 * call.
 */
package com.belnetec.quicklove.main.discover.topicdetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailFragment;
import com.belnetec.quicklove.main.discover.topicdetail.TopicDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicDetailComponent implements TopicDetailComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<TopicDetailPresenter> provideTopicDetailPresenterProvider;

  private DaggerTopicDetailComponent(
      TopicDetailModule topicDetailModuleParam, AppComponent appComponentParam) {

    initialize(topicDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final TopicDetailModule topicDetailModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider =
        new com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(appComponentParam);
    // DoubleCheck caches the first presenter using thread-safe double-checked locking, which
    // matches the fragment scope. Without it, each inject would build a new presenter with a fresh
    // repository lookup.
    this.provideTopicDetailPresenterProvider =
        DoubleCheck.provider(
            TopicDetailModule_ProvideTopicDetailPresenterFactory.create(
                topicDetailModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(TopicDetailFragment fragment) {
    injectTopicDetailFragment(fragment);
  }

  /**
   * Returns the instance for chaining, but inject ignores the return value.
   */
  private TopicDetailFragment injectTopicDetailFragment(TopicDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, provideTopicDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TopicDetailModule topicDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder topicDetailModule(TopicDetailModule topicDetailModule) {
      // Each setter rejects null at once, so a bad argument fails at this call rather than later
      // inside build.
      this.topicDetailModule = Preconditions.checkNotNull(topicDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TopicDetailComponent build() {
      // build throws, naming the missing class, if either setter was never called.
      Preconditions.checkBuilderRequirement(topicDetailModule, TopicDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopicDetailComponent(topicDetailModule, appComponent);
    }
  }

  private static class com_belnetec_quicklove_base_dagger_AppComponent_commonRepository
      implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    com_belnetec_quicklove_base_dagger_AppComponent_commonRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null from the AppComponent's repository method fails here with this message rather than
      // later inside the presenter.
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

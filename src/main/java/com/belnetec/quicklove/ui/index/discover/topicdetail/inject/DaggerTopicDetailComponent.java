/*
 * Builds the topic detail injector from a module and the app component. initialize wires a
 * repository provider into a cached presenter provider, and inject hands that presenter to the
 * fragment's base injector. Because the presenter provider caches, every inject on one component
 * gets the same presenter.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailFragment;
import com.belnetec.quicklove.ui.index.discover.topicdetail.TopicDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicDetailComponent implements TopicDetailComponent {
  /**
   * Reads the repository from the app component on each get, without caching.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<TopicDetailPresenter> provideTopicDetailPresenterProvider;

  private DaggerTopicDetailComponent(TopicDetailModule topicDetailModuleParam, AppComponent appComponentParam) {

    initialize(topicDetailModuleParam, appComponentParam);

  }


  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TopicDetailModule topicDetailModuleParam,
                          final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    // DoubleCheck wraps the module's factory so the presenter is created on the first get and
    // reused after that, matching the fragment scope.
    this.provideTopicDetailPresenterProvider = DoubleCheck.provider(TopicDetailModule_ProvideTopicDetailPresenterFactory.create(topicDetailModuleParam, commonRepositoryProvider));
  }


  @Override
  public void inject(TopicDetailFragment target) {
    injectTopicDetailFragment(target);
  }

  /**
   * Only the presenter field is set, and the instance is returned unchanged.
   */
  private TopicDetailFragment injectTopicDetailFragment(TopicDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideTopicDetailPresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private TopicDetailModule topicDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component must be set first; otherwise build throws an
     * IllegalStateException naming the missing type.
     */
    public TopicDetailComponent build() {
      Preconditions.checkBuilderRequirement(topicDetailModule, TopicDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopicDetailComponent(topicDetailModule, appComponent);
    }

    public Builder topicDetailModule(TopicDetailModule topicDetailModule) {
      // A null argument is rejected here with a NullPointerException, rather than later at build.
      this.topicDetailModule = Preconditions.checkNotNull(topicDetailModule);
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
      // A null repository from the app component throws a NullPointerException with this message
      // instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

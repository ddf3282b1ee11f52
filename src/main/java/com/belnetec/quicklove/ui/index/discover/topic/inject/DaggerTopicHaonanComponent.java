/*
 * Dagger component that gives the topic fragment its presenter. The builder collects a
 * TopicHaonanModule and the app-wide AppComponent, initialize turns them into providers, and
 * inject sets the presenter on the fragment. The repository is pulled from AppComponent only when
 * asked for. The presenter provider is wrapped in DoubleCheck, so one component instance creates
 * one presenter however often inject runs. build needs both parts set before it is called.
 */
package com.belnetec.quicklove.ui.index.discover.topic.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanFragment;
import com.belnetec.quicklove.ui.index.discover.topic.TopicHaonanPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTopicHaonanComponent implements TopicHaonanComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<TopicHaonanPresenter> provideTopicHaonanPresenterProvider;

  private DaggerTopicHaonanComponent(
      TopicHaonanModule topicHaonanModuleParam, AppComponent appComponentParam) {
    initialize(topicHaonanModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final TopicHaonanModule topicHaonanModuleParam, final AppComponent appComponentParam) {
    // Adapter that reads the repository from AppComponent each time get is called; it holds only
    // the AppComponent, not a repository.
    this.commonRepositoryProvider =
        new AppComponentCommonRepositoryProvider(appComponentParam);
    // DoubleCheck memoizes the factory, so the module method runs at most once per component and a
    // second inject receives the same presenter.
    this.provideTopicHaonanPresenterProvider =
        DoubleCheck.provider(
            TopicHaonanModule_ProvideTopicHaonanPresenterFactory.create(
                topicHaonanModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(TopicHaonanFragment topicHaonanFragment) {
    injectTopicHaonanFragment(topicHaonanFragment);
  }

  private TopicHaonanFragment injectTopicHaonanFragment(
      TopicHaonanFragment instance) {
    // Sets the fragment's mPresenter through the base-class injector, so the fragment cannot use
    // its presenter before this call has run.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, provideTopicHaonanPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TopicHaonanModule topicHaonanModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder topicHaonanModule(TopicHaonanModule topicHaonanModule) {
      this.topicHaonanModule = Preconditions.checkNotNull(topicHaonanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required; a missing one throws IllegalStateException here instead of failing
     * later inside initialize.
     */
    public TopicHaonanComponent build() {
      Preconditions.checkBuilderRequirement(topicHaonanModule, TopicHaonanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopicHaonanComponent(topicHaonanModule, appComponent);
    }
  }

  private static class AppComponentCommonRepositoryProvider
      implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    AppComponentCommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from AppComponent throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

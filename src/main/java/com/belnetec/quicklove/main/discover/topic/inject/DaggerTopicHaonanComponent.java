/*
 * Builds the object graph that injects a presenter into a TopicHaonanFragment. The Builder takes a
 * TopicHaonanModule and an AppComponent and refuses to build unless both are set. initialize then
 * wires a CommonRepository provider that reads from the AppComponent into the module's presenter
 * factory, wrapped so the presenter is created only once. inject hands that single presenter to
 * the fragment through the base fragment's member injector.
 */
package com.belnetec.quicklove.main.discover.topic.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.discover.topic.TopicHaonanFragment;
import com.belnetec.quicklove.main.discover.topic.TopicHaonanPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicHaonanComponent implements TopicHaonanComponent {
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same instance.
   */
  private Provider<TopicHaonanPresenter> provideTopicHaonanPresenterProvider;

  private DaggerTopicHaonanComponent(TopicHaonanModule topicHaonanModuleParam,
      AppComponent appComponentParam) {
    initialize(topicHaonanModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TopicHaonanModule topicHaonanModuleParam,
      final AppComponent appComponentParam) {
    // Must be assigned before the presenter factory is created, because the factory captures this
    // provider when it is constructed.
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    this.provideTopicHaonanPresenterProvider =
        DoubleCheck.provider(
            TopicHaonanModule_ProvideTopicHaonanPresenterFactory.create(
                topicHaonanModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(TopicHaonanFragment fragment) {
    injectTopicHaonanFragment(fragment);
  }

  /**
   * Injecting two fragments with one component gives both the same presenter, since the provider
   * caches it.
   */
  private TopicHaonanFragment injectTopicHaonanFragment(TopicHaonanFragment instance) {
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
     * Throws IllegalStateException if either setter was never called. The setters themselves throw
     * on a null argument.
     */
    public TopicHaonanComponent build() {
      Preconditions.checkBuilderRequirement(topicHaonanModule, TopicHaonanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopicHaonanComponent(topicHaonanModule, appComponent);
    }
  }

  /**
   * Calls appComponent.commonRepository() on every get() and throws with the message below if it
   * returns null.
   */
  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(
          appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the fragment-scoped object graph for PostReportFragment. Builder collects a
 * PostReportModule and an AppComponent, build checks that both were set, and initialize wires the
 * providers once. inject then gives the fragment a presenter from the module and the file service
 * from AppComponent. The presenter provider is wrapped in DoubleCheck, so one component instance
 * hands out a single presenter.
 */
package com.belnetec.quicklove.main.base.postreport.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postreport.PostReportFragment;
import com.belnetec.quicklove.main.base.postreport.PostReportFragment_MembersInjector;
import com.belnetec.quicklove.main.base.postreport.PostReportPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostReportComponent implements PostReportComponent {
  /**
   * Reads the repository from AppComponent on each get instead of holding an instance.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PostReportPresenter> providePostReportPresenterProvider;

  private final AppComponent appComponent;

  private DaggerPostReportComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(builder.appComponent);
    // DoubleCheck caches the first presenter. Repeated inject calls on this component share it,
    // and the repository is fetched only when that first presenter is built.
    this.providePostReportPresenterProvider = DoubleCheck.provider(PostReportModule_ProvidePostReportPresenterFactory.create(builder.postReportModule, commonRepositoryProvider));
  }

  @Override
  public void inject(PostReportFragment fragment) {
    injectPostReportFragment(fragment);
  }

  private PostReportFragment injectPostReportFragment(PostReportFragment instance) {
    // The presenter goes in through the base-fragment injector, then fileService through the
    // fragment's own injector. fileService is read from appComponent on every inject and null is
    // rejected.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePostReportPresenterProvider.get());
    PostReportFragment_MembersInjector.injectFileService(instance, Preconditions.checkNotNull(appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PostReportModule postReportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setters reject null at once, so a missing argument fails here and not in build.
     */
    public Builder postReportModule(PostReportModule postReportModule) {
      this.postReportModule = Preconditions.checkNotNull(postReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if postReportModule or appComponent was never set, before any provider is created.
     */
    public PostReportComponent build() {
      Preconditions.checkBuilderRequirement(postReportModule, PostReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPostReportComponent(this);
    }
  }

  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      // A null repository from AppComponent fails here with this message instead of reaching the
      // presenter.
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

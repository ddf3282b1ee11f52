/*
 * Builds the injector for the report fragment. Builder collects the module and the app component,
 * build checks that both were supplied, and initialize wires the providers once. The presenter
 * provider is wrapped in DoubleCheck, so this component instance hands out a single presenter. The
 * repository, by contrast, is requested from the app component each time a presenter is created.
 * inject then writes the presenter and the file service into the fragment.
 */
package com.belnetec.quicklove.ui.index.base.postreport.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportFragment;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportFragment_MembersInjector;
import com.belnetec.quicklove.ui.index.base.postreport.PostReportPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPostReportComponent implements PostReportComponent {
  /**
   * Not cached: each get asks the app component again.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * DoubleCheck memoizes the provider. The first get creates the presenter, and every later get on
   * this component returns that same instance.
   */
  private Provider<PostReportPresenter> providePostReportPresenterProvider;

  private final AppComponent appComponent;

  /**
   * Only Builder.build calls this constructor, after it has verified both arguments.
   */
  private DaggerPostReportComponent(PostReportModule postReportModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(postReportModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("cast")
  private void initialize(final PostReportModule postReportModuleParam, final AppComponent appComponentParam) {
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    this.providePostReportPresenterProvider = DoubleCheck.provider(PostReportModule_ProvidePostReportPresenterFactory.create(postReportModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(PostReportFragment fragment) {
    injectPostReportFragment(fragment);
  }

  /**
   * The presenter goes in through the base fragment's injector, and the file service through the
   * fragment's own injector. A null from fileService() throws NullPointerException with the given
   * message.
   */
  private PostReportFragment injectPostReportFragment(PostReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePostReportPresenterProvider.get());
    PostReportFragment_MembersInjector.injectFileService(instance, Preconditions.checkNotNull(appComponent.fileService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PostReportModule postReportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder postReportModule(PostReportModule postReportModule) {
      // A null argument fails immediately with NullPointerException, rather than later at build.
      this.postReportModule = Preconditions.checkNotNull(postReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if its setter was
     * never called.
     */
    public PostReportComponent build() {
      Preconditions.checkBuilderRequirement(postReportModule, PostReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPostReportComponent(postReportModule, appComponent);
    }
  }

  /**
   * Adapts the app component's repository accessor to Provider. A null result is rejected on every
   * get.
   */
  private static class CommonRepositoryProvider implements Provider<CommonRepository> {
    private final AppComponent appComponent;

    CommonRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonRepository get() {
      return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

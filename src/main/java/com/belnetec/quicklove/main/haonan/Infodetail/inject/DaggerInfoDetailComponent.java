/*
 * Wires an InfoDetailFragment with its presenter and file service, drawing shared objects from an
 * AppComponent. The Builder collects an InfoDetailModule and an AppComponent, and it rejects null
 * or missing values. The constructor stores the AppComponent, and initialize then builds the
 * provider chain. The repository provider asks the AppComponent on each get. The presenter
 * provider wraps the module's factory in DoubleCheck, so one presenter is made for each component
 * instance, and inject writes that presenter and the file service into the fragment.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailFragment;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailFragment_MembersInjector;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInfoDetailComponent implements InfoDetailComponent {
  /**
   * Memoized through DoubleCheck: the first get builds the presenter, and later gets from any
   * inject call on this component return that same instance.
   */
  private Provider<InfoDetailPresenter> provideInfoDetailPresenterProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Kept as a field because injection reads fileService() directly at inject time, not through a
   * provider.
   */
  private final AppComponent appComponent;

  private DaggerInfoDetailComponent(InfoDetailModule infoDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(infoDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InfoDetailModule infoDetailModuleParam, final AppComponent appComponentParam) {
    // Must exist before the presenter factory is created on the next line, because that factory
    // captures this provider as its repository source.
    this.commonRepositoryProvider = new CommonRepositoryProvider(appComponentParam);
    this.provideInfoDetailPresenterProvider = DoubleCheck.provider(InfoDetailModule_ProvideInfoDetailPresenterFactory.create(infoDetailModuleParam, commonRepositoryProvider));
  }

  @Override
  public void inject(InfoDetailFragment fragment) {
    injectInfoDetailFragment(fragment);
  }

  private InfoDetailFragment injectInfoDetailFragment(InfoDetailFragment instance) {
    // The presenter is set first. The file service is asked from the AppComponent on every inject,
    // and a null return throws NullPointerException with the message below.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideInfoDetailPresenterProvider.get());
    InfoDetailFragment_MembersInjector.injectFileService(instance, 
        Preconditions.checkNotNull(
            appComponent.fileService(), 
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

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

  public static final class Builder {
    private InfoDetailModule infoDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder infoDetailModule(InfoDetailModule infoDetailModule) {
      this.infoDetailModule = Preconditions.checkNotNull(infoDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InfoDetailComponent build() {
      // Both values are checked only here, so build() throws IllegalStateException naming the
      // missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(infoDetailModule, InfoDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoDetailComponent(infoDetailModule, appComponent);
    }
  }
}

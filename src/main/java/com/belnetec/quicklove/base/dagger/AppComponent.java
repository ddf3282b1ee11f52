package com.belnetec.quicklove.base.dagger;

import com.google.gson.Gson;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.dagger.module.AppModule;
import com.belnetec.quicklove.base.dagger.module.ClientModule;
import com.belnetec.quicklove.base.dagger.module.GlobalConfigModule;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.base.netapi.imageloader.ImageLoader;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.util.netutils.HttpMethods;

import dagger.Component;

import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

/**
 * 带 {@link Component} 注解的接口，能将 {@link AppModule}、{@link ClientModule}、{@link GlobalConfigModule}
 * 中的实例对象提供给需要使用它们的地方
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, GlobalConfigModule.class})
public interface AppComponent {
    //暴露这个方法, 让其他的 Component 可从当前 Component 获得 App 的单例对象
    App app();

    //向外提供 Gson 实例对象
    Gson gson();

    //向外提供 HttpMethods 实例对象
    HttpMethods httpMethods();

    //向外提供 CommonRepository 实例对象
    CommonRepository commonRepository();

    //向外提供 AppHaoNanRepository 实例对象
    AppHaoNanRepository appHaoNanRepository();

    //向外提供 FileService 实例对象
    FileService fileService();

    //向外提供 ImageLoader 实例对象
    ImageLoader imageLoader();

    //向外提供线程池
    ExecutorService executorService();

    // Does nothing with the current bindings: App declares nothing to inject, so it gets its
    // dependencies through the accessor methods above. Every object they return is a singleton
    // held by this component.
    void inject(App app);
}

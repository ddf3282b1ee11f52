/*
 * Singleton Dagger component built from AppModule, ClientModule and GlobalConfigModule. It exposes
 * the app-wide objects those modules provide, such as repositories, Gson, network services, the
 * image loader and an executor, and it can inject into App.
 */
package com.belnetec.quicklove.app.d;

import com.google.gson.Gson;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.base.netapi.imageloader.ImageLoader;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.tools.netutils.HttpMethods;

import dagger.Component;

import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ClientModule.class, GlobalConfigModule.class})
public interface AppComponent {

    App app();

    CommonRepository commonRepository();

    Gson gson();

    FileService fileService();

    HttpMethods httpMethods();//网络请求类

    ImageLoader imageLoader();

    AppHaoNanRepository appHaoNanRepository();

    ExecutorService executorService();

    // Fills App's @Inject members from this graph.
    void inject(App app);
}

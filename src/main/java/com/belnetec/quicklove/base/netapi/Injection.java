/*
 * Static factories for the local and remote data sources, with the remote ones wired to the HTTP
 * helper taken from the application's component.
 */
package com.belnetec.quicklove.base.netapi;

import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.data.source.AppHaoNanDataSource;
import com.belnetec.quicklove.data.source.CommonDataSource;
import com.belnetec.quicklove.data.source.local.AppHaoNanLocalDataSource;
import com.belnetec.quicklove.data.source.local.CommonLocalDataSource;
import com.belnetec.quicklove.data.source.remote.AppHaoNanRemoteDataSource;
import com.belnetec.quicklove.data.source.remote.CommonRemoteDataSource;

public class Injection {

    /**
     * 获取公共Model
     */
    public static CommonDataSource provideCommonLocalDataSource() {
        // A fresh local instance on each call; nothing is cached here.
        return new CommonLocalDataSource();
    }

    public static CommonDataSource provideCommonRemoteDataSource() {
        // Constructs a new remote source on each call.
        return new CommonRemoteDataSource(App.getApp().getAppComponent().httpMethods());
    }

    /**
     * 获取app Model
     */
    public static AppHaoNanDataSource provideAppHaoNanLocalDataSource() {
        return new AppHaoNanLocalDataSource();
    }

    public static AppHaoNanDataSource provideAppHaoNanRemoteDataSource() {
        // Goes through getInstance, unlike the common remote source above, which is constructed
        // anew on each call.
        return AppHaoNanRemoteDataSource.getInstance(App.getApp().getAppComponent().httpMethods());
    }
}

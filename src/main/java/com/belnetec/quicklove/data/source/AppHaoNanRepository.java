/*
 * Holds a local and a remote AppHaoNanDataSource while being one itself. The qualifier annotations
 * keep the two same-typed fields apart, and package access lets the generated injector assign
 * them.
 */
package com.belnetec.quicklove.data.source;

import javax.inject.Inject;

/**
 * 伪数据、网络数据仓库
 */
public class AppHaoNanRepository implements AppHaoNanDataSource {

    @Inject
    @LocalDataQualifier
    AppHaoNanDataSource mLocalDataSource;//本地数据

    @Inject
    @RemoteDataQualifier
    AppHaoNanDataSource mRemoteDataSource;//远程数据，网络数据

    @Inject
    public AppHaoNanRepository(){}

    public AppHaoNanRepository(AppHaoNanDataSource localDataSource, AppHaoNanDataSource remoteDataSource){
        mLocalDataSource=localDataSource;
        mRemoteDataSource=remoteDataSource;
    }

}

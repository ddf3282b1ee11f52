package com.belnetec.quicklove.tools.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

/**
 * 基础调度者提供
 */
public interface BaseSchedulerProvider {

    // computation  计算调度

    @NonNull
    Scheduler computation();

    // io 操作

    @NonNull
    Scheduler io();

    // ui 调度  主线程
    @NonNull
    Scheduler ui();

}

package com.belnetec.quicklove.app.d;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 用于标记 Activity Dagger2 的注解, 使被标记对象的生命周期和 Activity 相同
 *
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}

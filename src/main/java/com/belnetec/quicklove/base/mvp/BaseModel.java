/*
 * Model base holding the App instance injected into subclasses.
 */
package com.belnetec.quicklove.base.mvp;

import com.belnetec.quicklove.base.App;

import javax.inject.Inject;

/**
 * @description model层基类
 */

public class BaseModel{
    @Inject
    protected App mApp;
}

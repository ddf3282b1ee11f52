/*
 * Empty marker interface that bounds BaseActivity's presenter type.
 */
package com.belnetec.quicklove.app.base;

public interface IPresenter {
}

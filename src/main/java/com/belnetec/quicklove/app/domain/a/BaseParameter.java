/*
 * Empty parameter base type; it declares no fields or methods for subclasses to inherit.
 */
package com.belnetec.quicklove.app.domain.a;

public class BaseParameter { // 基类参数

}

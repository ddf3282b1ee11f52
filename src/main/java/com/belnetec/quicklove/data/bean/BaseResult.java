/*
 * Generic marker interface that only adds Serializable, declaring no members.
 */
package com.belnetec.quicklove.data.bean;

import java.io.Serializable;

public interface BaseResult<T> extends Serializable{

}

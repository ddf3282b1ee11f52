/*
 * Generic marker interface adding Serializable to result types; declares no members.
 */
package com.belnetec.quicklove.app.domain.c;

import java.io.Serializable;

public interface BaseResult<T> extends Serializable{
}

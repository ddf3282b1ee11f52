/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.belnetec.quicklove.app.domain.c;

public class Mine {
}

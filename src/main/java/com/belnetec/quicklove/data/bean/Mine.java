/*
 * Empty class with no fields or methods.
 */
package com.belnetec.quicklove.data.bean;

public class Mine {
}

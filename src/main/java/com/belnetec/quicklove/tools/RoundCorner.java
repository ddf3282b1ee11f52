/*
 * Declares an empty class with no fields or methods.
 */
package com.belnetec.quicklove.tools;

public class RoundCorner {
}

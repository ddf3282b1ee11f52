/*
 * Empty marker interface for the base layer's model types.
 */
package com.belnetec.quicklove.app.base;

public interface IModel {
}

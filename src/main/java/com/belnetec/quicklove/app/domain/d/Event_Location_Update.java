/*
 * Empty class with no fields; only its type distinguishes instances.
 */
package com.belnetec.quicklove.app.domain.d;

public class Event_Location_Update {
}

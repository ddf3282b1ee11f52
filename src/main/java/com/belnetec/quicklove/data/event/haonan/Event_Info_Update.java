/*
 * Declares an empty class with no fields or methods, so instances carry nothing but their type.
 */
package com.belnetec.quicklove.data.event.haonan;

public class Event_Info_Update {
}

package com.belnetec.quicklove.app.domain.b;

/**
 * Declares no members; only the type itself is referenced.
 */
public class NotificationDetail {
}

package com.belnetec.quicklove.app.domain.c;

/**
 * Declares no members; only the type itself is referenced.
 */
public class RegistNew {
}

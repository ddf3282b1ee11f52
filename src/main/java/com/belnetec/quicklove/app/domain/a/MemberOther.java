package com.belnetec.quicklove.app.domain.a;

/**
 * Declares no members; only the type itself is referenced.
 */
public class MemberOther {
}

/*
 * Declares how raw character text is turned into a Spanned result.
 */
package com.belnetec.quicklove.widget.mentions.text.listener;

import android.text.Spanned;

public interface ParserConverter {

    Spanned convert(CharSequence text);
}

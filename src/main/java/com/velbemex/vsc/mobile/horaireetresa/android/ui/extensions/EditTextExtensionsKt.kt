/*
 * Reads an EditText's text as a String; a null view yields "null".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import android.widget.EditText

fun EditText?.getTextValue(): String = this?.text.toString()

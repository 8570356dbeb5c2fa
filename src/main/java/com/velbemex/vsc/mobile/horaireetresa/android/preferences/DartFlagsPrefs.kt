/*
 * Stores boolean flags under keys chosen by the caller, in a preferences file of their own.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context

object DartFlagsPrefs : SharedPrefsUtils() {

	private val PREFS_NAME = PrefsFile.DART_FLAGS.fileName

	override fun getPreferencesName(): String = PREFS_NAME

	fun clearDartFlags(context: Context) {
		executeOnSharedPrefs(context) { clear() }
	}

	fun getDartFlag(context: Context, key: String): Boolean {
		// A flag that was never set, or was wiped by clearDartFlags, reads as true.
		return read(context) { getBoolean(key, true) }
	}

	fun setDartFlag(context: Context, key: String, value: Boolean) {
		executeOnSharedPrefs(context) { putBoolean(key, value) }
	}
}

/*
 * Remembers which error codes the user chose to hide, kept as one semicolon-joined string, and
 * whether network errors should be shown.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error

object ErrorPrefs : SharedPrefsUtils() {
	private val PREFS_NAME = PrefsFile.ERRORS.fileName

	override fun getPreferencesName(): String = PREFS_NAME

	/**
	 * Appends the code to the stored list, so ";A" becomes ";A;B" after hiding B. Hiding the same
	 * code again appends it a second time. Returns the context it was given.
	 */
	fun hideError(context: Context, error: Error): Context {
		var hiddenErrors: String
		read(context) {
			hiddenErrors = getString("hiddenErrors", "") as String
			val editor = edit()
			editor.putString("hiddenErrors", hiddenErrors + ";" + error.code)
			editor.apply()
		}
		return context
	}

	/**
	 * Returns false when the error or its code is null. Otherwise the code must match one
	 * semicolon-separated entry exactly.
	 */
	fun isErrorHidden(context: Context, e: Error?): Boolean {
		e?.code?.let { code ->
			return read(context) {
				getString("hiddenErrors", "") as String
			}.split(";").contains(code)

		}
		return false
	}

	fun shouldShowNetworkError(context: Context): Boolean {
		// Network errors are shown until setShowNetworkError stores false.
		return read(context) {
			getBoolean("showNetworkError", true)
		}
	}

	fun setShowNetworkError(context: Context, show: Boolean) {
		executeOnSharedPrefs(context) {
			putBoolean("showNetworkError", show)
		}
	}
}

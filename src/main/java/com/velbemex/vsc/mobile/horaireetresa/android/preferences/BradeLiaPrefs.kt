package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.header.BradeLiaHeader
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils.JSONException

/* Cache of the commercial card header */
object BradeLiaPrefs : SharedPrefsUtils(), ErrorReporter {
	private val PREFS_NAME = PrefsFile.COMMERCIAL_CARD_CACHE.fileName

	private const val PREF_KEY_COMMERCIAL_CARD_HEADER = "PREF_KEY_COMMERCIAL_CARD_HEADER"

	override fun getPreferencesName(): String = PREFS_NAME

	/** Deletes all the cached data regarding the commercial card */
	fun clearBradeLiaHeader(context: Context) {
		executeOnSharedPrefs(context) {
			// Putting null removes the key and leaves other entries in this file untouched.
			putString(PREF_KEY_COMMERCIAL_CARD_HEADER, null)
		}
	}

	/** read and parse the content associated to the [PREF_KEY_COMMERCIAL_CARD_HEADER] key.
	 * This may return an outdated value.
	 */
	fun getBradeLiaHeader(context: Context): BradeLiaHeader? {
		// Returns null when nothing is cached or the stored JSON can't be parsed; a parse failure
		// is logged, not thrown.
		val jsonHeader = read(context) {
			getString(PREF_KEY_COMMERCIAL_CARD_HEADER, null)
		}
		if (jsonHeader != null) {
			return try {
				JSONUtils.fromJson(jsonHeader, BradeLiaHeader::class.java)
			} catch (e: JSONException) {
				logJsonError(e, "BradeLiaSharedPrefs#getBradeLiaHeader()")
				null
			}
		}
		return null
	}

	/** @see getBradeLiaHeader
	 * @param csDetails header content to be saved.
	 * @param serviceName name used purely for traceability / error reporting
	 */
	fun saveBradeLiaHeader(context: Context,
								 csDetails: BradeLiaHeader?,
								 serviceName: String) {
		var jsonHeader: String? = null
		try {
			jsonHeader = JSONUtils.toJson(csDetails)
		} catch (e: JSONException) {
			logJsonError(e, serviceName)
		}

		// A null jsonHeader removes the key, so a failed serialization drops the previous header
		// instead of keeping a stale one.
		executeOnSharedPrefs(context) {
			putString(PREF_KEY_COMMERCIAL_CARD_HEADER, jsonHeader)
		}
	}
}

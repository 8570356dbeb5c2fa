package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.MobileFolderItineraries
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils

object TicketsItineraryPrefs : SharedPrefsUtils(), ErrorReporter {

    private val prefsName = PrefsFile.MY_TICKETS_ITINERARY.fileName

    override fun getPreferencesName(): String {
        return prefsName
    }

    fun getItineraries(context: Context, folderKey: String): MobileFolderItineraries? {
        val serialized = (read(context) { sharedPreferences -> sharedPreferences.all } as Map<String, String?>)[folderKey]
        return if (serialized != null) {
            deserializeItineraries(serialized)
        } else {
            null
        }
    }

    fun saveItineraries(context: Context, mobileFolderItineraries: MobileFolderItineraries, folderKey: String) {
        write(context) { editor -> editor.putString(folderKey, serializeItineraries(mobileFolderItineraries)) }
    }

    fun clearItineraries(context: Context) {
        write(context) { editor -> editor.clear() }
    }

    fun removeItineraries(context: Context, folderKey: String) {
        write(context) { editor -> editor.remove(folderKey) }
    }

    fun removeFoldersExcept(context: Context, folderKeys: Set<String>) {
        val storedKeys = read(context) { sharedPreferences -> sharedPreferences.all.keys }
        if (storedKeys.isEmpty()) {
            return // do not edit anything
        }
        val keysToRemove = HashSet<String>()
        for (key in storedKeys) {
            if (!folderKeys.contains(key)) {
                keysToRemove.add(key)
            }
        }
        if (keysToRemove.isNotEmpty()) {
            write(context) { editor -> for (key in keysToRemove) editor.remove(key) }
        }
    }

    private fun serializeItineraries(folderItinerary: MobileFolderItineraries): String? {
        var serialized: String? = null
        try {
            serialized = JSONUtils.toJson(folderItinerary)
        } catch (e: JSONUtils.JSONException) {
            reportError(e, "TicketsItinerary#serializeItineraries()")
        }

        return serialized
    }

    private fun deserializeItineraries(serialized: String): MobileFolderItineraries? {
        var itineraries: MobileFolderItineraries? = null
        try {
            if (serialized.isBlank()) {
                return null
            }
            itineraries = JSONUtils.fromJson(serialized, MobileFolderItineraries::class.java)
        } catch (e: JSONUtils.JSONException) {
            reportError(e, "TicketsItinerary#deserializeItineraries()")
        }

        return itineraries
    }

}

/*
 * Stores after-sale folders as JSON strings in a SharedPreferences file, one entry per folder key,
 * through the read and write helpers of SharedPrefsUtils with the file name from
 * getPreferencesName. Saving a folder also records its transport departure dates and drops its
 * descriptor in AppPreferences2 before the folder is written. Loading deserializes every stored
 * value, skips those that fail, and fills in missing transport objects from the older train
 * fields. A force-sync flag is kept apart in its own preferences file.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTransport
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

object TicketsUserPrefs : SharedPrefsUtils(), ErrorReporter {

    private val prefsName = PrefsFile.MY_AFTERSALE_TICKETS_USER.fileName

    override fun getPreferencesName(): String {
        return prefsName
    }

    /**
     * Reads the whole file, so every stored entry is treated as a folder JSON string under its
     * key; an empty file returns an empty list without parsing anything.
     */
    fun getFolders(context: Context): List<AftersaleFolder> {
        val rawSerializedFolders = read(context) { sharedPreferences -> sharedPreferences.all } as Map<String, String?>
        if (rawSerializedFolders.isEmpty()) {
            return emptyList()
        }

        var folder: AftersaleFolder?
        val folders = ArrayList<AftersaleFolder>()
        for (serializedFolder in rawSerializedFolders.values.toList()) {
            // A null or unparseable value yields null here, and that entry is left out of the
            // result rather than failing the whole read.
            folder = deserializeFolder(serializedFolder)
            if (folder != null) {
                // Older stored folders only carry the train fields: rebuild the transport from them
                for (segment in folder.allSegments) {
                    if (segment.transport == null) {
                        val transport = AftersaleTransport()
                        transport.type = segment.trainType
                        transport.number = segment.trainNumber
                        transport.label = segment.trainLabel
                        transport.category = segment.trainCategory
                        segment.transport = transport
                    }
                }
                folders.add(folder)
            }
        }

        return folders
    }

    fun saveFolder(context: Context, folder: AftersaleFolder) {
        // Goes through the batch path with a one-element set, so the same date recording and
        // descriptor removal apply to a single save.
        saveFolders(context, setOf(folder))
    }

    fun removeFolder(context: Context, folder: AftersaleFolder) {
        write(context) { editor -> editor.remove(folder.key) }
    }

    private fun deserializeFolder(serializedFolder: String?): AftersaleFolder? {
        var folder: AftersaleFolder? = null
        if (serializedFolder == null) {
            return null
        }
        try {
            folder = JSONUtils.fromJson(serializedFolder, AftersaleFolder::class.java)
        } catch (e: JSONUtils.JSONException) {
            reportError(e, "TicketsUserSharedPrefs#deserializeFolderDescriptor()")
        }

        return folder
    }

    private fun saveFolders(context: Context, folders: Collection<AftersaleFolder>) {
        if (folders.isEmpty() || folders.toList().isEmpty()) {
            return
        }

        val serializedFolders = LinkedHashMap<String, String?>()
        folders.toList().forEach { folder ->
            storeTravelDates(folder)
            // Runs before serialization, so the descriptor in AppPreferences2 is dropped even when
            // toJson then fails for this folder.
            removeFolderKey(folder.key)
            try {
                // A folder whose serialization throws gets no entry here and so is not written,
                // while the other folders still are.
                serializedFolders[folder.key] = JSONUtils.toJson(folder)
            } catch (e: JSONUtils.JSONException) {
                reportError(e, "TicketsUserSharedPrefs#saveFolders()")
            }
        }
        // All folders go out in one write call, and an existing entry with the same key is
        // replaced.
        write(context) { editor -> serializedFolders.forEach { (key, value) -> editor.putString(key, value) } }
    }

    private fun removeFolderKey(folderKey: String) {
        AppPreferences2.removeFolderDescriptors(listOf(folderKey))
    }

    /**
     * Maps transport number to departure date across all travels, and segments lacking either
     * value are skipped; if two segments share a number, the later one wins, e.g. a number seen
     * first on a segment departing at 08:00 and then on one departing at 18:00 stores 18:00.
     */
    private fun storeTravelDates(folder: AftersaleFolder) {
        val travelDates = LinkedHashMap<String, Date>()
        for (travel in folder.travels) {
            for (segment in travel.segments) {
                val transportNumber = segment.transport.number
                if (transportNumber != null) {
                    val departureDate = segment.departureDate
                    if (departureDate != null) {
                        travelDates[transportNumber] = departureDate
                    }
                }
            }
        }
        AppPreferences2.saveDates(travelDates)
    }

    fun setForceSync(context: Context, forceSync: Boolean) {
        // The flag lives in its own preferences file, not the folder file, so removing folders
        // leaves it as it is; isForceSync reads it back with a default of false.
        val prefs = context.getSharedPreferences(PrefsFile.MY_AFTERSALE_TICKETS_SYNC.fileName, Context.MODE_PRIVATE)
        val edit = prefs.edit()
        edit.putBoolean("PREF_KEY_MY_AFTERSALE_TICKETS_FORCE_SYNC", forceSync)
        edit.apply()
    }

    fun isForceSync(context: Context): Boolean {
        return context.getSharedPreferences(PrefsFile.MY_AFTERSALE_TICKETS_SYNC.fileName, Context.MODE_PRIVATE).getBoolean("PREF_KEY_MY_AFTERSALE_TICKETS_FORCE_SYNC", false)
    }

}

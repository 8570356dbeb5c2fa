/*
 * Stores folder descriptors in the ORDERED_TICKETS preferences file as JSON strings, with one
 * entry per folder key. saveFolders serializes folders that have non-null keys and writes each
 * entry. getFolderDescriptors deserializes every stored value and drops those that fail, while
 * removeFolders and clearAll delete entries. JSON failures in either direction go to the
 * ErrorReporter's reportError instead of being thrown.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils

object OrderedTicketsPrefs : SharedPrefsUtils(), ErrorReporter {

    private val prefsName = PrefsFile.ORDERED_TICKETS.fileName

    override fun getPreferencesName() = prefsName

    fun clearAll(context: Context) {
        write(context) { clear() }
    }

    fun getFolderDescriptors(context: Context): List<FolderDescriptor> {
        val all = read(context) { all } as Map<String, String?>
        if (all.isEmpty()) {
            return emptyList()
        }
        val folderDescriptors: MutableList<FolderDescriptor> = mutableListOf()
        for (entry in all.entries) {
            val json = entry.value
            // A null or unparseable value yields null and is skipped, so the result can be shorter
            // than the number of stored entries.
            val folderDescriptor = deserializeFolderDescriptor(json)
            if (folderDescriptor != null) {
                folderDescriptors.add(folderDescriptor)
            }
        }
        return folderDescriptors
    }

    fun saveFolders(context: Context, folders: Collection<FolderDescriptor>) {
        val listOfFolders = folders.toList()
        val serializeFolderDescriptors = serializeFolderDescriptors(listOfFolders)
        // Nothing is written when no folder had a key or when every folder failed to serialize.
        if (serializeFolderDescriptors.isEmpty()) return

        for (entry in serializeFolderDescriptors.entries) {
            val folderKey = entry.key
            val json = entry.value
            // Each entry goes through its own write call; a folder whose key is already stored has
            // its JSON replaced.
            write(context) { putString(folderKey, json) }
        }
    }

    fun removeFolders(context: Context, folderKeys: List<String>) {

        val cleanFolderKeys = folderKeys.filter { !it.isNullOrBlank() }

        write(context) {
            for (folderKey in cleanFolderKeys) {
                remove(folderKey)
            }
        }
    }

    private fun deserializeFolderDescriptor(json: String?): FolderDescriptor? {
        if (json == null) return null
        var folderDescriptor: FolderDescriptor? = null
        try {
            folderDescriptor = JSONUtils.fromJson(json, FolderDescriptor::class.java)
        } catch (exception: JSONUtils.JSONException) {
            reportError(exception, "OrderedTicketsUserSharedPrefs#deserializeFolderDescriptor()")
        }
        return folderDescriptor
    }

    private fun serializeFolderDescriptors(folders: List<FolderDescriptor>): Map<String, String> {

        val serializedFolders: MutableMap<String, String> = LinkedHashMap() // keep order
        // Folders without a key are dropped, since the key names the stored entry.
        val listOfFolders = folders.filter { it.key != null }

        for (folder in listOfFolders) {
            try {
                serializedFolders[folder.key!!] = JSONUtils.toJson(folder)
            } catch (exception: JSONUtils.JSONException) {
                reportError(exception, "OrderedTicketsUserSharedPrefs#serializeFolderDescriptor()")
            }
        }
        return serializedFolders
    }
}

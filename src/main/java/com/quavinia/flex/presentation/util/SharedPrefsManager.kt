/*
 * Keeps device, environment, notification, trip and pending user-event values in one preferences
 * file, encrypted when the encrypted store can be built. init must run first, because until then
 * sharedPrefs is null, every getter returns null and every setter is silently dropped. Objects and
 * the event list are stored as JSON through one shared Gson instance, and the other values are
 * stored as plain strings or ints. Every setter writes through the androidx edit extension, which
 * applies the change asynchronously by default.
 */
package com.quavinia.flex.presentation.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.quavinia.flex.domain.model.NotificationDataModel
import com.quavinia.flex.domain.request.UserEventRequest
import java.util.UUID

internal object SharedPrefsManager {

    private const val PREF_UNIQUE_ID_DEVICE = "PREF_UNIQUE_ID_DEVICE"
    private const val PREF_NOTIFICATION_DATA = "PREF_NOTIFICATION_DATA"
    private const val PREF_NOTIFICATION_TITLE = "PREF_NOTIFICATION_TITLE"
    private const val PREF_PAYG_ENVIRONMENT = "PREF_PAYG_ENVIRONMENT"
    private const val PREF_NOTIFICATION_DESCRIPTION = "PREF_NOTIFICATION_DESCRIPTION"
    private const val PREF_NOTIFICATION_ICON = "PREF_NOTIFICATION_ICON"
    private const val PREF_UNIQUE_ID_TRIP = "PREF_UNIQUE_ID_TRIP"
    private const val PREF_USER_EVENTS = "PREF_USER_EVENTS"
    private val gson: Gson by lazy { GsonBuilder().create() }

    /**
     * Assigned only by init, and every accessor reaches it through a null-safe call.
     */
    private var sharedPrefs: SharedPreferences? = null

    /**
     * Both branches open a file with the same name, and a second call replaces the store that is
     * currently held.
     */
    fun init(context: Context) {
        // Falls back to plain preferences when the encrypted store cannot be created
        sharedPrefs = try {
            EncryptedSharedPreferences.create(
                context,
                "com.quavinia.flex",
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            // The error is printed and not rethrown, so the caller is never told that the
            // unencrypted fallback is in use.
            e.printStackTrace()
            context.getSharedPreferences("com.quavinia.flex", Context.MODE_PRIVATE)
        }
    }

    /**
     * Computed once per process. If it is read before init, a random UUID is returned and cached
     * for the rest of the process but never persisted, so the next process generates a different
     * one.
     */
    val deviceId: String by lazy {
        sharedPrefs?.getString(PREF_UNIQUE_ID_DEVICE, null) ?: UUID.randomUUID().toString().also {
            sharedPrefs?.edit {
                putString(PREF_UNIQUE_ID_DEVICE, it)
            }
        }
    }

    var environment: String?
        get() = sharedPrefs?.getString(PREF_PAYG_ENVIRONMENT, null)
        set(value) {
            sharedPrefs?.edit {
                putString(PREF_PAYG_ENVIRONMENT, value)
            }
        }

    /**
     * When nothing is stored, Gson's fromJson on a null string yields null.
     */
    var notificationData: NotificationDataModel?
        get() = gson.fromJson(
            sharedPrefs?.getString(PREF_NOTIFICATION_DATA, null),
            NotificationDataModel::class.java
        ) ?: null
        set(value) {
            // Clearing the data also clears the title and description, but the icon is left as it
            // is.
            if (value == null) {
                notificationTitle = null
                notificationDescription = null
            }
            sharedPrefs?.edit {
                // A null value is written as the JSON text "null", which the getter parses back to
                // null.
                putString(PREF_NOTIFICATION_DATA, gson.toJson(value))
            }
        }

    var notificationDescription: String?
        get() = sharedPrefs?.getString(PREF_NOTIFICATION_DESCRIPTION, null)
        set(value) {
            sharedPrefs?.edit {
                putString(PREF_NOTIFICATION_DESCRIPTION, value)
            }
        }

    /**
     * After init the getter returns 0 when no icon is stored, and the setter stores 0 for null, so
     * null comes back only before init.
     */
    var notificationIcon: Int?
        get() = sharedPrefs?.getInt(PREF_NOTIFICATION_ICON, 0)
        set(value) {
            sharedPrefs?.edit {
                putInt(PREF_NOTIFICATION_ICON, value ?: 0)
            }
        }

    var notificationTitle: String?
        get() = sharedPrefs?.getString(PREF_NOTIFICATION_TITLE, null)
        set(value) {
            sharedPrefs?.edit {
                putString(PREF_NOTIFICATION_TITLE, value)
            }
        }

    var tripId: String?
        get() = sharedPrefs?.getString(PREF_UNIQUE_ID_TRIP, null)
        set(value) {
            sharedPrefs?.edit {
                putString(PREF_UNIQUE_ID_TRIP, value)
            }
        }

    /**
     * The user events recorded since the last upload, oldest first; null when none are stored.
     */
    var listUserEvents: List<UserEventRequest>?
        get() = gson.fromJson(
            sharedPrefs?.getString(PREF_USER_EVENTS, null),
            object : TypeToken<List<UserEventRequest>>() {}.type
        )
        set(value) {
            // Passing null to putString removes the key, so the getter then returns null rather
            // than an empty list.
            sharedPrefs?.edit {
                putString(PREF_USER_EVENTS, value?.let { gson.toJson(it) })
            }
        }

    fun deleteUserEvents() {
        listUserEvents = null
    }

    /**
     * Also true before init, since environment reads as null then.
     */
    fun isEnvironmentNotSet(): Boolean = environment == null
}

/*
 * Persists the photo-change count and the end of its current window, in milliseconds, in a private
 * SharedPreferences file that is opened only on the first property access.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userphoto

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

internal class UserPhotoSharedPreferences @Inject constructor(val context: Context) {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(USER_PHOTO_SHARED_PREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * This key will store a value corresponding to a date, in milliseconds (Long type); -1 when not set.
     */
    var datePhotoChangeLimit: Long
        get() = sharedPreferences.getLong(USER_PHOTO_KEY_YEAR_PHOTO_CHANGE_LIMIT, -1)
        set(value) {
            // The getter returns -1 when the key is unset, which the repository treats as an
            // expired window and replaces with a new one-year end.
            sharedPreferences.edit { putLong(USER_PHOTO_KEY_YEAR_PHOTO_CHANGE_LIMIT, value).apply() }
        }

    /**
     * Reads 0 until first written; the repository resets it to 0 when a window expires and adds
     * one per successful profile save.
     */
    var numberPhotoChanges: Int
        get() = sharedPreferences.getInt(USER_PHOTO_KEY_NUMBER_PHOTO_CHANGES, 0)
        set(value) {
            sharedPreferences.edit { putInt(USER_PHOTO_KEY_NUMBER_PHOTO_CHANGES, value).apply() }
        }

    private companion object {
        const val USER_PHOTO_SHARED_PREFERENCES = "USER_PHOTO_SHARED_PREFERENCES"
        const val USER_PHOTO_KEY_YEAR_PHOTO_CHANGE_LIMIT = "USER_PHOTO_KEY_YEAR_PHOTO_CHANGE_LIMIT"
        const val USER_PHOTO_KEY_NUMBER_PHOTO_CHANGES = "USER_PHOTO_KEY_NUMBER_PHOTO_CHANGES"
    }
}

/*
 * Wraps Snackbar.make so that a null view, or any exception while building the bar (for instance
 * when it finds no suitable parent), returns null instead of throwing. Callers must still call
 * show().
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

object UIHelper {

    fun safeSnackbar(
        view: View?,
        text: CharSequence,
        duration: Int): Snackbar? {

        view ?: return null

        return try {
            Snackbar.make(view, text, duration)
        } catch (e: Exception) {
            Log.e("Snackbar", e.message ?: "Snackbar error", e)
            null
        }
    }

    /**
     * Same contract as the text overload, with the string resource resolved inside Snackbar.make.
     */
    fun safeSnackbar(
        view: View?,
        @StringRes resId: Int,
        duration: Int
    ): Snackbar? {

        view ?: return null

        return try {
            Snackbar.make(view, resId, duration)
        } catch (e: Exception) {
            Log.e("Snackbar", e.message ?: "Snackbar error", e)
            null
        }
    }
}

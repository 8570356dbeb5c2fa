/*
 * Context helpers for private SharedPreferences reads and writes, resource-driven debug flags, NFC
 * state, toasts, asset and content reading, and chunked logging. Each preference helper opens the
 * named file in MODE_PRIVATE on every call, so writers and readers share data only through the
 * same file name and key.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcManager
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import fr.velbemex.sdkidfm.libraries.sdkcore.R

fun Context.commitInSharedPreference(
    sharedPreferencesName: String,
    key: String,
    value: String
): Boolean {
    // commit writes synchronously and returns whether it succeeded, unlike the other writers here,
    // which apply in the background and return nothing.
    return getSharedPreferences(
        sharedPreferencesName,
        Context.MODE_PRIVATE
    ).edit().putString(key, value).commit()
}

fun Context.deleteInSharedPreference(
    sharedPreferencesName: String,
    key: String
) {
    getSharedPreferences(
        sharedPreferencesName,
        Context.MODE_PRIVATE
    ).edit().remove(key).apply()
}

fun Context.getBooleanSharedPreference(
    sharedPreferencesName: String,
    key: String,
    defaultValue: Boolean = false
): Boolean {
    return getSharedPreferences(
        sharedPreferencesName,
        Context.MODE_PRIVATE
    ).getBoolean(key, defaultValue)
}

internal fun Context.getInSharedPreference(
    sharedPreferencesName: String,
    key: String,
    defaultValue: String? = null
): String? {
    return getSharedPreferences(
        sharedPreferencesName,
        Context.MODE_PRIVATE
    ).getString(key, defaultValue)
}


fun Context.isHttpLoggingEnabled(): Boolean {
    return resources.getBoolean(R.bool.sdkidfm_http_logging_enabled)
}

fun Context.isToastErrorEnabled(): Boolean {
    return resources.getBoolean(R.bool.sdkidfm_toast_error_enabled)
}

fun Context.isNfcDisabled(): Boolean {
    // A device with no NFC adapter counts as disabled, the same as an adapter that is switched
    // off.
    val nfcAdapter = (getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
    return !(nfcAdapter?.isEnabled ?: false)
}

fun Context.putBooleanSharedPreference(
    sharedPreferencesName: String,
    key: String,
    value: Boolean
) {
    getSharedPreferences(
        sharedPreferencesName,
        Context.MODE_PRIVATE
    ).edit().putBoolean(key, value).apply()
}

fun Context.putInSharedPreference(
    sharedPreferencesName: String,
    key: String,
    value: String
) {
    getSharedPreferences(
        sharedPreferencesName,
        Context.MODE_PRIVATE
    ).edit().putString(key, value).apply()
}


fun Context.toast(@StringRes resId: Int) {
    val content = getString(resId)
    toast((content))
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.readAssetsFile(fileName: String): String {
    // use closes the reader, and with it the asset stream, once the whole text is read.
    return assets.open(fileName)
        .bufferedReader()
        .use { it.readText() }
}

@Deprecated("Deprecated in Java")
fun Context.packageInfo(packageName: String) =
    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)

/**
 * Shows a long toast only when the sdkidfm_toast_error_enabled resource is true; otherwise nothing
 * happens.
 */
fun Context.toastDebug(message: String) {
    if (isToastErrorEnabled()) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Yields null when the resolver gives no stream; the stream is closed after all bytes are read.
 */
internal fun readBytes(context: Context, uri: Uri): ByteArray? =
    context.contentResolver.openInputStream(uri)?.buffered()?.use { it.readBytes() }

fun largeLog(tag: String, content: String) {
    // Logs in 4000-character pieces by recursion: a 9000-character string logs 4000, then 4000,
    // then the last 1000.
    if (content.length > 4000) {
        Log.d(tag, content.substring(0, 4000))
        largeLog(tag, content.substring(4000))
    } else {
        Log.d(tag, content)
    }
}

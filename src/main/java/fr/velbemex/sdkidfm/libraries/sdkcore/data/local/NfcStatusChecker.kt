/*
 * Exposes the isNfcDisabled context extension as an injectable check, evaluated again on every
 * call.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data.local

import android.content.Context
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.isNfcDisabled
import javax.inject.Inject

class NfcStatusChecker @Inject constructor(private val context: Context) {

    fun isNfcDisabled() = context.isNfcDisabled()
}

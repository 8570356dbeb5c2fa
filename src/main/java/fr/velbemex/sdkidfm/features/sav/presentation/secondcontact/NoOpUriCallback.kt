/*
 * A (Uri) -> Unit callback that ignores every Uri it receives.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact

import android.net.Uri

internal object NoOpUriCallback : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // Do nothing
    }
}

/*
 * Percent-encodes text with Android's Uri.encode, for use inside a URL.
 */
package app.ui.dimens

import android.net.Uri

object UrlEncoder {

    @JvmStatic
    fun encode(text: String?): String? {
        return Uri.encode(text)
    }
}

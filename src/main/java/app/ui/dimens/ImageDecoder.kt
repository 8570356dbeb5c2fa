/*
 * Turns a Base64 string into a Bitmap by decoding it to bytes and handing the whole array to
 * BitmapFactory.
 */
package app.ui.dimens

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object ImageDecoder {

    @JvmStatic
    fun decodeBase64Bitmap(encodedImage: String?): Bitmap {
        val decodedString = Base64.decode(encodedImage, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }
}

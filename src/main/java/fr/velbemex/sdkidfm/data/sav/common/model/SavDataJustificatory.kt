/*
 * Copies the optional inputs into its own map: a null registrationNumber is stored as an empty
 * string, but a null fileList leaves the FILE_LIST key absent.
 */
package fr.velbemex.sdkidfm.data.sav.common.model

import android.net.Uri

data class SavDataJustificatory(
    val fileList: List<Uri>?,
    val registrationNumber: String?
): HashMap<String, Any>() {
    init {
        put("registrationNumber", registrationNumber ?: "")
        fileList?.let {
            put(FILE_LIST, fileList)
        }
    }
    companion object {
        const val FILE_LIST = "fileList"
    }
}

/*
 * Turns one attachment into a multipart file name and request body. It is either a picked file
 * read through its Uri, or an in-memory dump sent as plain text; isDumpFile decides which of uri
 * or dumpByteArray is used.
 */
package fr.velbemex.sdkidfm.data.sav.form.model

import android.content.Context
import android.net.Uri
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getExtension
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getMimeType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toByteArray
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** Wraps an attached file, or the support dump, as a multipart file name and request body. */
internal class FileRequestBody(
    private val context: Context,
    private val index: Int = 0,
    private val uri: Uri? = null,
    private val isDumpFile: Boolean = false,
    private val dumpByteArray: ByteArray? = null,
) {
    /**
     * Dump entries always get the same fixed name, and Uri entries combine index with the Uri's
     * extension, so index 2 with extension jpg gives file2.jpg.
     */
    fun getFileName(): String = if (isDumpFile) "dump.txt" else "file${index}.${uri?.getExtension(context)}"

    /**
     * Returns null when there are no bytes to send, and the media type is left null when no MIME
     * type resolves for the Uri.
     */
    @Throws(IOException::class)
    fun getRequestBody(): RequestBody? =
        if (isDumpFile) dumpByteArray?.toRequestBody("text/plain".toMediaTypeOrNull(), 0, dumpByteArray.size)
        else uri?.toByteArray(context)?.let { bytes ->
            bytes.toRequestBody(uri.getMimeType(context)?.toMediaTypeOrNull(), 0, bytes.size)
        }

    companion object
}

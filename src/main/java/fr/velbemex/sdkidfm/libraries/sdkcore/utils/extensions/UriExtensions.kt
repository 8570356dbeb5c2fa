package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * The URI's query parameters by name; a name given more than once keeps its first value.
 */
fun Uri.toQueryKeyValueMap(): Map<String, String?> =
    queryParameterNames.associateWith { getQueryParameter(it) }

/**
 * The MIME type the content resolver gives, else the one the file extension of the uri names.
 */
fun Uri.getMimeType(context: Context): String? =
    context.contentResolver.getType(this)
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(toString()))

/**
 * The file extension matching the MIME type, else the one at the end of the uri.
 */
fun Uri.getExtension(context: Context): String? =
    context.contentResolver.getType(this)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        ?: MimeTypeMap.getFileExtensionFromUrl(toString()).takeIf { it.isNotEmpty() }

fun Uri.toByteArray(context: Context): ByteArray? = readBytes(context, this)

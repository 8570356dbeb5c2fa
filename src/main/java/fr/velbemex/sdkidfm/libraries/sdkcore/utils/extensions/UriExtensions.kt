package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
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

/**
 * Display name of the document behind this uri, as its content provider gives it; null when the
 * provider has none.
 */
fun Uri.getFileName(context: Context): String? =
    queryOpenable(context, OpenableColumns.DISPLAY_NAME) { it.getString(0) } ?: lastPathSegment

/**
 * Size in bytes of the document behind this uri, or 0 when the provider does not know it.
 */
fun Uri.getFileSize(context: Context): Long =
    queryOpenable(context, OpenableColumns.SIZE) { if (it.isNull(0)) null else it.getLong(0) } ?: 0L

private fun <T> Uri.queryOpenable(context: Context, column: String, read: (android.database.Cursor) -> T?): T? =
    context.contentResolver.query(this, arrayOf(column), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) read(cursor) else null
    }

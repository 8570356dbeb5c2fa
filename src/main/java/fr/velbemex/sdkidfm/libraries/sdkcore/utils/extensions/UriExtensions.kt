package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.net.Uri

/**
 * The URI's query parameters by name; a name given more than once keeps its first value.
 */
fun Uri.toQueryKeyValueMap(): Map<String, String?> =
    queryParameterNames.associateWith { getQueryParameter(it) }

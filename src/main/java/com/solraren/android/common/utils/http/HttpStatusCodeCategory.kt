/*
 * Broad classes of HTTP status codes, plus UNDEFINED.
 */
package com.solraren.android.common.utils.http

internal enum class HttpStatusCodeCategory {
    INFORMATIONAL,
    SUCCESS,
    REDIRECTION,
    CLIENT_ERROR,
    SERVER_ERROR,
    UNDEFINED,
}

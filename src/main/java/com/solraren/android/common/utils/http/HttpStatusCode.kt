/*
 * Sorts an HTTP status code into a category by its hundreds range.
 */
package com.solraren.android.common.utils.http

/**
 * Maps an HTTP status code to its category.
 */
internal object HttpStatusCode {
    @JvmStatic
    fun checkStatus(statusCode: Int): HttpStatusCodeCategory {
        // The ranges are inclusive and cover 100 to 599, so 404 is a client error, while 99 or 600
        // falls to undefined.
        return when (statusCode) {
            in 100..199 -> HttpStatusCodeCategory.INFORMATIONAL
            in 200..299 -> HttpStatusCodeCategory.SUCCESS
            in 300..399 -> HttpStatusCodeCategory.REDIRECTION
            in 400..499 -> HttpStatusCodeCategory.CLIENT_ERROR
            in 500..599 -> HttpStatusCodeCategory.SERVER_ERROR
            else -> HttpStatusCodeCategory.UNDEFINED
        }
    }
}

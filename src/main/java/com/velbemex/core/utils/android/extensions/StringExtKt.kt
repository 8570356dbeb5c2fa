/*
 * Null-safe String helpers. One pulls the first http URL out of text using Android's WEB_URL
 * pattern, and the other turns HTML into a Spanned.
 */
@file:JvmName("StringExtKt")

package com.velbemex.core.utils.android.extensions

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.Patterns

// Returns the first web URL found in the string that starts with "http", or an empty string
fun String?.extractUrl(): String {
        if (!this.isNullOrBlank()) {
            val m = Patterns.WEB_URL.matcher(this)
            // Goes through the matches in order and skips those that do not start with http, such
            // as a bare domain.
            while (m.find()) {
                val url = m.group()

                if (url.startsWith("http")) {
                    return url
                }
            }
        }
        return ""
}

fun String?.toSpanned(): Spanned =
        if (this.isNullOrBlank()) {
            SpannableString("")
        } else {
            // Uses FROM_HTML_MODE_COMPACT on API 24 and above, and the older one-argument fromHtml
            // below that. Null or blank input gives an empty SpannableString.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(this)
            }
        }

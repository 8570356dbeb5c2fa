package com.velbemex.vsc.mobile.horaireetresa.android.net.headers

import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils
import app.ui.dimens.Logger2 as Logger

object CookieParser {

    /**
     * Parse a list of cookie in a set of HTTP Headers.
     * Looks in "Set-Cookie", falling back to "Set-Cookie2" when it is missing or empty.
     *
     * @param headers HTTP headers
     * @param cookieNames Cookie names, ordered by preference
     * @return The value of the first found cookie, or null
     */
    fun findCookieValue(headers: Map<String, List<String>>, cookieNames: List<String>): String? {
        // Set-Cookie2 is read only when Set-Cookie is missing or empty, never merged with it.
        var cookies: List<String>? = headers["Set-Cookie"]
        if (CollectionUtils.isNullOrEmpty(cookies)) {
            cookies = headers["Set-Cookie2"]
        }

        if (cookies != null) {
            // Names are tried in preference order, so an earlier name wins even if a later one
            // sits in an earlier line.
            for (cookieName: String in cookieNames) {
                Logger.logDebug("Looking for cookieName=$cookieName")
                for (line in cookies) {
                    val idx = line.indexOf(cookieName)
                    if (idx != -1) {
                        // Value runs from the first '=' after the name to the next ';' or line
                        // end: for "a=1; b=2" and "b", start 7, end 8, result "2".
                        val start = line.indexOf('=', idx) + 1
                        var end = line.indexOf(';', idx)
                        if (end == -1) {
                            end = line.length
                        }
                        val result: String = line.substring(start, end)
                        Logger.logDebug("Cookie cookieName=$cookieName with value=$result")
                        return result
                    }
                }
            }
        }

        return null
    }
}

/*
 * Deserializes a raw resource, read as UTF-8 JSON, into the requested class using a new Gson
 * instance on each call.
 */
package com.velbemex.feature.common.helper.devhelper

import android.content.Context
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.StandardCharsets

object JSONUtils {

    fun <T> readJson(context: Context, res: Int, clazz: Class<T>): T {

        val inputStream = context.resources.openRawResource(res)
        val reader: Reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))

        val gson = Gson()
        // use closes the reader, and with it the resource stream, even when parsing throws; Gson
        // returns null for an empty resource.
        return reader.use { gson.fromJson<T>(it, clazz) }
    }
}

/*
 * Small extensions for reading Android org.json values and resolving colors across API levels.
 */
package com.renridor.invictus.flutter

import android.content.Context
import android.os.Build
import org.json.JSONArray
import org.json.JSONObject

/**
 * Returns null both when the key is missing and when the value reads as "null", which covers JSON
 * null (getString renders it as "null") as well as the literal string; other values come back in
 * string form, e.g. 5 becomes "5".
 */
fun JSONObject.optNullableString(key: String): String? {
    return if (this.has(key) && this.getString(key) == "null") null else if (this.has(key)) this.getString(key) else null
}

/**
 * Context.getColor exists only from API 23 (M); older devices fall back to the deprecated
 * Resources.getColor.
 */
fun Context.getColorCompat(id: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getColor(id)
    } else {
        @Suppress("DEPRECATION")
        resources.getColor(id)
    }
}

/**
 * Each element must be a JSON object or getJSONObject throws JSONException; an empty array yields
 * an empty list.
 */
fun JSONArray.toJsonObjectList(): List<JSONObject> {
    return List(this.length()) { i -> this.getJSONObject(i) }
}

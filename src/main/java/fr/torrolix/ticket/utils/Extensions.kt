package fr.torrolix.ticket.utils

import com.google.gson.Gson
import java.text.DateFormat
import java.util.Date
import timber.log.Timber

/**
 * Formats the date, or gives an empty text when there is none.
 */
fun DateFormat.safeFormat(date: Date?): String = date?.let { format(it) } ?: ""

fun Throwable.logTag(tag: String) {
    Timber.tag(tag).e(this)
}

fun Any?.toJson(): String = Gson().toJson(this)

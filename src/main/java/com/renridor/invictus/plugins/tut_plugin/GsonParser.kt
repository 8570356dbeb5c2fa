/*
 * Builds a Gson that writes kotlinx Instant and LocalDate values as their string form.
 */
package com.renridor.invictus.plugins.tut_plugin

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

fun getGsonParser(): Gson {
    // Each call builds a new Gson instance.
    return GsonBuilder()
        .registerTypeAdapter(Instant::class.java, InstantSerializer())
        .registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
        .create()
}

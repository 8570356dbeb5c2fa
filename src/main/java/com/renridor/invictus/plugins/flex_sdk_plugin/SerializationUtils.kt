/*
 * These are Moshi helpers built on the shared client Serializer. The reified T picks the adapter
 * at each call site. fromJsonList builds a parameterized List<T> type so that the element type
 * survives erasure. toJson indents with two spaces.
 */
package com.renridor.invictus.plugins.flex_sdk_plugin

import com.squareup.moshi.Types

import sncf.flex.client.infrastructure.Serializer

inline fun <reified T> String.fromJson(): T? =
    Serializer.moshi.adapter(T::class.java).fromJson(this)
inline fun <reified T> String.fromJsonList(): List<T>? =
    Serializer.moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java)).fromJson(this)

inline fun <reified T> T.toJson(): String =
    Serializer.moshi.adapter(T::class.java).indent("  ").toJson(this)

/*
 * True when any constant of enum T has exactly the given name; the match is case-sensitive.
 */
@file:JvmName("ErrorCodesKt")

package com.velbemex.core.model

inline fun <reified T : Enum<T>> enumContains(name: String) = enumValues<T>().any { it.name == name }

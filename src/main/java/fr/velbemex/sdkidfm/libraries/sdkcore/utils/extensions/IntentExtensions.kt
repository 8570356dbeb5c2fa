/*
 * Read a Serializable extra, keyed by T's class name when no key is passed.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.content.Intent

import java.io.Serializable

/**
 * Throws if the extra is missing or not a T.
 */
internal inline fun <reified T : Serializable> Intent.getSerializableInput(key: String? = null): T =
    getSerializableExtra(key ?: T::class.java.name) as T

/**
 * Null when missing or of another type.
 */
internal inline fun <reified T : Serializable> Intent.getSerializableInputNullable(key: String? = null): T? =
    getSerializableExtra(key ?: T::class.java.name) as? T

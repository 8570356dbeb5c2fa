/*
 * Declares an empty top-level init function, reachable from Java through the AppInitKt class name.
 */
@file:JvmName("AppInitKt")

package com.velbemex.vsc.mobile.horaireetresa.android

fun init() {
}

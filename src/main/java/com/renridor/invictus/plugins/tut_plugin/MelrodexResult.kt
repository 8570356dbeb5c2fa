/*
 * Declares a sealed base type with no members of its own.
 */
package com.renridor.invictus.plugins.tut_plugin

sealed class MelrodexResult

/*
 * Declares a marker annotation with no parameters or meta-annotations.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils

annotation class DarkAndLightPreviews

package fr.velbemex.sdkidfm.features.catalog.presentation.payment

/**
 * Public top-level constant, so any file can import it.
 */
const val MIN_HEIGHT = 580

/*
 * Enumerates transport kinds alphabetically; reordering changes ordinals and any ordinal-based
 * storage.
 */
package com.velbemex.core.model.common

enum class TransportKind {
    BLABLABUS, BLABLACAR, EUROSTAR, FLIXBUS, INTERCITE, LYRIA, OTHER, OUIGO, SNCF_RENFE, TER, TGV, TGV_INOUI, THALYS
}

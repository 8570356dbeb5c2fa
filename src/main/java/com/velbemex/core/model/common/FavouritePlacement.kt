/*
 * Placement preferences, each with a code used for lookup alongside its name.
 */
package com.velbemex.core.model.common

enum class FavouritePlacement(val code: String) {
    INDIFFERENT("INDIFFERENT"),
    COULOIR("COU"),
    FENETRE("FEN"),
    SOLO("SOLO");

    companion object {
        /**
         * Matches either name or code, so "FEN" or "FENETRE" gives FENETRE, while null or
         * unmatched input gives INDIFFERENT.
         */
        @JvmStatic
        fun getByCodeOrName(codeOrName: String?): FavouritePlacement = values().find { it.name == codeOrName || it.code == codeOrName }
                ?: INDIFFERENT
    }
}

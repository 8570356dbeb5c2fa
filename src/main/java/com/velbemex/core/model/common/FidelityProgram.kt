package com.velbemex.core.model.common

/**
 * Provider and associated business rules
 *
 * @property prefix Fidelity provider number used to identify customer membership
 * @property deepLinkId Fidelity provider id used in homecard deeplink
 */
enum class FidelityProgram(val prefix: String, val deepLinkId: String) {

    /**
     * No fidelity program
     */
    NO_PROGRAM("", ""),

    /**
     * Shares prefix 29090109 with the Grand Voyageur entries and SHARP. Only deepLinkId tells them
     * apart.
     */
    VOYAGEUR("29090109", "8"),
    /**
     * Grand Voyageur business rules
     */
    GRAND_VOYAGEUR("29090109", "9"),
    GRAND_VOYAGEUR_PLUS("29090109", "10"),
    GRAND_VOYAGEUR_CLUB("29090109", "11"),
    /**
     * Cybelis business rules
     */
    CYBELIS("30840601", "2"),
    /**
     * Club eurostar fidelity business rules
     */
    CLUB_EUROSTAR("308381", "1"),
    SHARP("29090109", "7");

    companion object {

        /**
         *
         * return fidelity program accordingly to his codeProvider
         *
         * @param codeProvider
         * @return the program fidelity
         */
        @JvmStatic
        fun getFidelityProgram(codeProvider: String?): FidelityProgram {
            // A null provider, like an unmatched one, gives NO_PROGRAM.
            if (codeProvider == null)
                return NO_PROGRAM
            return when {

                // Order matters. Any code starting with 29090109 returns GRAND_VOYAGEUR, since
                // that prefix is checked before SHARP's identical one.
                codeProvider.startsWith(GRAND_VOYAGEUR.prefix) -> {
                    GRAND_VOYAGEUR
                }


                codeProvider.startsWith(CYBELIS.prefix) -> {
                    CYBELIS
                }

                codeProvider.startsWith(CLUB_EUROSTAR.prefix) -> {
                    CLUB_EUROSTAR
                }

                codeProvider.startsWith(SHARP.prefix) -> {
                    SHARP
                }

                else -> {
                    NO_PROGRAM
                }

            }
        }

    }

}

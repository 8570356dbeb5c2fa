package com.velbemex.core.model.common

/**
 * Possible Currency codes
 */
enum class LocaleCurrency(val currencyId: String) {
    /** Euro.  */
    EUR("euro"),
    /** Pound.  */
    GBP("pound"),
    /** Dollar.  */
    USD("dollar"),
    /** Chf.  */
    CHF("chf");

    /**
     * Unknown or null input never throws; both lookups fall back to EUR.
     */
    companion object {

        /**
         * Keyed by constant name such as "GBP"; the ids differ, so fromId("GBP") returns EUR.
         */
        private val mapNames by lazy {
            values().associateBy { it.name }
        }

        private val mapIds by lazy {
            values().associateBy { it.currencyId }
        }

        /**
         * @param id
         * @return [LocaleCurrency] or EUR if not found
         */
        fun fromId(id: String?): LocaleCurrency =
                mapIds[id] ?: EUR

        /**
         * @param name
         * @return [LocaleCurrency] or EUR if not found
         */
        fun fromName(name: String?): LocaleCurrency =
                mapNames[name] ?: EUR
    }
}

package com.velbemex.core.model

object WarningCodes {

    /**
     * Nested under App, so callers refer to WarningCodes.App.<name>.
     */
    enum class App {
        /**
         * Specifies a warning that the current loaded ticket already exists
         */
        WRN_TICKET_ALREADY_LOADED,

        /**
         * Specifies that the barcode of the loaded ticket is not supported
         */
        WRN_TICKET_BARCODE_UNSUPPORTED

    }
}

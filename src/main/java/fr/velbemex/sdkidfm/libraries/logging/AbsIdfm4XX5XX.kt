package fr.velbemex.sdkidfm.libraries.logging

/**
 * Base of the per-endpoint loggers that the HTTP loggers call for a 4XX or a 5XX response.
 */
abstract class AbsIdfm4XX5XX {

    abstract fun logHttp(exceptionMessage: String)
}

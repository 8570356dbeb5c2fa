/*
 * Exception for having no connection, with an optional message.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception

open class NoConnectionException(override val message: String? = null): Exception(message)

/*
 * Shared singleton logger whose tags all start with the Waycard prefix.
 */
package com.melrodex.calypso.logger

object Logger : LoggerImpl() {
    override val PREFIX: String = "Waycard::"
}

/*
 * Singleton logger whose tags start with "Waycard::" instead of the base prefix.
 */
package com.melrodex.calypsotools.logger

internal object Logger : LoggerImpl() {
    override val PREFIX = "Waycard::"
}

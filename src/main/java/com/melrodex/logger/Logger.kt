/*
 * Process-wide logger singleton reusing LoggerImpl behaviour, with its PREFIX overridden to
 * "RVS::".
 */
package com.melrodex.logger

import com.melrodex.calypso.logger.LoggerImpl

object Logger : LoggerImpl() {
    override val PREFIX = "RVS::"
}

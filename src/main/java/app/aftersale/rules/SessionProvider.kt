/*
 * Exposes session token, connection state and localization as lambdas invoked on each read.
 */
package app.aftersale.rules

import com.velbemex.core.model.Localization

interface SessionProvider {
    val token: () -> String
    val isConnected: () -> Boolean
    val localization: () -> Localization
}

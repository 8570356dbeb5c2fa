/*
 * Turns a NavigoConnectErrors payload into ResultError.ApiErrors holding each error's description,
 * in order.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.connection.mapper

import fr.velbemex.sdkidfm.data.navigoconnect.common.model.NavigoConnectErrors
import fr.velbemex.sdkidfm.domain.common.ResultError
import javax.inject.Inject

internal class NavigoConnectConnectionResponseMapper @Inject constructor() {
    fun toNavigoConnectUserConnectionStatus(model: NavigoConnectErrors) = with(model) {
        // Only the description of each error is kept.
        ResultError.ApiErrors(errors.map { it.errorDescription }.toList())
    }
}

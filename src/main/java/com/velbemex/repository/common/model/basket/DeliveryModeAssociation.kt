/*
 * Immutable value pairing a list of folder pnrs with their available and default delivery modes.
 */
package com.velbemex.repository.common.model.basket

data class DeliveryModeAssociation(val folderPnrs: List<String>, val legacyTravelId: String, val availableDeliveryModes: List<String>, val defaultDeliveryMode: String)

/*
 * Copies choices made on a local basket into a remote basket, changing only the remote travels in
 * place. mergeBaskets runs the delivery-mode, insurance and supplementary-service syncs in that
 * order. Insurance and services are paired by travel id, while delivery modes are paired by
 * association key across every pair of travels. Delivery modes are forced to OPTION instead when
 * the remote basket offers an option on the same first travel as the local one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.DeliveryMode

object BasketMerger {

    // The remote basket offers an option on the same travel as the local one ?
    private fun isOptionOnSameTravel(localBasket: Basket, remoteBasket: Basket): Boolean {
        // Only the first travel of each basket is compared, so first() needs both travel lists to
        // be non-empty, and the local basket must already hold an option delivery mode.
        return remoteBasket.isOptionAvailable && BasketQueries.hasOptionDeliveryMode(localBasket) && remoteBasket.travels.first().id == localBasket.travels.first().id
    }


    /**
     * Merge the local basket choices into the remote basket
     */
    fun mergeBaskets(localBasket: Basket, remoteBasket: Basket) {
        syncDeliveryModes(localBasket, remoteBasket)
        syncInsurance(localBasket, remoteBasket)
        syncSupplementaryServices(localBasket, remoteBasket)
    }

    // Delivery Modes
    fun syncDeliveryModes(localBasket: Basket, remoteBasket: Basket) {
        for (local in localBasket.travels) {
            for (remote in remoteBasket.travels) {

                if (!local.deliveryModeAssociations.isNullOrEmpty() && !remote.deliveryModeAssociations.isNullOrEmpty()) {
                    // When true, every remote association becomes OPTION, whatever the local
                    // choice was.
                    if (isOptionOnSameTravel(localBasket, remoteBasket)) {
                        remote.deliveryModeAssociations?.forEach { deliveryModeAssociation ->
                            deliveryModeAssociation.chosenDeliveryMode = DeliveryMode.OPTION
                        }
                    } else {
                        local.deliveryModeAssociations?.forEach { localDelivery ->
                            remote.deliveryModeAssociations?.forEach { remoteDelivery ->
                                if (localDelivery.key == remoteDelivery.key) {
                                    // A remote basket offering an option on another travel keeps
                                    // its own modes; local modes are copied only when no option is
                                    // offered.
                                    if (!remoteBasket.isOptionAvailable) {
                                        remoteDelivery.chosenDeliveryMode = localDelivery.chosenDeliveryMode
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Insurance
    fun syncInsurance(localBasket: Basket, remoteBasket: Basket) {
        if (!localBasket.travels.isNullOrEmpty() && !remoteBasket.travels.isNullOrEmpty()) {
            for (local in localBasket.travels) {
                for (remote in remoteBasket.travels) {
                    if (local.id == remote.id) {
                        // A missing local insurance counts as not chosen; a missing remote
                        // insurance receives nothing.
                        remote.insurance?.isChosen = local.insurance?.isChosen ?: false
                        // Only the first remote travel with a matching id is updated.
                        break
                    }
                }
            }
        }

    }

    fun syncSupplementaryServices(localBasket: Basket, remoteBasket: Basket) {
        if (!localBasket.travels.isNullOrEmpty() && !remoteBasket.travels.isNullOrEmpty()) {
            for (local in localBasket.travels) {
                for (remote in remoteBasket.travels) {
                    if (local.id == remote.id) {
                        // The remote value is replaced by whatever the local travel holds, with no
                        // merging of the two lists.
                        remote.supplementaryServicesAssociations = local.supplementaryServicesAssociations
                        break
                    }
                }
            }
        }
    }
}

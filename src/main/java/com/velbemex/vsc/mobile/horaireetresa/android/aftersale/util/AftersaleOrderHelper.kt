/*
 * Prepares and reads aftersale orders in place. For a MobileOrder, addOptionDeliveryMode makes
 * sure DeliveryMode.OPTION is offered when optionAvailable is set. linkTravelsToItems turns the
 * travel ids held by order items and delivery-mode associations into MobileTravel objects taken
 * from order.travels. For an AftersaleOrder, the other methods sum folder prices, filter folders
 * and test the first folder, and leave each business rule to AftersaleRules. Both MobileOrder
 * methods change the order they receive and return nothing; a null order is logged and left alone.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import app.aftersale.rules.AftersaleRules
import app.ui.dimens.Logger2 as Logger
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils
import com.velbemex.core.model.aftersale.AftersaleFolder

object AftersaleOrderHelper {


    /**
     * Acts only when optionAvailable is true. If there are no associations yet, it creates one
     * association that covers every travel of the order and offers only OPTION. Otherwise it
     * appends OPTION to each existing association that lacks it, so a second call adds nothing
     * more.
     */
    fun addOptionDeliveryMode(order: MobileOrder?) {
        if (order == null) {
            Logger.logWarning("No order provided.")
            return
        }
        if (order.optionAvailable) {
            Logger.logWarning("Order with option available so add DeliveryMode.OPTION")
            val travelDeliveryModeAssociations = order.travelDeliveryModeAssociations
            if (CollectionUtils.isNullOrEmpty(travelDeliveryModeAssociations)) {
                val travelDeliveryModeAssociation = MobileTravelDeliveryModeAssociation()
                travelDeliveryModeAssociation.travels = order.travels
                // travelIds follows order.travels one to one, so two travels give two ids in the
                // same order.
                val travelIds = ArrayList<String>(order.travels.size)
                for (travel in order.travels) {
                    travelIds.add(travel.travelId)
                }
                travelDeliveryModeAssociation.travelIds = travelIds
                travelDeliveryModeAssociation.availableDeliveryModes = listOf(DeliveryMode.OPTION)
                order.travelDeliveryModeAssociations = listOf(travelDeliveryModeAssociation)
            } else {
                for (travelDeliveryModeAssociation in travelDeliveryModeAssociations) {
                    if (!travelDeliveryModeAssociation.availableDeliveryModes.contains(DeliveryMode.OPTION)) {
                        travelDeliveryModeAssociation.availableDeliveryModes.add(DeliveryMode.OPTION)
                    }
                }
            }
        }
    }

    /**
     * Sums AftersaleRules.getTotalPrice over all folders, so folders priced 12.5 and 30.0 give
     * 42.5; an order without folders yields 0.0.
     */
    fun getTotalAmount(order: AftersaleOrder): Double {
        var totalAmount = 0.0
        if (order.folders.isNotEmpty()) {
            totalAmount = order.folders.sumByDouble { AftersaleRules.getTotalPrice(it) }
        }
        return totalAmount
    }

    /**
     * A null order or null folders gives an empty list. Otherwise only folders where
     * hasOnlyCommercialCards is false are kept.
     */
    fun getEligibleFolders(order: AftersaleOrder?): List<AftersaleFolder> {
        return order
            ?.folders
            ?.filter { folder -> !AftersaleRules.hasOnlyCommercialCards(folder) }
            ?:
                emptyList()
    }

    /**
     * True only when a first folder exists and AftersaleRules.hasOption holds for it. A null
     * order, null folders or an empty folder list give false, and later folders are never looked
     * at.
     */
    fun isFirstFolderEligible(order: AftersaleOrder?): Boolean {
        return order
            ?.folders
            ?.firstOrNull()
            ?.let { firstFolder -> AftersaleRules.hasOption(firstFolder) }
            ?: false
    }

    /**
     * Rebuilds inwardTravels, outwardTravels and each association's travels from their id lists,
     * replacing whatever those lists held before.
     */
    fun linkTravelsToItems(order: MobileOrder?) {
        if (order == null) {
            Logger.logWarning("No order provided. Abandoning refinement")
            return
        }
        // Link travels to the right item
        val travelsById = LinkedHashMap<String, MobileTravel>()
        // If two travels share an id, the later one overwrites the earlier one in the map.
        for (travel in order.travels) {
            travelsById[travel.travelId] = travel
        }

        for (item in order.orderItems) {
            val inwardTravelIds = item.inwardTravelIds
            // An id with no matching travel adds null rather than being skipped, so each resolved
            // list keeps the size and order of its id list; ids [A, X] with only A known give
            // [travelA, null].
            val inwardTravels = ArrayList<MobileTravel?>(inwardTravelIds.size)
            for (id in inwardTravelIds) {
                val travel = travelsById[id]
                inwardTravels.add(travel)
            }
            item.inwardTravels = inwardTravels

            val outwardTravelIds = item.outwardTravelIds
            val outwardTravels = ArrayList<MobileTravel?>(outwardTravelIds.size)
            for (id in outwardTravelIds) {
                val travel = travelsById[id]
                outwardTravels.add(travel)
            }
            item.outwardTravels = outwardTravels
        }

        // Associations are optional; when they are null, only the order items are linked.
        if (order.travelDeliveryModeAssociations != null) {
            for (travelDeliveryModeAssociation in order.travelDeliveryModeAssociations) {
                val travelIds = travelDeliveryModeAssociation.travelIds
                val travels = ArrayList<MobileTravel?>(travelIds.size)
                for (id in travelIds) {
                    val travel = travelsById[id]
                    travels.add(travel)
                }
                travelDeliveryModeAssociation.travels = travels
            }
        }
    }
}

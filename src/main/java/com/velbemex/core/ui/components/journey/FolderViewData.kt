/*
 * Holds everything shown for one folder as an immutable value: identifiers, the outward and
 * optional inward journeys, delivery mode, option state, prices, insurance, cross-sell products
 * and display flags. Implementing Serializable lets instances go through Java serialization, which
 * requires every nested object, including each element of associatedProducts, to be serializable
 * at runtime.
 */
package com.velbemex.core.ui.components.journey

import com.velbemex.core.ui.components.xsellpager.xsellview.c.XsellProductViewData
import java.io.Serializable
import java.util.Date

/**
 * Only pnr, type, both prices, the two lists and the Boolean flags are non-null. Data class equals
 * and copy cover every constructor field.
 */
data class FolderViewData(val folderKey: String?,
                          val pnr: String,
                          val pnrs: String?,
                          val name: String?,
                          val outwardViewData: JourneyViewData?,
                          val inwardViewData: JourneyViewData?,
                          val isRoundTrip: Boolean,
                          val departureDate: Date?,
                          val departureTrainNumber: String?,
                          val deliveryMode: TicketDeliveryType?,
                          val isOption: Boolean,
                          val optionExpirationDate: Date?,
                          val type: TravelCarrier,
                          val price: Double,
                          val servicesPrice: Double,
                          val associatedProducts: List<Any>,
                          val insuranceViewData: InsuranceViewData?,
                          val xsellProductViewData: List<XsellProductViewData>,
                          val containsEurostarCarrier: Boolean,
                          val isEurostarRegistrationDone: Boolean,
                          val isBusiness: Boolean,
                          val isShareToBeDisplayed: Boolean,
                          val isFolderEligibleForPush: Boolean,
                          val isEventAlreadyRegistered: Boolean,
                          val isOngoingOrUpcomingTravelForInwardAndOutward: Boolean,
                          val isOngoingOrUpcomingTravelForOutward: Boolean,
                          val vacationCheck: Boolean
) : Serializable

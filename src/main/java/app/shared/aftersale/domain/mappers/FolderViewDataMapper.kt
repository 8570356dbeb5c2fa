package app.shared.aftersale.domain.mappers

import app.cardtype.toDisruptionViewData
import app.cardtype.toProductViewDataList
import app.cardtype.toTravelTypeViewData
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.isRoundTrip
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.ui.components.journey.FolderViewData
import com.velbemex.core.ui.components.journey.InsuranceViewData
import com.velbemex.core.ui.components.journey.JourneyViewData
import com.velbemex.core.ui.components.journey.TicketDeliveryType
import com.velbemex.core.ui.components.journey.TravelCarrier
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.toAftersaleViewDataList
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.toViewDataList

/**
 * The folder as the exchange confirmation shows it (travel summary, prepare-travel actions and the
 * calendar push). The rule results are computed by the caller: hasOption and hasNoPets also mark
 * the journeys' segments, isFrenchLocale allows the calendar confirm action, priceMode (the folder
 * is not a bus-only product) shows the assistance action, mayHaveOption is the event registration
 * flag the share action reads. Departure date and train number come from the last segment, as in
 * the legacy folder view data.
 */
fun AftersaleFolder.toFolderViewData(
    hasOption: Boolean,
    hasNoPets: Boolean,
    hasEurostarTravel: Boolean,
    hasBRPAlert: Boolean,
    priceMode: Boolean,
    isFrenchLocale: Boolean,
    mayHaveOption: Boolean,
    isOngoingTravelForInwardAndOutward: Boolean,
    isOngoingTravelForOutward: Boolean
): FolderViewData {
    val lastSegment = AftersaleHelper.getLastSegment(this)
    return FolderViewData(
        folderKey = key,
        pnr = pnr.orEmpty(),
        pnrs = null,
        name = name,
        outwardViewData = AftersaleHelper.getOutwardTravel(this)?.toJourneyViewData(hasNoPets, hasOption),
        inwardViewData = AftersaleHelper.getInwardTravel(this)?.toJourneyViewData(hasNoPets, hasOption),
        isRoundTrip = isRoundTrip(),
        departureDate = lastSegment?.departureDate,
        departureTrainNumber = lastSegment?.transport?.number,
        // TicketDeliveryType has no bus-partner TKD modes: those give null.
        deliveryMode = TicketDeliveryType.values().firstOrNull { it.name == deliveryMode?.name },
        isOption = hasOption,
        optionExpirationDate = if (hasOption) option?.endDate else null,
        type = TravelCarrier.valueOf(type.name),
        price = price ?: 0.0,
        servicesPrice = 0.0,
        associatedProducts = emptyList(),
        insuranceViewData = insurance?.let { InsuranceViewData(it.name, it.price ?: 0.0, it.policeNumber) },
        xsellProductViewData = xsellProducts.toProductViewDataList(),
        containsEurostarCarrier = hasEurostarTravel,
        isEurostarRegistrationDone = hasBRPAlert,
        isBusiness = isBusiness,
        isShareToBeDisplayed = priceMode,
        isFolderEligibleForPush = isFrenchLocale,
        isEventAlreadyRegistered = mayHaveOption,
        isOngoingOrUpcomingTravelForInwardAndOutward = isOngoingTravelForInwardAndOutward,
        isOngoingOrUpcomingTravelForOutward = isOngoingTravelForOutward,
        vacationCheck = vacationCheck
    )
}

private fun AftersaleTravel.toJourneyViewData(hasNoPets: Boolean, hasOption: Boolean) = JourneyViewData(
    travelType = type?.toTravelTypeViewData(),
    segments = toAftersaleViewDataList(segments, hasNoPets, hasOption).map { it.copy(isPetFolder = !hasNoPets) },
    connections = toViewDataList(connections),
    disruption = disruption?.toDisruptionViewData()
)

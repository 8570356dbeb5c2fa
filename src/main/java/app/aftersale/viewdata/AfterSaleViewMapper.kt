/*
 * Two extension functions turn past-order proofs into passed-order view data. The travel proof
 * reads stations, passenger counts, dates and price, and maps its first alert code to string
 * resources. The second proof fills only reference, name, owner, type, label, validity and the
 * dematerialised flag. Both wrap the result in the same view data.
 */
package app.aftersale.viewdata

import app.aftersale.R
import com.velbemex.core.model.aftersale.proof.BradeLiaProof
import com.velbemex.core.model.aftersale.proof.FolderProof
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.TravelType
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedOrderViewData
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedOrderViewDetailData

fun FolderProof.toAfterSalePastTicketViewData(): AfterSalePassedOrderViewData {
    // Stations come from the first travel, whatever its type; with no travels both stay null.
    val originStation = this.travels.firstOrNull()?.origin?.stationName
    val destinationStation = this.travels.firstOrNull()?.destination?.stationName
    val humanPassenger = this.passengersTypes.count { it == PassengerType.HUMAN }
    // Every passenger type other than HUMAN is counted as a pet, so the two counts always add up
    // to the list size.
    val petPassenger = this.passengersTypes.count { it != PassengerType.HUMAN }
    val departureDate = this.travels.firstOrNull { it.type == TravelType.OUTWARD }?.departureDate
    // This value is the departure date of the first INWARD travel, so it stays null for a folder
    // with no return.
    val arrivalDate = this.travels.firstOrNull { it.type == TravelType.INWARD }?.departureDate
    val pnr = this.pnr
    val name = this.name
    val price = this.amount
    val receiptUrl = this.receiptUrl
    // Only the first alert is read in this and the next three lookups. Any later alerts never
    // reach the view.
    val warningMessageId = when (this.alerts?.firstOrNull()?.code) {
        "WRN-0312" -> R.string.order_passed_warning_wrn_0312
        "WRN-0309" -> R.string.order_passed_warning_wrn_0309
        else -> null
    }
    val isOption = this.option
    // WRN-0311 both turns on this flag and picks the error text below.
    val showMoreInfo = this.alerts?.firstOrNull()?.code == "WRN-0311"
    val errorId = when(this.alerts?.firstOrNull()?.code) {
        "WRN-0310" -> R.string.order_passed_error_wrn_0310
        "WRN-0311" -> R.string.order_passed_error_wrn_0311
        else -> null
    }
    // With no alerts list, or an empty one, the code is null. A non-option folder then gets the
    // no-alert message, and an option gets none. An unknown code also gets none.
    val messageId = when (this.alerts?.firstOrNull()?.code) {
        "WRN-0309" -> R.string.order_passed_message_wrn_0309
        "WRN-0312" -> R.string.order_passed_message_wrn_0312
        // Without any alert, the message is only shown for folders that are not options
        null -> if (!this.option) R.string.order_passed_message_no_alert else null
        else -> null
    }
    val orderDetailData = AfterSalePassedOrderViewDetailData(
            originStation,
            destinationStation,
            humanPassenger,
            petPassenger,
            departureDate,
            arrivalDate,
            pnr,
            name,
            price,
            receiptUrl,
            warningMessageId,
            isOption,
            showMoreInfo,
            errorId,
            messageId,
            dematerialised = null)
    return AfterSalePassedOrderViewData(orderDetailData = orderDetailData)
}

fun BradeLiaProof.toAfterSalePastTicketViewData(): AfterSalePassedOrderViewData {
    // A missing reference or name becomes an empty string. Fields that are not passed keep the
    // view data's defaults.
    val pnr: String = this.reference ?: ""
    val name = this.name ?: ""
    val ownerName = this.ownerName
    val type = this.type
    val label = this.label
    val validityEndDate = this.validityEndDate
    val dematerialized = this.dematerialised
    val orderDetailData = AfterSalePassedOrderViewDetailData(
        pnr = pnr,
        name = name,
        ownerName = ownerName,
        type = type,
        label = label,
        validityEndDate = validityEndDate,
        dematerialised = dematerialized
    )
    return AfterSalePassedOrderViewData(orderDetailData = orderDetailData)
}

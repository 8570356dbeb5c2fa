/*
 * Holds the data for one passenger's 2D barcode screen, together with the rules that choose how
 * that screen is shown. The Factory's create method picks a DisplayMode from the fidelity download
 * setting and the user account. It takes station names, train type, date and placement from the
 * departure and arrival segments. Barcode, travel class and ticket detail are left null. Equality,
 * hashing and toString cover all fourteen fields, so two instances with the same values count as
 * equal.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import androidx.annotation.StringRes
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTicketDetail
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.Placement
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.TravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig
import java.util.Date

class Cb2dViewData(
        val barcode: String?,
        val passenger: Passenger,
        val placement: Placement?,
        @StringRes val messageResId: Int,
        val displayMode: DisplayMode,
        val originStationName: String,
        val arrivalStationName: String,
        val disruptionOnOriginStation: Boolean,
        val disruptionOnArrivalStation: Boolean,
        val departureDate: Date,
        val travelClass: TravelClass?,
        val ticketDetail: AftersaleTicketDetail?,
        val fareFlag: ProposalFlag?,
        val trainType: String?) {

    /**
     * create produces only FID_MARKET_LANG_NA, FID_CCL_NO_CB2D, MESSAGE, FID_CCL_MISMATCH and
     * FID_NO_CCL. The other modes must come from the constructor.
     */
    enum class DisplayMode {
        FID_NO_CCL,
        FID_CCL_NO_CB2D,
        FID_CCL_MISMATCH,
        FID_MARKET_LANG_NA,
        CB2D_IMAGE,
        CB2D_IMAGE_NOT_FOUND,
        CB2D_OUIGO_IMAGE,
        CB2D_OUIGO_IMAGE_NOT_FOUND,
        CB2D_OUIBUS_IMAGE,
        CB2D_OUIBUS_IMAGE_NOT_FOUND,
        CB2D_FLIXBUS_IMAGE,
        CB2D_FLIXBUS_IMAGE_NOT_FOUND,
        CB2D_TER_REGION_IMAGE,
        MESSAGE
    }

    companion object Factory {

        fun create(departureSegment: AftersaleSegment, arrivalSegment: AftersaleSegment,
                   disruptionOnOriginStation: Boolean,
                   disruptionOnArrivalStation: Boolean,
                   userAccount: UserAccount,
                   passenger: Passenger,
                   proposalFlag: ProposalFlag?): Cb2dViewData {
            // The checks run in order and the first match wins. With download disabled, the mode
            // is FID_MARKET_LANG_NA whatever the account holds. Otherwise a passenger fid number
            // equal to the account's full number gives FID_CCL_NO_CB2D or MESSAGE, depending on
            // barcode availability. Any other number falls to the mismatch branch.
            val displayMode: DisplayMode =
                    if (!ModuleConfig.getInstance().isFidelityCardDownloadEnabled()) {
                        DisplayMode.FID_MARKET_LANG_NA
                    } else if (passenger.fidNumber == userAccount.fullFidNumber) {
                        if (!userAccount.isFidelityCb2dAvailable) {
                            DisplayMode.FID_CCL_NO_CB2D
                        } else {
                            DisplayMode.MESSAGE
                        }
                    } else {
                        // A non-null mUser marks a known user whose card does not match, which
                        // gives FID_CCL_MISMATCH. With no user, the mode is FID_NO_CCL.
                        if (userAccount.mUser != null) DisplayMode.FID_CCL_MISMATCH else DisplayMode.FID_NO_CCL
                    }
            // Only MESSAGE gets a string resource. Every other mode stores 0, meaning no message.
            val resId = if (displayMode == DisplayMode.MESSAGE) R.string.cb2d_not_downloaded else 0
            // The origin comes from the departure segment and the arrival from the arrival
            // segment, so a multi-segment trip shows its ends. A missing station gives an empty
            // name instead of null.
            val originStationName = departureSegment.departureStation?.stationName ?: ""
            val arrivalStationName = arrivalSegment.destinationStation?.stationName ?: ""
            // Train type and departure date come from the departure segment only.
            val trainType = departureSegment.transport?.type
            val departureDate = departureSegment.departureDate
            val placement = findPlacementForPassenger(departureSegment.placements, passenger)

            // Barcode, travelClass and ticketDetail are passed as null here.
            return Cb2dViewData(null, passenger, placement, resId, displayMode, originStationName, arrivalStationName, disruptionOnOriginStation, disruptionOnArrivalStation, departureDate, null, null, proposalFlag, trainType)
        }

        fun findPlacementForPassenger(placements: List<Placement>?, passenger: Passenger): Placement? {
            // Returns the first placement whose passengerId is non-blank and equal to the
            // passenger's id. A null list, or no match, gives null. For ids "", "p1", "p1" and
            // passenger "p1", the second placement is returned.
            return placements?.firstOrNull { !it.passengerId.isNullOrBlank() && it.passengerId == passenger.id }
        }
    }

    /**
     * Compares every constructor field. Any new field must be added here and in hashCode to keep
     * the two consistent.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other is Cb2dViewData ->
            barcode == other.barcode &&
                    passenger == other.passenger &&
                    placement == other.placement &&
                    messageResId == other.messageResId &&
                    displayMode == other.displayMode &&
                    originStationName == other.originStationName &&
                    arrivalStationName == other.arrivalStationName &&
                    disruptionOnOriginStation == other.disruptionOnOriginStation &&
                    disruptionOnArrivalStation == other.disruptionOnArrivalStation &&
                    departureDate == other.departureDate &&
                    travelClass == other.travelClass &&
                    ticketDetail == other.ticketDetail &&
                    fareFlag == other.fareFlag &&
                    trainType == other.trainType
        else -> false
    }

    /**
     * Uses the usual 31-multiplier fold. A null field counts as 0 and each boolean as 1 or 0, so
     * equal instances always hash the same.
     */
    override fun hashCode(): Int {
        var result = barcode?.hashCode() ?: 0
        result = 31 * result + passenger.hashCode()
        result = 31 * result + (placement?.hashCode() ?: 0)
        result = 31 * result + messageResId
        result = 31 * result + displayMode.hashCode()
        result = 31 * result + originStationName.hashCode()
        result = 31 * result + arrivalStationName.hashCode()
        result = 31 * result + if (disruptionOnOriginStation) 1 else 0
        result = 31 * result + if (disruptionOnArrivalStation) 1 else 0
        result = 31 * result + departureDate.hashCode()
        result = 31 * result + (travelClass?.hashCode() ?: 0)
        result = 31 * result + (ticketDetail?.hashCode() ?: 0)
        result = 31 * result + (fareFlag?.hashCode() ?: 0)
        result = 31 * result + (trainType?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field in declaration order under the name CB2DViewData.
     */
    override fun toString(): String {
        return "CB2DViewData(" +
                "barcode=${barcode}, " +
                "passenger=${passenger}, " +
                "placement=${placement}, " +
                "messageResId=${messageResId}, " +
                "displayMode=${displayMode}, " +
                "originStationName=${originStationName}, " +
                "arrivalStationName=${arrivalStationName}, " +
                "disruptionOnOriginStation=${disruptionOnOriginStation}, " +
                "disruptionOnArrivalStation=${disruptionOnArrivalStation}, " +
                "departureDate=${departureDate}, " +
                "travelClass=${travelClass}, " +
                "ticketDetail=${ticketDetail}, " +
                "fareFlag=${fareFlag}, " +
                "trainType=${trainType})"
    }
}

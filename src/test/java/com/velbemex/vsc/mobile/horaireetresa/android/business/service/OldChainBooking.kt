package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentData
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass
import java.util.Calendar
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The old booking chain's first steps against the local server (stubs/server): a search from
 * Paris to Lyon, then the booking of its first proposal.
 */
object OldChainBooking {

    /** The device is online: Robolectric's active network has no internet capability of its own. */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    fun wishes(owner: HumanTraveler): UserWishes = UserWishes.Builder()
        .setOrigin(Station().apply { codeRR = "FRPLY"; label = "Paris Gare de Lyon" })
        .setDestination(Station().apply { codeRR = "FRLPD"; label = "Lyon Part-Dieu" })
        // In three days from 6 o'clock: the search gives the trains leaving after the wished time.
        .setOutwardDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3); set(Calendar.HOUR_OF_DAY, 6); set(Calendar.MINUTE, 0) }.time)
        .setTravelers(arrayListOf<Traveler>(owner))
        .setTravelclass(UserTravelClass.SECOND)
        .build()

    /**
     * The proposal chosen (the first of the first bookable journey of the search that gives the
     * booking's journey type, ProposalService's) booked into the server's basket by the old chain's
     * booking service.
     */
    fun book(wishes: UserWishes): ReturnType<BookingResult> {
        val journey = ProposalService.getOutwardProposals(wishes).value.journeys.first { it.proposals.isNotEmpty() }
        return BookingBusinessService.bookTravel(journey, journey.proposals[0].id, null, null, -1, null, wishes)
    }

    /** The payment data that the app builds from a booking result (HRAActivity.handleBookingResult). */
    fun paymentData(booked: ReturnType<BookingResult>): PaymentData = booked.value.let {
        PaymentData.create(it.paymentInputModes, it.deliveryModeCreditCardAssociations, it.creditCards, booked.alerts, null)
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Builds a vertical list of SupplementaryServiceView rows, one for each association accepted by
 * isSmsOrBagService, and sends row taps to a single listener. setSupplementaryServices creates the
 * rows and tags each with its association. It also indexes the rows by service code, and
 * updateSupplementaryService later uses that index to find a row and rebind it. Each row receives
 * the number of small-pet travellers. setSupplementaryServices must run before
 * updateSupplementaryService, and the listener must be set before any tap, because both fields are
 * lateinit.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.core.model.common.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.isSmsOrBagService
import java.util.EnumMap

class SupplementaryServicesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface SupplementaryServiceListener {
        fun onServiceClicked(travelSupplementaryService: TravelSupplementaryServiceAssociation)
    }

    /**
     * Keyed by code, so if two associations share a code, only the later row stays reachable for
     * updates.
     */
    private lateinit var supplementaryServiceViews : MutableMap<SupplementaryServiceType, SupplementaryServiceView>
    private lateinit var listener: SupplementaryServiceListener

    init {
        View.inflate(context, R.layout.supplementary_services, this)
        orientation = LinearLayout.VERTICAL
    }

    fun setSupplementaryServices(supplementaryServices: List<TravelSupplementaryServiceAssociation>,
                                 wishedTravelers: List<Traveler>) {
        // A fresh map replaces any earlier index on each call.
        supplementaryServiceViews = EnumMap<SupplementaryServiceType, SupplementaryServiceView>(SupplementaryServiceType::class.java)

        val serviceListContainer  = findViewById<ViewGroup>(R.id.basket_supplementary_service_list)
        for (supplementaryService in supplementaryServices.filter { isSmsOrBagService(it.code) }) {
            val supplementaryServiceView = SupplementaryServiceView(context)
            // The click handler reads the association from the tag, so a tap reports whatever
            // association was stored there last.
            supplementaryServiceView.tag = supplementaryService
            // Codes other than SMS and BAG get -1, which equals View.NO_ID.
            supplementaryServiceView.id = supplementaryService.getSupplementaryServiceViewId()
            supplementaryServiceView.bind(supplementaryService, wishedTravelers.countSmallPets())
            // The listener is read at tap time, so it can be set after the rows are built, but not
            // later than the first tap.
            supplementaryServiceView.setOnClickListener{ v -> listener.onServiceClicked(v.tag as TravelSupplementaryServiceAssociation) }
            serviceListContainer.addView(supplementaryServiceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            // The !! throws if an association that passed the filter has a null code.
            supplementaryServiceViews.put(supplementaryService.code!!, supplementaryServiceView)
        }
    }

    fun updateSupplementaryService(travelSupplementaryService: TravelSupplementaryServiceAssociation,
                                   wishedTravelers: List<Traveler>) {
        // A code with no row is ignored through the safe call.
        supplementaryServiceViews[travelSupplementaryService.code]?.run {
            this.bind(travelSupplementaryService, wishedTravelers.countSmallPets())
            // Refreshing the tag after the rebind makes later taps report the new association.
            tag = travelSupplementaryService
        }
    }

    fun setSupplementaryServiceListener(listener: SupplementaryServiceListener) {
        this.listener = listener
    }

    private fun List<Traveler>.countSmallPets() : Int {
        // Example: three travellers, one of them SMALL_PET, gives 1.
        return this.count { it.profile.passengerType == PassengerType.SMALL_PET }
    }

    private fun TravelSupplementaryServiceAssociation.getSupplementaryServiceViewId() : Int {
        return when (this.code) {
            SupplementaryServiceType.SMS -> R.id.sms_supplementary_service_view
            SupplementaryServiceType.BAG -> R.id.bagage_supplementary_service_view
            else -> -1
        }

    }
}

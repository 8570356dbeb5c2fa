/*
 * Base class for a ticket card with a shared header and a body that each subclass supplies.
 * Construction inflates ViewCb2dTicketBinding into this view. bind fills the header: stations,
 * lowercased departure time, disruption banner, boarding message, fare name and the access badge.
 * It then replaces the body with createContentView. Subclasses must assign passengerName and
 * passengerPlacement inside createContentView before they call setupName or setupPlacementView.
 * bind stores expressAccess first, so formatPlacement sees the current value while the body is
 * being built.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.Placement
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleDisplayMapper
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewCb2dTicketBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.nameResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils
import app.aftersale.rules.TransportCodeRules
import java.util.Locale

abstract class BaseCb2dTicketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) : LinearLayout(context, attrs, defStyle) {

    /**
     * Passing true attaches the inflated layout to this view as soon as the object is constructed.
     */
    private val binding = ViewCb2dTicketBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This field is lateinit and is set only by a subclass's createContentView.
     */
    protected lateinit var passengerPlacement: TextView
    protected lateinit var passengerName: TextView

    fun bind(data: Cb2dViewData, expressAccess: Boolean, accessExpressVisible: Boolean) {
        // This must run before createContentView, because formatPlacement reads it while the body
        // is built.
        this.expressAccess = expressAccess
        binding.od.setOriginAndDestination(data.originStationName, data.arrivalStationName)
        binding.time.text = formatDepartureDate(data)
        // Clearing the body here keeps a single content child, so binding the same view again does
        // not stack bodies.
        if (binding.content.childCount > 0)
            binding.content.removeAllViews()
        binding.content.addView(createContentView(data))
        // The nested lets only name the two flags. The banner is shown when either flag is true;
        // for example, origin true and arrival false calls updateStationsTitle(true, false). When
        // both are false, the banner keeps whatever visibility it already had.
        data.disruptionOnOriginStation.let { originStation ->
            data.disruptionOnArrivalStation.let { arrivalStation ->
                if (originStation || arrivalStation) {
                    with(binding.disruption) {
                        updateStationsTitle(originStation, arrivalStation)
                        visibility = View.VISIBLE
                    }
                }
            }
        }
        binding.boardingMessage.text = TransportCodeRules.getBoardingMessage(context, data.trainType, true)
        setupFareName(data.fareFlag)
        setAccessExpressVisible(accessExpressVisible)
    }

    private fun setAccessExpressVisible(accessExpressVisible: Boolean) {
        binding.accessExpress.visibility = if (accessExpressVisible) View.VISIBLE else View.GONE
    }

    /**
     * A null flag leaves fareName untouched, so its visibility stays as set by the layout or an
     * earlier bind.
     */
    private fun setupFareName(flag: ProposalFlag?) {
        if (flag != null) {
            binding.fareName.setText(flag.nameResId())
            binding.fareName.visibility = View.VISIBLE
        }
    }

    abstract fun createContentView(viewData: Cb2dViewData): View

    /**
     * The view is hidden first, so a null placement always leaves it GONE, even after an earlier
     * bind had shown it.
     */
    protected fun setupPlacementView(placement: Placement?) {
        /*
            nothing to display when there is no placement data
        */
        passengerPlacement.visibility = View.GONE

        if (placement != null) {
            passengerPlacement.text = formatPlacement(placement)
            passengerPlacement.visibility = View.VISIBLE
        }
    }

    /**
     * A null passenger leaves the current name text unchanged.
     */
    protected fun setupName(passenger: Passenger?) {
        if (passenger != null)
            passengerName.text = AftersaleDisplayMapper.getFullName(passenger)
    }

    /**
     * Lowercasing uses Locale.ROOT so the result does not depend on the device language;
     * subclasses may override the whole format.
     */
    protected open fun formatDepartureDate(viewData: Cb2dViewData): String {
        return DateFormatUtils.formatCommonDateAtTime(viewData.departureDate, context).lowercase(Locale.ROOT)
    }

    /**
     * This stays false until bind sets it, and it only changes the label that formatPlacement
     * chooses.
     */
    private var expressAccess = false

    /**
     * With expressAccess the label comes from getSurbookingLabel, otherwise from
     * getOuigoPlacementLabel; subclasses may override this choice.
     */
    protected open fun formatPlacement(placement: Placement) =
        if (expressAccess)
            AftersaleDisplayMapper.getSurbookingLabel(context, placement)
        else
            AftersaleDisplayMapper.getOuigoPlacementLabel(context, placement)
}

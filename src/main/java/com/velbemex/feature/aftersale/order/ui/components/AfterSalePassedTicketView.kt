/*
 * Renders one past after-sale order as a card. bind stores the listener, then runs one setup step
 * per block, and each step shows or hides its views from the optional order detail. Every step
 * except the origin/destination one sets both the shown and the hidden state. Button clicks go to
 * the Listener stored by the last bind. The option step overrides the date-row backgrounds and
 * later restores the ones captured at construction.
 */
package com.velbemex.feature.aftersale.order.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.activity.setCrossed
import app.ui.text.PriceFormatter
import com.velbemex.feature.aftersale.R
import app.layoutbinding.PassengerSearchBinding as ViewAftersalePassedTicketBinding

class AfterSalePassedTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once at construction; every setup step writes through this binding.
     */
    private val binding: ViewAftersalePassedTicketBinding = ViewAftersalePassedTicketBinding.inflate(LayoutInflater.from(context), this)

    // Backgrounds of the date rows as inflated, restored when a card is not an option.
    private val defaultOutwardBackground = binding.viewAftersalePassedTicketTravelDateOutward.background?.constantState
    private val defaultInwardBackground = binding.viewAftersalePassedTicketTravelDateInward.background?.constantState

    /**
     * Receives the card's clicks: the proof button leads to downloadPdf or openReceipt, and the
     * more-info button leads to onShowMore.
     */
    interface Listener {
        /**
         * Called when the PDF should be downloaded
         * @param url The url of the document
         * @param name The name of the file
         */
        fun downloadPdf(url: String, name: String)
        /**
         * Receives the string resolved from receiptUrlId; it is used only when no receiptUrl is
         * set.
         */
        fun openReceipt(receiptUrl: String)
        /**
         * Fired by a more-info click; the click handler is only wired while showMoreInfo is true.
         */
        fun onShowMore()
    }

    /**
     * Replaced on each bind; a null listener makes every click do nothing.
     */
    private var listener: Listener? = null

    fun bind(afterSalePassedOrderViewData: AfterSalePassedOrderViewData, listener: Listener?) {
        this.listener = listener

        setupPassedTicketView(afterSalePassedOrderViewData)
        setupPassengerNumberView(afterSalePassedOrderViewData)
        setupPetNumberView(afterSalePassedOrderViewData)
        setupOutwardDateView(afterSalePassedOrderViewData)
        setupInwardDateView(afterSalePassedOrderViewData)
        setupPriceView(afterSalePassedOrderViewData)
        setupWarningView(afterSalePassedOrderViewData)
        setupCTAView(afterSalePassedOrderViewData)
        setupShowMoreView(afterSalePassedOrderViewData)
        setupOptionView(afterSalePassedOrderViewData)

        // A null detail leaves both texts empty, because setText(null) shows nothing.
        binding.viewAftersalePassedTicketReferenceValue.text = afterSalePassedOrderViewData.orderDetailData?.pnr
        binding.viewAftersalePassedTicketAssociatednameValue.text = afterSalePassedOrderViewData.orderDetailData?.name
        // Reads the visibilities set by setupOptionView, setupPassengerNumberView and
        // setupPetNumberView above, so it must run after them. Example: with no stations but two
        // passengers, the route view stays GONE after its setup step, and this check turns it
        // INVISIBLE.
        if (binding.viewAftersalePassedTicketExpiredOption.visibility == View.VISIBLE || binding.viewAftersalePassedTicketNbPassenger.visibility == View.VISIBLE || binding.viewAftersalePassedTicketNbPetPassenger.visibility == View.VISIBLE) {
            // Keep the space of the origin/destination view when a label or a counter is shown
            if (binding.viewAftersalePassedTicketOd.visibility == View.GONE) binding.viewAftersalePassedTicketOd.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the button only when there is a ctaMessageId. On click, a receiptUrl takes precedence
     * and downloads a PDF named name_pnr.pdf, so name A and pnr B1 give A_B1.pdf. Otherwise a
     * receiptUrlId is resolved to a string and opened. With neither, the click does nothing.
     */
    private fun setupCTAView(viewData: AfterSalePassedOrderViewData) {
        if (viewData.orderDetailData?.ctaMessageId != null) {
            binding.viewAftersalePassedTicketProofButton.visibility = View.VISIBLE
            binding.viewAftersalePassedTicketProofButton.setText(viewData.orderDetailData?.ctaMessageId!!)
            binding.viewAftersalePassedTicketProofButton.setOnClickListener {
                val viewDetail = viewData.orderDetailData
                if (viewDetail?.receiptUrl != null) {
                    listener?.downloadPdf(viewDetail.receiptUrl!!, viewDetail.name + "_" + viewDetail.pnr + ".pdf")
                } else if (viewDetail?.receiptUrlId != null) {
                    listener?.openReceipt(binding.viewAftersalePassedTicketProofButton.resources.getString(viewDetail.receiptUrlId!!))
                }
            }
        } else binding.viewAftersalePassedTicketProofButton.visibility = View.GONE
    }

    /**
     * An arrival date fills the inward row with isOutward set to false; a missing date hides the
     * row.
     */
    private fun setupInwardDateView(viewData: AfterSalePassedOrderViewData) {
        if (viewData.orderDetailData?.arrivalDate != null) {
            binding.viewAftersalePassedTicketTravelDateInward.visibility = View.VISIBLE
            binding.viewAftersalePassedTicketTravelDateInward.setupView(false, viewData.orderDetailData?.arrivalDate!!)
        } else binding.viewAftersalePassedTicketTravelDateInward.visibility = View.GONE
    }

    /**
     * Option orders paint both date rows with the expired colour and apply setCrossed to the
     * reference, name and price. Other orders restore the inflated date backgrounds and clear the
     * backgrounds of those three texts.
     */
    private fun setupOptionView(viewData: AfterSalePassedOrderViewData) {
        if (viewData.orderDetailData?.isOption == true) {
            binding.viewAftersalePassedTicketExpiredOption.visibility = View.VISIBLE
            val backgroundColor: Int = R.color.expired_option_background
            binding.viewAftersalePassedTicketTravelDateOutward.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            binding.viewAftersalePassedTicketTravelDateInward.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))

            binding.viewAftersalePassedTicketReferenceValue.setCrossed()
            binding.viewAftersalePassedTicketAssociatednameValue.setCrossed()
            binding.viewAftersalePassedTicketPriceValue.setCrossed()
        } else {
            binding.viewAftersalePassedTicketExpiredOption.visibility = View.GONE
            // newDrawable gives each row a fresh drawable built from the saved state; a row
            // inflated without a background gets null.
            binding.viewAftersalePassedTicketTravelDateOutward.background = defaultOutwardBackground?.newDrawable(resources)
            binding.viewAftersalePassedTicketTravelDateInward.background = defaultInwardBackground?.newDrawable(resources)

            binding.viewAftersalePassedTicketReferenceValue.background = null
            binding.viewAftersalePassedTicketAssociatednameValue.background = null
            binding.viewAftersalePassedTicketPriceValue.background = null
        }
    }

    /**
     * Mirrors the inward step, using isOutward true and the departure date.
     */
    private fun setupOutwardDateView(viewData: AfterSalePassedOrderViewData) {
        if (viewData.orderDetailData?.departureDate != null) {
            binding.viewAftersalePassedTicketTravelDateOutward.visibility = View.VISIBLE
            binding.viewAftersalePassedTicketTravelDateOutward.setupView(true, viewData.orderDetailData?.departureDate!!)
        } else binding.viewAftersalePassedTicketTravelDateOutward.visibility = View.GONE
    }

    /**
     * Needs both stations to be non-empty; otherwise the route view keeps whatever visibility it
     * already had.
     */
    private fun setupPassedTicketView(viewData: AfterSalePassedOrderViewData) {
        val origin = viewData.orderDetailData?.originStation
        val destination = viewData.orderDetailData?.destinationStation
        if (!origin.isNullOrEmpty() && !destination.isNullOrEmpty()) {
            binding.viewAftersalePassedTicketOd.visibility = View.VISIBLE
            binding.viewAftersalePassedTicketOd.setOriginAndDestination(origin, destination)
        }
    }

    private fun setupPassengerNumberView(viewData: AfterSalePassedOrderViewData) {
        val humanPassengers = viewData.orderDetailData?.humanPassengers
        // A null, zero or negative count hides the counter.
        if (humanPassengers != null && humanPassengers > 0) {
            binding.viewAftersalePassedTicketNbPassenger.visibility = View.VISIBLE
            binding.viewAftersalePassedTicketNbPassenger.setNbPassenger(humanPassengers)
        } else binding.viewAftersalePassedTicketNbPassenger.visibility = View.GONE
    }

    private fun setupPetNumberView(viewData: AfterSalePassedOrderViewData) {
        val petPassengers = viewData.orderDetailData?.petPassengers
        // Same rule as the human counter: only a count above zero is shown.
        if (petPassengers != null && petPassengers > 0) {
            binding.viewAftersalePassedTicketNbPetPassenger.setNbPassenger(petPassengers)
            binding.viewAftersalePassedTicketNbPetPassenger.visibility = View.VISIBLE
        } else binding.viewAftersalePassedTicketNbPetPassenger.visibility = View.GONE
    }

    private fun setupPriceView(viewData: AfterSalePassedOrderViewData) {
        val price = viewData.orderDetailData?.price
        // A missing price uses INVISIBLE rather than GONE, so the title and value keep their space
        // in the layout.
        if (price != null) {
            binding.viewAftersalePassedTicketPriceTitle.visibility = View.VISIBLE
            binding.viewAftersalePassedTicketPriceValue.visibility = View.VISIBLE

            binding.viewAftersalePassedTicketPriceValue.text = PriceFormatter.formatPriceDouble(binding.viewAftersalePassedTicketPriceValue.context, price.value)
        } else {
            binding.viewAftersalePassedTicketPriceTitle.visibility = View.INVISIBLE
            binding.viewAftersalePassedTicketPriceValue.visibility = View.INVISIBLE
        }
    }

    private fun setupShowMoreView(viewData: AfterSalePassedOrderViewData) {
        // Only an explicit true shows the button; null or false hides it.
        if (viewData.orderDetailData?.showMoreInfo == true) {
            binding.viewAftersalePassedTicketMoreInfoButton.visibility = View.VISIBLE
            binding.viewAftersalePassedTicketMoreInfoButton.setOnClickListener {
                listener?.onShowMore()
            }
        } else {
            binding.viewAftersalePassedTicketMoreInfoButton.visibility = View.GONE
        }
    }

    private fun setupWarningView(viewData: AfterSalePassedOrderViewData) {
        // The id is resolved to text through the warning view's resources before being passed to
        // setupBody.
        if (viewData.orderDetailData?.warningMessageId != null) {
            binding.viewAftersalePassedTicketWarningMessage.visibility = View.VISIBLE
            binding.viewAftersalePassedTicketWarningMessage.setupBody(binding.viewAftersalePassedTicketWarningMessage.resources.getString(viewData.orderDetailData?.warningMessageId!!))
        } else binding.viewAftersalePassedTicketWarningMessage.visibility = View.GONE
    }
}

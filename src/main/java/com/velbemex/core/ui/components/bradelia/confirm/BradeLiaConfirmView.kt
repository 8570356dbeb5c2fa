/*
 * Shows a confirmation for one card. bind stores an optional listener, then fills the header, four
 * detail lines, a pair of delivery-mode rows with an action button, an optional back-to-booking
 * section and a view tag holding the card data. Every click handler reads the listener only when
 * clicked, so with a null listener the clicks do nothing. The delivery pair depends on the demat
 * flag: the given mode is shown next to a fixed demat or 2D mode, and the button calls a different
 * listener method in each case.
 */
package com.velbemex.core.ui.components.bradelia.confirm

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.R
import app.ui.binding.ViewStubBinding as ViewBradeLiaConfirmBinding
import app.ui.binding.RecallRecentSearchBinding as ViewRecallRecentSearchBinding
import app.activity.formatPrice
import app.activity.bold as setBoldSpan
import com.squareup.picasso.Picasso
import com.velbemex.core.ui.components.backtobooking.RecallRecentSearchViewData as RecallRecentSearchData
import com.velbemex.core.ui.components.bradelia.common.BradeLiaHeaderViewData
import com.velbemex.core.ui.components.bradelia.common.BradeLiaInformationViewData
import com.velbemex.core.ui.components.deliverymode.DeliveryModeViewData

class BradeLiaConfirmView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBradeLiaConfirmBinding.inflate(LayoutInflater.from(context), this)
    private var listener: BradeLiaConfirmListener? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Joins label and value with a space and passes the range from the label's end to the text's
     * end. A null value makes the view INVISIBLE, so it still keeps its space in the layout.
     */
    @SuppressLint("SetTextI18n")
    private fun setCardDetailText(textView: TextView, labelRes: Int, value: String?) {
        val labelText = context.getString(labelRes)
        value?.let {
            textView.text ="$labelText $value"
            textView.setBoldSpan(labelText.length, textView.text.length)
        } ?: run {
            textView.visibility = View.INVISIBLE
        }
    }

    private fun setupBackToBookingPathView(recallRecentSearch: RecallRecentSearchData?) {
        // The section is inflated only when the search data exists and requireBradeLiaSell is
        // true; otherwise the stub stays uninflated.
        recallRecentSearch?.takeIf { it.requireBradeLiaSell }?.let {
            val backToBookingView = ViewRecallRecentSearchBinding.bind(binding.stub.inflate())
            backToBookingView.recallView.setupViews(it)
            backToBookingView.searchButton.setOnClickListener { listener?.onBackToBookingClick() }
        }
    }

    /**
     * A null value hides only its own line; the other lines are still filled.
     */
    private fun setupCardInformation(cardInformation: BradeLiaInformationViewData?) {
        cardInformation?.apply {
            // Card number
            binding.viewBradeLiaConfirmNumber.run {
                setCardDetailText(this, R.string.commercial_card_card_number, number)
            }

            // Holder name
            binding.viewBradeLiaConfirmName.run {
                setCardDetailText(this, R.string.commercial_cards_basket_owner_name, holderName)
            }

            // Reference number
            binding.viewBradeLiaConfirmReference.run {
                setCardDetailText(this, R.string.my_trips_reference_number_dossier, reference)
            }

            // Price
            binding.viewBradeLiaConfirmPrice.run {
                // The qualified this picks the confirm view's context, because a bare this inside
                // run refers to the TextView.
                setCardDetailText(this, R.string.my_trips_price, price.formatPrice(this@BradeLiaConfirmView.context))
            }
        }
    }

    private fun setupDeliveryModes(deliveryMode: DeliveryModeViewData) {
        binding.viewBradeLiaConfirmDeliveryModes.run {
            // Demat case: a fixed demat row comes first and the given mode second, the content
            // container is shown, and the button asks to edit the modes.
            if (deliveryMode.demat) {
                val dematDeliveryMode = DeliveryModeViewData(true, R.string.ticket_confirm_delivery_mode_demat, R.string.ticket_confirm_delivery_mode_demat_description, R.drawable.ic_demat)
                confirmDeliveryModesContent.visibility = View.VISIBLE

                firstModeView.setupView(dematDeliveryMode)
                secondModeView.setupView(deliveryMode)

                // Action button
                secondText.setText(R.string.ticket_confirm_edit_delivery_mode)
                secondText.setOnClickListener { listener?.onDeliveryModesEdit() }
            } else {
                // Non-demat case: the given mode comes first and a fixed 2D row second, the grey
                // separator is shown, and the button asks to change the mode.
                val twoDDeliveryMode = DeliveryModeViewData(false, R.string.commercial_card_delivery_mode_2d, R.string.commercial_card_delivery_mode_2d_desc, R.drawable.ic_2d)
                separatorGrey.visibility = View.VISIBLE

                firstModeView.setupView(deliveryMode)
                secondModeView.setupView(twoDDeliveryMode)

                // Action button
                secondText.setText(R.string.commercial_card_change_delivery_mode)
                secondText.setOnClickListener { listener?.onDeliveryModeChangeRequested() }
            }
        }
    }

    private fun setupEspressoTag(cardInformation: BradeLiaInformationViewData) {
        // The keyed setTag stores the whole card data, so it can be read back with
        // getTag(R.id.ESPRESSO_CARD_NUMBER).
        this.setTag(R.id.ESPRESSO_CARD_NUMBER, cardInformation)
    }

    private fun setupHeader(headerViewData: BradeLiaHeaderViewData?) {
        headerViewData?.let {
            val binding = binding.viewBradeLiaConfirmHeader
            // Color.parseColor throws on a string it cannot parse; a null header skips every
            // header step.
            binding.dividerView.setBackgroundColor(Color.parseColor(it.color))
            binding.viewBradeLiaHeaderTitle.text = it.name

            Picasso.get().load(it.icon).into(binding.iconView)
        }
    }

    /**
     * Every setup step runs in this order on each call; the card information is required here,
     * while the header and the recall search may be null.
     */
    fun bind(confirmViewData: BradeLiaConfirmViewData, listener: BradeLiaConfirmListener?) {
        this.listener = listener

        setupHeader(confirmViewData.headerViewData)
        setupCardInformation(confirmViewData.cardInformationViewData)
        setupDeliveryModes(confirmViewData.deliveryModeViewData)
        setupBackToBookingPathView(confirmViewData.recallRecentSearchViewData)
        setupEspressoTag(confirmViewData.cardInformationViewData)
    }

    interface BradeLiaConfirmListener {
        fun onDeliveryModesEdit()
        fun onDeliveryModeChangeRequested()
        fun onBackToBookingClick()
    }
}

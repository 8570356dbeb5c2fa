/*
 * Base card for one passenger in the check-in lists. It inflates a shared frame with a name, valid
 * and invalid indicators, a discard button and a collapsible container, then inflates the subclass
 * form into that container. collapse and expand only toggle the container's visibility, so the
 * form views and their contents are kept.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R

abstract class PassengerInfoView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    interface PassengerActionListener {
        fun onPassengerAction(toddler: Any?)
    }

    /**
     * Read from the init block below before subclass properties exist, so an override must compute
     * it in a getter.
     */
    protected abstract val formLayoutId: Int
    private var cardNameView: TextView

    fun collapse() {
        collapsingContainer.visibility = View.GONE
    }

    fun expand() {
        collapsingContainer.visibility = View.VISIBLE
    }

    fun setCardName(cardName: String) {
        cardNameView.text = cardName
    }

    protected var validIndicatorView: View
    protected var invalidIndicatorView: View
    protected val closeView: ImageView
    private val collapsingContainer: ViewGroup

    /**
     * Order matters: the container must be found before the form is inflated into it, and subclass
     * fields can look up form views only after this block completes.
     */
    init {
        View.inflate(context, R.layout.view_etap_passenger_info_list_item, this)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        collapsingContainer = findViewById(R.id.view_etap_passenger_info_list_item_collapsing_container)
        // The subclass form is inflated into the collapsible part of the card
        View.inflate(context, formLayoutId, collapsingContainer)
        cardNameView = findViewById(R.id.view_etap_passenger_info_card_name)
        validIndicatorView = findViewById(R.id.view_etap_passenger_info_list_item_valid_indicator)
        invalidIndicatorView = findViewById(R.id.view_etap_passenger_info_list_item_invalid_indicator)
        closeView = findViewById(R.id.view_etap_discard_button)
    }
}

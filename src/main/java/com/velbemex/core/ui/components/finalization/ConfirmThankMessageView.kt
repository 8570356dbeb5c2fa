/*
 * Thank-you block of the confirmation screen. setup or setThankMessages fill the main title and
 * the line below it, and setupCancellationMessage fills and shows the footer. Text views are only
 * ever shown, never hidden, so anything a call shows stays visible across later calls.
 */
package com.velbemex.core.ui.components.finalization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.velbemex.core.ui.R
import app.ui.binding.ConfirmBinding as ViewConfirmThankMessageBinding
import android.widget.LinearLayout

class ConfirmThankMessageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewConfirmThankMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Does nothing for an EverFlex offer, which leaves the footer as in the layout. Otherwise the
     * message depends on whether the travel was cancelled.
     */
    fun setupCancellationMessage(isEverFlexOffer: Boolean, isTravelCancelled: Boolean) {
        if (!isEverFlexOffer) {
            val stringBuilder = StringBuilder()
            if (isTravelCancelled) {
                // The two resource strings are joined by a single space.
                stringBuilder.append("${resources.getString(R.string.c3messaging_description_deliverymode_without_digipass_travel_not_required)} " +
                        resources.getString(R.string.c3messaging_description_deliverymode_with_digipass_travel_not_required))
            } else {
                stringBuilder.append(resources.getString(R.string.c3messaging_description_deliverymode_with_digipass_travel_required))
            }
            val cancelationMessage = stringBuilder.toString()
            binding.footerText.text = cancelationMessage
            binding.footerText.visibility = View.VISIBLE
        }
    }

    /**
     * Order confirmation: the option title for an order kept as an option, else the thanks title,
     * and the travel line below it unless the order holds only commercial cards.
     */
    fun setup(isOption: Boolean, onlyCommercialCards: Boolean) {
        binding.confirmThankMessageText.text =
            resources.getString(if (isOption) R.string.confirm_option_success else R.string.conf_thanks_title)
        // With only commercial cards the second line is not touched, so it keeps its layout
        // visibility.
        if (!onlyCommercialCards) {
            binding.confirmThankCancellationMessageText.text =
                resources.getString(R.string.confirm_title_and) + " " + resources.getString(R.string.conf_thanks_travel_title)
            binding.confirmThankCancellationMessageText.visibility = View.VISIBLE
        }
    }

    fun setThankMessages(confirmThankMessage: String, confirmThankTravelMessage: String) {
        binding.confirmThankMessageText.text = confirmThankMessage
        binding.confirmThankCancellationMessageText.text = confirmThankTravelMessage
        // Unlike setup, this always shows the second line whatever its text.
        binding.confirmThankCancellationMessageText.visibility = View.VISIBLE
    }

}

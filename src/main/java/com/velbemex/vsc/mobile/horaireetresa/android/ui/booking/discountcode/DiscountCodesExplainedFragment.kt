/*
 * Inflates the explanation layout and, once the activity exists, fills three text views with
 * bullet lists made from string resources. Each list starts with "- ", and further items follow a
 * newline plus "- ". Some strings appear in two lists.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment

class DiscountCodesExplainedFragment : BaseErrorFragment() {

    /**
     * Put between items, this marker starts each item after the first on its own bulleted line.
     */
    private val separator = "\n- "

    private fun fillPromoCodeBody(view: View) {
        // A missing text view is skipped, because the nullable find makes apply run only on a
        // found view.
        view.findViewById<TextView?>(R.id.discount_code_explained_promo_code_body)?.apply {
            text = "- ${getString(R.string.promocode_explanation_text8)}$separator${getString(R.string.promocode_explanation_text2)}${separator}${getString(
                R.string.promocode_explanation_text9)}$separator${getString(R.string.promocode_explanation_text10)}"
        }
    }

    private fun fillSncfAdvantageBody(view: View) {
        view.findViewById<TextView?>(R.id.discount_code_explained_sncf_advantage_body)?.apply {
            text = "- ${getString(R.string.promocode_explanation_text1)}$separator${getString(R.string.promocode_explanation_text2)}${separator}${getString(
                R.string.promocode_explanation_text3)}$separator${getString(R.string.promocode_explanation_text4)}"
        }
    }

    private fun fillSncfGoodBuyBody(view: View) {
        view.findViewById<TextView?>(R.id.discount_code_explained_sncf_good_buy_body)?.apply {
            text = "- ${getString(R.string.promocode_explanation_text5)}$separator${getString(R.string.promocode_explanation_text6)}${separator}${getString(
                R.string.promocode_explanation_text7)}$separator${getString(R.string.promocode_explanation_text4)}"
        }
    }

    /**
     * view is null before onCreateView or after the view is destroyed, and then nothing is filled.
     */
    private fun fillBodies() {
        view?.let {
            fillSncfAdvantageBody(it)
            fillSncfGoodBuyBody(it)
            fillPromoCodeBody(it)
        }
    }

    /**
     * This runs after onCreateView, so the inflated view exists when fillBodies reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(false)
        fillBodies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_discount_codes_explained, container, false)
    }

    companion object Factory {
        fun create() = DiscountCodesExplainedFragment()
    }
}

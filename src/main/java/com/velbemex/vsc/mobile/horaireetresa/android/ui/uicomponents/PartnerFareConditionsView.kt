/*
 * Shows a partner operator's name beside a fare conditions button; setOperator fills the name and
 * wires the button to hand the given url to the caller's listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velbemex.vsc.mobile.horaireetresa.android.binding.PartnerOperatorFareConditionsButtonViewBinding

class PartnerFareConditionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = PartnerOperatorFareConditionsButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOperator(operatorName: String, url: String, listener: OperatorClickListener) {
        binding.operatorName.text = operatorName
        // Each call replaces the previous click handler, and the url captured here is what the
        // listener receives on every later click.
        binding.fareConditionsButton.setOnClickListener { listener.onOperatorClick(url) }
    }

    interface OperatorClickListener {
        fun onOperatorClick(url: String)
    }
}

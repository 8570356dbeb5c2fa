/*
 * A vertical card that displays a BVD type title. bind routes clicks on the whole container to the
 * listener through BvdClickListener, and setTypeLabel rewrites the title.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.CardBinding2
import com.velbemex.vsc.mobile.horaireetresa.android.R

class PassengerBvdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CardBinding2 = CardBinding2.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(bvdTypeLabel: String?, listener: Listener) {
        binding.containerLayout.setOnClickListener(BvdClickListener(listener))
        // A null or blank label leaves the current title unchanged.
        if (bvdTypeLabel != null && !bvdTypeLabel.isBlank()) {
            binding.titleText.text = bvdTypeLabel
        }
    }

    fun setTypeLabel(bvdTypeLabel: String?) {
        // Null or empty falls back to the no-code string. A blank label such as two spaces passes
        // this check and is shown as is.
        if (bvdTypeLabel.isNullOrEmpty()) {
            binding.titleText.text = resources.getString(R.string.passenger_profile_no_code)
        } else {
            binding.titleText.text = bvdTypeLabel
        }
    }

    interface Listener {
        fun onBvdClick()
    }
}

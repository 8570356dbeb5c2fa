/*
 * Shows a passenger's age rank as a row with a label and an icon. bind sets the label text, then
 * either wires row taps to a listener or, when the rank is not editable, greys the row out and
 * turns off clicks on it.
 */
package com.velbemex.core.ui.components.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import app.res.ColorRes
import app.res.DrawableIds
import app.ui.binding.ImageRowBinding
import com.velbemex.core.ui.components.journey.PassengerAgeRankViewData

class PassengerAgeRankView constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val mBinding = ImageRowBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Assigned only on the editable path of bind, so taps report nothing until then.
     */
    private var mListener: Listener? = null

    interface Listener {

        fun onAgeRankClicked()
    }

    /**
     * Changes the icon and label color, then disables this view, the row and each direct child, so
     * nothing in the row reacts to taps.
     */
    private fun disableClicks() {
        mBinding.iconView.setImageResource(DrawableIds.ic_handler)
        mBinding.labelText.setTextColor(ResourcesCompat.getColor(resources, ColorRes.primary, null))
        mBinding.rowLayout.also { layout ->
            isClickable = false
            isEnabled = false
            layout.isClickable = false
            layout.isEnabled = false
            layout.children.forEach {
                it.isClickable = false
                it.isEnabled = false
            }
        }
    }

    private fun setupClickListener() =
        mBinding.rowLayout.setOnClickListener {
            // mListener is read at tap time, so the listener that bind stores after this call
            // still receives the click.
            mListener?.onAgeRankClicked()
        }

    private fun setupAgeRank(viewData: PassengerAgeRankViewData) {
        mBinding.labelText.text = resources.getString(viewData.ageRankResID)
    }

    fun bind(viewData: PassengerAgeRankViewData, listener: Listener?) {
        setupAgeRank(viewData)
        when {
            viewData.isAgeRankEditable -> {
                setupClickListener()
                mListener = listener
            }
            else -> disableClicks()
        }
    }
}

/*
 * Shows an add-bikes entry that displays either a count of bikes or a submit control, and forwards
 * button clicks to a listener. Call setup first to store the listener, show the first count and
 * attach the click handler; after that, updateBikesCount can refresh the display alone.
 */
package com.velbemex.feature.booking.proposal.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velbemex.booking.proposal.R
import app.ui.binding2.QuoteItemBinding as ViewAddBikesBinding

class AddBikesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewAddBikesBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnAddBikesClickListener? = null

    init {
        layoutParams = LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Setup the view with number of bikes
     */
    fun setup(bikesCount: Int, listener: OnAddBikesClickListener?) {
        this.listener = listener

        updateBikesCount(bikesCount)

        // The click handler reads the listener field when the click happens, so a later setup call
        // with a new listener takes effect, and a null listener ignores clicks.
        binding.button.setOnClickListener {
            this.listener?.onAddBikesClicked()
        }
    }

    fun updateBikesCount(bikesCount: Int) {
        // Zero or any negative count shows the submit control instead of the count container. The
        // count text is left unchanged in that case.
        if (bikesCount > 0) {
            binding.addBikesNbrBikes.text = context.getString(R.string.add_bikes_count, bikesCount.toString())
            binding.addBikesNbrBikesContainer.visibility = VISIBLE
            binding.addBikesSubmit.visibility = GONE
        } else {
            binding.addBikesNbrBikesContainer.visibility = GONE
            binding.addBikesSubmit.visibility = VISIBLE
        }
    }

    interface OnAddBikesClickListener {
        fun onAddBikesClicked()
    }
}

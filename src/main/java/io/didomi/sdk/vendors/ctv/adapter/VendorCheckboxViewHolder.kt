package io.didomi.sdk.vendors.ctv.adapter

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.R
import io.didomi.sdk.ui.tvviewholders.CheckboxViewHolder
import io.didomi.sdk.vendors.TVOnVendorDetailListener
import io.didomi.sdk.vendors.TVVendorsViewModel

/**
 * Special [CheckboxViewHolder] to handle vendor legitimate interest.
 */
class VendorCheckboxViewHolder(rootView: View, focusListener: OnFocusRecyclerViewListener):
    CheckboxViewHolder(rootView, focusListener) {

    /**
     * The checkbox has already toggled itself on click, so the model and the status label follow
     * the new checked value.
     */
    private fun onLegIntCheckboxClicked(model: TVVendorsViewModel, view: View) {
        // The platform toggles the checkbox before this listener runs
        // The label is read from the checkbox after the model call, not from the model's state.
        model.onLegIntSwitchToggled(legIntCheckbox.isChecked)
        statusTextView.text = if (legIntCheckbox.isChecked) model.vendorLegIntOnLabel
        else model.vendorLegIntOffLabel
    }

    private fun onLegIntKeyPressed(listener: TVOnVendorDetailListener?, view: View, keyCode: Int, event: KeyEvent): Boolean {

        // Releasing the right key notifies the listener
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (event.action == KeyEvent.ACTION_UP) {
                listener?.onLegIntClicked()
            }
        }
        // Returning false leaves every key, the right key included, to the default handling after
        // the listener runs.
        return false
    }

    fun bind(model: TVVendorsViewModel, vendorDetailListener: TVOnVendorDetailListener?) {
        val state = model.selectedVendorLegIntState.value
        if (state != null) {
            // Checked for any state other than 2. A null state skips this, so a reused holder
            // keeps its previous checked value.
            legIntCheckbox.isChecked = state != 2
        }

        legIntCheckbox.setOnClickListener {
            onLegIntCheckboxClicked(model, it)
        }

        titleView.text = model.legitimateInterestDataProcessingTitle

        // Set after the checked state above so the label matches the checkbox.
        statusTextView.text = if (legIntCheckbox.isChecked) model.vendorLegIntOnLabel
        else model.vendorLegIntOffLabel

        rootView.setOnKeyListener { view, keyCode, event ->
            onLegIntKeyPressed(vendorDetailListener, view, keyCode, event)
        }
    }

    companion object {
        fun from(parent: ViewGroup, focusListener: OnFocusRecyclerViewListener): VendorCheckboxViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_tv_checkbox, parent, false)
            return VendorCheckboxViewHolder(view, focusListener)
        }
    }
}

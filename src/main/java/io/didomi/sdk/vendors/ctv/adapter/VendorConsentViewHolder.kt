/*
 * Binds a switch row to a vendor's consent state on a TV vendor detail screen. Switch changes go
 * into TVVendorsViewModel, and the status label is refreshed through VendorsAdapterUtils. bind
 * sets the title, clears old switch observers, seeds the switch from the model's selected consent
 * state, then attaches a new observer and a key listener on the root view. Releasing the right
 * D-pad key reports onConsentClicked to the optional detail listener.
 */
package io.didomi.sdk.vendors.ctv.adapter

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.R
import io.didomi.sdk.VendorsAdapterUtils
import io.didomi.sdk.switchlibrary.RMSwitch
import io.didomi.sdk.ui.tvviewholders.SwitchViewHolder
import io.didomi.sdk.vendors.TVOnVendorDetailListener
import io.didomi.sdk.vendors.TVVendorsViewModel

/**
 * Special [SwitchViewHolder] to handle vendor consent.
 */
class VendorConsentViewHolder(rootView: View, focusListener: OnFocusRecyclerViewListener): SwitchViewHolder(rootView, focusListener) {

    private val rootItemView: View = rootView

    val rootView: View
        get() = rootItemView

    /**
     * Runs for each switch change after bind: the model is told first, then the label is
     * recomputed from the same checked value.
     */
    private fun onConsentSwitchToggled(model: TVVendorsViewModel, switch: RMSwitch, checked: Boolean) {
        model.onDetailVendorSwitchToggled(checked)
        statusTextView.text = VendorsAdapterUtils.textConsentFromSwitchState(checked, model)
    }

    private fun onConsentKeyPressed(listener: TVOnVendorDetailListener?, view: View, keyCode: Int, event: KeyEvent): Boolean {

        // Releasing the right key notifies the listener
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (event.action == KeyEvent.ACTION_UP) {
                listener?.onConsentClicked()
            }
        }

        // Returning false leaves the key event unconsumed, so normal focus handling still runs.
        return false
    }

    fun bind(model: TVVendorsViewModel, vendorDetailListener: TVOnVendorDetailListener?) {

        titleView.text = model.consentDataProcessingTitle

        // Observers from a previous bind are dropped so that only this binding reacts.
        switchViewConsent.removeSwitchObservers()

        // Only state 2 turns the switch on; any other value, or a null state, leaves it off. No
        // observer is attached yet at this point.
        switchViewConsent.isChecked = model.selectedVendorConsentState.value?.let { it == 2 } ?: false
        switchViewConsent.addSwitchObserver { switch, checked ->
            onConsentSwitchToggled(model, switch, checked)
        }

        statusTextView.text = VendorsAdapterUtils.textConsentFromSwitchState(switchViewConsent.isChecked, model)

        rootItemView.setOnKeyListener { view, keyCode, event ->
            onConsentKeyPressed(vendorDetailListener, view, keyCode, event)
        }
    }

    companion object {
        fun from(parent: ViewGroup, focusListener: OnFocusRecyclerViewListener): VendorConsentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_tv_purpose, parent, false)
            return VendorConsentViewHolder(view, focusListener)
        }
    }
}

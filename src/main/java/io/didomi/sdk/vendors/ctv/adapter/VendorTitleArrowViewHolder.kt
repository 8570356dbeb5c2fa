/*
 * Title row with an arrow that runs a caller-supplied callback when the right D-pad key is
 * released on it. bind sets the text through the base class and replaces the root view's key
 * listener, so a recycled holder only runs the callback from its latest bind.
 */
package io.didomi.sdk.vendors.ctv.adapter

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.R
import io.didomi.sdk.ui.tvviewholders.TitleArrowViewHolder

/**
 * Special [TitleArrowViewHolder] invoking a callback when the right key is released.
 */
class VendorTitleArrowViewHolder(rootView: View, focusListener: OnFocusRecyclerViewListener):
    TitleArrowViewHolder(rootView, focusListener) {

    private val rootItemView: View = rootView

    val rootView: View
        get() = rootItemView

    private fun onArrowKeyPressed(callback: () -> Unit, view: View, keyCode: Int, event: KeyEvent): Boolean {

        // Releasing the right key invokes the callback
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Checking ACTION_UP makes one press fire the callback once, on release, rather than
            // on each key-down.
            if (event.action == KeyEvent.ACTION_UP) {
                callback()
            }
        }
        // False lets the event continue to default key and focus handling.
        return false
    }

    fun bind(text: String, callback:() -> Unit) {
        super.bind(text)
        rootItemView.setOnKeyListener { view, keyCode, event ->
            onArrowKeyPressed(callback, view, keyCode, event)
        }
    }

    companion object {
        fun from(parent: ViewGroup, focusListener: OnFocusRecyclerViewListener): VendorTitleArrowViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_tv_title_arrow, parent, false)
            return VendorTitleArrowViewHolder(view, focusListener)
        }
    }
}

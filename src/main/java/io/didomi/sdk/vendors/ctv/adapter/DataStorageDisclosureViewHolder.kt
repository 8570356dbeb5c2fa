package io.didomi.sdk.vendors.ctv.adapter

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.didomi.sdk.OnFocusRecyclerViewListener
import io.didomi.sdk.R
import io.didomi.sdk.models.Disclosure
import io.didomi.sdk.ui.tvviewholders.TitleArrowViewHolder
import io.didomi.sdk.legal.DisclosureViewModel
import io.didomi.sdk.vendors.TVOnVendorDetailListener

internal class DataStorageDisclosureViewHolder(
    internal val rootView: View,
    focusListener: OnFocusRecyclerViewListener
) : TitleArrowViewHolder(rootView, focusListener) {

    fun bind(
        title: String,
        disclosure: Disclosure,
        disclosureListener: TVOnVendorDetailListener?,
        model: DisclosureViewModel
    ) {
        super.bind(title)

        // Only the Right key's ACTION_UP is consumed. Its ACTION_DOWN and all other keys return
        // false, so default focus navigation still gets them.
        rootView.setOnKeyListener { _, keyCode, event -> // For the Right arrow key
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                when (event.action) {
                    KeyEvent.ACTION_UP -> {
                        // The list position is stored before the listener runs, so the handler can
                        // read which disclosure was chosen. If the disclosures are null,
                        // index keeps its old value. A disclosure not in the list gives
                        // -1.
                        model.disclosures?.let { disclosuresList ->
                            model.index = disclosuresList.indexOf(disclosure)
                        }

                        disclosureListener?.onDeviceStorageDisclosuresClicked()

                        return@setOnKeyListener true
                    }
                }
            }

            return@setOnKeyListener false
        }
    }

    companion object {
        /**
         * Every disclosure row reuses the generic title-with-arrow layout.
         */
        fun from(parent: ViewGroup, focusListener: OnFocusRecyclerViewListener): DataStorageDisclosureViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_tv_title_arrow, parent, false)
            return DataStorageDisclosureViewHolder(view, focusListener)
        }
    }
}

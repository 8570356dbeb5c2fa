/*
 * Adds one FareTravelView, set up from its fare, to a container for each exchange fare, then makes
 * the container visible.
 */
package com.velbemex.feature.aftersale.exchange.proposal.mapping

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.velbemex.feature.aftersale.exchange.basket.traveldetails.ExchangeFareViewData
import com.velbemex.feature.aftersale.exchange.basket.traveldetails.FareTravelView

object Listener {
    fun addFareViews(context: Context, fares: Collection<ExchangeFareViewData>, container: ViewGroup) {
        if (fares.isNotEmpty()) {
            // The map is used only for its side effect. Views are appended in iteration order
            // after any children already in the container.
            fares.toList().map {
                container.addView(
                    FareTravelView(context).apply {
                        setup(it)
                    }
                )
            }
            // An empty collection leaves the container's children and visibility unchanged.
            container.visibility = View.VISIBLE
        }
    }
}

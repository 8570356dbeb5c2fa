/*
 * View contract for the comfort screen: it holds a ComfortPresenter and can display one segment's
 * seat map.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort

import app.hra.base.StartableHolder
import com.velbemex.core.model.proposal.Segment
import com.velbemex.core.model.proposal.train.PlacementOptions

interface ComfortView : StartableHolder<ComfortPresenter> {

    fun showSeatMap(segment: Segment, placementOptions: PlacementOptions)

}

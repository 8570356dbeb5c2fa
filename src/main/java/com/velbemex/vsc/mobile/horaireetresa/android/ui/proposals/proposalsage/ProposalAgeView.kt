/*
 * Callbacks the age presenter uses to end the screen, with or without edited travelers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalsage

import app.hra.base.StartableHolder
import com.velbemex.core.model.common.IHumanTraveler

interface ProposalAgeView : StartableHolder<ProposalAgePresenter> {
    fun finishWithoutChange()

    fun returnTravelers(travelers: List<IHumanTraveler>)
}

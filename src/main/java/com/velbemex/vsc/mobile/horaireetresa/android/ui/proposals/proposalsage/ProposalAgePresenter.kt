/*
 * Contract for the age screen's presenter, turning the edited travelers into a result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalsage

import app.hra.base.Startable
import com.velbemex.core.model.common.IHumanTraveler

interface ProposalAgePresenter : Startable {
    fun validateTravelers(travelers: List<IHumanTraveler>)
}

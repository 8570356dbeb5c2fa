package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalsage

import com.velbemex.core.model.common.IHumanTraveler

class ProposalAgePresenterImpl(private val view: ProposalAgeView) : ProposalAgePresenter {

    override fun start() {}

    init {
        view.setStartable(this)
    }

    /**
     * Returns the travelers to the view, or finishes without change when the list is empty.
     */
    override fun validateTravelers(travelers: List<IHumanTraveler>) {
        // An empty list yields RESULT_CANCELED, so the caller keeps its previous travelers.
        if (travelers.isNotEmpty()) {
            view.returnTravelers(travelers)
        } else {
            view.finishWithoutChange()
        }
    }
}

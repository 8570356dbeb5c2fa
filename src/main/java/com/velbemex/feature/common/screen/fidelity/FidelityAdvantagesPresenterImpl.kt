/*
 * Builds the advantage entries for a loyalty program and hands them to the view. Construction
 * registers the presenter through setStartable, and the fragment's setStartable calls start at
 * once, so the list is pushed while the constructor is still running.
 */
package com.velbemex.feature.common.screen.fidelity

import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.feature.common.R

class FidelityAdvantagesPresenterImpl(
    private val view: FidelityAdvantagesView,
    private val loyaltyProgram: LoyaltyProgram
) :
    FidelityAdvantagesPresenter {

    init {
        view.setStartable(this)
    }

    override fun start() {
        val advantages = mutableListOf(
            Triple(R.drawable.ic_fidelity_advantage_1, R.string.fidelity_advantage_title_1, R.string.fidelity_advantage_content_1),
            Triple(R.drawable.ic_fidelity_advantage_2, R.string.fidelity_advantage_title_2, R.string.fidelity_advantage_content_2),
            Triple(R.drawable.ic_fidelity_advantage_3, R.string.fidelity_advantage_title_3, R.string.fidelity_advantage_content_3),
            Triple(R.drawable.ic_fidelity_advantage_4, R.string.fidelity_advantage_title_4, R.string.fidelity_advantage_content_4)
        )
        // Every program gets four advantages; GRAND_VOYAGEUR_LE_CLUB gets a fifth, so its list
        // shows five rows.
        if (loyaltyProgram == LoyaltyProgram.GRAND_VOYAGEUR_LE_CLUB) {
            advantages.add(
                Triple(R.drawable.ic_fidelity_advantage_5, R.string.fidelity_advantage_title_5, R.string.fidelity_advantage_content_5)
            )
        }

        view.showAdvantages(advantages)
    }
}

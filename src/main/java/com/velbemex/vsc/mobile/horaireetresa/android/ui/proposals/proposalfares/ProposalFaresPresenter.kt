/*
 * The presenter contract for the fares screen: it is started through Startable, finds a
 * passenger's fare by id, reacts to fare updates, and gives each segment's travel class.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalfares

import app.hra.base.Startable
import com.velbemex.core.model.common.Fare
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.proposal.Passenger
import com.velbemex.core.model.proposal.Segment

interface ProposalFaresPresenter : Startable {

    /**
     * Returns null when no fare matches the id.
     */
    fun findFare(passenger: Passenger, fareInformationId: String): Fare?

    fun onFaresUpdated()

    fun getTravelClass(segment: Segment): TravelClass
}

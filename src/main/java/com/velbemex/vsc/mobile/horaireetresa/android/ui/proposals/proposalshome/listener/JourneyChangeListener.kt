/*
 * Lets a listener receive an updated journey together with whether that update is confirmed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.listener

import com.velbemex.core.model.proposal.Journey

interface JourneyChangeListener {
	fun onJourneyUpdated(journey: Journey, isConfirmed: Boolean)
}

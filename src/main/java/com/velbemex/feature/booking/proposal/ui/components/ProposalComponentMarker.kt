/*
 * Marker type with no members, accepted by setTravelers.
 */
package com.velbemex.feature.booking.proposal.ui.components

interface ProposalComponentMarker

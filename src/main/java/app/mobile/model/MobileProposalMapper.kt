/*
 * Builds a MobileProposalViewModel from a MobileProposal2 by assigning all sixteen fields under
 * matching names, with no conversion, defaulting or validation.
 */
package app.mobile.model

import app.viewmodel.MobileProposalViewModel

// Maps the API proposal model to the UI view model.
fun MobileProposal2.toMobileProposalViewModel(): MobileProposalViewModel {
    // Named arguments keep each value on its matching parameter even if the constructor order
    // changes; a field added to either type has to be added here by hand.
    return MobileProposalViewModel(
        departureDate = this.departureDate,
        arrivalDate = this.arrivalDate,
        origin = this.origin,
        destination = this.destination,
        travelClass = this.travelClass,
        price = this.price,
        segments = this.segments,
        fares = this.fares,
        connectionCount = this.connectionCount,
        transportTypes = this.transportTypes,
        flexibilityLevel = this.flexibilityLevel,
        optionAvailable = this.optionAvailable,
        proposalType = this.proposalType,
        infoMessages = this.infoMessages,
        warningMessages = this.warningMessages,
        passengerCount = this.passengerCount
    )
}

/*
 * Builds French sentences that describe trip proposals, booking confirmations and train
 * availability alerts by joining model labels with the date, time and duration text from
 * ProposalFormats. describeTripSummary and describeBooking are composites that call the smaller
 * describers in a fixed order, so each helper's text and trailing punctuation ends up inside a
 * longer sentence.
 */
package app.travel.format

import app.mobile.model.MobileJourneyConfirmation
import app.mobile.model.TrainAvailableAlert
import app.mobile.model.TravelMode
import app.viewmodel.MobileProposalViewModel

fun describeCorrespondences(proposal: MobileProposalViewModel): String {
  // A count of zero yields "direct"; any other count, including one, uses the plural wording.
  return if (proposal.connectionCount == 0) "direct" else "avec ${proposal.connectionCount} correspondances."
}

fun describeBooking(booking: MobileJourneyConfirmation): String {
  // The same departureDate feeds both the date and the time text, and all PNR references are
  // joined with commas.
  return describeTripDirection(booking) + ".Départ de ${booking.origin.label}, le " +
      ProposalFormats.formatDate(booking.departureDate) + ", à " +
      ProposalFormats.formatTime(booking.departureDate) + ". Arrivée à " +
      booking.destination.label + "." +
      "Voiture ${booking.carriage}.Place ${booking.seat}.Réference de dossier : ${booking.pnrs.joinToString(", ")}" +
      ".Nom : ${booking.reservationName}."
}

fun describeAlert(alert: TrainAvailableAlert): String {
  return "Alerte pour le ${ProposalFormats.formatDate(alert.date)} ${alert.timeLabel}" +
      "Départ de ${alert.origin.label} Arrivée à ${alert.destination.label} ${alert.typeLabel} ${alert.canalLabel}"
}

fun describeTripSummary(proposal: MobileProposalViewModel): String {
  // An unrecognized travelClass adds an empty string here, so the output reads "€. . Durée".
  return describeTransport(proposal) + "${proposal.price} €. " + describeTravelClass(proposal) + ". Durée du trajet " +
      describeCorrespondences(proposal) + " " + ProposalFormats.formatDuration(proposal.duration) +
      " Départ de ${proposal.origin.label} à " + ProposalFormats.formatTime(proposal.departureDate) +
      ". Arrivée à ${proposal.destination.label} à " + ProposalFormats.formatTime(proposal.arrivalDate) + "."
}

fun describeTransport(proposal: MobileProposalViewModel): String {
  // isTGVMax takes precedence over transport types, and the combined bus-plus-train check must
  // come before the bus-only check, or mixed trips would read as bus only.
  return if (proposal.isTGVMax) "Billet TGV max."
  else if (proposal.transportTypes.contains(TravelMode.bus) && proposal.transportTypes.contains(TravelMode.train)) "Train + Busse."
  else if (proposal.transportTypes.contains(TravelMode.bus)) "Trajet en Busse." else "Trajet en train."
}

fun describeTravelClass(proposal: MobileProposalViewModel): String {
  return when (proposal.travelClass) {
    "SECOND" -> "Seconde classe"
    "FIRST" -> "Première classe"
    else -> ""
  }
}

fun describeTripDirection(booking: MobileJourneyConfirmation): String {
  return if (booking.isOutward) "Billet aller" else "Billet retour"
}

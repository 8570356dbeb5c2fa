/*
 * Image categories for a Contract; Ticket and RoissyOrlyBus make noValidityDate return true.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

enum class ImageType {
    Month, Day, Week, Antipollution, MusicFestival, Ticket, RoissyOrlyBus, TeenagerWeekend, Unknown
}

/*
 * Icon categories for a Contract, with the same value names as ImageType.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

enum class IconType {
    Month, Day, Week, Antipollution, MusicFestival, Ticket, RoissyOrlyBus, TeenagerWeekend, Unknown
}

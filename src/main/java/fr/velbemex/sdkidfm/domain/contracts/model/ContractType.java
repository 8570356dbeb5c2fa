/*
 * Lists the contract kinds the domain model tells apart, including an Unknown value.
 */
package fr.velbemex.sdkidfm.domain.contracts.model;

public enum ContractType {
    Month,
    Day,
    Week,
    Year,
    Antipollution,
    MusicFestival,
    Ticket,
    OrlyBus,
    RoissyBus,
    Young,
    ImagineR,
    Unknown
}

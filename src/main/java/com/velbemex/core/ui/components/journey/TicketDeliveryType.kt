/*
 * Ticket delivery modes a folder can carry, held in FolderViewData.deliveryMode. Java serializes
 * enum constants by name, so renaming one breaks stored data.
 */
package com.velbemex.core.ui.components.journey

enum class TicketDeliveryType {
    OPTION,
    TOD,
    TODI,
    BLS,
    EAD,
    EADU,
    EADN,
    EADI,
    IAD,
    ELT,
    TKL,
    TKD,
    TKD_EUROSTAR,
    PAH,
    REC,
    DIGITAL,
    TKOUIBUS,
    OUIGO,
    DEMATERIALIZED,
    PHYSICAL_TICKET
}

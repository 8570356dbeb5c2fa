/*
 * Ticket delivery modes; Folder2.deliveryModes holds a list of these.
 */
package app.booking.model

enum class TicketType {
    OPTION,
    TOD,
    TODI,
    BLS,
    EAD,
    EADU,
    EADI,
    IAD,
    ELT,
    TKL,
    TKD,
    TKD_FLIXBUS,
    TKD_BLABLABUS,
    TKD_EUROSTAR,
    PAH,
    REC,
    DIGITAL,
    TKOUIBUS,
    OUIGO,
    DEMATERIALIZED,
    PHYSICAL_TICKET

}

/*
 * Translates a booking's delivery mode into the metrics ticket type. Most modes map to the ticket
 * type of the same name, and only EADN is merged into another value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics

import app.booking.model.TicketType
import com.velbemex.core.model.common.DeliveryMode

/**
 * With no else branch, adding a DeliveryMode value stops this from compiling until it gets a
 * branch, so no mode can be reported silently as a default.
 */
fun deliveryModeMetrics(deliveryMode: DeliveryMode): TicketType = when (deliveryMode) {
    DeliveryMode.BLS ->
        TicketType.BLS
    DeliveryMode.IAD ->
        TicketType.IAD
    DeliveryMode.EAD ->
        TicketType.EAD
    // EADN is reported as EAD
    DeliveryMode.EADN ->
        TicketType.EAD
    DeliveryMode.ELT ->
        TicketType.ELT
    DeliveryMode.PAH ->
        TicketType.PAH
    DeliveryMode.REC ->
        TicketType.REC
    DeliveryMode.TKD ->
        TicketType.TKD
    DeliveryMode.TKD_FLIXBUS ->
        TicketType.TKD_FLIXBUS
    DeliveryMode.TKD_BLABLABUS ->
        TicketType.TKD_BLABLABUS
    DeliveryMode.TKL ->
        TicketType.TKL
    DeliveryMode.TOD ->
        TicketType.TOD
    DeliveryMode.TODI ->
        TicketType.TODI
    DeliveryMode.EADI ->
        TicketType.EADI
    DeliveryMode.EADU ->
        TicketType.EADU
    DeliveryMode.OPTION ->
        TicketType.OPTION
    DeliveryMode.DIGITAL ->
        TicketType.DIGITAL
    DeliveryMode.TKOUIBUS ->
        TicketType.TKOUIBUS
    DeliveryMode.TKD_EUROSTAR ->
        TicketType.TKD_EUROSTAR
    DeliveryMode.OUIGO ->
        TicketType.OUIGO
    DeliveryMode.DEMATERIALIZED ->
        TicketType.DEMATERIALIZED
    DeliveryMode.PHYSICAL_TICKET ->
        TicketType.PHYSICAL_TICKET
}

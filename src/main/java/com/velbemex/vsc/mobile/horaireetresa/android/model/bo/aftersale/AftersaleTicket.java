/*
 * Holds one ticket of an order: its id, the passenger ids it covers, the barcode string, a detail
 * block and alerts, converted from the core ticket with the detail and each alert passed to their
 * own converters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.io.Serializable;
import java.util.List;

public class AftersaleTicket implements Serializable {

    private static final long serialVersionUID = 1L;

    public Integer id;

    public List<String> passengerIds;

    public String barcodeString;

    public AftersaleTicketDetail ticketDetails;

    public List<Alert> alerts;

    // Adapters
    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.aftersale.AftersaleTicket, AftersaleTicket> {

        @Override
        public AftersaleTicket from(com.velbemex.core.model.aftersale.AftersaleTicket ticket) {
            AftersaleTicket aftersaleTicket = new AftersaleTicket();
            aftersaleTicket.id = ticket.getId();
            aftersaleTicket.passengerIds = ticket.getPassengerIds();
            aftersaleTicket.barcodeString = ticket.getBarcode();
            // Details go through AftersaleTicketDetail.CreateFromModel, and the alert list through
            // Alert.ConvertFromModel one element at a time.
            aftersaleTicket.ticketDetails = Adapters.from(ticket.getTicketDetails(), new AftersaleTicketDetail.CreateFromModel());
            aftersaleTicket.alerts = Adapters.fromIterable(ticket.getAlerts(), new Alert.ConvertFromModel());
            return aftersaleTicket;
        }
    }
}

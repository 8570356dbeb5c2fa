/*
 * Represents one ticket: a required Integer id and required list of passenger ids it covers, plus
 * optional alerts, barcode string, details and watermark.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;
import com.velbemex.resaclient.common.AftersaleTicketDetail;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface AftersaleTicket {
    @Nullable List<Alert> getAlerts();
    @Nullable String getBarcodeString();
    Integer getId();
    List<String> getPassengerIds();
    @Nullable AftersaleTicketDetail getTicketDetails();
    @Nullable String getWatermark();
}

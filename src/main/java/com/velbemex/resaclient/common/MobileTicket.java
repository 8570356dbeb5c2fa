/*
 * Immutable ticket value read from JSON through Immutables-generated Gson adapters. Passenger is
 * the one attribute not marked nullable; every other property may be absent.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface MobileTicket {
    
    @Nullable
    String getIdTCN();
    
    MobilePassenger getPassenger();
    
    @Nullable
    String getBarcodeString();
    
    @Nullable
    String getWatermark();
    
    @Nullable
    MobileTicketDetail getTicketDetails();
    
    
}

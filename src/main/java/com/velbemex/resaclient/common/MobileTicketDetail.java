/*
 * Immutable set of preformatted ticket labels read from JSON through Immutables-generated Gson
 * adapters. Every property is marked nullable, so any label may be missing from the payload.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface MobileTicketDetail {
    
    @Nullable
    String getTicketWayLabel();
    
    @Nullable
    String getOriginDestinationLabel();
    
    @Nullable
    String getViaLabel();
    
    @Nullable
    String getTravelDateLabel();
    
    @Nullable
    String getPriceLabel();
    
    @Nullable
    String getComfortClassLabel();
    
    @Nullable
    String getProductLabel();
    
    @Nullable
    String getCtrcLabel();
    
    @Nullable
    String getOrderDateLabel();
    
    @Nullable
    String getDisplayNameLabel();
    
    @Nullable
    String getBirthDateLabel();
    
    @Nullable
    String getNumberAdultLabel();
    
    @Nullable
    String getNumberChildLabel();
    
    @Nullable
    String getDistanceLabel();
    
    /**
     * Unlike the other properties, this one and the next carry no Label suffix; the app-side
     * MobileTicketDetail copies them under the same names.
     */
    @Nullable
    String getConditionsUtilisationBillet();
    
    @Nullable
    String getConditionsLiesTarifs();
    
    @Nullable
    String getTerminalTcnLabel();
    

}

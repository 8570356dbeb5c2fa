/*
 * Immutable value holding display labels for an after-sale ticket; Immutables generates the
 * concrete class and its Gson adapters, and every getter is nullable, so any label may be absent
 * from the JSON and read back as null.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Defines an afterSaleTicketDetail for a Billing Account : ClientResa.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface AftersaleTicketDetail {

    /**
     * Nullable lets a JSON null or a missing key leave this label unset instead of making the
     * generated builder reject the object.
     */
    @Nullable
    public String getDisplayNameLabel();

    @Nullable
    public String getOrderDateLabel();

    @Nullable
    public String getTravelDateLabel();

    /**
     * @return = Booked distance
     */
    @Nullable
    public String getDistanceLabel();

    @Nullable
    public String getOriginDestinationLabel();

    @Nullable
    public String getNumberAdultLabel();

    @Nullable
    public String getNumberChildLabel();

    @Nullable
    public String getComfortClassLabel();

    @Nullable
    public String getBirthDateLabel();

    @Nullable
    public String getViaLabel();

    @Nullable
    public String getProductLabel();

    @Nullable
    public String getPriceLabel();

    @Nullable
    public String getConditionsLiesTarifs();

    @Nullable
    public String getCtrcLabel();

    @Nullable
    public String getConditionsUtilisationBillet();

    @Nullable
    public String getTicketWayLabel();

    @Nullable
    public String getTerminalTcnLabel();
}

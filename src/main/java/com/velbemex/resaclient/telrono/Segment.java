/*
 * Immutable Gson-mapped leg of a MatchingProposal, with train and carrier identifiers, origin and
 * destination Station values, times, class, onboard services and an optional Quotation; every
 * attribute may be null.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface Segment {
    @Nullable
    String getTrainNumber();

    @Nullable
    String getTrainType();

    @Nullable
    String getTransportKind();

    @Nullable
    String getTransporter();

    @Nullable
    String getTransporterLabel();

    @Nullable
    String getCarrierCode();

    @Nullable
    Station getOrigin();

    @Nullable
    Station getDestination();

    @Nullable
    Date getDepartureDate();

    @Nullable
    Date getArrivalDate();

    @Nullable
    Integer getDuration();

    @Nullable
    Integer getTravelClass();

    @Nullable
    String getInventory();

    @Nullable
    String getPhysicalSpace();

    @Nullable
    List<String> getOnboardServices();

    @Nullable
    Quotation getQuotation();
}

/*
 * Declares the proposals search that Immutables turns into a ProposalsQuery with a builder; town
 * codes, outward date and passengers are required, the nullable attributes may stay unset, and two
 * attributes fall back to defaults.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.common.MobilePassenger;

import java.util.Date;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractProposalsQuery {
    public abstract String getDepartureTownCode();
    public abstract String getDestinationTownCode();
    public abstract Date getOutwardDate();
    public abstract List<MobilePassenger> getPassengers();
    /**
     * The JSON key for this attribute is fceCode, not the getter name.
     */
    @SerializedName("fceCode")
    @Nullable public abstract String getBusinessCode();

    @Nullable
    public abstract Integer getOutwardJourneyId();

    @Nullable
    public abstract Date getInwardDate();

    @Nullable
    public abstract Integer getOutwardProposalId();

    @Nullable
    public abstract ExchangeInput getExchangeInput();

    @Nullable
    public abstract SelectedOutward getSelectedOutward();

    @Nullable
    public abstract List<String> getFeatures();

    /**
     * Used whenever the builder is not given a travel class.
     */
    @Value.Default
    public String getTravelClass() {
        return "SECOND";
    }

    /**
     * Written under the key directTravel; false unless set.
     */
    @SerializedName("directTravel")
    @Value.Default
    public boolean isDirectTravelWished() {
        return false;
    }
}

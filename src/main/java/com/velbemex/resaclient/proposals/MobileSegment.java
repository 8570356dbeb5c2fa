/*
 * Immutable model of one train segment read from JSON, with stations, dates, placements, fares,
 * tickets and optional disruption and schedule data. Derived flags classify the segment by
 * matching its train type against fixed code lists. Other flags classify its route by whether each
 * station's code starts with "FR". Schedule changes are reported from the presence of previous
 * dates. All of these are computed when the instance is built and left out of JSON.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobileSegment {

    /**
     * MobileJourney orders segments by this id to pick its first and last segments, so it must be
     * set for every segment.
     */
    public abstract Integer getIdSegment();
    public abstract TownInfo getDepartureStation();
    public abstract TownInfo getDestinationStation();
    public abstract Date getArrivalDate();
    public abstract Date getDepartureDate();
    public abstract String getTrainCategory();
    public abstract List<MobilePlacement> getPlacements();
    public abstract String getTravelClass();
    public abstract List<Fare> getFares();
    public abstract List<MobileTicket> getTicketing();
    @Nullable
    public abstract Boolean getFullTrainExchangeEnable();
    public abstract String getTrainNumber();
    public abstract String getTrainType();
    /**
     * Nullable Boolean, so an absent key stays null rather than false, unlike
     * isWomenOnlyCompartment, which defaults to false.
     */
    @SerializedName("handicapped")
    @Nullable
    public abstract Boolean isHandicapped();
    @Nullable
    public abstract Date getDeprecatedDepartureDate();
    @Nullable
    public abstract Date getDeprecatedArrivalDate();
    @Nullable
    public abstract String getFullTrainIndicator();
    @Nullable
    public abstract Disruption getSegmentDisruption();
    @Nullable
    public abstract String getReservationStatus();
    @Nullable
    public abstract MobilePlacementOptions getPlacementOptions();
    @SerializedName("womenOnlyCompartment")
    @Value.Default
    public boolean isWomenOnlyCompartment() {
        return false;
    }
    @Nullable
    public abstract String getTrainPeriod();

    /**
     * The type lists overlap: TNS and TNC are both night and intercite types, and TGT and TGR are
     * both European and Eurostar types, so one segment can set several flags at once.
     */
    public static final List<String> NIGHT_TRAIN_TYPES = Arrays.asList("TNC", "TNS", "TRS");
    private static final List<String> COACH_TRAIN_TYPES = Arrays.asList("CAR", "AUTOCAR", "NAV");
    public static final List<String> IDTGV_TRAIN_TYPES = Arrays.asList("ID_TGV", "ANS", "RER", "DUP","SUD");
    private static final List<String> INTERCITE_TRAIN_TYPES = Arrays.asList("TIR", "CIC", "TJC", "TRN", "TNS", "TNC");
    private static final List<String> TGV_TRAIN_TYPES = Arrays.asList("TGA", "TGD", "TGN", "TGE", "TGS", "TGF", "TGQ", "TGY");
    private static final List<String> EUROPEAN_TRAIN_TYPES = Arrays.asList("TGT", "TGR", "TGL", "TGJ", "TGH", "TGG", "TGP", "TGK", "TGB", "TGO", "TGW", "TGC");
    private static final List<String> EUROSTAR_TRAIN_TYPES = Arrays.asList("TGT", "TGR");
    /**
     * A single code, matched with equals rather than a list lookup.
     */
    private static final String ASPARTAM_TRAIN_TYPES = "ASP";

    private static final String IDTGV_PRODUCT_TYPE = "IDTGV";
    private static final String ASPARTAM_PRODUCT_TYPE = "ASP";
    private static final String GL_PRODUCT_TYPE = "GL";

    @Gson.Ignore
    @Value.Derived
    public boolean isIdTgv() {
        return IDTGV_TRAIN_TYPES.contains(this.getTrainType());
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isOuigo() {
        return ASPARTAM_TRAIN_TYPES.equals(this.getTrainType());
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isFullTrain() {
        // True only for the exact indicator "O"; null or any other value gives false.
        return (getFullTrainIndicator() != null) && "O".equals(getFullTrainIndicator());
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isEurostar() {
        return EUROSTAR_TRAIN_TYPES.contains(this.getTrainType());
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isEuropean() {
        return EUROPEAN_TRAIN_TYPES.contains(this.getTrainType());
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isTGV() {
        return TGV_TRAIN_TYPES.contains(this.getTrainType());
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isIntercite() {
        return INTERCITE_TRAIN_TYPES.contains(this.getTrainType());
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isNightTrain() {
        return NIGHT_TRAIN_TYPES.contains(this.getTrainType());
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isCoach() {
        return COACH_TRAIN_TYPES.contains(this.getTrainType());
    }

    @Gson.Ignore
    @Value.Derived
    public String getProductType() {
        String type;
        // Example: "ASP" gives "ASP", "DUP" gives "IDTGV", "TGA" gives "GL"; any type on neither
        // list falls through to "GL".
        if (isOuigo()) {
            type = ASPARTAM_PRODUCT_TYPE;
        } else if (isIdTgv()) {
            type = IDTGV_PRODUCT_TYPE;
        } else {
            type = GL_PRODUCT_TYPE;
        }
        return type;
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isDomestic() {
        // Both station codes must start with "FR", so "FRAAA" to "FRBBB" is domestic.
        return getDepartureStation().getResarailCode().startsWith("FR") && getDestinationStation().getResarailCode().startsWith("FR");
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isForeign() {
        // Neither code starts with "FR"; together with isDomestic and isInternational, this makes
        // exactly one of the three true for any pair of non-null codes.
        return !getDepartureStation().getResarailCode().startsWith("FR") && !getDestinationStation().getResarailCode().startsWith("FR");
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isInternational() {
        // XOR of the two "not FR" tests: true when exactly one end starts with "FR", as in "FRAAA"
        // to "BEBBB", and false when both or neither do.
        return (!getDepartureStation().getResarailCode().startsWith("FR")) ^ (!getDestinationStation().getResarailCode().startsWith("FR"));
    }

    /**
     * True when the payload carries a previous departure date, i.e. the departure schedule was modified.
     */
    @Gson.Ignore
    @Value.Derived
    public boolean isDepartureScheduleModified() {
        return (getDeprecatedDepartureDate() != null);
    }

    /**
     * True when the payload carries a previous arrival date, i.e. the arrival schedule was modified.
     */
    @Gson.Ignore
    @Value.Derived
    public boolean isArrivalScheduleModified() {
        return (getDeprecatedArrivalDate() != null);
    }


    /**
     * True when either the departure or the arrival schedule was modified.
     */
    @Gson.Ignore
    @Value.Derived
    public boolean isScheduleModified() {
        return isDepartureScheduleModified() || isArrivalScheduleModified();
    }
}

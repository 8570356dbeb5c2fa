/*
 * Tracks the detailed itinerary screen along with the local journey context shown above or below
 * it. initTopOverview and initBottomOverview take the fragment's chosen autocomplete location and
 * the journey's departure or arrival segment and build a pipe-separated string from them. That
 * string is kept in contextData. Each resume sends Eulerian a plain event and sends Dorrivan that
 * string. The static block creates the single instance, which aspectOf returns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import org.aspectj.lang.NoAspectBoundException;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.ItineraryLocationData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DetailedItineraryActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.DetailedItineraryFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import java.util.Date;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class DetailedItineraryEvents extends HRATrackingAspect<DetailedItineraryActivity> {

    // AspectJ singleton aspect instance
    public static DetailedItineraryEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        // If creation throws, the cause is stored and every aspectOf call throws
        // NoAspectBoundException carrying it.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new DetailedItineraryEvents();
    }

    public static DetailedItineraryEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.DetailedItineraryEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }
    /**
     * This stays null until an init method runs with a location set; when both init methods run,
     * the value from the later call is the one sent.
     */
    private String contextData;

    @Override
    protected void onActivityResumed(DetailedItineraryActivity activity) {
        EulerianHelper.pushDetailedItinerary();
        DorrivanHelper.pushDetailedItinerary(contextData);
    }

    public void initTopOverview(DetailedItineraryFragment detailedItineraryFrgt) {

        // Context is built only when an outward location is set. It pairs that location with the
        // departure segment's departure station and date, under direction PRE.
        if (detailedItineraryFrgt.mOutwardAutocompleteLocation != null) {
            MobileSegment segment = detailedItineraryFrgt.mCurrentJourney.getDepartureSegment();
            ItineraryLocationData autocompleteLocation = detailedItineraryFrgt.mOutwardAutocompleteLocation;
            contextData = buildContextData(autocompleteLocation, "PRE", segment.departureStation.stationRRCode, segment.departureDate);
        }
    }

    public void initBottomOverview(DetailedItineraryFragment detailedItineraryFrgt) {

        if (detailedItineraryFrgt.mInwardAutocompleteLocation != null) {
            // The inward location is paired with the arrival segment's destination station and
            // arrival date, under direction POST.
            MobileSegment segment = detailedItineraryFrgt.mCurrentJourney.getArrivalSegment();
            ItineraryLocationData autocompleteLocation = detailedItineraryFrgt.mInwardAutocompleteLocation;
            contextData = buildContextData(autocompleteLocation, "POST", segment.destinationStation.stationRRCode, segment.arrivalDate);
        }
    }

    private String buildContextData(ItineraryLocationData autocompleteLocation, String direction, String transportationHub, Date date) {

        String transportationHubAlternative = autocompleteLocation.getId();
        String transportationHubAlternativeType = autocompleteLocation.getType();

        // This is the day count that DateUtils computes between the segment date and now, and it
        // becomes the last field.
        int temporality = DateUtils.nbOfDaysBetweenDates(date, new Date());

        StringBuilder sb = new StringBuilder();

        // PRE puts the alternative location before the station; any other direction puts it after.
        // For example, location A1 of type T, station R1 and 2 days give "A1|R1|PRE|T|2", or
        // "R1|A1|POST|T|2" for POST.
        if ("PRE".equals(direction)) {
            sb.append(transportationHubAlternative).append('|');
            sb.append(transportationHub).append('|');
        } else {
            sb.append(transportationHub).append('|');
            sb.append(transportationHubAlternative).append('|');
        }
        sb.append(direction).append('|');
        sb.append(transportationHubAlternativeType).append('|');
        sb.append(temporality);

        return sb.toString();
    }
}

/*
 * Holds the reply types of the directions webservice and converts each into an immutable public
 * result. Every class extends DefaultJSONRestResult. Its convert passes the inherited warnings
 * field through Adapters.fromIterable with an AlertsAdapter.CreateFromDefaultJsonObject to build
 * the alerts. The payload fields go unchanged to the matching Immutable builder.
 * RetrofitDirectionsServiceAdapter passes each parsed reply to Adapters.convert.
 */
package com.velbemex.resaclient.retrofit.directions;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.directions.AutocompleteLocation;
import com.velbemex.resaclient.directions.AutocompleteResult;
import com.velbemex.resaclient.directions.D2DPartnersData;
import com.velbemex.resaclient.directions.ImmutableAutocompleteResult;
import com.velbemex.resaclient.directions.ImmutableLocalItinerariesResult;
import com.velbemex.resaclient.directions.ImmutablePlaceResult;
import com.velbemex.resaclient.directions.ImmutableReverseGeolocResult;
import com.velbemex.resaclient.directions.LocalItinerariesResult;
import com.velbemex.resaclient.directions.PedestrianOrCarData;
import com.velbemex.resaclient.directions.Place;
import com.velbemex.resaclient.directions.PlaceResult;
import com.velbemex.resaclient.directions.PublicTransportData;
import com.velbemex.resaclient.directions.ReverseGeoloc;
import com.velbemex.resaclient.directions.ReverseGeolocResult;
import com.velbemex.resaclient.retrofit.AlertsAdapter;
import com.velbemex.resaclient.retrofit.DefaultJSONRestResult;

import java.util.List;

/**
 * JSON POJOs of results for the directions webservice
 */
public class JSONMURResults {

    private JSONMURResults() {
    }

    /**
     * Reply of the reverseGeoloc endpoint: one ReverseGeoloc plus the warnings inherited from
     * DefaultJSONRestResult.
     */
    public static class ReverseGeolocRestResult extends DefaultJSONRestResult implements Adapters.SelfConvert<ReverseGeolocResult> {

        public ReverseGeoloc reverseGeoloc;

        @Override
        public ReverseGeolocResult convert() {
            // Each warning becomes one alert through CreateFromDefaultJsonObject, so the result
            // keeps the server warnings next to the location.
            return ImmutableReverseGeolocResult
                    .builder()
                    .reverseGeoloc(reverseGeoloc)
                    .alerts(Adapters.fromIterable(warnings, new AlertsAdapter.CreateFromDefaultJsonObject()))
                    .build();
        }
    }

    /**
     * Reply of the place endpoint, converted the same way with place as the payload.
     */
    public static class PlaceRestResult extends DefaultJSONRestResult implements Adapters.SelfConvert<PlaceResult> {

        public Place place;

        @Override
        public PlaceResult convert() {
            return ImmutablePlaceResult
                    .builder()
                    .place(place)
                    .alerts(Adapters.fromIterable(warnings, new AlertsAdapter.CreateFromDefaultJsonObject()))
                    .build();
        }
    }

    public static class AutocompleteRestResult extends DefaultJSONRestResult implements Adapters.SelfConvert<AutocompleteResult> {

        public List<AutocompleteLocation> locations;

        @Override
        public AutocompleteResult convert() {
            // locations is set whole on the builder rather than appended entry by entry.
            return ImmutableAutocompleteResult.builder()
                    .locations(locations)
                    .alerts(Adapters.fromIterable(warnings, new AlertsAdapter.CreateFromDefaultJsonObject()))
                    .build();
        }
    }

    /**
     * Its fields are private with no setters, so only a deserializer that writes fields directly
     * can fill them; the public no-argument constructor gives it an instance to fill.
     */
    public static class LocalItineraryRestResult extends DefaultJSONRestResult implements Adapters.SelfConvert<LocalItinerariesResult> {

        /**
         * One dataset per mode of travel; any dataset the reply lacks stays null and is passed to
         * the builder as null.
         */
        private PedestrianOrCarData carData;
        private D2DPartnersData d2DPartnersData;
        private PedestrianOrCarData pedestrianData;
        private PublicTransportData publicTransportData;

        public LocalItineraryRestResult() {
        }

        @Override
        public LocalItinerariesResult convert() {
            return ImmutableLocalItinerariesResult
                    .builder()
                    .carData(carData)
                    .d2DPartnersData(d2DPartnersData)
                    .pedestrianData(pedestrianData)
                    .publicTransportData(publicTransportData)
                    .alerts(Adapters.fromIterable(warnings, new AlertsAdapter.CreateFromDefaultJsonObject()))
                    .build();
        }
    }

}

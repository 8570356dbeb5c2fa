/*
 * Wraps the directions endpoints of RestClient: place autocomplete, local itineraries between a
 * place and a station, and reverse geolocation. Each method converts the library result into an
 * app business object and its alerts into Alert objects, returned together in a ReturnType. A
 * RuntimeException carrying a ResaRestError is converted into a ServiceException. Any other
 * RuntimeException is replaced by a ServiceException of type "MurTechnicalError", and its original
 * cause is not kept. Empty autocomplete and itinerary results are reported as ServiceExceptions of
 * type "MurEmptyAddress" and "MurEmptyItinerary".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.directions.PlaceResult;
import com.velbemex.resaclient.directions.ReverseGeolocResult;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.Coordinates;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ReverseGeoloc;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.LocalItinerariesResult;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * Stateless holder of static calls.
 */
public final class DirectionsBusinessService {

    /**
     * @return an autocomplete result with locations
     * @throws ServiceException if locations are empty
     */
    public static ReturnType<AutocompleteResult> getAutocompleteLocations(
            String searchTerm,
            String longitude,
            String latitude,
            String typeFilter
    ) throws ServiceException {
        // Fetched outside the try block, so a RuntimeException from RestClient.instance() here is
        // not converted.
        RestClient restClient = RestClient.instance();
        try {
            com.velbemex.resaclient.directions.AutocompleteResult autocompleteResult =
                    restClient.getDirectionsService().getAutocompleteLocations(searchTerm, longitude, latitude, typeFilter);

            final AutocompleteResult autocompleteResultBo =
                    Adapters.from(autocompleteResult, new AutocompleteResult.CreateFromAutoCompleteResult());

            final List<Alert> alerts = Adapters.fromIterable(autocompleteResult.getAlerts(), new Alert.ConvertFromResaAlert());

            // The emptiness check runs after the alerts are converted; when it throws, those
            // alerts are dropped.
            if (CollectionUtils.isEmpty(autocompleteResultBo.getAutocompleteLocations())) {
                throw new ServiceException.Builder().setExceptionType("MurEmptyAddress").build();
            }

            return new ReturnType<>(autocompleteResultBo, alerts);

        } catch (RuntimeException e) {
            ResaRestError restError = RestClient.getResaRestError(e);
            if (restError != null) {
                throw new RestClient.ServiceExceptionConvert().from(restError);
            }
            // The original exception is discarded; callers only see the generic technical-error
            // type.
            throw new ServiceException.Builder().setExceptionType("MurTechnicalError").build();
        }
    }

    /**
     * @return the local itineraries between the location and the station
     * @throws ServiceException if itinerary is empty
     */
    public static ReturnType<LocalItinerariesResult> getLocalItineraries(
            String locationId,
            String locationType,
            String destinationStationCodeRR,
            Date expectedDatetime,
            int expectedDatetimeType
    ) throws ServiceException {
        try {
            RestClient restClient = RestClient.instance();

            // Two lookups, one for the caller's location with its own type and one for the station
            // by its code with the fixed type "G"; both are needed before the direction is known.
            PlaceResult localPlaceResult = restClient.getDirectionsService().getPlaceInformation(
                    locationId, locationType);

            PlaceResult stationPlaceResult = restClient.getDirectionsService().getPlaceInformation(
                    destinationStationCodeRR, "G");

            Coordinates originCoordinates = null;
            Coordinates destinationCoordinates = null;

            // 1: from the location to the station, 2: from the station to the location
            if (expectedDatetimeType == 1) {
                originCoordinates = getCoordinates(localPlaceResult);
                destinationCoordinates = getCoordinates(stationPlaceResult);

            } else if (expectedDatetimeType == 2) {
                originCoordinates = getCoordinates(stationPlaceResult);
                destinationCoordinates = getCoordinates(localPlaceResult);
            }

            com.velbemex.resaclient.directions.LocalItinerariesResult localItinerariesResult =
                    restClient.getDirectionsService().getLocalItineraries(
                            originCoordinates,
                            destinationCoordinates,
                            expectedDatetime,
                            expectedDatetimeType);

            final LocalItinerariesResult localItinerariesResultBo =
                    Adapters.from(localItinerariesResult, new LocalItinerariesResult.CreateFromLocalItineraries());
            // Alerts are converted before the emptiness check, so they are lost when the result is
            // empty.
            final List<Alert> alerts = Adapters.fromIterable(localItinerariesResult.getAlerts(), new Alert.ConvertFromResaAlert());


            // An itinerary with no data is turned into a "MurEmptyItinerary" ServiceException.
            if (!localItinerariesResultBo.hasAnyData()) {
                throw new ServiceException.Builder().setExceptionType("MurEmptyItinerary").build();
            }

            return new ReturnType<>(localItinerariesResultBo, alerts);

        } catch (RuntimeException e) {
            ResaRestError restError = RestClient.getResaRestError(e);
            if (restError != null) {
                throw new RestClient.ServiceExceptionConvert().from(restError);
            }
            throw new ServiceException.Builder().setExceptionType("MurTechnicalError").build();
        }
    }

    /**
     * @return a location with place and address information
     */
    public static ReturnType<ReverseGeoloc> getReverseGeolocLocation(String longitude, String latitude) throws ServiceException {
        // Unlike the other two methods, there is no emptiness check here; an empty place is
        // returned as is.
        try {
            RestClient restClient = RestClient.instance();

            final ReverseGeolocResult reverseGeolocResult =
                    restClient.getDirectionsService().getReverseGeolocLocation(longitude, latitude);

            final ReverseGeoloc reverseGeolocResultBo =
                    Adapters.from(reverseGeolocResult.getReverseGeoloc(), new ReverseGeoloc.CreateFromReverseGeoloc());

            final List<Alert> alerts =
                    Adapters.fromIterable(reverseGeolocResult.getAlerts(), new Alert.ConvertFromResaAlert());

            return new ReturnType<>(reverseGeolocResultBo, alerts);

        } catch (RuntimeException e) {
            ResaRestError restError = RestClient.getResaRestError(e);
            if (restError != null) {
                throw new RestClient.ServiceExceptionConvert().from(restError);
            }
            throw new ServiceException.Builder().setExceptionType("MurTechnicalError").build();
        }
    }

    /**
     * Copies the place latitude and longitude as strings through toString into a new Coordinates.
     */
    private static Coordinates getCoordinates(PlaceResult placeResult) {
        Coordinates coordinates = new Coordinates();
        coordinates.setLatitude(placeResult.getPlace().getLatitude().toString());
        coordinates.setLongitude(placeResult.getPlace().getLongitude().toString());
        return coordinates;
    }
}

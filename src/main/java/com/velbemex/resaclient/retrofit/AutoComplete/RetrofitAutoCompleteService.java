package com.velbemex.resaclient.retrofit.AutoComplete;

import com.velbemex.resaclient.autocomplete.Locations;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Auto complete service allow the retrieval of a station by providing auto-completed information
 */
public interface RetrofitAutoCompleteService {

    /**
     * Get the stations list thanks to entered data
     * @param searchTerm Entered part of a station
     * @param callerId the device caller ID
     * @param typeFilter the type of the requested station
     * @return the stations list corresponding to the searchTerm param
     */
    @GET("/mur/api/location/autocomplete")
    Locations autoCompleteStation(@Query("searchTerm") String searchTerm, @Query("uc") String uc,
                                    @Query("callerId") String callerId, @Query("typeFilter") String typeFilter);

    /**
     * Get the stations list thanks to entered data
     * @param searchTerm Entered part of a station
     * @param callerId the device caller ID
     * @param typeFilter the type of the requested station
     * @param result The result Calback
     */
    @GET("/mur/api/location/autocomplete")
    void autoCompleteStationAsync(@Query("searchTerm") String searchTerm, @Query("uc") String uc,
                              @Query("callerId") String callerId, @Query("typeFilter") String typeFilter,
                                  Callback<Locations> result);

}

/*
 * A read-only result of a reverse geocoding lookup. It holds an id, a type, a label, address
 * parts, coordinates and a time zone, all filled by the nested converter from the client
 * directions ReverseGeoloc. There are no setters, so the converter is the only place the private
 * fields get their values.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

/**
 * Unlike the other records here, this one does not implement Serializable, so it cannot be put
 * into a Bundle or Intent as a Serializable extra.
 */
public class ReverseGeoloc {

    private String id;
    private String type;
    private String label;
    private String country;
    /**
     * Latitude and longitude are boxed Doubles and may be null when the source has no coordinates.
     */
    private Double latitude;
    private Double longitude;
    private String postalCode;
    private String locality;
    private String adminRegion;
    private String timeZone;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getCountry() {
        return country;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getLocality() {
        return locality;
    }

    public String getAdminRegion() {
        return adminRegion;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Performs a field-for-field copy; the source object must not be null.
     */
    public static class CreateFromReverseGeoloc implements Adapters.Convert<com.velbemex.resaclient.directions.ReverseGeoloc, ReverseGeoloc> {

        @Override
        public ReverseGeoloc from(com.velbemex.resaclient.directions
                                          .ReverseGeoloc reverseGeoloc) {
            ReverseGeoloc bo = new ReverseGeoloc();

            bo.id = reverseGeoloc.getId();
            bo.type = reverseGeoloc.getType();
            bo.label = reverseGeoloc.getLabel();
            bo.country = reverseGeoloc.getCountry();
            bo.latitude = reverseGeoloc.getLatitude();
            bo.longitude = reverseGeoloc.getLongitude();
            bo.postalCode = reverseGeoloc.getPostalCode();
            bo.locality = reverseGeoloc.getLocality();
            bo.adminRegion = reverseGeoloc.getAdminRegion();
            // The client getter is spelled getTimezone, with a lowercase z, while the local field
            // is timeZone.
            bo.timeZone = reverseGeoloc.getTimezone();
            return bo;
        }
    }

}

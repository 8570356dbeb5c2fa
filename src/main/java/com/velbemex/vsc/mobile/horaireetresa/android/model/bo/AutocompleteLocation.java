/*
 * Serializable copy of one directions autocomplete suggestion, built from the client's type of the
 * same simple name by the nested converter. The converter copies each of the eleven fields one to
 * one through the setters, with no checks or changes, so the two classes have to gain or lose
 * fields together.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

/**
 * A place suggested by the directions autocomplete (station, address, point of interest).
 */
public class AutocompleteLocation implements Serializable {

    /**
     * Kept fixed so that serialized instances stay readable while the class changes only in
     * compatible ways.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String label;
    /**
     * Coordinates and score are boxed Doubles, so a value the input lacks can stay null instead of
     * becoming 0, and callers must check for null before unboxing.
     */
    private Double latitude;
    private Double longitude;
    private String category;
    private String country;
    private String postalCode;
    /**
     * The name is kept as it stands; its accessors are getRRCode and setRRCode, and the converter
     * calls that pair on both sides.
     */
    private String rRCode;
    private String type;
    private Double score;
    private String adminRegion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getRRCode() {
        return rRCode;
    }

    public void setRRCode(String rRCode) {
        this.rRCode = rRCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getAdminRegion() {
        return adminRegion;
    }

    public void setAdminRegion(String adminRegion) {
        this.adminRegion = adminRegion;
    }

    /**
     * The fully qualified input type tells the client class apart from this one, which shares its
     * simple name; each call to from yields a new instance.
     */
    public static class CreateFromAutoCompleteLocation implements Adapters.Convert<com.velbemex.resaclient.directions.AutocompleteLocation, AutocompleteLocation> {

        @Override
        public AutocompleteLocation from(com.velbemex.resaclient.directions.AutocompleteLocation input) {
            // The Strings and Doubles carried over are immutable, so later changes to the input's
            // fields do not reach this result.
            AutocompleteLocation location = new AutocompleteLocation();
            location.setId(input.getId());
            location.setLabel(input.getLabel());
            location.setLatitude(input.getLatitude());
            location.setLongitude(input.getLongitude());
            location.setCategory(input.getCategory());
            location.setCountry(input.getCountry());
            location.setPostalCode(input.getPostalCode());
            location.setRRCode(input.getRRCode());
            location.setType(input.getType());
            location.setScore(input.getScore());
            location.setAdminRegion(input.getAdminRegion());
            return location;
        }
    }
}

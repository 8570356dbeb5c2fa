/*
 * Location built from the client library's reverse-geolocation result. The nested converter is the
 * only code that writes the private fields, since the class has no setters, so instances are
 * read-only to callers through the getters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

public class ReverseGeoloc {

  /**
   * Implements Adapters.Convert so it can be handed to the Adapters helpers, as the weather
   * converters do with their own converters.
   */
  public static class CreateFromReverseGeoloc implements Adapters.Convert<com.velbemex.resaclient.directions.ReverseGeoloc, ReverseGeoloc> {
    @Override
    public ReverseGeoloc from(com.velbemex.resaclient.directions.ReverseGeoloc reverseGeoloc) {
      ReverseGeoloc reverseGeolocBO = new ReverseGeoloc();
      reverseGeolocBO.id = reverseGeoloc.getId();
      reverseGeolocBO.type = reverseGeoloc.getType();
      reverseGeolocBO.label = reverseGeoloc.getLabel();
      reverseGeolocBO.country = reverseGeoloc.getCountry();
      reverseGeolocBO.latitude = reverseGeoloc.getLatitude();
      reverseGeolocBO.longitude = reverseGeoloc.getLongitude();
      reverseGeolocBO.postalCode = reverseGeoloc.getPostalCode();
      reverseGeolocBO.locality = reverseGeoloc.getLocality();
      reverseGeolocBO.adminRegion = reverseGeoloc.getAdminRegion();
      reverseGeolocBO.timeZone = reverseGeoloc.getTimezone();
      return reverseGeolocBO;
    }
  }

  private String id;
  private String type;
  private String label;
  private String country;
  /**
   * Boxed Double, so latitude and longitude can be null when the source has no coordinates.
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
}

/*
 * Extends Station with a latitude and longitude and measures the distance from them to another
 * point in kilometres. Equality is widened so two instances match only when the superclass agrees
 * and both coordinates are equal.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.DistanceUtils;

public class GeoLocalizedStation extends Station {
    private static final long serialVersionUID = 4564153546L;
    public double latitude;
    public double longitude;

    /**
     * Compute distance between this destination and the location provided
     */
    public double getDistance(double latitude, double longitude) {
        // distance is in meter, we convert to km
        return DistanceUtils.distanceMeters(this.latitude, this.longitude, latitude, longitude) / 1000;
    }

    @Override
    public String toString() {
        return "GeoLocalizedStation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                "} " + super.toString();
    }

    /**
     * Using getClass rather than instanceof means a plain Station never equals a
     * GeoLocalizedStation, and super.equals runs before the coordinates are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GeoLocalizedStation that = (GeoLocalizedStation) o;

        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits values that hashCode uses, so equal objects keep equal hashes.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        if (Double.compare(that.longitude, longitude) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        long temp;
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}

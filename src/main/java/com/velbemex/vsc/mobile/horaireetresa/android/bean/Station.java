/*
 * Describes a station by its codes, label, type and coordinates. Its identity rests on codeRR
 * alone: equals and hashCode ignore the label and the other codes, and two stations with a null
 * codeRR are equal. getDistance turns the stored coordinates into a distance in kilometres.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.DistanceUtils;

import java.io.Serializable;

public class Station implements Serializable {

    private static final long serialVersionUID = 1L;

    public String codeRR;
    public String codeOuibus;
    public String codeTess;
    public String label;
    public String stationType;
    public double latitude;
    public double longitude;

    @Override
    public boolean equals(Object o) {
        // An instance of a subclass with the same codeRR also counts as equal, since instanceof is
        // used rather than an exact class check.
        if (!(o instanceof Station)) {
            return false;
        }
        String rrCode = ((Station) o).codeRR;
        if (rrCode == null) {
            return (this.codeRR == null);
        }
        return rrCode.equals(this.codeRR);
    }

    @Override
    public int hashCode() {
        // A null codeRR hashes to 0, in line with null codes comparing equal.
        int result = 0;
        if (this.codeRR != null) {
            result = this.codeRR.hashCode() * 31;
        }
        return result;
    }

    @Override
    public String toString() {
        return "Station{" +
                "codeRR='" + codeRR + '\'' +
                ", codeOuibus='" + codeOuibus + '\'' +
                ", codeTess='" + codeTess + '\'' +
                ", label='" + label + '\'' +
                ", stationType='" + stationType + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }

    /**
     * @param prevLatitude
     * @param prevLongitude
     * @return la distance en km
     */
    public double getDistance(double prevLatitude, double prevLongitude) {
        // distanceMeters gives metres and the division gives kilometres, so 2500 m becomes 2.5.
        return DistanceUtils.distanceMeters(this.latitude, this.longitude, prevLatitude, prevLongitude) / 1000;
    }

}

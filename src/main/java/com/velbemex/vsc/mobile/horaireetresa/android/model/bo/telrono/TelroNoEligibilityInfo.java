package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import java.io.Serializable;

/**
 * Serializable price-alert eligibility passed between the creation screens: whether the route is
 * eligible, and the price statistics (min, lower quartile, average, upper quartile, max) that
 * bound the price range shown to the user. A missing statistic stays null.
 */
public class TelroNoEligibilityInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean eligible;
    private Double min;
    private Double lowerQuartile;
    private Double average;
    private Double upperQuartile;
    private Double max;

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public Double getLowerQuartile() {
        return lowerQuartile;
    }

    public void setLowerQuartile(Double lowerQuartile) {
        this.lowerQuartile = lowerQuartile;
    }

    public Double getAverage() {
        return average;
    }

    public void setAverage(Double average) {
        this.average = average;
    }

    public Double getUpperQuartile() {
        return upperQuartile;
    }

    public void setUpperQuartile(Double upperQuartile) {
        this.upperQuartile = upperQuartile;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }
}

/*
 * Serializable price calendar holding a list of days plus flags that say whether an earlier or a
 * later calendar can be requested.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MobileCalendar implements Serializable {
    public List<Day> days;
    public boolean isPreviousCalendarAvailable;
    public boolean isNextCalendarAvailable;


    /**
     * Un jour de calendrier
     */
    public class Day implements Serializable {
        /**
         * Day is a non-static inner class, so serializing a Day also serializes its enclosing
         * MobileCalendar.
         */
        public PriceType priceType;
        /**
         * Date du jour en question
         */
        public Date day;
        public double price;
        public boolean available;
        public String currency;
    }
}

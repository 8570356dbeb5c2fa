/*
 * Voice command entity carrying latitude, longitude, a date and its DateGrain.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import java.util.Date;

public class JSONVoiceCommandEntity {
    public double lat;
    public double lng;
    public Date date;
    public DateGrain grain;

    public enum DateGrain {
        day, day_of_week, week, month, year, hour(true), minute(true), second(true), timezone, unknown;

        /**
         * True only for hour, minute and second; the no-argument constructor gives false to every
         * other grain.
         */
        public final boolean time;

        DateGrain() {
            this(false);
        }

        DateGrain(boolean time) {
            this.time = time;
        }
    }
}

/*
 * Holds one entity extracted from a voice command: its value, name, coordinates, date and date
 * grain, all nullable. It is implemented by ImmutableVoiceCommandEntity, which has no with-copy
 * methods.
 */
package com.velbemex.resaclient.voice;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public abstract class VoiceCommandEntity {

    @Nullable
    abstract public String getValue();

    @Nullable
    abstract public String getName();

    @Nullable
    abstract public Double getLat();

    @Nullable
    abstract public Double getLng();

    @Nullable
    abstract public Date getDate();

    public enum DateGrain {
        day,
        day_of_week,
        week,
        month,
        year,
        hour(true),
        minute(true),
        second(true),
        timezone,
        unknown;

        /**
         * True only for hour, minute and second. Every other constant gets false through the
         * no-argument constructor.
         */
        public final boolean time;

        DateGrain() {
            this(false);
        }

        DateGrain(boolean time) {
            this.time = time;
        }
    }

    @Nullable
    abstract public DateGrain getGrain();

}

package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.weather;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Three periods of the day, with a Kotlin-style companion that maps an hour of day onto one of
 * them.
 */
public enum TimeOfDay {
  MORNING,
  AFTERNOON,
  EVENING;

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    // Synthetic constructor taking Kotlin's default constructor marker
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Uses inclusive upper bounds: 10 gives MORNING, 16 gives AFTERNOON, 17 gives EVENING; there
     * is no range check, so -1 gives MORNING and 30 gives EVENING.
     */
    public final TimeOfDay getByHourOfDay(int hourOfDay) {
      if (hourOfDay <= 10) {
        return TimeOfDay.MORNING;
      } else if (hourOfDay <= 16) {
        return TimeOfDay.AFTERNOON;
      } else {
        return TimeOfDay.EVENING;
      }
    }

  }
}

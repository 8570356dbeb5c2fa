/*
 * Integer constants 1 to 4 for the start and end of the outward and inward legs, under an
 * annotation kept only in source.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ItineraryEndPoint {
  int OUTWARD_DEPARTURE = 1;
  int OUTWARD_ARRIVAL = 2;
  int INWARD_DEPARTURE = 3;
  int INWARD_ARRIVAL = 4;
}

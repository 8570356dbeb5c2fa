package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Track metrics events like button clicks
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD,ElementType.CONSTRUCTOR})
public @interface Track {
    // The label TrackAspect sends to Dorrivan as the click name.
    String clickName();
}

package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import com.google.android.gms.ads.mediation.NetworkExtras;

/**
 * Gives an ad configuration (DartHomeAdConfig, DartMyTicketsAdConfig) the mediation extras of the screen that shows
 * the ad.
 */
public interface DartAdParams {
    NetworkExtras buildExtras();
}

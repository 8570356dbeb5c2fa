package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

/**
 * The ad card of the upcoming tickets list (mesvoyages_native slot, see DartMyTicketsAdConfig).
 * load() builds the ad view, initialize() says whether the configuration allows ads, loadAd()
 * requests one. The location the ad is targeted with is kept in the saved state. Loading, the
 * location and the targeting extras are BookingAdBloc's.
 */
public class MyTicketsAdBloc extends BookingAdBloc {

    private static final String LOCATION_KEY = "MyTicketsAdBloc.location";

    private final DartMyTicketsAdConfig adConfig = new DartMyTicketsAdConfig(this);

    public MyTicketsAdBloc(Context context) {
        this(context, null);
    }

    public MyTicketsAdBloc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTicketsAdBloc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the ad view of the slot once.
     */
    public void load() {
        load(adConfig);
    }

    /**
     * Restores the location and returns false when the configuration does not allow ads
     * (DartAdConfig.isAdDisabled is true when they are allowed).
     */
    public boolean initialize(Bundle savedInstanceState) {
        return initialize(adConfig, savedInstanceState);
    }

    @Override
    protected String locationKey() {
        return LOCATION_KEY;
    }

    @Override
    protected String blocName() {
        return "My tickets bloc";
    }
}

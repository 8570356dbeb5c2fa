package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.NetworkExtras;

import app.ui.dimens.Logger2;

/**
 * One ad card of the booking home (HP_BLOC_n slot, see DartHomeAdConfig). The location the ad is
 * targeted with is kept in the saved state, under a key of its bloc number.
 */
public class BookingAdBloc extends CardView implements DartAdParams {

    private static final String LOCATION_KEY = "BookingAdBloc.location.";

    private int blocNumber;
    private DartAdConfig adConfig;
    private PublisherAdView adView;
    private Location location;

    public BookingAdBloc(Context context) {
        this(context, null);
    }

    public BookingAdBloc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingAdBloc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the ad view of the given slot. Returns false, and builds nothing, when the
     * configuration does not allow ads (DartAdConfig.isAdDisabled is true when they are allowed).
     */
    public boolean initialize(int blocNumber, Bundle savedInstanceState) {
        this.blocNumber = blocNumber;
        return initialize(new DartHomeAdConfig(blocNumber, this), savedInstanceState);
    }

    /**
     * Restores the location, then builds the ad view of the given configuration when it allows
     * ads (MyTicketsAdBloc's slot goes through here too).
     */
    protected boolean initialize(DartAdConfig config, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            location = savedInstanceState.getParcelable(locationKey());
        }
        if (location == null) {
            location = getLastKnownLocation();
        }
        adConfig = config;
        if (!adConfig.isAdDisabled(getContext())) {
            return false;
        }
        load(adConfig);
        return true;
    }

    /**
     * Builds the ad view of the slot once.
     */
    protected void load(DartAdConfig config) {
        adConfig = config;
        if (adView == null) {
            adView = new PublisherAdView(getContext());
            adView.setAdUnitId(adConfig.getAdUnitPath(getContext()));
            adView.setAdSizes(adConfig.getAdSizes(getContext()));
            addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Key of the saved location. */
    protected String locationKey() {
        return LOCATION_KEY + blocNumber;
    }

    /** Name of the slot in the log. */
    protected String blocName() {
        return "Home bloc " + blocNumber;
    }

    public void loadAd(final AdListener listener) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Logger2.logError("[Dart] " + blocName() + " failed to load: " + errorCode);
                listener.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                Logger2.logDebug("[Dart] " + blocName() + " loaded.");
                listener.onAdLoaded();
            }
        });
        PublisherAdRequest.Builder request = new PublisherAdRequest.Builder();
        request.addNetworkExtras(adConfig.getMediationAdapter(getContext()));
        if (location != null) {
            request.setLocation(location);
        }
        adView.loadAd(request.build());
    }

    /**
     * True once initialize built the ad view.
     */
    public boolean isStarted() {
        return adView != null;
    }

    public void saveState(Bundle outState) {
        outState.putParcelable(locationKey(), location);
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
            removeView(adView);
            adView = null;
        }
    }

    private Location getLastKnownLocation() {
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            return manager != null ? manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) : null;
        } catch (SecurityException e) {
            // No location permission: the ad is requested without a location.
            return null;
        }
    }

    @Override
    public NetworkExtras buildExtras() {
        return new ExtrasBuilder(getContext()).withCompanionNumber().withBradeLia()
                .withFidelityProgram().withCarriers().build();
    }
}

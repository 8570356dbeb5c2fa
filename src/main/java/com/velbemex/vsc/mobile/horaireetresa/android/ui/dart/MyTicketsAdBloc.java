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
 * The ad card of the upcoming tickets list (mesvoyages_native slot, see DartMyTicketsAdConfig).
 * load() builds the ad view, initialize() says whether the configuration allows ads, loadAd()
 * requests one. The location the ad is targeted with is kept in the saved state.
 */
public class MyTicketsAdBloc extends CardView implements DartAdParams {

    private static final String LOCATION_KEY = "MyTicketsAdBloc.location";

    private final DartMyTicketsAdConfig adConfig = new DartMyTicketsAdConfig(this);
    private PublisherAdView adView;
    private Location location;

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
        if (adView == null) {
            adView = new PublisherAdView(getContext());
            adView.setAdUnitId(adConfig.getAdUnitPath(getContext()));
            adView.setAdSizes(adConfig.getAdSizes(getContext()));
            addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Restores the location and returns false when the configuration does not allow ads
     * (DartAdConfig.isAdDisabled is true when they are allowed).
     */
    public boolean initialize(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            location = savedInstanceState.getParcelable(LOCATION_KEY);
        }
        if (location == null) {
            location = getLastKnownLocation();
        }
        if (!adConfig.isAdDisabled(getContext())) {
            return false;
        }
        load();
        return true;
    }

    public void loadAd(final AdListener listener) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Logger2.logError("[Dart] My tickets bloc failed to load: " + errorCode);
                listener.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                Logger2.logDebug("[Dart] My tickets bloc loaded.");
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

    public void saveState(Bundle outState) {
        outState.putParcelable(LOCATION_KEY, location);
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

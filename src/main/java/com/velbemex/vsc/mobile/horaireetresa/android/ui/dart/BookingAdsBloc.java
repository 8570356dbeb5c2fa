/*
 * Card that shows up to four DartAdView ads loaded one after another into mListView. Construction
 * inflates the layout, binds the views and prepares four hidden ad views. The host then calls
 * setup, and saveState to persist, before calling loadAds. loadAds looks up nearby stations from
 * the current location, may rebuild the ad views targeted at the nearest station, and 2000 ms
 * later starts a sequential load from index 0. Each ad's result bumps loadedAdCount or
 * failedAdCount and triggers the next index. When the two counts reach four, the card shows the
 * ads, or an error if all four failed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.GeoLocalizedStation;
import com.velbemex.vsc.mobile.horaireetresa.android.data.location.LocationUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.task.NearbyStationsTask;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.KeyboardUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.MessageFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DartUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.util.LinkedList;
import java.util.List;
import java.util.SortedMap;

public class BookingAdsBloc extends CardView {

    /**
     * Bundle key shared by saveState and restoreState for the Location.
     */
    public static final String CURRENT_LOCATION = "CURRENT_LOCATION";

    /**
     * Number of ad views built, and also the total that loaded plus failed results must reach to
     * end a loading round.
     */
    private static final int AD_VIEW_COUNT = 4;

    @BindView(R.id.ads_recycler_view)
    ViewGroup mListView;
    @BindView(R.id.ads_message_view)
    TextView mLoadingMessage;
    @BindView(R.id.view_booking_ads_progress_bar)
    View mProgressBar;

    /**
     * Null when no last known location is available. In that case loadAds skips the station
     * lookup.
     */
    private Location currentLocation;
    private GeoLocalizedStation nearestStation;

    /**
     * Rebuilt by createAdViews. loadAdAt indexes into it, so it must hold AD_VIEW_COUNT entries.
     */
    private List<DartAdView> adViews;

    /**
     * Both counters are reset at the start of each round in resetAndLoad. Together they decide, in
     * hasNoMoreAds, whether the chain of loads continues.
     */
    private int loadedAdCount = 0;
    private int failedAdCount = 0;

    public BookingAdsBloc(final Context context) {
        this(context, null);
    }

    public BookingAdsBloc(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingAdsBloc(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Binding must precede createAdViews only for the view fields; the ad views themselves are not
     * attached here and stay hidden.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_booking_ads, this);
        ButterKnife.bind(this, this);
        createAdViews();
    }

    /**
     * Call before loadAds. A saved Bundle restores the location, otherwise the last known location
     * is fetched and may be null.
     */
    public void setup(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            currentLocation = LocationUtils.getLastKnownLocation(this.getContext());
        }
    }

    public void saveState(final Bundle outState) {
        outState.putParcelable(CURRENT_LOCATION, currentLocation);
    }

    /**
     * Replaces all four ad views with new ones carrying the station's label as targeting. Views
     * from an earlier list are not removed from mListView here.
     */
    public void setNearestStation(final GeoLocalizedStation nearerStation) {
        this.nearestStation = nearerStation;
        createAdViews();
    }

    /**
     * Every path ends in scheduleReload: success with stations, success with none, failure, and no
     * location. The ads therefore load after 2000 ms whether or not a station was found.
     */
    public void loadAds() {
        if (currentLocation != null) {
            final NearbyStationsTask nearbyStationTask = new NearbyStationsTask(new NearbyStationsTask.Callback() {
                @Override
                public void onStationsFound(final SortedMap<Double, GeoLocalizedStation> nearbyStations) {
                    // firstKey is the smallest key of the sorted map, so the station mapped under
                    // the lowest Double key becomes the nearest station.
                    if (!nearbyStations.isEmpty()) {
                        setNearestStation(nearbyStations.get(nearbyStations.firstKey()));
                    }
                    scheduleReload();
                }

                @Override
                public void onFailure() {
                    scheduleReload();
                }
            });
            nearbyStationTask.execute(currentLocation);
        } else {
            scheduleReload();
        }
    }

    private void restoreState(final Bundle savedInstanceState) {
        // Only a Bundle that contains the key overwrites the location. Otherwise currentLocation
        // keeps its current value, null on a fresh view.
        if (savedInstanceState.containsKey(CURRENT_LOCATION)) {
            currentLocation = savedInstanceState.getParcelable(CURRENT_LOCATION);
        }
    }

    private void createAdViews() {
        adViews = new LinkedList<>();
        // This first runs from the constructor, when nearestStation is still null and the place
        // name passed on is null, then again when setNearestStation provides a station.
        final String placeName = nearestStation != null ? nearestStation.label.trim() : null;
        final AdTargeting placeInfo = AdTargeting.create(getContext(), placeName);
        for (int i = 0; i < AD_VIEW_COUNT; i++) {
            final DartAdView adView = new DartAdView(getContext());
            // Ad views get the ids "NATIVE_1" to "NATIVE_4" for i from 0 to 3.
            adView.init("NATIVE_" + (i + 1), placeInfo);
            // Views stay hidden and detached until their own load succeeds and the listener adds
            // them to mListView.
            adView.setVisibility(View.GONE);
            adViews.add(i, adView);
        }
    }

    /**
     * The reset is posted to mListView's message queue, so it runs on the UI thread after any
     * already-queued work.
     */
    private void resetAndLoad() {
        mListView.post(new Runnable() {
            @Override
            public void run() {
                // Without this reset, counts from a previous round would already sum to four, and
                // the first callback would stop the chain at once.
                loadedAdCount = 0;
                failedAdCount = 0;
                loadAdAt(0);
            }
        });
    }

    /**
     * Loads one ad and lets its listener start the next index. Loads run strictly one at a time,
     * and index + 1 never exceeds 3 because hasNoMoreAds ends the chain once four results are
     * counted.
     */
    private void loadAdAt(final int index) {
        final DartAdView adView = adViews.get(index);
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
                super.a();
                KeyboardUtils.hideKeyboard(getContext(), adView, null);
                loadedAdCount++;
                mListView.addView(adView);
                adView.setVisibility(View.VISIBLE);
                if (!hasNoMoreAds()) {
                    loadAdAt(index + 1);
                } else {
                    showAds();
                }
            }

            @Override
            public void onAdFailedToLoad(final int error) {
                Logger.log("[Dart] The previous Home ad failed to load. Attempting to load the next Home ad in the items list.");
                adView.setVisibility(View.GONE);
                // Detaching is defensive, since a failed view was never added by a() in this
                // round.
                removeAdView(adView);
                failedAdCount++;
                if (!hasNoMoreAds()) {
                    loadAdAt(index + 1);
                } else if (failedAdCount == AD_VIEW_COUNT) {
                    showError(getFailureMessage(error));
                } else {
                    showAds();
                }
            }
        });
        adView.loadAd();
    }

    /**
     * Example: after two loads and two failures the sum is 2 + 2 = 4, which is at least
     * AD_VIEW_COUNT, so no further index is requested.
     */
    private boolean hasNoMoreAds() {
        return (failedAdCount + loadedAdCount >= AD_VIEW_COUNT);
    }

    public void showError(final String message) {
        mProgressBar.setVisibility(View.GONE);
        // The message is formatted with the basket_expire_title string as its argument before
        // being set on mLoadingMessage.
        mLoadingMessage.setText(MessageFormatter.format(message, getContext().getString(R.string.basket_expire_title)));
        refreshAdsView();
    }

    public void showAds() {
        mProgressBar.setVisibility(View.GONE);
        mLoadingMessage.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        refreshAdsView();
    }

    /**
     * DartUtils.onAdsDisplayed is called only on API level N and above. On older devices showing
     * ads or an error triggers nothing more.
     */
    private void refreshAdsView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DartUtils.onAdsDisplayed(getContext());
        }
    }

    /**
     * A null view is ignored rather than passed to removeView.
     */
    private void removeAdView(final DartAdView adView) {
        if (adView != null) {
            mListView.removeView(adView);
        }
    }

    private String getFailureMessage(final int error) {
        // Only error code 2 selects the booking_ads_failed_internet_connexion text. Every other
        // code falls back to the generic booking_ads_failed text.
        if (error == 2) {
            return getResources().getString(R.string.booking_ads_failed_internet_connexion);
        } else {
            return getResources().getString(R.string.booking_ads_failed);
        }
    }

    /**
     * Each call queues its own delayed reset. Calling loadAds twice therefore starts two rounds
     * that share the same counters.
     */
    private void scheduleReload() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                resetAndLoad();
            }
        }, 2000);
    }

}

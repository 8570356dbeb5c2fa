/*
 * Shows a closable publisher ad in a relative layout. Attaching the view runs start, which builds
 * the ad view and its close button only if the layout attribute, the shared show flag for this
 * slot and the configuration's own check all allow it. setUp then loads the ad at once or waits
 * for one coarse location fix. The host must forward onResume, onPause and onDestroy to this view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;
import android.content.res.TypedArray;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DartFlags;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public abstract class BaseAdView extends RelativeLayout implements LocationListener, View.OnClickListener {

    boolean mEnabled = true;
    AdListener mCustomAdListener;
    /**
     * This comes from the subclass. Its name is the key for the show flag, and it supplies the
     * unit id, the sizes and the extras.
     */
    BaseAdConfiguration mConfiguration = getConfiguration();
    PublisherAdView mAdView;

    private LocationManager mLocationManager;
    /**
     * True while a single location update has been requested but has not arrived. onPause cancels
     * that request, and onResume uses this flag to ask again.
     */
    private boolean mLocationPending;
    ImageButton mCloseButton;

    OnCloseButtonClicked mOnCloseButtonClicked;

    public interface OnCloseButtonClicked {
        void onCloseButtonClicked();
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.AdView, 0, 0);
            // Index 0 is the first AdView styleable attribute. It defaults to true when absent,
            // and when false, start hides the view.
            mEnabled = a.getBoolean(0, true);

        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        // The flags object is a shared singleton, so a close recorded here is also seen by other
        // views whose configuration has the same name.
        mFlags = DartFlags.INSTANCE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs on every attach. The guard in init keeps a reattached view from building a
        // second ad.
        start();
    }

    private void start() {
        if (mEnabled && isToBeShown()) {
            Log.d("[Dart] Ad displayed");
            init(getContext());
        } else {
            Log.d("[Dart] Ad disabled by user");
            setVisibility(GONE);
        }
    }

    private void init(Context context) {
        // The ad view and close button are built once, so repeated attaches return here.
        if (mAdView != null) {
            return;
        }
        if (!mConfiguration.isEnabled(context)) {
            Log.d("[Dart] Ad disabled");
            return;
        }

        mAdView = new PublisherAdView(context.getApplicationContext());
        mAdView.setAdUnitId(mConfiguration.getAdUnitId(context));
        mAdView.setAdSizes(mConfiguration.getAdSize(context));
        mAdView.setAdListener(new BaseAdListener());

        // The ad spans the width along the top. The close button, added after it, sits over its
        // top-right corner.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_TOP);
        layoutParams.addRule(ALIGN_PARENT_LEFT);
        addView(mAdView, layoutParams);

        mCloseButton = new ImageButton(context);
        mCloseButton.setImageResource(2130837883);
        mCloseButton.setBackgroundResource(2130837867);
        mCloseButton.setContentDescription(context.getString(2131297032));
        LayoutParams layoutParamsCloseButton = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParamsCloseButton.addRule(ALIGN_PARENT_TOP);
        layoutParamsCloseButton.addRule(ALIGN_PARENT_RIGHT);
        addView(mCloseButton, layoutParamsCloseButton);
        mCloseButton.setOnClickListener(this);
        // This must come after mAdView is assigned, because setUp may call loadAd on it right
        // away.
        setUp();
    }

    public void setAdListener(AdListener listener) {
        mCustomAdListener = listener;
    }

    protected abstract BaseAdConfiguration getConfiguration();

    public void onResume() {
        // Only a built ad that has not been closed resumes. A location request cancelled by
        // onPause is issued again here.
        if (mAdView != null && isToBeShown()) {
            mAdView.resume();
            if (mLocationPending) {
                mLocationPending = false;
                setUp();
            }
        }
    }

    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }

        // This stops a location callback from arriving while paused. mLocationPending stays set so
        // that onResume asks for the location again.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }

        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    public void setOnCloseButtonClicked(OnCloseButtonClicked listener) {
        mOnCloseButtonClicked = listener;
    }

    DartFlags mFlags;

    protected boolean isToBeShown() {
        return mFlags.isDartAdToBeShown(mConfiguration.getName());
    }

    protected void setToBeShown(boolean tobeShown) {
        mFlags.setDartAdToShow(mConfiguration.getName(), tobeShown);
    }

    protected void setUp() {
        Log.d("[Dart] Setting up");
        // Get the LocationManager so we can send our position to Dart. It will
        // pick the best Service to use (network, GPS, etc)
        mLocationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Coarse accuracy with no altitude or bearing lets network providers qualify. Passing true
        // to getBestProvider returns enabled providers only.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        String locationProvider = mLocationManager.getBestProvider(criteria, true);
        // If there is no provider, or only the passive one that relies on other apps' fixes, the
        // ad loads now without a location instead of waiting for a fix that may never come.
        if (locationProvider == null || locationProvider.equals(LocationManager.PASSIVE_PROVIDER)) {
            Log.d("[Dart] Location not found : loading ad without location");
            PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
            builder.addNetworkExtras(mConfiguration.getExtras(getContext()));
            mAdView.loadAd(builder.build());
        } else {
            // The flag is set before the request, so a pause before the fix arrives makes onResume
            // call setUp again.
            mLocationPending = true;
            mLocationManager.requestSingleUpdate(criteria, this, null);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d("[Dart] Location found : " + location.getLongitude() + ", " + location.getLatitude());
        // Clearing the flag stops onResume from asking again. The request carries the same extras
        // as the path without a location, plus this location.
        mLocationPending = false;

        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        builder.addNetworkExtras(mConfiguration.getExtras(getContext()));
        builder.setLocation(location);
        mAdView.loadAd(builder.build());
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Clearing the shared flag makes isToBeShown false for this slot. The ad is hidden and paused,
     * and the close listener is told last.
     */
    @Override
    public void onClick(View v) {
        setToBeShown(false);
        setVisibility(GONE);
        mAdView.pause();

        if (mOnCloseButtonClicked != null) {
            mOnCloseButtonClicked.onCloseButtonClicked();
        }
    }

    protected class BaseAdListener extends AdListener {

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            Log.d("[Dart] Ad closed");

            if (mCustomAdListener != null) {
                mCustomAdListener.onAdClosed();
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            Log.d("[Dart] Ad opened");

            if (mCustomAdListener != null) {
                mCustomAdListener.onAdOpened();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            Log.d("[Dart] Ad failed (error code " + errorCode + ") for Ad Unit " + mAdView.getAdUnitId());
            // A failed load hides the whole layout, including the close button.
            setVisibility(GONE);

            if (mCustomAdListener != null) {
                mCustomAdListener.onAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
            Log.d("[Dart] Ad Left Application");

            if (mCustomAdListener != null) {
                mCustomAdListener.onAdLeftApplication();
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Log.d("[Dart] Ad retrieved for Ad Unit " + mAdView.getAdUnitId());

            // The flag is checked again because it can change between the request and the load.
            if (isToBeShown()) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }

            if (mCustomAdListener != null) {
                mCustomAdListener.onAdLoaded();
            }
        }
    }
}

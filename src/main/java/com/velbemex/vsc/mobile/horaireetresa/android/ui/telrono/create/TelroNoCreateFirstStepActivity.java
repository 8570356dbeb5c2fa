/*
 * Hosts the first step of alert creation. The alert comes from saved state or, failing that, from
 * the launching intent, and a PriceRange fragment is added unless one already exists. When the
 * fragment calls attachView, a TelroNoCreateFirstStepPresenter is built around it with the alert,
 * this activity's lifecycle scope, fresh CoroutineScopes and the booking repository.
 * onSaveInstanceState writes the alert back so that recreation restores the same one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

import app.common.CoroutineScopes;
import app.error.model.Destination;

/**
 * Entry point for the creation of a telrono.
 */
public class TelroNoCreateFirstStepActivity extends BaseActivity implements PriceRange.CreateViewHost {

    /**
     * The cheap alert being created.
     */
    private TelroNo mTelroNo;

    /**
     * The alert is restored before the content fragment is set up, because attachView hands
     * mTelroNo to the presenter.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered first so that the metrics observer follows this activity's lifecycle events
        // from creation on.
        getLifecycle().addObserver(new TelroNoCreateFirstStepMetricsObserver());

        restoreAlert(savedInstanceState);

        setupPresenter();
    }

    @Nullable
    @Override
    public Destination getHelperView() {
        return Destination.NONE;
    }

    @Override
    public void attachView(final TelroNoCreatePresenter view) {
        // No reference is kept here; the presenter gets the view and the alert through its
        // constructor.
        new TelroNoCreateFirstStepPresenter(
            view,
            mTelroNo,
            LifecycleOwnerKt.getLifecycleScope(this),
            new CoroutineScopes(),
            RepositoryProvider.getInstance().getBookingRepo()
        );
    }

    /**
     * Saved state takes priority over the intent; if neither holds an alert, mTelroNo stays null.
     */
    private void restoreAlert(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restore from instance state
            mTelroNo = (TelroNo) savedInstanceState.getSerializable("BUNDLE_CHEAP_ALERT_KEY");
        }
        // The intent is read only when saved state gave nothing, which also covers a saved null.
        if ((mTelroNo == null) && getIntent().getExtras() != null) {
            // Restore from intent
            mTelroNo = (TelroNo) getIntent().getExtras().getSerializable("INTENT_CHEAP_ALERT_KEY");
        }
    }

    private void setupPresenter() {
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of a second one being added.
        PriceRange presenter = (PriceRange) getCurrentFragment();
        if (presenter == null) {
            presenter = PriceRange.newInstance();
            setFragment(presenter);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that restoreAlert reads first.
        outState.putSerializable("BUNDLE_CHEAP_ALERT_KEY", mTelroNo);
    }

}

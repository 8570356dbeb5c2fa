/*
 * Hosts the second step of alert creation. The alert and its eligibility info are restored from
 * saved state or from the launching intent, and a TelroNoCreateFragment is added unless one is
 * already present. When the fragment calls attachView with its coroutine scope, a
 * TelroNoCreateSecondStepPresenter is built with both values, a new TelroNoEligibility and fresh
 * CoroutineScopes. onSaveInstanceState stores both values under the keys onCreate reads.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TelroNoEligibility;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

import app.common.CoroutineScopes;
import app.error.model.Destination;

public class TelroNoCreateSecondStepActivity extends BaseActivity implements TelroNoCreateFragment.TelroNoCreateHost {

    /**
     * Passed as is to the presenter in attachView, together with mEligibilityInfo.
     */
    private TelroNo mTelroNo;
    private TelroNoEligibilityInfo mEligibilityInfo;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the fragment is set up so that the metrics observer sees the whole
        // lifecycle.
        getLifecycle().addObserver(new TelroNoCreateSecondStepMetricsObserver());

        // Both values come back together under the bundle keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mTelroNo = (TelroNo) savedInstanceState.getSerializable("BUNDLE_CHEAP_ALERT_KEY");
            mEligibilityInfo = (TelroNoEligibilityInfo) savedInstanceState.getSerializable("BUNDLE_ALERT_ELIGIBILITY_INFO_KEY");
        }
        // The intent fallback depends only on mTelroNo, and it reloads both fields together.
        // The intent must carry extras, because getExtras() is used without a null check.
        if (mTelroNo == null) {
            mTelroNo = (TelroNo) getIntent().getExtras().getSerializable("INTENT_CHEAP_ALERT_KEY");
            mEligibilityInfo = (TelroNoEligibilityInfo) getIntent().getExtras().getSerializable("INTENT_ALERT_ELIGIBILITY_INFO_KEY");
        }

        setupPresenter();
    }

    @Nullable
    @Override
    public Destination getHelperView() {
        return Destination.NONE;
    }

    @Override
    public void attachView(final TelroNoSchedulesView view, final androidx.lifecycle.LifecycleCoroutineScope owner) {
        // The scope comes from the fragment instead of this activity, so the presenter's work
        // follows the fragment's owner. No reference to the presenter is kept.
        new TelroNoCreateSecondStepPresenter(view, mTelroNo, mEligibilityInfo, new TelroNoEligibility(), owner, new CoroutineScopes());
    }

    private void setupPresenter() {
        // Reuses the fragment the fragment manager restored after recreation, so only a first
        // creation adds one.
        TelroNoCreateFragment presenter = (TelroNoCreateFragment) getCurrentFragment();
        if (presenter == null) {
            presenter = TelroNoCreateFragment.newInstance();
            setFragment(presenter);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match those read in onCreate, or a recreated activity falls back to the
        // intent.
        outState.putSerializable("BUNDLE_CHEAP_ALERT_KEY", mTelroNo);
        outState.putSerializable("BUNDLE_ALERT_ELIGIBILITY_INFO_KEY", mEligibilityInfo);
    }
}

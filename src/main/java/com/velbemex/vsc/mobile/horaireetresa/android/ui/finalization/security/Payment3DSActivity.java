/*
 * Hosts the authentication dialog fragment in a title-less window and passes it the URL and
 * finalization inputs from the launching intent. It turns the fragment's outcome into the activity
 * result. On success the updated inputs are returned with RESULT_OK under the same extra key. On
 * cancel it finishes without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.security;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Window;

import com.velbemex.core.model.finalization.FinalizationInputs;
import com.velbemex.core.ui.toolbar.ToolbarType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class Payment3DSActivity extends BaseActivity implements Service3DSListener {

    // >>> Activity life cycle

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate sets up content, otherwise the
        // request throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        final Payment3DSMetricsObserver payment3DSMetricsObserver = new Payment3DSMetricsObserver();
        getLifecycle().addObserver(payment3DSMetricsObserver);
        final String authenticationUrl = getIntent().getStringExtra(Payment3DSFragment.INTENT_3DS_URL);
        final FinalizationInputs inputs = (FinalizationInputs) getIntent().getSerializableExtra("FINALIZATION_INPUTS");
        // On recreation the fragment manager restores the dialog itself, so showing it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            showPayment3DSFragment(authenticationUrl, inputs);
        }
    }

    @Override
    public ToolbarType getToolbarStyle() {
        return ToolbarType.NONE;
    }

    // >>> Show fragment

    private void showPayment3DSFragment(String authenticationUrl, FinalizationInputs inputs) {
        final Payment3DSFragment payment3DSFragment = Payment3DSFragment.newInstance(authenticationUrl, inputs);
        payment3DSFragment.show(getSupportFragmentManager(), Payment3DSFragment.PAYMENT_3DS_FRAGMENT_TAG);
    }

    // >>> Service3DSListener impl

    @Override
    public void onAuthenticationSucceeded(FinalizationInputs inputs) {
        final Intent intent = new Intent();
        intent.putExtra("FINALIZATION_INPUTS", inputs);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAuthenticationCancelled() {
        finish();
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

}

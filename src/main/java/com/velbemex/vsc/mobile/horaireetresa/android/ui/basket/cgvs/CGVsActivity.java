/*
 * Shows CGVs display values for an order in a single fragment. launch converts a MobileOrder into
 * CGVsDisplayValues and sends them as intent extras. onCreate rebuilds them from the intent, hosts
 * CGVsDisplayFragment and serves the values through getCGVsDisplayValues. onDisplayCGV opens a URL
 * in another activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.cgvs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.CGVsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.CGVsDisplayFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CGVsDisplayValues;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

public class CGVsActivity extends HRAActivity implements CGVsCallback, CGVsDisplayFragment.CGVsFragmentInteractions {

    /**
     * Holds the values read by readArguments; it is null until onCreate has run.
     */
    private CGVsDisplayValues basketData;

    /**
     * Packs the order as CGVsDisplayValues extras; readArguments rebuilds it from the same bundle.
     */
    public static void launch(Context context, MobileOrder order){
        final Intent intent = new Intent(context, CGVsActivity.class);
        final CGVsDisplayValues data = CGVsDisplayValues.fromOrder(order);
        intent.putExtras(data.asBundle());
        context.startActivity(intent);
    }

    private void readArguments() {
        // The values are rebuilt from the intent's extras on every creation, including recreation,
        // and never from savedInstanceState.
        basketData = CGVsDisplayValues.fromBundle(getIntent().getExtras());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        // After recreation the restored fragment is still attached, so a new one is added only
        // when none is present; this avoids stacking a second copy.
        if (getCurrentFragment() == null) replaceFragment(new CGVsDisplayFragment());
        onBasketReady();
    }

    private void onBasketReady() {
        getToolbarManager().setBackButtonVisible(false);
    }

    @Override
    public CGVsDisplayValues getCGVsDisplayValues() {
        return basketData;
    }

    @Override
    public void onDisplayCGV(String url) {
        // The URL goes unchanged to IntentFactory, and the resulting intent is started from this
        // activity.
        startActivity(IntentFactory.createUrlIntent(this, url));
    }
}

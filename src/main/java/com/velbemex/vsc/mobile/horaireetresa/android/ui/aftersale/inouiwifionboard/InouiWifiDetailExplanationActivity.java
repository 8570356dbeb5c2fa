/*
 * Shows the on-board Wi-Fi explanation as one info view built in code instead of inflated from a
 * layout, titled with the Wi-Fi service string, while a lifecycle observer records the screen's
 * metrics.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.inouiwifionboard;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.inouiwifionBoard.InouiWifiDetailExplanationInfoView;

/**
 * Explains the on-board Wi-Fi service (MyTicketsIntents.wifiDetailExplanationIntent).
 */
public class InouiWifiDetailExplanationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Metrics
        getLifecycle().addObserver(new InouiWifiDetailExplanationMetricsObserver());

        // Content
        InouiWifiDetailExplanationInfoView infoView = new InouiWifiDetailExplanationInfoView(this, null);
        // The view gets no attribute set, so its title is set here, before it becomes the content
        // view.
        infoView.setTitleText(getString(R.string.onboard_service_wifi));
        setContentView(infoView);
    }
}

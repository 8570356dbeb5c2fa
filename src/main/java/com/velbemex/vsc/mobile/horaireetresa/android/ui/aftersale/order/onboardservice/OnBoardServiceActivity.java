/*
 * Hosts the onboard-services screen: it reads the service list from the intent, attaches a new
 * OnBoardServiceFragment only when none is current, and connects a presenter to whichever fragment
 * is current.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardservice;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.OnboardService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;

import java.util.List;

public class OnBoardServiceActivity extends HRAActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<OnboardService> services = (List<OnboardService>) getIntent().getSerializableExtra("ONBOARD_SERVICES");

        // After recreation the existing fragment is reused and keeps the list from its own
        // arguments, so the intent list goes unused on that path.
        OnBoardServiceFragment fragment = (OnBoardServiceFragment) getCurrentFragment();
        if (fragment == null) {
            fragment = OnBoardServiceFragment.newInstance(services);
            replaceFragment(fragment);
        }

        new OnBoardServicePresenterImpl(fragment);
    }
}

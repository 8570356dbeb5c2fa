/*
 * Shows a list of onboard services received through the launching intent under the
 * "ONBOARD_SERVICES" extra. The activity hands that list to an OnBoardServiceFragment and then
 * builds an OnBoardServicePresenter around the fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardervices;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OnboardService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.AppBaseActivity;

import java.util.List;

public class OnBoardServiceActivity extends AppBaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_placeholder);

        // This may be null when the extra is absent. A null list travels into the fragment, where
        // showServices then skips filling the RecyclerView.
        final List<OnboardService> onBoardServices = (List<OnboardService>) getIntent().getSerializableExtra("ONBOARD_SERVICES");

        final FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the fragment manager already holds the tagged fragment, so
        // it is reused with its original arguments rather than added a second time.
        OnBoardServiceFragment fragment = (OnBoardServiceFragment) fm.findFragmentByTag("FRAGMENT_TAG");
        if (fragment == null) {
            fragment = OnBoardServiceFragment.newInstance(onBoardServices);
            final FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_placeholder, fragment, "FRAGMENT_TAG");
            // commit() schedules the transaction instead of running it at once, so the presenter
            // below is created before the fragment reaches onActivityCreated.
            fragmentTransaction.commit();
        }

        // A new presenter is built on every onCreate, including for a reused fragment. The
        // activity keeps no reference to it.
        new OnBoardServicePresenter(fragment);
    }

}

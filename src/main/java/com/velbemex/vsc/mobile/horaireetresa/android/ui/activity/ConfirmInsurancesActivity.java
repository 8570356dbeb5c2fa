/*
 * Hosts the insurance confirmation screen. onCreate reads the order from the "ORDER_KEY" extra,
 * adds ConfirmInsurancesFragment for it under a fixed tag when none is present yet, and sets the
 * background from the first order item's destination station code. onResume sets the same
 * background again, so the order must hold at least one item.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ConfirmInsurancesFragment;

public class ConfirmInsurancesActivity extends HRAActionBarActivity
{

    /**
     * Public, and set only in onCreate from the intent extra; onResume relies on it being
     * non-null.
     */
    public MobileOrder mOrder;
    @BindView(R.id.parent_layout) FrameLayout mParentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirm_insurances);
        ButterKnife.bind(this);
        mOrder = (MobileOrder) getIntent().getExtras().getSerializable("ORDER_KEY");

        FragmentManager fm = getSupportFragmentManager();
        // Looking up the tag first avoids adding a second fragment when the activity is recreated
        // and the fragment manager restores the earlier one.
        Fragment fragment = fm.findFragmentByTag("confirm-insurances-tag");

        if (fragment == null)
        {
            FragmentTransaction transaction = fm.beginTransaction();
            fragment = ConfirmInsurancesFragment.newInstance(mOrder);
            transaction.replace(R.id.navigation_content, fragment, "confirm-insurances-tag");
            transaction.commit();
        }

        String station = mOrder.orderItems.get(0).getDestinationStation().stationRRCode;
        setUpBackground(station, mParentLayout);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Repeats the onCreate background setup on every return to the foreground.
        String station = mOrder.orderItems.get(0).getDestinationStation().stationRRCode;
        setUpBackground(station, mParentLayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_cockpit, menu);
        // Inflates the cockpit menu before the superclass adds its own items.
        return super.onCreateOptionsMenu(menu);
    }
}

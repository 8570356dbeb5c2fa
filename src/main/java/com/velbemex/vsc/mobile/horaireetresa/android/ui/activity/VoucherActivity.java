/*
 * Shows the voucher for a MobileOrder passed in the "MOBILE_ORDER_KEY" extra by placing a
 * VoucherFragment in the simple layout, and closes with a custom exit animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.VoucherFragment;

public class VoucherActivity extends HRAActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_simple);
        ButterKnife.bind(this);

        initVoucherFragment();
    }

    /**
     * Runs on every onCreate with no tag check, so after recreation any fragment restored in the
     * placeholder is replaced by a new one built from the intent's order.
     */
    private void initVoucherFragment() {
        MobileOrder mobileOrder =
                (MobileOrder) getIntent().getSerializableExtra("MOBILE_ORDER_KEY");

        Fragment voucherFragment = VoucherFragment.newInstance(mobileOrder);

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragmentPlaceHolder, voucherFragment, "voucher-fragment-tag");
        fragmentTransaction.commit();
    }

    @Override
	public void finish() {
		super.finish();
		// Called right after super.finish() so that the exit uses these animations.
		overridePendingTransition(R.anim.center_stay, R.anim.right_to_left_exit);
	}
}

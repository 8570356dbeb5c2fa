/*
 * Hosts the barcode screen for one segment, built from the pnr and serialized AftersaleSegment
 * extras. When a child screen returns result code 1000, it asks that fragment to validate and
 * redraw.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;

public class CB2DSegmentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is created only on a fresh start; after recreation the restored one keeps
        // its own arguments.
        if (getCurrentFragment() == null) {
            setFragment(CB2DSegmentFragment.newInstance(getIntent().getStringExtra("pnr"),
                    (AftersaleSegment) getIntent().getSerializableExtra("AftersaleSegment_key")));
        }
        ShortcutUtils.reportShortcutUsed(this, getIntent().getAction());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000) {
            CB2DSegmentFragment fragment = (CB2DSegmentFragment) getCurrentFragment();
            if (fragment != null) {
                fragment.validateAndShow();
            }
        }
    }
}

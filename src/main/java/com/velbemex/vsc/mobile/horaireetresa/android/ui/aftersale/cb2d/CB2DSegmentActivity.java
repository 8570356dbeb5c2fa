/*
 * Hosts a CB2DSegmentFragment for the folder key and segment passed as intent extras. It redraws
 * the fragment when a child returns CB2D_INTERNAL_UPDATE and reports the launch action as a used
 * shortcut.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;

public class CB2DSegmentActivity extends BaseActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This checks the result code, not the request code.
        if (resultCode == CB2DFragment.CB2D_INTERNAL_UPDATE) {
            CB2DSegmentFragment cb2DSegmentFragment = (CB2DSegmentFragment) getCurrentFragment();
            // Only a present fragment is redrawn; unlike CB2DActivity, there is no visibility
            // check.
            if (cb2DSegmentFragment != null) {
                cb2DSegmentFragment.displayCB2D();
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment
        if (null == getCurrentFragment()) {
            // The fragment is created only when none exists, so recreation keeps the restored one.
            // The extras used are FOLDER_KEY and AftersaleSegment_key.
            setFragment(CB2DSegmentFragment.newInstance(getIntent().getStringExtra("FOLDER_KEY"),
                (AftersaleSegment) getIntent().getSerializableExtra("AftersaleSegment_key")));
        }

        ShortcutUtils.reportShortcutUsed(this, getIntent().getAction());
    }
}

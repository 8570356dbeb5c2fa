/*
 * Hosts the UI catalog by setting UICatalogFragment once, and skips this when a fragment is
 * already present, as after recreation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.UICatalogFragment;

public class UICatalogActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getFragment() == null) {
            setFragment(UICatalogFragment.newInstance());
        }
    }
}

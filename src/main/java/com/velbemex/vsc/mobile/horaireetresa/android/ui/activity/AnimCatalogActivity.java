/*
 * Drawer-style screen with the drawer disabled that hosts a single AnimCatalogFragment in the
 * placeholder container.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.AnimCatalogFragment;

public class AnimCatalogActivity extends HRANavigationDrawerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placeholder);
        setDrawerEnabled(false);

        FragmentManager fm = this.getSupportFragmentManager();
        // On recreation the fragment manager restores the tagged fragment, so a new one is added
        // only on first creation and duplicates are avoided.
        if (fm.findFragmentByTag("TAG_MONO_FRAGMENT") == null) {

            //fragment
            AnimCatalogFragment fragment = AnimCatalogFragment.newInstance();

            //transaction
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            // The tag written here is the one checked above.
            transaction.replace(R.id.fragment_placeholder, fragment, "TAG_MONO_FRAGMENT");
            transaction.commit();
        }

    }

}

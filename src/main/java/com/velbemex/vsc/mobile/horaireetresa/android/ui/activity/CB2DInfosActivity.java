/*
 * Screen that hosts CB2DInfosFragment in the generic activity layout, built from the MobileFolder
 * passed in the folder extra.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.CB2DInfosFragment;

public class CB2DInfosActivity extends HRAActionBarActivity {


    @Override
    protected void onCreate(Bundle savedInstaneState) {
        super.onCreate(savedInstaneState);
        this.setContentView(R.layout.generic_activity_layout);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The tag lookup stops a recreated activity from adding a second fragment next to the
        // restored one. The transaction is opened first but committed only when a fragment is
        // added.
        Fragment fragment = fragmentManager.findFragmentByTag("cb2d-info-fragment");
        if (fragment == null) {
            // The folder extra must be a MobileFolder or absent, since any other Serializable
            // fails the cast.
            MobileFolder mobileFolder = (MobileFolder) getIntent().getSerializableExtra("folder");
            CB2DInfosFragment infosFragment = CB2DInfosFragment.newInstance(mobileFolder);
            ft.add(R.id.main_fragment, infosFragment, "cb2d-info-fragment");
            ft.commit();
        }

    }

}

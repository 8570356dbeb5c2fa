/*
 * Hosting screen that reads the linked flag and company name from the launching intent and shows
 * them through a fragment, which it creates only when none is restored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.concur;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class MyAccountConcurActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras, and a missing flag reads as false.
        boolean linked = this.getIntent().getExtras().getBoolean("CONCUR_LINKED_KEY");
        String companyName = this.getIntent().getExtras().getString("CONCUR_COMPANY_NAME_KEY");

        // on affiche le fragment seulement si c'est null
        if (getCurrentFragment() == null) {
            setFragment(MyAccountConcurFragment.newInstance(linked,companyName));
        }
    }

}

/*
 * Hosting screen that passes the serialized account details from its intent to a fragment, only
 * when no fragment is restored yet.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.amex;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class AmexInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getCurrentFragment() == null) {
            // The extra must be present, because the fragment reads its fields directly.
            LinkedInformations linkedInformations = (LinkedInformations) getIntent().getSerializableExtra("AMEX_INFO_BUNDLE_KEY");
            setFragment(AmexInfoFragment.newInstance(linkedInformations));
        }
    }
}

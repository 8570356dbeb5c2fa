/*
 * Opens the Concur fragment with a linked flag and a company name taken from the launching
 * intent's extras. The fragment is created only when none is already tagged with the fragment
 * class's simple name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountConcurFragment;

public class MyAccountConcurActivity extends HRAActionBarActivity {
    private static final String CONCUR_FRAGMENT = MyAccountConcurFragment.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_layout);
        // getExtras() is dereferenced directly, so the launching intent must carry extras. Inside
        // them, a missing boolean reads as false and a missing string as null.
        final boolean isLinked = getIntent().getExtras().getBoolean("CONCUR_LINKED_KEY");
        final String companyName = getIntent().getExtras().getString("CONCUR_COMPANY_NAME_KEY");

        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (null == fragmentManager.findFragmentByTag(CONCUR_FRAGMENT)) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_place, MyAccountConcurFragment.newInstance(isLinked, companyName), CONCUR_FRAGMENT);
            transaction.commit();
        }
    }
}

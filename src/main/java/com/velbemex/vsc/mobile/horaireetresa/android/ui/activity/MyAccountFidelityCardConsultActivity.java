/*
 * Displays the fidelity card in one fragment, added only on first creation. When the fragment
 * reports a deletion, the fidelity program creation screen is opened on top of this one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountConsultFidelityCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountFidelityCardConsultFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountFidelityCardConsultActivity extends HRAActionBarActivity implements MyAccountConsultFidelityCardCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment consultFragment = fragmentManager.findFragmentByTag(FRAG_TAG_CONSULT);

        // A restored fragment is kept after recreation instead of adding a second copy under the
        // same tag.
        if(consultFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            consultFragment = new MyAccountFidelityCardConsultFragment();
            fragmentTransaction.replace(R.id.activity_content_layout, consultFragment, FRAG_TAG_CONSULT);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onFidelityCardDeletionSuccess() {
        // This activity is not finished, so it remains below the creation screen in the back
        // stack.
        startActivity(Intents.createFidelityProgram(this));

    }

    private static final String FRAG_TAG_CONSULT = "consult-fragment";
}

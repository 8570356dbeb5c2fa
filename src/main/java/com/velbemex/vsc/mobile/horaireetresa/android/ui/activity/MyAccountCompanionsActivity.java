/*
 * Lists the user's human and pet companions in one fragment. The fragment's add and edit requests
 * are routed to separate activities started through Intents, with distinct intents for humans and
 * pets. Each time this activity resumes, including on return from those screens, the fragment is
 * told to refresh, so changes made there appear in the list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCompanionsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountCompanionsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountCompanionsActivity extends HRAActionBarActivity implements MyAccountCompanionsCallback {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_layout);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // The fragment is created only on a fresh start. After recreation the restored one is
        // reused.
        if (fragmentManager.findFragmentByTag("myAccountCompanionsFragment") == null) {
            Fragment companionsFragment = new MyAccountCompanionsFragment();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_place, companionsFragment, "myAccountCompanionsFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Refresh is skipped when no fragment is registered under the tag. Otherwise the same tag
        // is looked up again and the result is cast to the list fragment type.
        if (fragmentManager.findFragmentByTag("myAccountCompanionsFragment") != null) {
            MyAccountCompanionsFragment myAccountCompanionsFragment = (MyAccountCompanionsFragment) fragmentManager.findFragmentByTag("myAccountCompanionsFragment");
            myAccountCompanionsFragment.refresh();
        }
    }

    // --- C A L L B A C K  ---

    @Override
    public void onLaunchEditHumanCompanion(int companionId) {
        startActivity(Intents.myAccountEditHumanCompanion(this, companionId));
    }

    @Override
    public void onLaunchEditPetCompanion(int petId) {
        startActivity(Intents.myAccountEditPetCompanion(this, petId));
    }

    @Override
    public void onLaunchAddHumanCompanion() {
        startActivity(Intents.myAccountHumanCompanion(this));
    }

    @Override
    public void onLaunchAddPetCompanion() {
        startActivity(Intents.myAccountPetCompanion(this));
    }

    /**
     * A deletion from the list triggers no navigation, and the activity stays open.
     */
    @Override
    public void onCompanionDeletedFromList() {
        // nothing to do
    }
}

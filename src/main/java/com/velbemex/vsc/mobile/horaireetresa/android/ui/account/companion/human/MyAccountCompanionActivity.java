/*
 * Hosts the companion form in the account area. On creation it reads a traveler and an edit-mode
 * flag from the intent extras and switches the toolbar title in edit mode. It attaches a
 * MyAccountCompanionFormFragment when none is current. The fragment calls back through attachView,
 * which builds a presenter around that traveler. returnTraveler hands the finished traveler back
 * to the caller as the activity result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.error.model.Destination;
import app.common.CoroutineScopes;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.TravelerSelectionListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class MyAccountCompanionActivity extends BaseActivity implements TravelerSelectionListener,
        MyAccountCompanionFormFragment.CompanionFormListener {

    private HumanTraveler traveler;
    private boolean companionEditionMode;

    /*-------------------------------------------------------------------
     * Companion Form Listener implementation (callbacks for the fragment)
     *-------------------------------------------------------------------*/

    @Override
    public void attachView(MyAccountCompanionView view) {
        // A new presenter is built on each call from the traveler read in onCreate, the companion
        // service and this activity's lifecycle scope; this class keeps no reference to it.
        new MyAccountCompanionPresenter(view, traveler,
                RepositoryProvider.getInstance().getApiRepo().getCompanionService(),
                LifecycleOwnerKt.getLifecycleScope(this),
                new CoroutineScopes());
    }

    @Override
    public Destination getHelperView() {
        return Destination.NONE;
    }

    /*-------------------------------------------------------------------
     *                    Activity overrides
     *-------------------------------------------------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new MyAccountCompanionMetricsObserver());

        // Without extras, traveler stays null and companionEditionMode stays false, so the default
        // toolbar title is kept.
        if (getIntent().getExtras() != null) {
            traveler = (HumanTraveler) getIntent().getExtras().getSerializable("INTENT_EXTRA_TRAVELER");
            companionEditionMode = getIntent().getExtras().getBoolean("COMPANION_EDITION_MODE");
        }

        if (companionEditionMode) {
            getToolbarManager().setTitleRes(R.string.my_account_modifty_compagnon);
        }

        // A form is added only when no fragment is current, so one restored after recreation is
        // reused rather than stacked.
        if (getCurrentFragment() == null) {
            MyAccountCompanionFormFragment fragment = new MyAccountCompanionFormFragment();
            setFragment(fragment);
        }
    }

    @Override
    public void returnTraveler(Traveler traveler) {
        Intent returnIntent = new Intent();
        // The result uses the same INTENT_EXTRA_TRAVELER key that onCreate reads, and finish
        // returns it to the caller with RESULT_OK.
        returnIntent.putExtra("INTENT_EXTRA_TRAVELER", traveler);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}

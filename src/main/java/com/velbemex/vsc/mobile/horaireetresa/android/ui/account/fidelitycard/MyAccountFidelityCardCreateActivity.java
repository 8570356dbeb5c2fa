/*
 * Hosts the fidelity card edit fragment in creation mode and serves as its navigator. The fragment
 * registers through registerEditView, which builds and keeps a
 * MyAccountFidelityCardCreatePresenter. A program chosen on the selection screen is handed to that
 * presenter in onActivityResult. finishCreation uses the CB2D availability and the launch intent's
 * action to decide whether to start the splash screen or set a result, and then opens the account
 * screen and closes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.ArrayList;
import java.util.Arrays;

public class MyAccountFidelityCardCreateActivity extends BaseActivity implements FidelityCardCreateView, FidelityCardEditFragment.FidelityCardEditHost {

    /**
     * Set only by registerEditView, and onActivityResult relies on that call having happened.
     */
    private FidelityCardEditPresenter presenter;

    @Override
    public void openHomeAndFinish() {
        Intent intent = NavigationIntents.openAccountScreen(this);
        startActivity(intent);
        finish();

    }

    @Override
    public void openForgottenPassword() {
        MyAccountFidelityCardCreateMetricsObserver.Companion.trackCardCreationStep();

        Intent intent = NavigationIntents.openStringScreen(this, getString(R.string.url_elixir_forgotten_password));
        startActivity(intent);
    }

    @Override
    public void chooseFidelityProgram(FidelityProgram selectedFidelityProgram) {
        // Every program is offered, with the current one preselected. Request code 666 must match
        // onActivityResult. The list screen removes the programs it never offers, so it gets a list it can change.
        startActivityForResult(NavigationIntents.openFidelityProgramSelection(this, new ArrayList<>(Arrays.asList(FidelityProgram.values())), selectedFidelityProgram, true),
                666);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finishCreation() {
        UserAccount userAccount = new UserAccount(this);
        boolean isCb2dCreationFlow = userAccount.isFidelityCb2dAvailable();
        String lastAction = this.getIntent().getAction();

        // There are three cases. With CB2D available and no action, the splash screen starts. With
        // CB2D available and the action "cb2d-retrieve-fid-action" in any letter case, the result
        // code becomes 1000. Otherwise nothing extra happens. The null-action case is tested
        // first, so equalsIgnoreCase is never called on null. Every case then opens the account
        // screen and finishes.
        if (isCb2dCreationFlow && lastAction == null) {
            Intent intent = NavigationIntents.openSplashScreen(MyAccountFidelityCardCreateActivity.this);
            startActivity(intent);
        } else if (isCb2dCreationFlow && lastAction.equalsIgnoreCase("cb2d-retrieve-fid-action") ) {
            setResult(1000);
        }
        Intent intent = NavigationIntents.openAccountScreen(MyAccountFidelityCardCreateActivity.this);
        startActivity(intent);
        finish();
    }

    @Override
    public void openCardSettings() {
        startActivity(NavigationIntents.openOnboardingScreen(this));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled selection leaves the program unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only the program selection result that carries extras is handled here; every other
        // result goes to the base activity.
        if (data != null
                && data.getExtras() != null
                && 666 == requestCode) {
            FidelityProgram selectedFidelityProgram = (FidelityProgram) data
                    .getExtras().getSerializable("INTENT_EXTRA_SELECTED_FIDELITY_PROGRAM_KEY");
            this.presenter.onProgramSelected(selectedFidelityProgram);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLifecycle().addObserver(new MyAccountFidelityCardCreateMetricsObserver());

        // On recreation the existing fragment is kept, and the cast expects it to be a
        // FidelityCardEditFragment.
        FidelityCardEditFragment fragment = (FidelityCardEditFragment) getCurrentFragment();
        if (fragment == null) {
            // Defaults to false when the intent has no extras or lacks the key.
            boolean createFidelityCardFromSettings = getIntent().getExtras() != null ? getIntent().getExtras().getBoolean("CREATE_FIDELITY_CARD_EXTRA_KEY", false) : false;

            setFragment(FidelityCardEditFragment.newInstance(createFidelityCardFromSettings));
        }
    }

    @Override
    public void registerEditView(FidelityCardEditView editView, LifecycleCoroutineScope owner) {
        // Replaces any earlier presenter, so the latest registration is the one onActivityResult
        // uses.
        presenter = new MyAccountFidelityCardCreatePresenter(editView, AppPreferences2.getUser(), new UserAccount(this), RepositoryProvider.getInstance().getApiRepo(), AppPreferences2.INSTANCE, owner);
    }
}

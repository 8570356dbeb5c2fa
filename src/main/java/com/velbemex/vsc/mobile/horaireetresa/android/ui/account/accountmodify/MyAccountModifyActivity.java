/*
 * Activity that hosts the account-modification fragment and implements its view callbacks. In
 * connect mode, password and email changes first show a confirmation dialog, and a positive click
 * opens the default authentication URL with the stored password. In other modes they open
 * dedicated screens directly. The code screen's result sends a user message back to the current
 * fragment. A synchronization flag is kept across recreation through the saved-state bundle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;
import app.error.model.Destination;
import app.ui.pass.UiHelper;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UrlManager;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import kotlinx.coroutines.CoroutineScope;

public class MyAccountModifyActivity extends BaseActivity implements AccountModifyView, GenericDialogFragment.Listener {
    /**
     * Request code for the code screen started by confirmPasswordModify; onActivityResult reacts
     * only to results that carry this code.
     */
    private static final int INTENT_CODE = 1003;
    /**
     * Read back from the saved state in onCreate and written out in onSaveInstanceState, under the
     * key "synchro-done".
     */
    boolean synchroDone = false;
    /**
     * Set by confirmPasswordModify before either branch runs, then passed to the authentication
     * screen on a positive dialog click; it stays null until a password confirmation has happened.
     */
    private String password = null;
    /**
     * Request codes for the two confirmation dialogs; onPositiveClick handles both in the same
     * way.
     */
    private static final int REQUEST_CONFIRM_MODIFY_EMAIL = 1001;
    private static final int REQUEST_CONFIRM_MODIFY_PASSWORD = 1002;

    @Override
    public void onPositiveClick(GenericDialogFragment dialogFragment,int requestCode,boolean checkboxState){
        // Both dialog codes share one branch with no break needed, because nothing follows it; a
        // positive click with any other code does nothing.
        switch (requestCode){
            case REQUEST_CONFIRM_MODIFY_EMAIL:
            case REQUEST_CONFIRM_MODIFY_PASSWORD:
                String url = UrlManager.getInstance().getDefaultAuthenticationUrl();
                // When the authentication URL is empty or absent, the positive click is ignored
                // and no screen opens.
                if (StringUtils.isNotEmpty(url)) {
                    startActivity(NavigationIntents.openStringFlagScreen(MyAccountModifyActivity.this, url, true, password));
                }
        }
    }

    @Override
    public void onNegativeClick(GenericDialogFragment dialogFragment,int requestCode,boolean checkboxState) {
    }

    @Override
    public void onMandatoryLinkClicked() {
        // Opens the privacy-policy URL from resources, together with the label of its button.
        startActivity(NavigationIntents.openTwoStringScreen(this, getString(R.string.url_privacy_policy), getString(R.string.common_charte_see_button), true));
    }

    @Override
    public void onAdditionalLinkClicked() {
        // Wraps the email intent in a chooser so the user picks the mail app; the recipient and
        // subject come from string resources.
        startActivity(Intent.createChooser(
                NavigationIntents.openThreeStringScreen(this, getString(R.string.email_data_protection_contact), getString(R.string.email_object_reclamation), null),
                getString(R.string.contact_us_email_select)));
    }

    @Override
    public void onSecondLinkClicked() {
        startActivity(NavigationIntents.openStringUrl(getString(R.string.url_privacy_agency)));
    }

    @Override
    public Destination getHelperView() {
        return Destination.NONE;
    }

    private void forwardUserMessage(String message) {
        // The cast relies on onCreate having installed a MyAccountModifyFragment as the current
        // fragment; when there is no fragment, the message is dropped.
        MyAccountModifyFragment fragment = (MyAccountModifyFragment) getCurrentFragment();
        if (fragment != null) {
            fragment.showMessage(message);
        }
    }

    @Override
    public void confirmPasswordModify(String login, String password) {
        // Stored before branching, because the connect-mode dialog only uses it later, in
        // onPositiveClick.
        this.password = password;
        if (AppPreferences2.isConnectMode()) {
            DialogData.Builder builder = new DialogData.Builder();
            builder.setTitle(getString(R.string.common_sncf_connect));
            builder.setMessage(getString(R.string.my_account_connect_modify_password_message));
            builder.setPositiveButtonText(getString(R.string.common_validate));
            builder.setNegativeButtonText(getString(R.string.common_cancel));
            builder.setRequestCode(REQUEST_CONFIRM_MODIFY_PASSWORD);
            GenericDialogFragment.newInstance(builder.build())
                    .show(getSupportFragmentManager(), "my-account-connect-modify-password-alert-dialog");
        } else {
            // The result comes back to onActivityResult under INTENT_CODE, which may forward a
            // user message to the fragment.
            startActivityForResult(NavigationIntents.openCodeScreen(this,login),INTENT_CODE);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }
    }

    @Override
    public void showModifyEmailConfirmation(String email) {
        if (AppPreferences2.isConnectMode()) {
            DialogData.Builder builder = new DialogData.Builder();
            builder.setTitle(getString(R.string.common_sncf_connect));
            builder.setMessage(getString(R.string.my_account_connect_modify_email_message));
            builder.setPositiveButtonText(getString(R.string.common_validate));
            builder.setNegativeButtonText(getString(R.string.common_cancel));
            builder.setRequestCode(REQUEST_CONFIRM_MODIFY_EMAIL);
            GenericDialogFragment.newInstance(builder.build())
                    .show(getSupportFragmentManager(), "my-account-connect-modify-email-alert-dialog");
        } else {
            startActivity(NavigationIntents.openItemScreen(MyAccountModifyActivity.this, email));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }
    }

    @Override
    public void openConnectDataProtectionEmail() {
        startActivity(Intent.createChooser(
                NavigationIntents.openThreeStringScreen(this, getString(R.string.connect_email_data_protection_contact), getString(R.string.email_object_reclamation), null),
                getString(R.string.contact_us_email_select)));
    }

    @Override
    public void openAccountInformation() {
        startActivity(NavigationIntents.openRecoveryScreen(this));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @Override
    public void showChangeInformationDialog() {
        MyAccountModifyInformationsDialog
                .newInstance()
                .show(getSupportFragmentManager(), "my-account-change-informations-dialog");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismisses any progress dialog still shown, after the back navigation has been handled.
        UiHelper.dismissProgressDialog(this);
    }

    @Override
    public void onSynchronizationFinished(boolean isSynchroSuccessful) {
        // The success flag is not checked: success and failure both close the progress dialog and
        // open the account screen.
        UiHelper.dismissProgressDialog(this);
        startActivity(NavigationIntents.openAccountScreen(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new MyAccountModifyMetricsObserver());
        if (savedInstanceState != null) {
            // On first creation there is no bundle, so the flag keeps its default of false.
            synchroDone = savedInstanceState.getBoolean("synchro-done", false);
        }
        // Creates the fragment only when none is attached, so a recreated activity keeps its
        // restored fragment instead of adding a second one; the launching intent's "user-message"
        // extra is handed to it.
        if (getCurrentFragment() == null) {
            Fragment accountModifyFragment = MyAccountModifyFragment.newInstance(getIntent().getStringExtra("user-message"));
            setCurrentFragment(accountModifyFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass: a cancelled code screen, a missing intent or a missing
        // "user-message" extra forwards nothing.
        if( requestCode == INTENT_CODE && RESULT_OK == resultCode && data != null && data.getStringExtra("user-message") != null ){
            forwardUserMessage(data.getStringExtra("user-message"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("synchro-done", synchroDone);
    }

    @Override
    public void startInformationUpdate(AccountModifyPresenter accountModifyPresenter, CoroutineScope coroutineScope) {
        // The new presenter is not kept by this activity; it receives the given presenter, the
        // update service from the API repository and the caller's coroutine scope.
        new MyAccountModifyPresenter(accountModifyPresenter, RepositoryProvider.getInstance().getApiRepo().getUpdateService(), coroutineScope);
    }
}

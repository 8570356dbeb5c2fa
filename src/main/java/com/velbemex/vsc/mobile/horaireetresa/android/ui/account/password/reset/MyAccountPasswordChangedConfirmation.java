/*
 * Shows the screen confirming a password change and sends the user back to login. onCreate
 * registers a metrics observer, inflates the confirmation layout into the base activity's fragment
 * container, and wires the login button to goToLogin.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class MyAccountPasswordChangedConfirmation extends BaseActivity2 {

    private void goToLogin(View view) {
        // Opens the user screen in the LOGIN flow; setFlags replaces any flags the helper set, and
        // CLEAR_TOP finishes the activities above an existing login screen instead of stacking a
        // new one.
        Intent intent = NavigationIntents.openUserScreen(this, null, LoginFlow.LOGIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new MyAccountResetPasswordConfirmationMetricsObserver());
        getLayoutInflater().inflate(R.layout.activity_my_account_update_password_confirmation, getFragmentContainer());
        findViewById(R.id.my_account_confirmed_update_password_login_btn).setOnClickListener(view -> goToLogin(view));
    }

}

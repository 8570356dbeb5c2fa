/*
 * Hosts the reset-password fragment and passes it the "login" intent extra. It uses the classic
 * toolbar and shows no options menu. As the fragment's PasswordResetListener, it dismisses the
 * progress dialog on either outcome. Success opens the confirmation screen with the email; failure
 * is shown through ErrorMessageHandler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.os.Bundle;
import android.view.Menu;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.theme.ActivityTheme;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;

public class MyAccountResetPasswordActivity extends HRAActivity implements PasswordResetListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created only when none is current, so an existing fragment is not
        // replaced.
        if (getCurrentFragment() == null) {
            replaceFragment(MyAccountResetPasswordFragment.newInstance(getIntent().getStringExtra("login")));
        }
    }

    @Override
    protected ActivityTheme getToolbarManagerType() {
        return ActivityTheme.CLASSIC;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Show no options menu, without calling the parent implementation
        return true;
    }

    @Override
    public void onResetPasswordSent(final String email) {
        // The dialog is dismissed before the next screen starts, so it does not stay attached to
        // this activity.
        DialogHelper.dismissProgressDialog(this);
        startActivity(Intents.MyAccountResetPasswordConfirmEmail(this, email));
    }

    @Override
    public void onResetPasswordFailed(final RuntimeException error) {
        DialogHelper.dismissProgressDialog(this);
        new ErrorMessageHandler().handleRestException(this, error, "MAM");
    }

}

/*
 * Confirmation screen shown after a reset email has been sent. onCreate inflates its layout into
 * the parent's coordinator layout, shows the address from the "login" extra and wires a button
 * that opens an email app. The app is started with ACTION_MAIN and CATEGORY_APP_EMAIL. When no app
 * handles that, ActivityNotFoundException is caught and a plain AlertDialog explains that no email
 * app is available. The GenericDialogFragment listener methods take no action.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRACloseActivity;
import app.dialog.GenericDialogFragment;

public class MyAccountResetPasswordConfirmEmailActivity extends HRACloseActivity implements GenericDialogFragment.Listener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is attached to mCoordinatorLayout from the parent activity rather than set as
        // the whole content view.
        getLayoutInflater().inflate(R.layout.activity_my_account_reset_password_confirm_email, mCoordinatorLayout);
        String email = getIntent().getStringExtra("login");
        ((TextView)findViewById(R.id.my_account_reset_password_email)).setText(email);
        findViewById(R.id.open_email_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openEmailClient();
            }
        });
    }

    private void launchEmailIntent() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen, so the user can
        // read the reset message; it does not compose a new mail.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        startActivity(intent);
    }

    private void openEmailClient() {
        // startActivity throws ActivityNotFoundException when no installed app matches the intent;
        // only that case reaches the dialog.
        try {
            launchEmailIntent();
        } catch (ActivityNotFoundException exception) {
            // A plain dialog: GenericDialogFragment is an androidx fragment and this screen a support host.
            new android.app.AlertDialog.Builder(this)
                    .setTitle(getString(R.string.account_no_email_app_title))
                    .setMessage(getString(R.string.account_no_email_app))
                    .setNegativeButton(getString(R.string.common_close), null)
                    .show();
        }
    }

    @Override
    public void onPositiveClick(final GenericDialogFragment dialog, final int requestCode, final boolean close) {
        // Nothing
    }

    @Override
    public void onNegativeClick(final GenericDialogFragment dialog, final int requestCode, final boolean close) {
        // Nothing
    }
}

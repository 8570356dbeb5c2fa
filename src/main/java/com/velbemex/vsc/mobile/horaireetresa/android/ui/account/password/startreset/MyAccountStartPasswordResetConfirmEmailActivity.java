/*
 * Tells the user a reset email was sent to the login given in the "login" extra and offers a
 * button to open an email app. The button launches the device's email app through ACTION_MAIN with
 * CATEGORY_APP_EMAIL. If no activity handles that intent, a dialog with only a close button says
 * there is no email app. The dialog listener callbacks are empty.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity2;

import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;

public class MyAccountStartPasswordResetConfirmEmailActivity extends BaseActivity2 implements GenericDialogFragment.Listener {

    private void openEmailApp() {
        try {
            launchEmailApp();
        } catch (ActivityNotFoundException e) {
            DialogData.Builder builder = new DialogData.Builder();
            builder.setTitle(getString(R.string.account_no_email_app_title));
            builder.setMessage(getString(R.string.account_no_email_app));
            builder.setPositiveButtonText(getString(R.string.common_close));

            GenericDialogFragment fragment = GenericDialogFragment.newInstance(builder.build());
            fragment.show(getSupportFragmentManager(), "dialog-fragment-tag");
        }
    }

    private void onOpenEmailClicked(View view) {
        openEmailApp();
    }

    private void launchEmailApp() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen, not a new message.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new MyAccountStartPasswordResetConfirmEmailMetricsObserver());
        getLayoutInflater().inflate(R.layout.activity_my_account_reset_password_confirm_email, getFragmentContainer());

        // A missing extra gives null, which leaves the email text view empty.
        String login = getIntent().getStringExtra("login");
        ((TextView) findViewById(R.id.my_account_reset_password_email)).setText(login);
        findViewById(R.id.open_email_btn).setOnClickListener(view -> onOpenEmailClicked(view));
    }

    /**
     * Left empty: the only button is close, and no action follows it.
     */
    @Override
    public void onPositiveClick(GenericDialogFragment fragment, int type, boolean isError) {

    }

    @Override
    public void onNegativeClick(GenericDialogFragment fragment, int type, boolean isError) {

    }
}

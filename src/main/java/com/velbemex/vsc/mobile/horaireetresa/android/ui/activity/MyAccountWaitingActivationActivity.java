/*
 * Shows the waiting-for-activation screen. onCreate puts the login from the "login" intent extra
 * on a dialog card whose button tries to open the device's email application. If no application
 * handles the email category, a cancelable alert says so instead. Back, whether through
 * onBackPressed or the back key, starts the home screen rather than returning to the previous
 * activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DialogCardView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

/**
 * Shown while the account waits for activation; lets the user open an email application.
 */
public class MyAccountWaitingActivationActivity extends HRATransparentActionBarActivity {

    @BindView(R.id.activity_image_background)
    ImageView mActivityBck;

    @BindView(R.id.my_account_waiting_activation_dialog_card)
    DialogCardView mDialogCardView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_waiting_activation);
        ButterKnife.bind(this);

        mActivityBck.setImageResource(WelcomePagerEnum.getCurrentBackgroundIdPathCcl(this));
        mActivityBck.setColorFilter(ContextCompat.getColor(this, R.color.homepage_ccl_layer_background));

        mSkipTextView.setText(R.string.back);

        // The "login" extra becomes the card subtitle; a missing extra gives null.
        String emailAddress = getIntent().getStringExtra("login");
        mDialogCardView.setSubtitle(emailAddress);

        mDialogCardView.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOpenEmail();
            }
        });

        mDialogCardView.setCheckBoxText(null);
    }

    private void openEmail() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL asks the system for the main screen of an email
        // application, not for a new message.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        startActivity(intent);
    }

    private void checkOpenEmail() {
        // startActivity throws ActivityNotFoundException when no installed application matches the
        // intent, so the alert below is the fallback for devices without an email application.
        try {
            openEmail();
        } catch (ActivityNotFoundException e) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.my_account_waiting_activation_open_email_no_email_activity_title)
                    .setMessage(R.string.my_account_waiting_activation_open_email_no_email_activity_message)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }


    }

    @Override
    public void onBackPressed() {
        // Starts the home screen instead of calling super, so the default finish of this activity
        // does not run on back.
        startActivity(Intents.home(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handling KEYCODE_BACK here and returning true consumes the key, so the back key also
        // goes through onBackPressed to the home screen; every other key keeps the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
}

/*
 * Confirms that a reset e-mail was sent: it shows the login from the intent on a card over the
 * tinted welcome background and lets the user jump to an e-mail app. The card button calls
 * checkOpenEmail, which tries openEmail. When no application can handle that request, it shows a
 * cancelable alert instead of letting the exception end the activity. The inherited skip view is
 * relabelled with the OK text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DialogCardView;

public class MyAccountResetPasswordConfirmEmailActivity extends HRATransparentActionBarActivity {

    @BindView(R.id.activity_image_background)
    ImageView mActivityImageBackground;

    @BindView(R.id.reset_pwd_card_dialog)
    DialogCardView mResetPwdCardDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_horaireetresa__reset_password_email_dialog);
        ButterKnife.bind(this);

        // Shown as the card subtitle; if the extra is absent, null is passed straight to
        // setSubtitle.
        String login = getIntent().getStringExtra("login");

        mActivityImageBackground.setImageResource(WelcomePagerEnum.getCurrentBackgroundIdPathCcl(this));
        mActivityImageBackground.setColorFilter(ContextCompat.getColor(this, R.color.white60op));

        // Only the label changes here; what happens when the view is tapped comes from the base
        // activity.
        mSkipTextView.setText(R.string.ok);

        mResetPwdCardDialog.setSubtitle(login);
        mResetPwdCardDialog.setOnButtonClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                checkOpenEmail();
            }
        });
    }

    /**
     * Builds an ACTION_MAIN intent in the e-mail category, so an installed mail app opens on its
     * main screen without composing a message.
     */
    private void openEmail() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        // startActivity throws ActivityNotFoundException when no activity matches, and
        // checkOpenEmail relies on this.
        startActivity(intent);
    }

    private void checkOpenEmail() {

        // If openEmail throws, the catch shows an alert whose single OK button only dismisses it;
        // since it is cancelable, back also closes it.
        try {
            openEmail();
        }
        catch (ActivityNotFoundException e) {
            (new AlertDialog.Builder(this)).setTitle(getResources().getString(R.string.error_open_email_title))
                                           .setMessage(getResources().getString(
                                                   R.string.error_open_email_message_missing_application))
                                           .setCancelable(true)
                                           .setPositiveButton(android.R.string.ok,
                                                   new DialogInterface.OnClickListener() {
                                                       @Override
                                                       public void onClick(DialogInterface dialog, int which) {
                                                           dialog.dismiss();
                                                       }
                                                   })
                                           .show();
        }
    }


}

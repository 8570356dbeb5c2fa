/*
 * Shows the account-activation confirmation over a tinted welcome background. Its button opens the
 * login screen in LOGIN mode. Back goes home when no other activity is below this one in the task.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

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
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountConfirmedActivationActivity extends HRATransparentActionBarActivity {

    @BindView(R.id.myaccount_confirmedactivation_imageview_background)
    ImageView mActivityImageBackground;

    @BindView(R.id.myaccount_confirmedActivation_dialogview)
    DialogCardView mDialogCardView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount_confirmed_activation);
        ButterKnife.bind(this);

        //set background
        mActivityImageBackground.setImageResource(WelcomePagerEnum.getCurrentBackgroundIdPathCcl(this));
        mActivityImageBackground.setColorFilter(ContextCompat.getColor(this, R.color.blanc_20pc));

        // The inherited skip action is shown here, with the standard skip label.
        mSkipTextView.setText(getString(R.string.action_skip));

        mDialogCardView.setCheckBoxText(null);
        mDialogCardView.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is opened with a null second argument and SynchroMode.LOGIN, so the login
                // screen starts in sign-in mode.
                Intent intent = Intents.myAccountLogin(MyAccountConfirmedActivationActivity.this, null, MyAccountCreateOrLoginActivity.SynchroMode.LOGIN);
                // clear the activities on top of the login screen
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    /**
     * When this activity is the root of its task, back goes to home.
     */
    @Override
    public void onBackPressed() {
        // Home is started before finishing, so the user lands on the home screen instead of
        // leaving the app. Otherwise back does the default and returns to the previous activity.
        if (isTaskRoot()) {
            startActivity(Intents.home(this));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}

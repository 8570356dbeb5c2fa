/*
 * Confirms that the password was changed. It shows a dialog card over the tinted background, and
 * the card's button opens the login screen in LOGIN mode.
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

public class MyAccountUpdatePasswordConfirmation extends HRATransparentActionBarActivity {

    @BindView(R.id.dialog_card)
    DialogCardView mDialogCardView;

    @BindView(R.id.activity_image_background)
    ImageView mActivityImageBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_account_update_password_confirmation);

        ButterKnife.bind(this);

        // Set activity background image
        mActivityImageBackground.setImageResource(WelcomePagerEnum.getCurrentBackgroundIdPathCcl(this));
        mActivityImageBackground.setColorFilter(ContextCompat.getColor(this, R.color.homepage_ccl_layer_background));

        mSkipTextView.setText(R.string.back);

        mDialogCardView.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With FLAG_ACTIVITY_CLEAR_TOP, when the target activity already runs in this
                // task, every activity above it is finished, this one included, rather than a new
                // copy being stacked on top.
                Intent intent = Intents.myAccountLogin(MyAccountUpdatePasswordConfirmation.this, null, MyAccountCreateOrLoginActivity.SynchroMode.LOGIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}

/*
 * Shows the password-reset form in a transparent-toolbar dialog layout over a tinted welcome
 * background, and reacts to the result of the reset request. The fragment receives the "login"
 * extra when it is first created. On success the progress dialog is dismissed and the confirmation
 * screen opens with the e-mail the callback returns. On failure the dialog is dismissed and the
 * exception goes to the shared error handler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ResetPasswordAsyncTaskCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountResetPasswordFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountResetPasswordActivity
        extends HRATransparentActionBarActivity
        implements ResetPasswordAsyncTaskCallback {

    @BindView(R.id.activity_image_background)
    ImageView mActivityImageBackground;

    /**
     * Assigned only when the fragment is first created, so after a recreation that restores the
     * fragment it is not set here.
     */
    private String mEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horaireetresa__reset_password_dialog);
        // Binds the annotated background view from the layout just set, so this must come after
        // setContentView and before mActivityImageBackground is used below.
        ButterKnife.bind(this);

        FragmentManager fragmentManager = getSupportFragmentManager();


        Fragment resetPasswordFragment = fragmentManager.findFragmentByTag("reset-password-tag");

        if (resetPasswordFragment == null) {
            mEmail = getIntent().getStringExtra("login");
            resetPasswordFragment =  MyAccountResetPasswordFragment.newInstance(mEmail);

            final FragmentTransaction beginTransaction = fragmentManager.beginTransaction();

            beginTransaction.replace(R.id.activity_fragment_content, resetPasswordFragment, "reset-password-tag");
            beginTransaction.commit();
        }

        mActivityImageBackground.setImageResource(WelcomePagerEnum.getCurrentBackgroundIdPathCcl(this));
        // Lays a white overlay colour over the image; unlike the fragment, the background is set
        // again on every creation.
        mActivityImageBackground.setColorFilter(ContextCompat.getColor(this, R.color.white60op));

        mToolbar.setTitle(getResources().getText(R.string.reset_password_title));
        // The skip view inherited from the base activity is set to GONE, so it takes no layout
        // space on this screen.
        mSkipTextView.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onResetPasswordSuccess(String email) {
        ActivityHelper.dismissProgressDialog(this);
        // Uses the e-mail from the callback rather than mEmail.
        startActivity(Intents.MyAccountResetPasswordConfirmEmail(this, email));
    }

    @Override
    public void onResetPasswordFailure(RuntimeException exception) {
        ActivityHelper.dismissProgressDialog(this);
        errorMessageHandler.handleException(this, exception);
    }
}

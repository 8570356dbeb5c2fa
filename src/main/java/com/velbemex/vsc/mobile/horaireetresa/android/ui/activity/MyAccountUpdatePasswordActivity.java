/*
 * Hosts the password reset form opened from a link. onCreate reads the "token" query parameter
 * from the intent's data URI, gives it to the update fragment in the top container, then styles
 * the transparent toolbar and the background. The fragment reports its outcome through the two
 * callback methods. Each callback first dismisses the progress dialog, then either opens the
 * confirmation screen or passes the exception to the inherited error handler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.UpdatePasswordCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountUpdatePasswordFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;

public class MyAccountUpdatePasswordActivity extends HRATransparentActionBarActivity implements UpdatePasswordCallback {

    @BindView(R.id.activity_image_background)
    ImageView mActivityImageBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        Uri intentURI = intent.getData();

        intentURI.getScheme();
        // getQueryParameter returns the decoded value, or null when the URI has no "token"
        // parameter; in that case the fragment receives null.
        String token = intentURI.getQueryParameter("token");

        Fragment fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Reusing the fragment found by tag keeps the instance restored after recreation, so the
        // token is handed over only when a new fragment is created.
        fragment = fragmentManager.findFragmentByTag("update-password-tag");
        if (fragment == null) {
            fragment = MyAccountUpdatePasswordFragment.newInstance(token);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.topFragment, fragment, "update-password-tag");
            fragmentTransaction.commit();
        }

        // Set activity background image
        mActivityImageBackground.setImageResource(WelcomePagerEnum.getCurrentBackgroundIdPathCcl(this));
        // The color filter lays the layer color over the background image chosen for the current
        // welcome page.
        mActivityImageBackground.setColorFilter(ContextCompat.getColor(this, R.color.homepage_ccl_layer_background));

        // Set transparent top menu

        mToolbar.setTitle(R.string.my_account_update_password_title);
        // mToolbar and mSkipTextView are inherited from the transparent action bar base class; the
        // skip label is reused here to read "back".
        mSkipTextView.setText(R.string.back);
    }

    @Override
    public void onUpdatePasswordSuccess() {
        // Disable progress dialog
        ActivityHelper.dismissProgressDialog(this);

        Intent confirmationIntent = new Intent(this, MyAccountUpdatePasswordConfirmation.class);
        startActivity(confirmationIntent);
    }

    @Override
    public void onUpdatePasswordFailure(RuntimeException serviceException) {

        // Disable progress dialog
        ActivityHelper.dismissProgressDialog(this);
        errorMessageHandler.handleException(this, serviceException);
    }
}

/*
 * Second step of account creation: collects identity details through a fragment and sends a
 * create-account request. onCreate builds mUserTemplate from the "user" extra or a new User, makes
 * sure it has a WebAccount, and copies the "login" and "password" extras into it, reusing the
 * login as the email. When the fragment reports the form through onValidateUserInfos, the template
 * is completed, adapted to an IdentifiedUser and sent with the newsletter choice. A progress
 * dialog covers the request; both callback branches dismiss it, then open the waiting-activation
 * screen or pass the exception to the error handler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCreateUserInfosCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountCreateSecondStepFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.Date;

public class MyAccountCreateSecondStepActivity extends HRATransparentActionBarActivity implements MyAccountCreateUserInfosCallback {

    /**
     * Built up in two stages, credentials in onCreate and identity fields in onValidateUserInfos,
     * then sent as a whole.
     */
    private User mUserTemplate;

	@BindView(R.id.activity_bck)
	ImageView mActivityImageBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytransparent_withskip);
        ButterKnife.bind(this);

		mActivityImageBackground.setImageResource(WelcomePagerEnum.getCurrentBackgroundIdPathCcl(this));
		mActivityImageBackground.setColorFilter(ContextCompat.getColor(this, R.color.black_filter_opaque));

        mSkipTextView.setText(R.string.activity_myaccount_login_buttonskip);
        mToolbar.setTitle(R.string.activity_infos_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent callingIntent = getIntent();
        User user = (User)callingIntent.getSerializableExtra("user");
        if(user != null) {
            mUserTemplate = user;
        } else {
            mUserTemplate = new User();
        }
        // A user passed in may lack a web account, so one is created before the login and password
        // are written into it.
        if(mUserTemplate.webAccount == null) {
            mUserTemplate.webAccount = new WebAccount();
        }
        mUserTemplate.webAccount.login = callingIntent.getStringExtra("login");
        mUserTemplate.webAccount.password = callingIntent.getStringExtra("password");
        mUserTemplate.email = mUserTemplate.webAccount.login;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


        // A fragment restored after recreation is reused. Unlike the sibling screens, replace is
        // committed in both cases, re-attaching it under the same tag.
        MyAccountCreateSecondStepFragment fragment = (MyAccountCreateSecondStepFragment)fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if(fragment==null) {
            // The fragment gets the original extra, which may be null, rather than mUserTemplate.
            fragment = MyAccountCreateSecondStepFragment.newInstance(user);
        }
        fragmentTransaction.replace(R.id.activity_content_layout, fragment, FRAGMENT_TAG);
        fragmentTransaction.commit();
    }

    /**
     * isReceiveNewsletter is not stored on the user; it is passed separately to createAccount.
     */
    @Override
    public void onValidateUserInfos(final HumanTraveler.Civility civility, String lastname, String firstname, Date birthdate, String cellPhoneNumber, boolean isReceiveNewsletter) {
	    /*
	     * Create user with firstname, lastname, phone number and gender
	     * populate user that was instantiated with login and password
	     */
        mUserTemplate.civility = civility;
        mUserTemplate.lastName = lastname;
        mUserTemplate.firstName = firstname;
        mUserTemplate.birthday = birthdate;
        mUserTemplate.phoneNumber = cellPhoneNumber;

          // Both branches dismiss the progress dialog first so it never outlives the request.
          final Callback<IdentifiedUser> callback = new Callback<IdentifiedUser>() {

            @Override
            public void success(IdentifiedUser value) {
                ActivityHelper.dismissProgressDialog(MyAccountCreateSecondStepActivity.this);
                // The waiting screen is given the email returned by the server, not the one typed
                // in.
                startActivity(Intents.createMyAccountWaitingActivation(MyAccountCreateSecondStepActivity.this, value.getEmail()));
                Log.d("valeur login = " + value.getLogin());
            }

            @Override
            public void failure(RuntimeException exception) {
                ActivityHelper.dismissProgressDialog(MyAccountCreateSecondStepActivity.this);
                errorMessageHandler.handleException(MyAccountCreateSecondStepActivity.this, exception);
            }

        };

        // Adapters.from converts the template using User.CreateIdentifiedUser before the account
        // service call.
        RestClient.instance().getAccountService().createAccount(this, Adapters.from(mUserTemplate, new User.CreateIdentifiedUser()), isReceiveNewsletter, callback);
        // The cancel listener takes no action, so cancelling only closes the dialog.
        ActivityHelper.showProgressDialog(this, R.string.dialog_wait, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    private static final String FRAGMENT_TAG = "user-infos-tag";
}

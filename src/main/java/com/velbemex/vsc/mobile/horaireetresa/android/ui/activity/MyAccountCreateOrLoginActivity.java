/*
 * Shows either a login form or an account-creation form on one screen, chosen by a SynchroMode.
 * The mode comes from the launching intent's "mode" extra, or from saved state after recreation.
 * showFragment sets the skip label and toolbar title, adds the matching fragment only when none
 * with its tag exists, and records the mode so onSaveInstanceState can store it. The two fragment
 * listener callbacks switch between the forms by calling showFragment with the push modes.
 * Pressing back when this is the task root opens the home screen before finishing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountCreateFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountLoginFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountCreateOrLoginActivity extends HRATransparentActionBarActivity implements MyAccountCreateFragment.MyAccountCreateFragmentListener, MyAccountLoginFragment.MyAccountLoginFragmentListener {

	/**
	 * Current mode, saved on recreation; showFragment overwrites it on each call, so it reflects
	 * the last form requested rather than the intent.
	 */
	public SynchroMode mSynchroMode;

	@BindView(R.id.activity_bck)
	ImageView mActivityBck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytransparent_withskip);
        ButterKnife.bind(this);
        // The saved value takes priority over the intent. Example: launched with LOGIN, the user
        // picks creation, the mode becomes LOGIN_OR_CREATION_PUSH_CREATION, and after rotation the
        // creation form comes back.
        if(savedInstanceState == null){
            mSynchroMode = (SynchroMode)getIntent().getSerializableExtra("mode");
        }else {
            mSynchroMode = (SynchroMode)savedInstanceState.getSerializable(KEY_SYNCHRO_MODE);
        }
		// The mode must be non-null here, because a switch on a null enum throws
		// NullPointerException.
		showFragment(mSynchroMode);

		mActivityBck.setImageResource(WelcomePagerEnum.getCurrentBackgroundIdPathCcl(this));
		mActivityBck.setColorFilter(ContextCompat.getColor(this, R.color.black_filter_opaque));
    }

	public void showFragment(SynchroMode synchroMode) {
		FragmentManager fragmentManager = getSupportFragmentManager();

        // An absent "user" extra yields null, and that null is handed to whichever fragment is
        // created.
        User mUser = (User)getIntent().getSerializableExtra("user");

		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		switch (synchroMode) {
			case LOGIN:
            case LOGIN_OR_CREATION_PUSH_LOGIN:
				mSkipTextView.setText(getResources().getText(R.string.activity_myaccount_login_buttonskip));
				mToolbar.setTitle(getResources().getText(R.string.activity_myaccount_login_title));
				// After recreation the FragmentManager has restored the fragment, so the lookup
				// finds it and nothing is committed. Switching from creation finds no login tag,
				// so the replace runs.
				MyAccountLoginFragment fragmentLogin = (MyAccountLoginFragment) fragmentManager.findFragmentByTag(LOGIN_FRAGMENT_TAG);
				if (fragmentLogin == null) {
					fragmentLogin = MyAccountLoginFragment.newInstance(mUser, synchroMode);
					// Login slides in from the left and creation from the right, so moving between
					// the two forms animates in opposite directions.
					fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
					fragmentTransaction.replace(R.id.activity_content_layout, fragmentLogin, LOGIN_FRAGMENT_TAG);
					fragmentTransaction.commit();
				}
				break;
            case CREATION:
			case LOGIN_OR_CREATION_PUSH_CREATION:
            case CREATION_DUPLICATE:
				mSkipTextView.setText(getResources().getText(R.string.activity_myaccount_login_buttonskip));
				mToolbar.setTitle(getResources().getText(R.string.activity_myaccount_create_title));
				MyAccountCreateFragment fragmentCreate = (MyAccountCreateFragment) fragmentManager.findFragmentByTag(CREATE_FRAGMENT_TAG);
				if (fragmentCreate == null) {
					fragmentCreate = MyAccountCreateFragment.newInstance(mUser, synchroMode);
					fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
					fragmentTransaction.replace(R.id.activity_content_layout, fragmentCreate, CREATE_FRAGMENT_TAG);
					fragmentTransaction.commit();
				}
                break;

		}
		// Stored even when no transaction ran, so the saved state always holds the latest mode.
		mSynchroMode = synchroMode;
	}

    @Override
    public void onBackPressed() {
        // With no earlier activity in the task, back would leave the app; home is started first,
        // then this screen closes.
        if (isTaskRoot()) {
			startActivity(Intents.home(this));
			finish();
		} else {
			super.onBackPressed();
		}
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_SYNCHRO_MODE, mSynchroMode);
    }

    /**
     * Called by the login fragment to switch to the creation form; reaches the creation branch of
     * showFragment.
     */
    @Override
	public void onLoginStateSelected() {
		showFragment(SynchroMode.LOGIN_OR_CREATION_PUSH_LOGIN);
	}

	@Override
	public void onCreateStateSelected() {
		showFragment(SynchroMode.LOGIN_OR_CREATION_PUSH_CREATION);
	}

	/**
	 * Constants
	 */
	public enum SynchroMode {
        /**
         * LOGIN and LOGIN_OR_CREATION_PUSH_LOGIN show the login form. The other three values show
         * the creation form.
         */
        LOGIN,
        CREATION,
        LOGIN_OR_CREATION_PUSH_CREATION,
		LOGIN_OR_CREATION_PUSH_LOGIN,
        CREATION_DUPLICATE
	}

    private static final String CREATE_FRAGMENT_TAG = "create-tag";
    private static final String LOGIN_FRAGMENT_TAG = "login-tag";
    private static final String KEY_SYNCHRO_MODE = "synchro_mode_key";
}

/*
 * Express booking tutorial screen whose fragment triggers four actions: completing the profile,
 * closing, opening the help page and starting a booking. Completing the profile opens the account
 * screen when connected. Otherwise it opens the login-or-creation screen in
 * LOGIN_OR_CREATION_PUSH_CREATION mode, seeded with the preferred user, which shows the creation
 * form. finish is overridden so each close, including onCloseTutorial, uses the same slide
 * animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.MyAccountExpressBookingTutorialCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountExpressBookingTutorialFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountExpressBookingTutorialActivity extends HRAActionBarActivity implements MyAccountExpressBookingTutorialCallbacks {

	/**
	 * LifeCycle
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is set by a raw resource id. It must contain activity_content_layout, since
		// the replace below targets that container.
		setContentView(2130968618);
		// Add the fragment
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(
				TAG_FRAGMENT_TUTORIAL);
		// Both branches replace under the same tag. A restored fragment is re-attached rather than
		// rebuilt, so its state survives rotation.
		if (fragment == null) {
			fragment = MyAccountExpressBookingTutorialFragment.newInstance();
			fragmentTransaction.replace(R.id.activity_content_layout, fragment,
					TAG_FRAGMENT_TUTORIAL);
			fragmentTransaction.commit();
		} else {
			fragmentTransaction.replace(R.id.activity_content_layout, fragment,
					TAG_FRAGMENT_TUTORIAL);
			fragmentTransaction.commit();
		}
	}

	@Override
	public void finish() {
		super.finish();
		// overridePendingTransition applies to the transition just started, so it must follow
		// super.finish.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * Business
	 */
	@Override
	public void onLaunchCompleteMyProfileFromExpressBookingTutorial() {
		if (SharedPreferencesBusinessService.isConnected(this)) {
			startActivity(Intents.myAccount(this));
		} else {
			// When not connected, the stored preferred user, possibly null, pre-fills the creation
			// form.
			User mUser = SharedPreferencesBusinessService.getPreferredUser(this);
			startActivity(Intents.myAccountLogin(this, mUser,
					MyAccountCreateOrLoginActivity.SynchroMode.LOGIN_OR_CREATION_PUSH_CREATION));
		}
	}

	@Override
	public void onCloseTutorial() {
		finish();
	}

	@Override
	public void onTutorialLearnMore() {
		// The help address is looked up by help type, so the page shown follows HelpURLHelper's
		// mapping for EB_TUTORIAL.
		String url = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.EB_TUTORIAL);
		startActivity(Intents.webView(this, url));
	}

	@Override
	public void onLaunchBookingFromTutorial() {
		startActivity(Intents.home(this));
	}

	/**
	 * Constants
	 */
	private static final String TAG_FRAGMENT_TUTORIAL = "TAG_FRAGMENT_TUTORIAL";
}

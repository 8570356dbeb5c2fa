/*
 * Shows a TwitterFragment in the simple fragment layout, adding it under "TWITTER_TAG" only when
 * no fragment with that tag exists, so one restored after recreation is reused; onWebViewReturn
 * just closes the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.TwitterFragment;

public class TwitterActivity extends HRAActionBarActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_activity_simple);

		final FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentByTag("TWITTER_TAG");
		// A fragment restored under the tag is found here and not replaced.
		if (fragment == null) {
        	fragment = TwitterFragment.newInstance();
        	final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        	fragmentTransaction.replace(R.id.fragmentPlaceHolder, fragment, "TWITTER_TAG");
        	fragmentTransaction.commit();
        }
	}

	public void onWebViewReturn() {
    	finish();
    }

}

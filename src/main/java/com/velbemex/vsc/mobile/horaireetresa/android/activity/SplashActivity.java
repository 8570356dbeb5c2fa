/*
 * Launch screen that runs one-time setup while an InitLoader works, then hands off to whichever
 * screen DeepLinkHelper picks for the launching intent. onCreate may finish at once for a
 * duplicate launch; otherwise it applies upgrade handling, styles the window, starts the splash
 * metrics, HRAGCMHandler registration, the loader and a wearable check. onPostCreate and onResume
 * fill in views and shared-preference flags. When the loader finishes, startNextActivity asks
 * DeepLinkHelper, whose onIntentFound callback starts the next activity and closes this one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DartFlags;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.notification.WearableNodeNotification;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.HRARestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.InitLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.SplashScreenEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.receiver.HRAGCMHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocalizationUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class SplashActivity extends HRAActivity implements LoaderManager.LoaderCallbacks<InitLoader.InitResult>,
		DeepLinkHelper.Listener {

	Bundle mBundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent activityIntent = getIntent();
		// Only an ACTION_VIEW intent carrying a URI counts as a redirection; a VIEW intent without
		// data does not.
		boolean isUrlRedirection = Intent.ACTION_VIEW.equals(activityIntent.getAction()) && activityIntent.getData() != null;

		// When the activity is not the root of its task, for example the launcher icon tapped
		// while the app is already open, the existing stack is kept and this extra splash closes,
		// unless it was opened from a link, which must still be routed.
		if (!isTaskRoot() && !isUrlRedirection) {
			finish();
			return;
		}


		// get data from savedInstance
		if(savedInstanceState != null) {
			mBundle = savedInstanceState.getBundle("bundle");
		}

		// reopening application after the update to M30
		if (SharedPreferencesBusinessService
				.isInitialMarketAndLanguageSelectionDialogToBeDisplayed(this) && isUpgradingFromBeforeM30()) {
			SharedPreferencesBusinessService.setInitialMarketAndLanguageSelectionDialogOff(this);
			LocalizationUtils.applyLocalization(this, Localization.fr_FR);
		}

		// The views looked up later in onPostCreate and onLoadFinished come from this layout.
		setContentView(R.layout.activity_splashscreen);

		initializeWindow();

		initProcesses();

		trackConnectedWearable();

	}

	private void initProcesses() {
		// aop
		SplashScreenEvents.aspectOf().startSplash(this);

		// Registration waits until the initial market and language dialog no longer needs to be
		// shown.
		if (!SharedPreferencesBusinessService.isInitialMarketAndLanguageSelectionDialogToBeDisplayed(this)) {
			checkGCMConf();
		}

		// Loader id 1 with this activity as callbacks; if a loader with that id already exists,
		// LoaderManager reuses it instead of creating a new one.
		getSupportLoaderManager().initLoader(1, null, this);
	}

	private void initializeWindow() {
		// status bar
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.splash_bg));
		}
	}

	private void trackConnectedWearable() {
		// Once a watch has been found the flag stays set, so later launches skip the check
		// entirely.
		if (!SharedPreferencesBusinessService.isWearableWatchFound(this)) {
			WearableNodeNotification.WearableStateCallback wearableCheckCallback = new WearableNodeNotification.WearableStateCallback() {
				@Override
				public void onWearableFound() {
					Log.d("There was at least one wearable found");
					// Finding a wearable watch once is persisted
					SharedPreferencesBusinessService.setWearableWatchFound(HRA.getContext(), true);
				}

				@Override
				public void onWearableNotFound() {
					Log.d("There was no wearable found");
				}
			};

			WearableNodeNotification wearableNodeNotification = new WearableNodeNotification(HRA.getContext(), wearableCheckCallback);

			wearableNodeNotification.checkIfWearableConnected();
		}
	}

	private boolean isUpgradingFromBeforeM30() {
		// A stored version of 0 counts as no earlier install; for example 2950 returns true, while
		// 3000 or 0 returns false.
		return SharedPreferencesBusinessService.getGcmAppVersion(this) < 3000
				&& SharedPreferencesBusinessService.getGcmAppVersion(this) > 0;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after onCreate has set the content view, so the TextViews looked up here exist.
		gatherInformationPostCreation();
		DartFlags.INSTANCE.flush();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferencesBusinessService.unsetBasketAvailable(this);
		Ad4ScreenBusinessService.getInstance().onResumeActivity(this);
		gatherInformationPostResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		Ad4ScreenBusinessService.getInstance().onPauseActivity(this);
	}

	private void gatherInformationPostCreation() {
		showProfileInformations();
		reinitSharedPreferencesStates();
		TextView tvVersion = (TextView) findViewById(R.id.remind_login_tv);
		tvVersion.setText(Environment.get().versionName);
		startService(Intents.downloadInterstitielMapping(this));
		SharedPreferencesBusinessService.resetEulerianFirstCall(this);
	}

	private void gatherInformationPostResume() {
		Ad4ScreenBusinessService.getInstance().updateApplicationContext(getApplicationContext());
	}

	private void reinitSharedPreferencesStates() {
		// Only a FAILED sync state marks the M12 synchro as to be displayed; other states leave it
		// untouched.
		if (SharedPreferencesBusinessService.getSynchroState(this).equals(SharedPreferencesBusinessService.SynchroState.FAILED)) {
			SharedPreferencesBusinessService.setUserSynchroM12ToBeDisplayed(this);
		}
	}

	@Override
	public Loader<InitLoader.InitResult> onCreateLoader(int id, Bundle args) {
		return new InitLoader(this);
	}

	@Override
	public void onLoadFinished(Loader<InitLoader.InitResult> loader, InitLoader.InitResult result) {

		// INVISIBLE keeps the view's space, so the layout does not shift while the next screen is
		// started.
		findViewById(R.id.loader).setVisibility(View.INVISIBLE);

		startNextActivity();
		overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
	}

	@Override
	public void onLoaderReset(Loader<InitLoader.InitResult> loader) {}

	protected void startNextActivity() {
		// leaveSplash runs in finally, so the metrics event paired with startSplash in
		// initProcesses is recorded even if DeepLinkHelper throws.
		try {
			DeepLinkHelper.getInstance().getNextIntent(this, getIntent(), this);
		} finally {
			SplashScreenEvents.aspectOf().leaveSplash(this);
		}
	}

	/**
	 * The screen DeepLinkHelper found for the launching intent, or home when it found none; the
	 * splash screen then closes.
	 */
	@Override
	public void onIntentFound(Intent nextIntent) {
		startActivity(nextIntent != null ? nextIntent : Intents.home(this));
		finish();
	}

	private void showProfileInformations() {
		// Only non-production builds show the build profile and the REST server URL on the splash.
		if (!EnvConfig.isProductionMode()) {
			String devmsg = "Profile " + getString(R.string.build_profile) + " ! \nSERVER = "
					+ HRARestClient.getWhrUrl();
			TextView developerModeTextView = (TextView) findViewById(R.id.devmsg);
			developerModeTextView.setText(devmsg);
			findViewById(R.id.devmsg).setVisibility(View.VISIBLE);
		}
	}

	private void checkGCMConf() {
		// The warning toast appears only in dev mode when Play services are not usable;
		// registration is attempted either way.
		if (EnvConfig.isDevMode() && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS) {
			Toast.makeText(this, "[DEV_MODE] Ce téléphone ne supportera pas la notif GCM", Toast.LENGTH_SHORT).show();
		}
		HRAGCMHandler.register(this);
	}
}

/*
 * First-launch screen where the user picks a language and market. A fresh
 * InitialLocalizationSelectionFragment is added under a fixed tag only when none exists yet. The
 * choice comes back through the LocalizationCallback method onInternationalizationSelected. That
 * method records that the choice was made and clears the saved GCM registration id before
 * requesting a token. It also starts the crisis-info and featured-offers services, then blocks the
 * screen with a progress dialog. Finally it fills stations for the chosen country in a
 * PopulateStationsAsynctask. When the task reports completion through onStationsInserted, the
 * activity starts whatever Intents.dispatch builds from the optional "nextIntent" extra.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.PopulateStationsAsynctask;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.service.FeaturedOffersService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.NotificationsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.service.InfoCrisisService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.LocalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.InitialLocalizationSelectionFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;

public class InitialLocalizationSelectionActivity extends HRATransparentActionBarActivity implements PopulateStationsAsynctask.Callback, LocalizationCallback {

	@BindView(R.id.activity_localization_background_image) ImageView mActivityImageBackground;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_initial_localization_selection);
		ButterKnife.bind(this);

		// The background picture comes from WelcomePagerEnum for this context and is washed out
		// with an 80% white filter so the selection UI stays readable over it.
		mActivityImageBackground.setImageResource(WelcomePagerEnum.getCurrentBackgroundIdPathCcl(this));
		mActivityImageBackground.setColorFilter(ContextCompat.getColor(this, R.color.opacity_white_80));

		mToolbar.setTitle(R.string.choose_language_and_market_settings_title);

		// The skip action is hidden because this step has no bypass, and the toolbar is made
		// transparent so the background image shows through.
		mSkipTextView.setVisibility(View.GONE);
		mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.actionbar_background_transparent));

		// Status bar coloring for Android L devices
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(ContextCompat.getColor(this, R.color.actionbar_background_transparent));
		}

		FragmentManager mFragmentManager = getSupportFragmentManager();

		// After a configuration change the fragment manager restores the fragment under this tag,
		// so a new one is created only on a fresh start; this avoids stacking two selection
		// fragments.
		Fragment carousel = mFragmentManager.findFragmentByTag("TAG_CHOOSE_LOCALIZATION_FRAGMENT");
		if (carousel == null) {
			FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
			carousel = InitialLocalizationSelectionFragment.newInstance();
			fragmentTransaction.replace(R.id.container, carousel, "TAG_CHOOSE_LOCALIZATION_FRAGMENT");
			fragmentTransaction.commit();
		}
	}

	/**
	 * Returning false means no options menu is shown on this screen.
	 */
	@Override public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	@Track(clickName = "Initialisation_language_selected")
	@Override public void onInternationalizationSelected(Localization locale) {
		// The stored GCM registration id is cleared before the registration attempt, so registration
		// starts from no saved id.
		SharedPreferencesBusinessService.setInitialMarketAndLanguageSelectionDialogOff(this);
		SharedPreferencesBusinessService.storeGcmRegistrationId(this, null);

		// The token is requested only after the stored id has been reset.
		NotificationsBusinessService.getGCMToken();

		InfoCrisisService.enqueue(this, InfoCrisisService.newIntent(this));
		startService(FeaturedOffersService.refreshFeaturedOffers(this));
		// The dialog cannot be dismissed, which keeps the user from acting while the initial data
		// is loaded.
		ActivityHelper.showNonCancellableProgressDialog(this, R.string.loader_message_initialisation_application);

		// Only the country part of the chosen locale is passed to the task. For a French-market
		// locale that is "FR". The activity is passed as the callback, so completion arrives in
		// onStationsInserted.
		new PopulateStationsAsynctask(this, this).execute(locale.getLocale().getCountry());
	}

	@Override public void onStationsInserted() {
		// If there is an intent to dispatch at the end of this activity
		Intent intents = getIntent();
		// The extra may be absent, in which case null is handed to Intents.dispatch.
		Intent intentToLaunch = intents.getParcelableExtra("nextIntent");
		Intent dispatchIntent = Intents.dispatch(this, intentToLaunch);
		startActivity(dispatchIntent);
	}
}

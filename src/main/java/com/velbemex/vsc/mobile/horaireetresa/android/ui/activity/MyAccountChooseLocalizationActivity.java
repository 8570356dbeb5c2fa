/*
 * Lets the user pick a localization and rebuilds the data that depends on it. The fragment reports
 * the choice through onInternationalizationSelected. If the choice differs from the one stored
 * when the screen opened, a confirmation dialog asks before anything changes. On confirm, it
 * clears the account data, recent searches, tickets and the push registration id, then refreshes.
 * A refresh queues the crisis-info and featured-offers services, shows a non-cancellable progress
 * dialog, and repopulates stations for the chosen country on a background task. When the task
 * calls onStationsInserted, the home screen is brought back with clear-top.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.PopulateStationsAsynctask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.service.FeaturedOffersService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.NotificationsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.service.InfoCrisisService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.LocalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountChooseLocalizationFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;

import java.util.Collections;

public class MyAccountChooseLocalizationActivity extends HRATransparentActionBarActivity implements PopulateStationsAsynctask.Callback, LocalizationCallback {

    @BindView(R.id.myaccount_localization_imageview_background)
    ImageView mActivityImageBackground;

    /**
     * The localization stored in shared preferences when the screen opened.
     * onInternationalizationSelected compares each choice against it to decide whether account
     * data must be reset.
     */
    Localization oldLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount_choose_language);
        ButterKnife.bind(this);

        //set background
        mActivityImageBackground.setImageResource(WelcomePagerEnum.getCurrentBackgroundIdPathCcl(this));
        mActivityImageBackground.setColorFilter(ContextCompat.getColor(this, R.color.blanc_20pc));

        // get old locale in order to compare it to the new one if user wants to change it for a different one.
        oldLocale = SharedPreferencesBusinessService.getLocalization(this);

        // A transparent toolbar lets the tinted background image show through. The inherited skip
        // action has no use on this screen, so it is hidden.
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        mToolbar.setTitle(R.string.myaccount_language_title);
        mSkipTextView.setVisibility(View.GONE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setStatusBarColor exists only from API 21, and it takes effect only with this flag set.
        // On older versions the default status bar is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("TAG_CHOOSE_LANGUAGE_FRAGMENT");

        // Only a fresh start creates the fragment. After recreation the manager has already
        // restored it under the same tag.
        if (fragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragment = MyAccountChooseLocalizationFragment.newInstance();
            fragmentTransaction.replace(R.id.fragment_place, fragment, "TAG_CHOOSE_LANGUAGE_FRAGMENT");
            fragmentTransaction.commit();
        }
    }


    @Override
    public void onInternationalizationSelected(final Localization locale) {
        // check if the locale changes. if not we don't need to re-instantiate all locale specific data
        if (!oldLocale.getLocale().equals(locale.getLocale())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(R.string.myaccount_change_localisation_dialog_title)
                    .setMessage(R.string.myaccount_change_localisation_dialog_message)
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Clearing runs before the refresh, so the reload starts only after
                            // the old account data, tickets and push id are gone. Cancelling
                            // leaves everything unchanged and keeps this screen open.
                            resetLocaleSpecificData();
                            refreshLocaleSpecificData(locale);
                        }
                    });
            builder.show();
        } else {
            refreshLocaleSpecificData(locale);
        }
    }

    /**
     * Used for both a changed and an unchanged localization. The stations task receives the
     * country code of the chosen locale (e.g. "GB" for en_GB) and reports back to this activity
     * through onStationsInserted.
     */
    private void refreshLocaleSpecificData(Localization locale) {
        InfoCrisisService.enqueue(this, InfoCrisisService.newIntent(this));
        startService(FeaturedOffersService.refreshFeaturedOffers(this));
        // re-populate stations list and go back to home
        ActivityHelper.showNonCancellableProgressDialog(this, R.string.progress_dialog_change_language);
        new PopulateStationsAsynctask(this, this).execute(locale.getLocale().getCountry());
    }

    /**
     * Removes data tied to the previous localization. The ticket list is overwritten with an empty
     * list instead of being removed.
     */
    private void resetLocaleSpecificData() {
        CustomerAccountBusinessService.clearLocalCustomerAccountData(this);
        RecentSearchService.clearRecentSearches();
        SharedPreferencesBusinessService.reinitializeMyTickets(this, Collections.EMPTY_LIST);
        // The stored push registration id is set to null before getGCMToken is called, so the old
        // id does not stay stored for the new localization.
        SharedPreferencesBusinessService.storeGcmRegistrationId(this, null);
        NotificationsBusinessService.getGCMToken();
    }


    @Override
    public void onStationsInserted() {
        Intent intent = Intents.home(this);
        // With FLAG_ACTIVITY_CLEAR_TOP, if home is already in the task, that instance is brought
        // forward and every activity above it is finished, including this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}

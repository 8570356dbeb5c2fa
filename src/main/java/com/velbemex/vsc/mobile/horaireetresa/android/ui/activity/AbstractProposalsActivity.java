/*
 * Shared base of the proposals screens, which it tells apart only by whether the concrete class is
 * InwardProposalsActivity. Clicks from the proposals fragment arrive through the ProposalsListener
 * methods and become screen launches, with a fare choice handed to the subclass's
 * wakeFareDetailActivity. A call to onBookingAlert swaps the proposals fragment for a
 * BookingAlertFragment built from mWishes. That fragment's answers come back through
 * onSubscribeToAlert and onIgnoreBookingAlert, which finish the activity on a successful
 * subscription or on ignore.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.proposals.BookingAlertQuery;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.BookingAlertCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BookingAlertFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.ProposalsListener;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.List;

/**
 * Base of the outward and inward proposals screens: holds the search wishes, answers the proposals
 * fragment (fare choice, help, partner offers) and, when a search finds nothing, offers a booking
 * alert in place of the list.
 */
public abstract class AbstractProposalsActivity extends HRANavigationDrawerActivity
        implements ProposalsListener, BookingAlertCallback {

    /**
     * Tags of the fragments that fill the screen: the proposals list, or the booking alert.
     */
    public enum FragmentTag {
        /**
         * The constant names, taken through name(), are the fragment tags themselves, so renaming
         * a constant changes the tag that findFragmentByTag looks for.
         */
        MAQ_FRAGMENT_TAG,
        BOOKING_ALERT_FRAGMENT_TAG
    }

    /**
     * Read for the subtitle and handed to the booking alert. It may be null: initProposalsSubtitle
     * checks for that, and onBookingAlert passes it on as is.
     */
    public UserWishes mWishes;

    /**
     * The booking alert asked for this leg, to the given email.
     */
    @NonNull
    protected abstract BookingAlertQuery getBookingAlertQuery(String mail);

    /**
     * Opens the fare detail of the journey chosen in the list.
     */
    public abstract void wakeFareDetailActivity(View clicked, MobileJourney journey, List<Alert> alerts);

    /**
     * Fare clicks go straight to the subclass's wakeFareDetailActivity with the same three
     * arguments.
     */
    @Override
    public void onFareSelected(View v, MobileJourney selectedJourney, List<Alert> alerts) {
        wakeFareDetailActivity(v, selectedJourney, alerts);
    }

    /**
     * Any class other than InwardProposalsActivity or a subclass of it counts as outward. This
     * decides both the subtitle order and the leg flag given to BookingAlertFragment.
     */
    private boolean isOutward() {
        return !(this instanceof InwardProposalsActivity);
    }

    /**
     * Origin and destination of the leg shown, under the title.
     */
    protected void initProposalsSubtitle() {
        // If wishes, origin or destination is null, the subtitle is left as it was. Example:
        // origin label Paris and destination Lyon give "Paris - Lyon" on the outward screen and
        // "Lyon - Paris" on the inward one.
        if (mWishes != null && mWishes.origin != null && mWishes.destination != null) {
            setSubtitle(isOutward()
                    ? mWishes.origin.label + " - " + mWishes.destination.label
                    : mWishes.destination.label + " - " + mWishes.origin.label);
        }
    }

    /**
     * Starts a detail screen growing from the clicked view.
     */
    protected void launchDetail(Activity activity, View clicked, Intent intent) {
        // With no view to grow from, the intent starts with no transition.
        if (clicked == null) {
            activity.startActivity(intent);
            return;
        }
        // The scale-up starts from the clicked view's own bounds: offset 0,0 from its top-left, at
        // its current width and height. A 200x80 row therefore animates out of that 200x80
        // rectangle.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(clicked, 0, 0,
                clicked.getWidth(), clicked.getHeight());
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    /**
     * The search found no proposals: the booking alert takes the list's place.
     */
    @Override
    public void onBookingAlert(ServiceException exception) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looks first under the enum tag and falls back to the literal "maq-fragment" tag, so a
        // list added under either tag is found.
        Fragment proposals = fragmentManager.findFragmentByTag(FragmentTag.MAQ_FRAGMENT_TAG.name());
        if (proposals == null) {
            proposals = fragmentManager.findFragmentByTag("maq-fragment");
        }
        // If there is no list to replace, or the activity is closing, the alert is not shown.
        if (proposals == null || isFinishing()) {
            return;
        }
        // The alert goes into the same container the list occupies (proposals.getId()), under the
        // booking alert tag. commitAllowingStateLoss lets the commit go through even after state
        // was saved, but the swap may then be missing after a restore.
        fragmentManager.beginTransaction()
                .replace(proposals.getId(), BookingAlertFragment.newInstance(mWishes, isOutward(), exception),
                        FragmentTag.BOOKING_ALERT_FRAGMENT_TAG.name())
                .commitAllowingStateLoss();
    }

    @Override
    public void onSubscribeToAlert(String email) {
        // Sends the subscription the subclass builds for this email. Both outcomes are moved onto
        // the UI thread with runOnUiThread before they show a toast, finish the activity or call
        // the error handler.
        RestClient.instance().getProposalsService().subscribeBookingAlert(this, getBookingAlertQuery(email),
                new Callback<Void>() {
                    @Override
                    public void success(Void value) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AbstractProposalsActivity.this, R.string.common_ok, Toast.LENGTH_SHORT).show();
                                // A successful subscription closes the proposals screen.
                                finish();
                            }
                        });
                    }

                    @Override
                    public void failure(final RuntimeException error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // errorMessageHandler is inherited. It receives the failure, and
                                // the activity stays open.
                                errorMessageHandler.handleException(AbstractProposalsActivity.this, error);
                            }
                        });
                    }
                });
    }

    @Override
    public void onIgnoreBookingAlert() {
        // Declining the alert closes the screen as well.
        finish();
    }

    @Override
    public void onPaymentModesHelp() {
        // Opens the payment help URL from HelpURLHelper through Intents.webView.
        startActivity(Intents.webView(this, HelpURLHelper.getURL(this, HelpURLHelper.HelpType.PAYMENT)));
    }

    @Override
    public void onPushIzyOrOuibusSelected(String segmentId) {
        // segmentId is handed unchanged to Intents.openExternalWebBrowser.
        startActivity(Intents.openExternalWebBrowser(this, segmentId));
    }
}

package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.core.service.session.UserSession;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleCheckIn;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.tracking.TrackEvent;
import com.velbemex.vsc.mobile.horaireetresa.android.tracking.analytics.Analytics;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.XSellNavigator;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.error.ErrorDestinationProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel.QuoteCancellationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConfirmDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.AdvantageHelper;
import app.aftersale.rules.CalendarHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpUrlResolver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ShareHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ShareServicesView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.XSellPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.xsell.XSellContainer;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import app.permission.PermissionHelper;

/**
 * Screen hosting MyTicketFragment for one booking, identified by the "PNR" extra. It routes the
 * fragment's actions (check-in, exchange, cancel, payment, cross-sell pushes) to other screens.
 */
public class MyTicketActivity extends HRAActivity implements ErrorDestinationProvider,
        MyTicketFragment.TicketActionListener, FolderActionListener, ConfirmDialogFragment.Listener,
        XSellPushView.Listener {

    private PermissionHelper permissionHelper;
    private boolean fromDeeplink;
    private boolean backGoesToBooking;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before any permission result is forwarded to it.
        permissionHelper = PermissionHelper.from(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        final Intent intent = getIntent();
        final String pnr = intent.getStringExtra("PNR");
        backGoesToBooking = intent.getBooleanExtra("BACK_GO_TO_BOOKING", false);
        fromDeeplink = intent.getBooleanExtra("from-deeplink", false);

        // Only when no fragment is attached, so after recreation the restored fragment is kept
        // rather than replaced. Missing extras give a null PNR and false flags.
        if (getCurrentFragment() == null) {
            replaceFragment(MyTicketFragment.newInstance(pnr));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The flags read in onPostCreate keep their first values; only the fragment reloads its
        // folder.
        super.onNewIntent(intent);
        // Recharger le fragment
        ((MyTicketFragment) getCurrentFragment()).loadFolder();
    }

    @Override
    protected void initToolbarManager() {
        super.initToolbarManager();
        setupToolbarNavigation();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * A deeplink entry takes precedence over BACK_GO_TO_BOOKING. Both cases start a new screen and
     * finish this one so back does not return here; otherwise normal back applies.
     */
    private void handleBack() {
        if (fromDeeplink) {
            startActivity(IntentFactory.createBackFromDeeplinkIntent(this));
            finish();
        } else if (backGoesToBooking) {
            startActivity(IntentFactory.createBookingIntent(this));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void setupToolbarNavigation() {
        getToolbarManager().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the deeplink case is intercepted here; any other home press goes to the superclass.
        if (item.getItemId() == android.R.id.home && fromDeeplink) {
            startActivity(IntentFactory.createBackFromDeeplinkIntent(this));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void showTkdBillHelp() {
        String url = HelpUrlResolver.getUrl(this, HelpUrlResolver.Page.CONFIRM_TKD_BILL);
        Logger.debug("TKD bill help URL: " + url);
        // The URL is always logged at debug level; the toast shows it only in dev mode.
        if (BuildUtils.isDevMode()) {
            Toast.makeText(this, "[DEV_MODE] TKD bill help URL: " + url, Toast.LENGTH_LONG).show();
        }
        startActivity(IntentFactory.createUrlIntent(this, url));
    }

    @Override
    public void onPositiveButtonClick(ConfirmDialogFragment fragment, int action, boolean close) {
        // Only action 10001 acts: the current folder is removed from the session, and the screen
        // closes even when no fragment is attached.
        if (action == 10001) {
            MyTicketFragment f = (MyTicketFragment) getCurrentFragment();
            if (f != null) {
                UserSession.removeFolder(f.getFolder());
            }

            closeActivity();
        }
    }

    @Override
    public void onNegativeButtonClick(ConfirmDialogFragment fragment, int action, boolean close) {

    }

    @Override
    public void onCb2dRequested(String pnr, boolean fromDeeplink) {
        startActivity(IntentFactory.createCb2dIntent(this, pnr, fromDeeplink));
    }

    @Override
    public void onCheckIn(AftersaleFolder folder) {
        startActivity(IntentFactory.createCheckInIntent(this, AftersaleCheckIn.from(folder)));
    }

    @Override
    public void onModifyTraveler(AftersaleFolder folder) {
        startActivity(IntentFactory.createModifyTravelerIntent(this, AftersaleCheckIn.from(folder)));
    }

    @Override
    public void onCancelRequested(AftersaleFolder folder) {
        Intent intent = new Intent(this, QuoteCancellationActivity.class);
        intent.putExtra("folder", folder);
        startActivity(intent);
    }

    @Override
    public void onExchangeRequested(AftersaleFolder folder) {
        final boolean canExchangeFromTrainPart = AftersaleHelper.canExchangeFromTrainPart(folder);
        final boolean canExchangeToTrainPart = AftersaleHelper.canExchangeToTrainPart(folder);
        final boolean isOuibusInOutward = AftersaleHelper.isOuibusInOutward(folder);
        final boolean isOuibusInInward = AftersaleHelper.isOuibusInInward(folder);

        Intent intent = null;
        // Order matters: a folder whose bus leg is only in the inward journey goes to bus exchange
        // even if train parts are exchangeable. Example: from-part exchangeable and to-part not
        // gives a partial exchange with (true, false). When no branch matches, nothing is started.
        if (isOuibusInInward && !isOuibusInOutward) {
            intent = IntentFactory.createBusExchangeIntent(this, folder);
        } else if (canExchangeFromTrainPart && canExchangeToTrainPart) {
            intent = IntentFactory.createExchangeIntent(this, folder);
        } else if (canExchangeFromTrainPart) {
            intent = IntentFactory.createPartialExchangeIntent(this, folder, true, false);
        } else if (canExchangeToTrainPart) {
            intent = IntentFactory.createPartialExchangeIntent(this, folder, false, true);
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onPaymentRequested(AftersaleFolder folder) {
        final FolderDescriptor descriptor =
                FolderDescriptor.builder().pnr(folder.pnr).name(folder.name).build();
        startActivity(IntentFactory.createOptionPaymentIntent(this, descriptor, false));

    }

    @TrackEvent("DetailMesBillets_DebranchementHotel-sur1billet")
    @Override
    public void onPushHotelsClick(XSellContainer xSellContainer, boolean considerAsJustHappened) {
        Analytics.track(this, "Xsell_click_MonVoyage", considerAsJustHappened);
        // Null hotel data is passed when the container has no cross-sell data.
        XSellNavigator.openHotels(this,
                xSellContainer.getXSellData() != null ? xSellContainer.getXSellData().getHotel() : null);
    }

    @TrackEvent("DetailMesBillets_DebranchementAvis-sur1billet")
    @Override
    public void onPushAvisClick(XSellContainer xSellContainer, boolean considerAsJustHappened) {
        Analytics.track(this, "Xsell_click_MonVoyage", considerAsJustHappened);
        // Null when there is no cross-sell data or no advantage entry; the null is passed on as
        // is.
        final String advantagePhone =
                xSellContainer.getXSellData() == null || xSellContainer.getXSellData().getAdvantage() == null
                        ? null : xSellContainer.getXSellData().getAdvantage().phoneNumber;
        startActivity(AdvantageHelper.PhoneIntents.newIntent(this, advantagePhone));
    }

    @TrackEvent("DetailMesBillets_DebranchementIDcab-sur1billet")
    @Override
    public void onPushIdCabClick(XSellContainer xSellContainer, boolean considerAsJustHappened) {
        Analytics.track(this, "Xsell_click_MonVoyage", considerAsJustHappened);
        // Null is passed when the container has no cross-sell data.
        XSellNavigator.openIdCab(this,
                xSellContainer.getXSellData() != null ? xSellContainer.getXSellData().getIdCab() : null);
    }

    @TrackEvent("DetailMesBillets_DebranchementBagageADom-sur1billet")
    @Override
    public void onPushLuggageClick(XSellContainer xSellContainer, boolean considerAsJustHappened) {
        Analytics.track(this, "Xsell_click_MonVoyage", considerAsJustHappened);
        XSellNavigator.openLuggage(this);
    }

    @TrackEvent("DetailMesBillets_DebranchementAppliSNCF-sur1billet")
    @Override
    public void onPushSNCFClick(XSellContainer xSellContainer) {
        startActivity(IntentFactory.createSncfAppIntent(this, xSellContainer));
    }

    @Override
    public void shareTicket(XSellContainer xSellContainer) {
        ShareHelper.shareMyTicket(this, xSellContainer);
    }

    @TrackEvent("DetailMesBillets_AjoutAgenda-sur1billet")
    @Override
    public void onAddToAgendaClick(XSellContainer xSellContainer, View view,
                                   ShareServicesView shareServicesView) {
        CalendarHelper.addToCalendar(this, permissionHelper, xSellContainer, view, shareServicesView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the helper handed to CalendarHelper receives the grant results.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public Error.Destination getDefaultDestination() {
        // Errors on this screen have no default destination to navigate to.
        return Error.Destination.NONE;
    }
}

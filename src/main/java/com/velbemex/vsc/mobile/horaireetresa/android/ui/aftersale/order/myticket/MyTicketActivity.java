/*
 * Shows one after-sale ticket folder by hosting a MyTicketFragment and sending that fragment's and
 * its views' actions to other screens through intents. onPostCreate reads the folder key, the
 * launch source and the back destination from the launching intent, and adds the fragment only if
 * none is there yet. attachView builds a MyTicketPresenter with the same folder key and services
 * from the local repository. Dialog button clicks are routed by request code to metrics tracking,
 * folder deletion, sharing, app settings or help. The toolbar arrow and the system back key both
 * go through navigateBack, so backDestination must be set by onPostCreate before either is used.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.Localization;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.FolderDescriptor;
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationOption;
import com.velbemex.core.ui.components.ShareServicesView;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AgendaPusher;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.callbacks.MessageListener;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.DeleteFolderCallbackCall;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel.QuoteCancellationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.OrderCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.OrderNavigator;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PrepareTravelView2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester;

import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;
import aftersale.services.AftersaleServices;
import app.ui.dimens.Logger2;
import app.navigation.intents.AfterSaleIntents;
import app.navigation.intents.AppSettingsIntents;
import app.navigation.intents.BookingIntents;
import app.error.model.Destination;
import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public class MyTicketActivity extends BaseActivity
        implements MyTicketFragment.MyTicketListener, OrderCallback, OrderNavigator, GenericDialogFragment.Listener, PrepareTravelView2.PrepareTravelListener, MessageListener {

    /**
     * Created in onCreate, handed to AgendaPusher when the user shares to the calendar, and given
     * every permission result in onRequestPermissionsResult.
     */
    private PermissionRequester tkdBillHelper;

    /**
     * Read from the intent in onPostCreate; when it is DEEP_LINK, the toolbar home item opens the
     * external screen and finishes this activity.
     */
    private AfterSaleIntents.LaunchSource launchSource;

    /**
     * Read from the intent in onPostCreate; it decides where navigateBack and finishAfterCancel
     * go, and stays null if the extra is absent.
     */
    private AfterSaleIntents.BackDestination backDestination;

    /**
     * Runs from initToolbarManager after the base toolbar setup, so the toolbar arrow behaves the
     * same as the system back key.
     */
    private void setupBackHandler() {
        getToolbarManager().setNavigationClickListener(this::onToolbarBack);
    }

    private void onToolbarBack(View view) {
        navigateBack();
    }

    /**
     * For HOME and MY_TICKETS a new screen is started and this activity is not finished, unlike in
     * finishAfterCancel. Every other value calls super.onBackPressed directly, because this
     * class's own onBackPressed calls navigateBack and would recurse.
     */
    private void navigateBack() {
        switch (backDestination) {
            case HOME:
                startActivity(BookingIntents.createBookingIntent(this));
                break;
            case MY_TICKETS:
                startActivity(AfterSaleIntents.createMyTicketsIntent(this));
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onSecondaryAction(FolderViewData folderViewData) {
        ShareMessageHelper.shareTravelFolder(this, folderViewData);
    }

    @Override
    public void openExchange(String ticketId, boolean urlWithoutTravelItems, boolean allowHelp) {
        startActivity(AfterSaleIntents.createCb2dIntent(this, ticketId, urlWithoutTravelItems));
    }

    /**
     * Negative-button handling by dialog request code: 10002 only tracks a close, three codes
     * forward to tracking methods on the fragment, and 1006602 dismisses the dialog. Other codes
     * do nothing. The fragment is null-checked because it is added only in onPostCreate.
     */
    @Override
    public void onNegativeClick(GenericDialogFragment genericDialogFragment, int requestCode, boolean checkBoxChecked) {
        if (requestCode == 10002) {
            MyTicketMetricsObserver.trackClose();
        } else if (requestCode == 10101214) {
            MyTicketFragment myTicketFragment = (MyTicketFragment) getFragment();
            if (myTicketFragment != null) {
                myTicketFragment.trackDetailAction();
            }
        } else if (requestCode == 14548269) {
            MyTicketFragment myTicketFragment = (MyTicketFragment) getFragment();
            if (myTicketFragment != null) {
                myTicketFragment.trackDetailClosed();
            }
        } else if (requestCode == 14548270) {
            MyTicketFragment myTicketFragment = (MyTicketFragment) getFragment();
            if (myTicketFragment != null) {
                myTicketFragment.trackDetailOpened();
            }
        } else if (requestCode == 1006602) {
            genericDialogFragment.dismiss();
        }
    }

    @Override
    public void onCheckIn(AftersaleFolder folder) {
        startActivity(AfterSaleIntents.createEtapCheckInIntent(this, AftersaleFolderKt.getKey(folder), false));
    }

    @Override
    public void openExchangeFlow(AftersaleFolder folder) {
        startActivity(AfterSaleIntents.createExchangeIntent(this, folder.getPnr(), folder.getName(), folder.getWebAftersaleUrl()));
    }

    @Override
    public void openWebAftersale(String url) {
        MyTicketMetricsObserver.trackModify();

        // The parameter is appended with "&", so the given url must already carry a query string;
        // a url ending in "?a=1" becomes "...?a=1&rfrr=EchangeDevis_appli_asymetrique".
        HelpLauncher.openHelp(this, url + "&rfrr=EchangeDevis_appli_asymetrique");
    }

    @Override
    public void openCancelConfirmation(AftersaleFolder folder) {
        AftersaleHelper.showCancelTicketDialog(getSupportFragmentManager());
        AftersaleHelper.forceFolderSync(folder);
    }

    @Override
    public void onModifyTraveler(AftersaleFolder folder) {
        // Builds the same intent as onCheckIn with the same folder key; only the final boolean
        // differs, true here and false there.
        startActivity(AfterSaleIntents.createEtapCheckInIntent(this, AftersaleFolderKt.getKey(folder), true));
    }

    @Override
    public void openCancellation(AftersaleFolder folder) {
        Intent intent = new Intent(this, QuoteCancellationActivity.class);
        // QuoteCancellationActivity reads the core folder from the "folder" extra.
        intent.putExtra("folder", folder);
        startActivity(intent);
    }

    @Override
    public void onPaymentOption(AftersaleFolder folder) {
        // The folder is passed as a FolderDescriptor built from its id, PNR, name and initial
        // contact, with the flag set to false.
        startActivity(NavigationIntents.openFolder(this, new FolderDescriptor(folder.getId(), folder.getPnr(), folder.getName(), folder.getInitialContact()), false));
    }

    @Override
    public void onCancelConfirmed(AftersaleFolder folder, CancelConfirmationOption option, List<Alert> dismissedAlerts) {
        startActivity(NavigationIntents.openFolderCancel(this, folder, option, dismissedAlerts));
    }

    /**
     * Only HOME leads to the booking screen; any other back destination, null included, leads to
     * the ticket list. finish() then removes this screen, so going back does not return to the
     * deleted folder.
     */
    public void finishAfterCancel() {
        startActivity(AfterSaleIntents.BackDestination.HOME == backDestination ? BookingIntents.createBookingIntent(this)
                : AfterSaleIntents.createMyTicketsIntent(this));
        finish();
    }

    public void openAftersaleHelp() {
        startActivity(NavigationIntents.openStringUrl(getString(R.string.url_myticket_aftersale_help)));
    }

    @Override
    public void onPrimaryAction(FolderViewData folderViewData) {
        MyTicketMetricsObserver.trackHelp();

        startActivity(NavigationIntents.openUiComponent(this, folderViewData));
    }

    @Override
    public void openOuibusAftersale() {
        MyTicketMetricsObserver.trackDetails();

        Localization localization = AppPreferences2.getLocalization();
        // The format argument joins language and country codes with a hyphen; for example "fr" and
        // "FR" give "fr-FR".
        HelpLauncher.openHelp(this, getString(R.string.url_booking_ouibus,
                localization.getLanguageCode() + "-" + localization.getCountryCode()));
    }

    @Override
    public void onShareClick(FolderViewData folderViewData, View parentView, ShareServicesView shareServicesView) {
        MyTicketMetricsObserver.Companion.trackShare();

        // The permission requester is passed on so a calendar permission request can be made; its
        // answer arrives in onRequestPermissionsResult below.
        AgendaPusher.pushComponentAgendaWithPermission(this, tkdBillHelper, folderViewData, parentView, shareServicesView);
    }

    @Override
    public void openExchangeOnWeb(AftersaleFolder folder) {
        AftersaleHelper.showExchangeTicketDialog(getSupportFragmentManager());
        AftersaleHelper.forceFolderSync(folder);
    }

    @Override
    public void onDisruptionClicked() {
        startActivity(NavigationIntents.openStringUrl(getString(R.string.url_sncf)));
    }

    /**
     * Positive-button handling by dialog request code: 10001 deletes the folder, 10002 tracks and
     * reloads, three codes start a share on the fragment, 1021 opens the app settings, and 1006602
     * opens the after-sale help. Unknown codes do nothing.
     */
    @Override
    public void onPositiveClick(GenericDialogFragment genericDialogFragment, int requestCode, boolean checkBoxChecked) {
        if (requestCode == 10001) {
            MyTicketFragment myTicketFragment = (MyTicketFragment) getFragment();
            if (myTicketFragment != null) {
                // The deletion key comes from the fragment's current folder, so a folder must
                // already be loaded. Only success leads to finishAfterCancel; on failure the
                // screen stays open.
                DeleteFolderCallbackCall deleteFolderCall = new DeleteFolderCallbackCall(RepositoryProvider.getInstance().getLocalRepo().getCancellationService(), AftersaleFolderKt.getKey(myTicketFragment.getFolder()));
                deleteFolderCall.execute(new CallbackCall.Listener<Unit>() {
                    @Override
                    public void onSuccess(Result.Success<Unit> success) {
                        finishAfterCancel();
                    }

                    @Override
                    public void onFailure(Result.Failure<Unit> failure) {
                        // Do nothing
                    }
                });
            }
        } else if (requestCode == 10002) {
            MyTicketMetricsObserver.trackCancel();

            MyTicketFragment myTicketFragment = (MyTicketFragment) getFragment();
            if (myTicketFragment != null) {
                myTicketFragment.reloadFolder();
            }
        } else if (requestCode == 10101214) {
            MyTicketFragment myTicketFragment = (MyTicketFragment) getFragment();
            if (myTicketFragment != null) {
                myTicketFragment.shareByPrint(this);
            }
        } else if (requestCode == 14548269) {
            MyTicketFragment myTicketFragment = (MyTicketFragment) getFragment();
            if (myTicketFragment != null) {
                myTicketFragment.shareByMail(this);
            }
        } else if (requestCode == 14548270) {
            MyTicketFragment myTicketFragment = (MyTicketFragment) getFragment();
            if (myTicketFragment != null) {
                myTicketFragment.shareOnline(this);
            }
        } else if (requestCode == 1021) {
            // 1021 is the request code of the dialog built in onRequestPermissionsResult when a
            // permission is denied for good.
            startActivity(AppSettingsIntents.createAppSettingsIntent(this));
        } else if (requestCode == 1006602) {
            openAftersaleHelp();
        }
    }

    @Override
    public Destination getDestination() {
        return Destination.NONE;
    }

    /**
     * Takes the folder key from the same extra that onPostCreate gives to the fragment. Both the
     * presenter and the sync use case get the cancellation service of one local repository. This
     * activity keeps no reference to the presenter.
     */
    @Override
    public void attachView(MyTicketsView view, CoroutineScope lifecycleScope) {
        String folderName = getIntent().getStringExtra("AfterSale.Consult.FOLDER_KEY");

        AftersaleServices localRepo = RepositoryProvider.getInstance().getLocalRepo();

        new MyTicketPresenter(
                folderName,
                view,
                localRepo.getCancellationService(),
                localRepo.getQuoteService(),
                new SynchronizeTicketUseCase(this, localRepo.getCancellationService()),
                lifecycleScope);

    }

    @Override
    public void openUrl(String url) {
        HelpLauncher.openHelp(this, url);
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, before any share action or permission result can need it.
        tkdBillHelper = PermissionRequester.forActivity(this);

        getLifecycle().addObserver(new MyTicketMetricsObserver(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the launching intent here, because setIntent is not called
        // with the new one.
        MyTicketFragment myTicketFragment = (MyTicketFragment) getFragment();
        myTicketFragment.loadFolder();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow on a deep-link launch is handled here; every other case is left to
        // the base class.
        if (item.getItemId() == android.R.id.home &&
                (launchSource == AfterSaleIntents.LaunchSource.DEEP_LINK)) {
            startActivity(NavigationIntents.openExternalScreen(this));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Intent intent = this.getIntent();
        String folderKey = intent.getStringExtra("AfterSale.Consult.FOLDER_KEY");

        // Both extras are cast from Serializable, and an absent extra gives null. A null
        // launchSource simply never matches DEEP_LINK.
        launchSource = (AfterSaleIntents.LaunchSource) intent.getSerializableExtra("AfterSale.Consult.LAUNCH_SOURCE");
        backDestination = (AfterSaleIntents.BackDestination) intent.getSerializableExtra("AfterSale.Consult.BACK_DESTINATION");

        // After recreation the fragment manager already holds the restored fragment, and this
        // check stops a second one from being added.
        if (getFragment() == null) {
            setFragment(MyTicketFragment.newInstance(folderKey));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first permission of the request is checked.
        // shouldShowRequestPermissionRationale returns false once the user has chosen not to be
        // asked again, which is when the settings dialog is offered.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (permissions.length > 0 && ! ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                // Offer to open the app settings when the calendar permission is permanently denied
                DialogData.Builder builder = new DialogData.Builder();
                builder.setRequestCode(1021);
                builder.setTitle(getString(R.string.common_add_to_calendar));
                builder.setMessage(getString(R.string.calendar_permission_not_allowed));
                builder.setPositiveButtonText(getString(R.string.common_popup_button_parameters));
                builder.setCloseButtonText(getString(R.string.common_popup_button_no_thanks));
                builder.setFinishOnDismiss(false);

                GenericDialogFragment dialog = GenericDialogFragment.newInstance(builder.build());
                dialog.show(getSupportFragmentManager(), "dialog-fragment-tag");
            }
        }

        // The requester gets every result, after the dialog decision above, whether the permission
        // was granted or denied.
        tkdBillHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initToolbarManager() {
        // The base setup runs first so the toolbar exists before its navigation listener is
        // replaced.
        super.initToolbarManager();
        setupBackHandler();
    }

    /** The folder recap's bill button (TravelDetailsView) opens the bill's help. */
    @Override
    public void openTkdBill() {
        showTkdBillHelp();
    }

    @Override
    public void showTkdBillHelp() {
        // The URL is built from the CONFIRM_TKD_BILL help context and the saved localization. It
        // is logged, shown as a toast in dev builds only, and then opened.
        String url =  HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.CONFIRM_TKD_BILL, AppPreferences2.getLocalization());

        Logger2.logDebug("TKD bill help URL: " + url);
        if (AppConfig.isDevBuild()) {
            Toast.makeText(this, "[DEV_MODE] TKD bill help URL: " + url, Toast.LENGTH_LONG).show();
        }

        HelpLauncher.openHelp(this, url);
    }
}

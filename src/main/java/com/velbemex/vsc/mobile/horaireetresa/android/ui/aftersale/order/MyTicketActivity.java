/*
 * Hosts a MyTicketFragment for the booking named by the "PNR" intent extra and is the listener for
 * that fragment, the confirm dialog, the prepare-travel view and the cross-sell view. Most
 * callbacks turn a user action into the launch of another activity. Two back-navigation flags are
 * read from the launching intent in onPostCreate, and handleBack uses them for both the system
 * back button and the toolbar navigation. A PermissionRequester is created in onCreate, used by
 * agenda pushes from the share block, and given every permission result. Several callbacks read
 * the current fragment's folder, so they assume a MyTicketFragment is attached.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import app.aftersale.rules.AftersaleRules;
import app.aftersale.rules.HelpUrlBuilder;
import app.aftersale.rules.TransportCodeRules;
import app.error.model.Destination;
import app.navigation.intents.AfterSaleIntents;

import com.velbemex.core.model.Result;
import com.velbemex.core.model.aftersale.xsell.XsellProduct;
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AgendaPusher;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.DeleteFolderCallbackCall;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.BoFolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel.QuoteCancellationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConfirmDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PrepareTravelView2;
import com.velbemex.core.ui.components.ShareServicesView;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.FolderDescriptorExtKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester;

import java.util.List;

import kotlin.Unit;

public class MyTicketActivity extends BaseActivity implements OrderCallback,
        MyTicketFragment.TicketActionListener, ConfirmDialogFragment.Listener,
        PrepareTravelView2.PrepareTravelListener, XsellView.XsellViewListener {

    /**
     * Shared by onShareClick, which passes it to the agenda pusher, and
     * onRequestPermissionsResult, which gives it the grant results; both rely on onCreate having
     * set it.
     */
    private PermissionRequester permissionHelper;
    /**
     * Set once in onPostCreate from the "from-deeplink" extra, which defaults to false; in
     * handleBack it is checked before backGoesToBooking.
     */
    private boolean fromDeeplink;
    private boolean backGoesToBooking;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionHelper = PermissionRequester.forActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Only the launching intent is read; onNewIntent does not read these extras again, so the
        // flags keep their first values.
        final Intent intent = getIntent();
        final String pnr = intent.getStringExtra("PNR");
        backGoesToBooking = intent.getBooleanExtra("BACK_GO_TO_BOOKING", false);
        fromDeeplink = intent.getBooleanExtra("from-deeplink", false);

        // After a configuration change the restored fragment is still attached, so this check
        // stops a second fragment being added; the restored one keeps its own pnr.
        if (getCurrentFragment() == null) {
            setFragment(MyTicketFragment.newInstance(pnr));
        }
    }

    /**
     * Reuses the attached fragment instead of replacing it; the cast expects the current fragment
     * to be a non-null MyTicketFragment.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Recharger le fragment
        ((MyTicketFragment) getCurrentFragment()).loadFolder();
    }

    @Override
    protected void initToolbarManager() {
        super.initToolbarManager();
        // Runs after the base toolbar setup, so the toolbar's navigation click goes through the
        // same handleBack route as the back button.
        setupToolbarNavigation();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * The order of checks sets priority: if both flags are true, the back-from-deeplink intent
     * wins. Each custom branch calls finish so this screen is not left under the new one; with
     * neither flag set, the default back behaviour runs.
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
        getToolbarManager().setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is intercepted only for deep links; with only backGoesToBooking set, this method
        // leaves the item to the superclass.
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
        // The help URL is built for the CONFIRM_TKD_BILL context and the current localization; the
        // toast shows it only in dev mode, but it is always logged and opened.
        String url = HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.CONFIRM_TKD_BILL, AppPreferences2.getLocalization());
        Logger.debug("TKD bill help URL: " + url);
        if (BuildUtils.isDevMode()) {
            Toast.makeText(this, "[DEV_MODE] TKD bill help URL: " + url, Toast.LENGTH_LONG).show();
        }
        startActivity(IntentFactory.createUrlIntent(this, url));
    }

    @Override
    public void onPositiveButtonClick(ConfirmDialogFragment fragment, int action, boolean close) {
        // Only action 10001 is handled, and other actions are ignored. The delete runs
        // asynchronously with empty callbacks, and closeActivity is called right after it starts,
        // even with no fragment, so its outcome is not waited for or used.
        if (action == 10001) {
            MyTicketFragment f = (MyTicketFragment) getCurrentFragment();
            if (f != null) {
                new DeleteFolderCallbackCall(RepositoryProvider.getInstance().getLocalRepo().getCancellationService(),
                        f.getFolder().getKey()).execute(new CallbackCall.Listener<Unit>() {
                    @Override
                    public void onSuccess(Result.Success<Unit> success) {
                    }

                    @Override
                    public void onFailure(Result.Failure<Unit> failure) {
                    }
                });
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
        // Check-in and traveler modification open the same screen; the last argument is false here
        // and true in onModifyTraveler.
        startActivity(AfterSaleIntents.createEtapCheckInIntent(this, folder.getKey(), false));
    }

    @Override
    public void onModifyTraveler(AftersaleFolder folder) {
        startActivity(AfterSaleIntents.createEtapCheckInIntent(this, folder.getKey(), true));
    }

    @Override
    public void onCancelRequested(AftersaleFolder folder) {
        Intent intent = new Intent(this, QuoteCancellationActivity.class);
        intent.putExtra("folder", folder);
        startActivity(intent);
    }

    @Override
    public void onExchangeRequested(AftersaleFolder folder) {
        // The folder is converted to the core model once, and that model feeds both exchange-rule
        // checks.
        final com.velbemex.core.model.aftersale.AftersaleFolder model = BoFolderExt.toModel(folder);
        final boolean canExchangeFromTrainPart = AftersaleRules.hasOutwardExchange(model);
        final boolean canExchangeToTrainPart = AftersaleRules.hasInwardExchange(model);
        final boolean isOuibusInOutward = hasBusSegment(folder.getOutward());
        final boolean isOuibusInInward = hasBusSegment(folder.getInward());

        Intent intent = null;
        // Branch order matters. A bus segment only on the inward side opens the folder's
        // after-sale bus URL in a browser, whatever the rules say: outward by train and inward by
        // bus goes to the browser. With a bus on both sides or neither, the rules decide: both
        // directions give a full exchange, and one direction gives a partial exchange flagged
        // (true, false) for outward or (false, true) for inward.
        if (isOuibusInInward && !isOuibusInOutward) {
            intent = IntentFactory.createBrowserIntent(folder.afterSale.getOuibusUrl());
        } else if (canExchangeFromTrainPart && canExchangeToTrainPart) {
            intent = IntentFactory.createExchangeIntent(this, folder);
        } else if (canExchangeFromTrainPart) {
            intent = IntentFactory.createPartialExchangeIntent(this, folder, true, false);
        } else if (canExchangeToTrainPart) {
            intent = IntentFactory.createPartialExchangeIntent(this, folder, false, true);
        }

        // With no exchangeable direction and no inward-only bus, no intent is built and the tap
        // does nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onPaymentRequested(AftersaleFolder folder) {
        // The descriptor carries only the pnr and name of the folder; it is converted to the core
        // model for the navigation call.
        final FolderDescriptor descriptor =
                FolderDescriptor.builder().pnr(folder.pnr).name(folder.name).build();
        startActivity(NavigationIntents.openFolder(this, FolderDescriptorExtKt.toModel(descriptor), false));

    }

    /** Opens the cross-sell card's link (the folder's cross-sell products shown by the share block). */
    @Override
    public void onCardSelected(Integer tabIndex, Integer cardIndex) {
        XsellProduct product = getXsellProduct(tabIndex);
        // A null cardIndex or a tab without a product leaves the tap without effect.
        if (product != null && cardIndex != null) {
            openUrl(XsellProduct.getNonNullXsellProductPictureURL(product, cardIndex));
        }
    }

    @Override
    public void onButtonClick(Integer tabIndex) {
        XsellProduct product = getXsellProduct(tabIndex);
        if (product != null && product.getCta() != null) {
            openUrl(product.getCta().getUrl());
        }
    }

    private XsellProduct getXsellProduct(Integer tabIndex) {
        MyTicketFragment f = (MyTicketFragment) getCurrentFragment();
        // Returns null when there is no tab index, no fragment or no loaded folder. The folder is
        // converted on each call to reach its cross-sell list.
        if (tabIndex == null || f == null || f.getFolder() == null) {
            return null;
        }
        List<XsellProduct> products = BoFolderExt.toModel(f.getFolder()).getXsellProducts();
        // Out-of-range tabs give null: with 2 products, tabIndex 2 fails the size check.
        return products != null && tabIndex < products.size() ? products.get(tabIndex) : null;
    }

    private void openUrl(String url) {
        // Null or empty URLs are ignored, so a missing link never starts an activity.
        if (url != null && !url.isEmpty()) {
            startActivity(IntentFactory.createUrlIntent(this, url));
        }
    }

    @Override
    public void onSecondaryAction(FolderViewData folderViewData) {
        ShareMessageHelper.shareTravelFolder(this, folderViewData);
    }

    @Override
    public void onPrimaryAction(FolderViewData folderViewData) {
        startActivity(NavigationIntents.openUiComponent(this, folderViewData));
    }

    @Override
    public void onShareClick(FolderViewData folderViewData, View view, ShareServicesView shareServicesView) {
        AgendaPusher.pushComponentAgendaWithPermission(this, permissionHelper, folderViewData, view, shareServicesView);
    }

    /** Whether the travel has a bus (car code) segment. */
    private static boolean hasBusSegment(AftersaleTravel travel) {
        // A null travel or segment list gives false. Segments with no transport are skipped, and
        // the first segment whose transport type is a car code returns true.
        if (travel != null && travel.segments != null) {
            for (AftersaleSegment segment : travel.segments) {
                if (segment.transport != null && TransportCodeRules.INSTANCE.isCarCode(segment.transport.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The superclass gets the results first, then the requester.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the permission requests of the agenda push receive the grant results.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public Destination getDestination() {
        return Destination.NONE;
    }
}

/*
 * Base activity that every screen of the app extends. In onCreate it applies the recorded theme,
 * inflates a shared layout and binds its views, then starts a toolbar manager on the parent
 * layout. Later lifecycle callbacks notify per-screen event aspects, register for REST alerts
 * while started, and drive the screen tracker. Server responses pass through here as well: service
 * errors reset the stored basket state unless their code is listed as keeping it, and booking
 * results are checked before the basket screen opens. The options menu is rebuilt from shared menu
 * resources, with a basket badge, a help action and a share item shown depending on state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.StyleRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Alert;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ScreenTracker;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.AddNewTicketEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.BarcodeScannerEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.BasketEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.BestOffersEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.BookingEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.BradeLiaListEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.BradeLiaSearchInCategoryEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CB2DEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CGVEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.ComfortEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CompanionEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.ConfirmationEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.DeliveryModeEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.ExchangeChooserTicketsEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.FareConditionsEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.FinalizeExchangeEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.InitialLocalizationSelectionEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.InwardPropositionsEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.JourneyDateSelectionEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.LocalItineraryDetailsEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountBradeLiaEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountChooseAddressEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountCompanionEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountConfirmedActivationEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountCreateSecondStepEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountDeliveryModePreferencesEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountFidelityCardConsultEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountFidelityCardCreateEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountModifyEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountModifyLoginEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountModifyPasswordEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountResetPasswordConfirmEmailEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountResetPasswordEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountTravelPreferencesEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountUpdateAddressEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountUpdatePasswordConfirmationEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountUpdatePasswordEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountWaitingActivationEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyTicketEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyTicketsEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.OnBoardServiceEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.OutwardPropositionsEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.PassengerInformationEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.PassengersInformationEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.PaymentEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.QuoteExchangeEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.SupplementaryServiceEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrainAvisEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TravelDetailsEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.VoucherEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.WeatherForecastEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.WebViewEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address.MyAccountChooseAddressActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.AddNewTicketActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.BarcodeScannerActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardservice.OnBoardServiceActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ConsultBasketCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.listener.BookingActivityListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.theme.ActivityTheme;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConsultBasketDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.activity.contract.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsHomeListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia.BradeLiaListActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia.BradeLiaSearchInCategoryActivity;
import com.velbemex.core.ui.toolbar.BadgeDrawable;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.toolbar.ToolbarManager;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageDisplayHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.Interstitial;
import app.ui.text.SnackbarHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.view.ShareViewHelper;
import app.ui.text.AccessibilityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UserPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import java.util.Arrays;
import java.util.List;

/**
 * Base class for all HRA Activities.
 */
public abstract class HRAActivity extends AppCompatActivity
        implements DialogInterface.OnCancelListener, AlertListeners.AlertListener, BookingActivityListener,
        ActivityHelper, ConsultBasketCallbacks {

    /**
     * Legacy error handler, created in onCreate and used by handleServiceError. It is null until
     * onCreate has run, so calls made before then would fail.
     */
    protected com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler alertManager;

    /**
     * Shows a service error the way its code asks (popup, toast, destination).
     */
    protected final ErrorMessageHandler errorMessageHandler = new ErrorMessageHandler();

    /**
     * The last style resource passed to setTheme. applyTheme reapplies it at the start of
     * onCreate.
     */
    private int themeResId;

    /**
     * Set by initToolbarManager from the class that getToolbarManagerType names. Menu preparation
     * and setToolbarVisible delegate to it.
     */
    protected ToolbarManager toolbarManager;

    /**
     * Read by onCreateOptionsMenu. True makes the share item visible. False leaves the item as the
     * menu resource declares it rather than hiding it.
     */
    private boolean shareMenuVisible;

    @BindView(R.id.hra_activity_coordinator_layout)
    protected CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.hra_activity_parent_layout)
    protected ViewGroup mParentLayout;
    @BindView(R.id.hra_activity_fragment_placeholder)
    protected FrameLayout mFragmentPlaceholder;
    @BindView(R.id.hra_activity_common_scrollview)
    protected ScrollView mScrollView;


    /**
     * The app's resources hold androidx's appcompat layouts, whose names the support library's
     * decor layouts share: their androidx widgets are built as the support widgets this screen casts to.
     * The AppCompat* widgets (no decor view) stay androidx: the app's views (LeftDrawableButton) cast to those.
     * The alert dialogs' scroll view is the support one too, which the support library's AlertController casts to.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, android.util.AttributeSet attrs) {
        // Widgets that have a support-library twin are built as that twin. All other widgets go
        // through the normal AppCompat inflation.
        View twin = supportTwin(this, name, attrs);
        return twin != null ? twin : super.onCreateView(parent, name, context, attrs);
    }

    /** The support twin of an androidx widget, for the screens on the support library's AppCompatActivity; else null. */
    static View supportTwin(android.app.Activity activity, String name, android.util.AttributeSet attrs) {
        // Names under androidx.appcompat are mapped to android.support.v7, except the AppCompat*
        // widgets. For example, androidx.appcompat.widget.Toolbar becomes
        // android.support.v7.widget.Toolbar, while androidx.appcompat.widget.AppCompatButton gives
        // null. The NestedScrollView in androidx.core is the only other name mapped, to its
        // android.support.v4 class. Every other name yields null.
        String twin = name.startsWith("androidx.appcompat.") && !name.startsWith("androidx.appcompat.widget.AppCompat")
                ? name.replace("androidx.appcompat.", "android.support.v7.")
                : "androidx.core.widget.NestedScrollView".equals(name) ? "android.support.v4.widget.NestedScrollView" : null;
        // A null twin means the caller falls back to the regular inflation path.
        if (twin != null) {
            try {
                // A null prefix makes the inflater load the twin by its fully qualified name,
                // using the given attributes.
                return activity.getLayoutInflater().createView(twin, null, attrs);
            } catch (ClassNotFoundException e) {
                // no support twin: the view is built as named
            }
        }
        // Reached when no mapping applies, or when the twin class is not on the classpath.
        return null;
    }

    /**
     * Order matters in this method. The theme comes first, then the layout, then view binding, and
     * finally the toolbar manager, which needs mParentLayout to be bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so that the window decor is built with it.
        applyTheme();
        // Runs after the theme is applied, so the AppCompat delegate sees the recorded theme.
        super.onCreate(savedInstanceState);

        // Every screen starts from the shared layout holding the coordinator, parent layout,
        // placeholder and scroll view.
        setContentView(R.layout.hra_activity);
        try {
            ButterKnife.bind(this);
        } catch (IllegalStateException e) {
            // A screen that sets its own layout after this (BookingActivity) binds its views itself.
            new HRAActivity_ViewBinding(this, getWindow().getDecorView());
        }
        if (mParentLayout == null) {
            // A screen whose binder holds only its own views (FaresConditionsActivity) gets the base's too.
            new HRAActivity_ViewBinding(this, getWindow().getDecorView());
        }

        // The update manager is registered only when the build enables it. onPause and onDestroy
        // unregister it when the build reports it active.
        if (BuildUtils.isHockeyAppEnabled()) {
            registerHockeyApp();
        }

        // Created after the views are bound and before the toolbar manager starts, so the error
        // path is ready for subclasses once onCreate returns.
        alertManager = new com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler();
        // Runs last because attach needs the bound mParentLayout.
        initToolbarManager();
    }

    /**
     * Subclasses can override this method to set up the toolbar differently.
     */
    protected void initToolbarManager() {
        try {
            // The manager class is instantiated reflectively, so it needs an accessible
            // no-argument constructor. Instantiation failures are only logged.
            toolbarManager = getToolbarManagerType().managerClass.newInstance();
        } catch (InstantiationException e) {
            Logger.error("HRAActivity ToolbarManager", e);
        } catch (IllegalAccessException e) {
            Logger.error("HRAActivity ToolbarManager", e);
        }
        // The manager is attached to this activity and the parent layout, then set up and started,
        // in that order.
        toolbarManager.attach(this, mParentLayout);
        toolbarManager.setup();
        toolbarManager.start();
    }

    /**
     * Each time the menu is about to be shown, the toolbar manager gets a chance to adjust it
     * before the default handling runs.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        toolbarManager.onPrepareMenu();
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The new fragment replaces whatever is in the placeholder under the fixed tag that
     * getCurrentFragment looks up.
     */
    protected void replaceFragment(Fragment fragment) {
        final android.support.v4.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Reusing the same tag means only one tagged fragment lives in the placeholder at a time.
        fragmentTransaction.replace(R.id.hra_activity_fragment_placeholder, fragment, "tag_fragment");
        fragmentTransaction.commit();
    }

    /**
     * Looks up the fragment by the tag used in replaceFragment. It returns null when no fragment
     * has been committed yet.
     */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T getCurrentFragment() {
        // The cast is unchecked. Asking for the wrong T fails with a ClassCastException at the
        // caller's assignment, not here.
        return (T) getSupportFragmentManager().findFragmentByTag("tag_fragment");
    }

    /**
     * Shows the picture of the destination whose resarail code is given as the view's background.
     */
    protected void setUpBackground(String codeRR, View view) {
        Interstitial.load(codeRR, view);
    }

    /**
     * Defaults to CLASSIC. Subclasses return another ActivityTheme to get a different manager
     * class from initToolbarManager.
     */
    protected ActivityTheme getToolbarManagerType() {
        return ActivityTheme.CLASSIC;
    }

    /**
     * Re-applies the last theme set on this activity.
     */
    private void applyTheme() {
        // Goes through the overridden setTheme, so themeResId is written again with the same
        // value.
        setTheme(themeResId);
    }

    /**
     * Receives REST alerts while this activity is registered, between onStart and onStop.
     */
    @Override
    public void onAlerts(final Iterable<Alert> alerts) {
        // The callback may arrive off the main thread, so the handling is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler.handleAlerts(HRAActivity.this,
                        Adapters.fromIterable(alerts, new com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert.ConvertFromResaAlert()));
            }
        });
    }

    /**
     * Alerts are received only while the activity is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the removal in onStop, so a stopped activity no longer gets REST alerts.
        RestClient.addAlertsListener(this);
    }

    /**
     * The listener is removed before super.onStop, ending alert delivery as the activity stops.
     */
    @Override
    protected void onStop() {
        RestClient.removeAlertsListener(this);
        super.onStop();
    }

    /**
     * Starts the given intent as the root of a fresh task, then finishes this activity.
     */
    @Override
    public void restartWithIntent(Intent intent) {
        // The caller's intent is copied so the added flags do not change it.
        Intent restartIntent = new Intent(intent);
        // CLEAR_TASK works only together with NEW_TASK. The pair removes every activity in the
        // task before the new one starts.
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(restartIntent);
        // Finishing here also ends this instance in case the flags did not.
        finish();
    }

    /**
     * An error popup requested through the launch intent is shown, then any pending dialogs.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The message comes from the extraPopupMessage string extra of the intent that launched
        // the screen.
        final String extraPopupMessage = getIntent().getStringExtra("extraPopupMessage");
        // A null savedInstanceState limits the popup to first creation, so recreating the
        // activity, for example on rotation, does not show it again. Empty or null messages are
        // skipped.
        if (savedInstanceState == null && StringUtils.isNotEmpty(extraPopupMessage)) {
            showErrorPopup(extraPopupMessage);
        }

        // Pending dialogs are shown after the popup request, on every onPostCreate.
        DialogHelper.showPendingDialogs((Activity) this);
    }

    /**
     * Shows the message as a POPUP with destination NONE, with no code and no extra data.
     */
    private void showErrorPopup(String message) {
        // The support-library popup of the legacy error handler, closed by its button.
        ErrorMessageDisplayHandler.handle(this, new com.velbemex.vsc.mobile.horaireetresa.android.bean.Error(null, message,
                com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Display.POPUP,
                com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination.NONE, null));
    }

    /**
     * Builds the shared menu, adds the basket badge when applicable, and decides whether help is
     * promoted to an action button.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu each time. The menu is rebuilt after invalidateOptionsMenu,
        // which onResume calls.
        getMenuInflater().inflate(R.menu.common_menu, menu);
        final MenuItem optionItemHelp = menu.findItem(R.id.common_optionitem_help);
        final MenuItem optionItemCloseHelp = menu.findItem(R.id.common_optionitem_close_help);
        final MenuItem optionItemContactUs = menu.findItem(R.id.common_contact_us);
        final MenuItem optionItemTechInfos = menu.findItem(R.id.common_optionitem_techinfos);
        final MenuItem optionItemShare = menu.findItem(R.id.common_optionitem_share);

        // Only screens that BaseActivity.isBasketMenuActivity accepts get the basket entry.
        if (BaseActivity.isBasketMenuActivity(this)) {
            updateConsultBasketBadge(menu);
        }

        // The share item is only ever turned on here. Its default visibility comes from the menu
        // resource.
        if (getShareMenuVisible()) {
            optionItemShare.setVisible(true);
        }

        // The close-help item is visible only while touch exploration is active.
        optionItemCloseHelp.setVisible(AccessibilityUtils.isTouchExplorationActive(this));

        // A missing item counts as hidden, as does one whose resource hides it. Both findItem
        // results are null-checked for that reason.
        final boolean isContactUsHidden = optionItemContactUs == null || !optionItemContactUs.isVisible();
        final boolean isTechInfosHidden = optionItemTechInfos == null || !optionItemTechInfos.isVisible();
        final boolean isCloseHelpHidden = !optionItemCloseHelp.isVisible();

        // Help is promoted only when it is the sole visible entry among the four. For example,
        // with contact-us visible it stays in the overflow, but with contact-us, tech-info and
        // close-help all hidden it becomes an always-shown icon.
        if (optionItemHelp.isVisible() && isContactUsHidden && isTechInfosHidden && isCloseHelpHidden) {
            optionItemHelp.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            // The icon is resolved from the ic_menu_help theme attribute, so it follows the active
            // theme.
            TypedValue itemIcon = new TypedValue();
            getTheme().resolveAttribute(R.attr.ic_menu_help, itemIcon, true);
            optionItemHelp.setIcon(itemIcon.resourceId);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Adds the basket action with a count badge, or nothing when the basket is empty.
     */
    private void updateConsultBasketBadge(Menu menu) {
        // The count comes from preferences, which handleBookingResult and handleServiceError
        // write.
        final int basketCount = AppPreferences2.getBasketNbItems();
        if (basketCount > 0) {
            // A count of zero or less adds no basket item at all. A count of 3, for example, adds
            // the item with the badge text "3".
            getMenuInflater().inflate(R.menu.consult_basket_menu, menu);
            final MenuItem consultBasketItem = menu.findItem(R.id.consultbasket_action);
            // The basket icon must be a LayerDrawable with a badge layer. The cast throws if the
            // resource changes.
            final LayerDrawable icon = (LayerDrawable) consultBasketItem.getIcon();

            // Update LayerDrawable's BadgeDrawable
            BadgeDrawable badge;

            // Reuse drawable if possible
            final Drawable reuse = icon.findDrawableByLayerId(R.id.ic_shopping_cart_badge);
            // An existing BadgeDrawable in that layer is reused, so rebuilding the menu does not
            // create a new badge each time.
            if (reuse instanceof BadgeDrawable) {
                badge = (BadgeDrawable) reuse;
            } else {
                badge = new BadgeDrawable(this);
            }

            // The text is the plain decimal count, with no cap.
            badge.setText(String.valueOf(basketCount));
            // mutate gives this icon its own drawable state, so swapping the layer does not change
            // other drawables loaded from the same resource.
            icon.mutate();
            // Installs the badge, new or reused, into the badge layer of the icon.
            icon.setDrawableByLayerId(R.id.ic_shopping_cart_badge, badge);
        }
    }

    /**
     * Handles the shared menu items and the home button. Each handled item returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids come from both the shared menu and the basket menu inflated in
        // onCreateOptionsMenu.
        switch (item.getItemId()) {
            case R.id.common_optionitem_help:
                startActivity(Intents.webView(this,
                        HelpURLHelper.getURL(this, HelpURLHelper.HelpType.DEFAULT)));
                return true;

            case R.id.common_optionitem_close_help:
                closeOptionsMenu();
                return true;

            case R.id.common_contact_us:
                startActivity(Intents.contactUs(this));
                return true;

            // The dialog reports back through consultBasketSuccess or consultBasketError.
            case R.id.consultbasket_action:
                ConsultBasketDialogFragment.newInstance().show(getSupportFragmentManager(), "CONSULT_BASKET_DIALOG_TAG");
                return true;

            case R.id.common_optionitem_techinfos:
                startActivity(Intents.displayTechInfos(this));
                return true;

            // The toolbar's up button simply finishes this screen.
            case android.R.id.home:
                finish();
                return true;

            // Items not listed here go to the default handling, and this method reports them as
            // not consumed.
            default:
                super.onOptionsItemSelected(item);
                return false;
        }
    }

    /**
     * Service errors pass through here, and the basket state may be reset before the error is
     * shown.
     */
    @Override
    public void handleServiceError(ServiceException exception) {
        // The codes listed in errors_keep_consult_basket_menu are the only ones that leave the
        // basket state untouched.
        final String[] keepBasketErrors = getResources().getStringArray(R.array.errors_keep_consult_basket_menu);

        // Any other code, including a null one, clears the basket flag and sets the count to 0.
        // That removes the badge the next time the menu is built.
        if (!Arrays.asList(keepBasketErrors).contains(exception.code)) {
            SharedPreferencesBusinessService.unsetBasketAvailable(this);
            AppPreferences2.setBasketNbItems(0);
        }

        // Display is left to the legacy handler created in onCreate.
        alertManager.handleServiceException(this, exception);
    }

    /**
     * The consult-basket dialog (menu consultbasket_action) hands its result on as the other
     * booking results: the basket screen opens with it, or the error is handled.
     */
    @Override
    public void consultBasketSuccess(com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult result,
                                     List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert> alerts) {
        // Copies the five fields from the dialog's model.bo result into the booking.BookingResult
        // type, then takes the common booking path.
        handleBookingResult(new BookingResult.Builder().order(result.order).paymentInputModes(result.paymentInputModes)
                .creditCards(result.creditCards).deliveryModeCreditCardAssociations(result.deliveryModeCreditCardAssociations)
                .mobileAfterSaleReport(result.mobileAfterSaleReport).build(), alerts);
    }

    /**
     * Errors from the consult-basket dialog get the same basket reset and display as any service
     * error.
     */
    @Override
    public void consultBasketError(ServiceException exception) {
        handleServiceError(exception);
    }

    /**
     * Validates a booking result, then opens the basket screen with the order and its payment
     * data, or sends the user home with an error.
     */
    @Override
    public void handleBookingResult(BookingResult result, List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert> alerts) {
        // The stored count tracks the order's item count only when the order allows a
        // multi-product basket. For example, two order items store 2.
        if (result != null && result.order != null && result.order.multiProductBasketAvailable) {
            AppPreferences2.setBasketNbItems(result.order.orderItems.size());
            SharedPreferencesBusinessService.storeMobileOrderChoices(this, result.order);
        }

        // Five cases are rejected: a null result, a null order, no order items, no travels, or a
        // first travel with no folder references.
        if (result == null || result.order == null || result.order.orderItems.isEmpty()
                || result.order.travels.isEmpty() || result.order.travels.get(0).folderReferences.isEmpty()) {
            // The ERR_9001 message is shown as an icon popup with destination HOME.
            ErrorMessageDisplayHandler.handle((Context) this, new com.velbemex.vsc.mobile.horaireetresa.android.bean.Error(null,
                    getString(R.string.ERR_9001),
                    com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Display.ICON_POPUP,
                    com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination.HOME, null, true));
            Logger.warning("Create an exception to send to Crashlytics");
            // An EmptyResponse service exception is recorded with Crashlytics so the empty result
            // is reported.
            Crashlytics.logException(new ServiceException.Builder().setCode("EmptyResponse").build());
            // Resets the basket state, including a count the first block may just have set. A
            // rejected result therefore never leaves a badge behind.
            SharedPreferencesBusinessService.unsetBasketAvailable(this);
            AppPreferences2.setBasketNbItems(0);
            startActivity(Intents.home(this));
            return;
        }

        // Payment data passed on to the confirmation screen
        final PaymentData paymentData = PaymentData.create(result.paymentInputModes, result.deliveryModeCreditCardAssociations,
                result.creditCards, alerts, null);

        // The basket screen receives the order, the payment data built above, and the same alerts.
        Intent i = Intents.consultBasket(this, result.order, paymentData, alerts);
        startActivity(i);
    }

    /**
     * Final, so cancelling any dialog that uses this activity as its cancel listener leads to
     * finishAfterDialogClose. Subclasses customise that method instead.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        finishAfterDialogClose();
    }

    /**
     * The overridable step run when a dialog is cancelled. By default it logs and finishes the
     * activity.
     */
    protected void finishAfterDialogClose() {
        Logger.info("Activity was finished because dialog was closed");
        finish();
    }

    /**
     * Each matching screen type's events aspect is told that the page appeared, before
     * super.onResume. onPause mirrors these checks with onPageDisappear.
     */
    @Override
    protected void onResume() {

        // Attach this activity to the components bound to its screen type
        if (this instanceof MyAccountConfirmedActivationActivity) {
            MyAccountConfirmedActivationEvents.aspectOf().onPageAppear((MyAccountConfirmedActivationActivity) this);
        }
        if (this instanceof MyAccountResetPasswordConfirmEmailActivity) {
            MyAccountResetPasswordConfirmEmailEvents.aspectOf().onPageAppear((MyAccountResetPasswordConfirmEmailActivity) this);
        }
        if (this instanceof MyAccountUpdatePasswordConfirmation) {
            MyAccountUpdatePasswordConfirmationEvents.aspectOf().onPageAppear((MyAccountUpdatePasswordConfirmation) this);
        }
        if (this instanceof MyAccountCompanionActivity) {
            MyAccountCompanionEvents.aspectOf().onPageAppear((MyAccountCompanionActivity) this);
        }
        if (this instanceof MyAccountResetPasswordActivity) {
            MyAccountResetPasswordEvents.aspectOf().onPageAppear((MyAccountResetPasswordActivity) this);
        }
        if (this instanceof ComfortActivity) {
            ComfortEvents.aspectOf().onPageAppear((ComfortActivity) this);
        }
        if (this instanceof MyAccountTravelPreferencesActivity) {
            MyAccountTravelPreferencesEvents.aspectOf().onPageAppear((MyAccountTravelPreferencesActivity) this);
        }
        if (this instanceof CGVsActivity) {
            CGVEvents.aspectOf().onPageAppear((CGVsActivity) this);
        }
        if (this instanceof CB2DActivity) {
            CB2DEvents.aspectOf().onPageAppear((CB2DActivity) this);
        }
        if (this instanceof WeatherActivity) {
            WeatherForecastEvents.aspectOf().onPageAppear((WeatherActivity) this);
        }
        // ProposalsHomeListener screens are registered on the EventBus here and unregistered in
        // onPause, so they receive events only while resumed.
        if (this instanceof ProposalsHomeListener) {
            EventBus.getInstance().register((ProposalsHomeListener) this);
        }
        if (this instanceof OnBoardServiceActivity) {
            OnBoardServiceEvents.aspectOf().onPageAppear((OnBoardServiceActivity) this);
        }
        if (this instanceof WebViewActivity) {
            WebViewEvents.aspectOf().onPageAppear((WebViewActivity) this);
        }
        if (this instanceof FaresConditionsActivity) {
            FareConditionsEvents.aspectOf().onPageAppear((FaresConditionsActivity) this);
        }
        if (this instanceof DeliveryModeActivity) {
            DeliveryModeEvents.aspectOf().onPageAppear((DeliveryModeActivity) this);
        }
        if (this instanceof BradeLiaListActivity) {
            BradeLiaListEvents.aspectOf().onPageAppear((BradeLiaListActivity) this);
        }
        if (this instanceof MyAccountBradeLiaActivity) {
            MyAccountBradeLiaEvents.aspectOf().onPageAppear((MyAccountBradeLiaActivity) this);
        }
        if (this instanceof MyAccountUpdatePasswordActivity) {
            MyAccountUpdatePasswordEvents.aspectOf().onPageAppear((MyAccountUpdatePasswordActivity) this);
        }
        if (this instanceof OutwardProposalsActivity) {
            OutwardPropositionsEvents.aspectOf().onPageAppear((OutwardProposalsActivity) this);
        }
        if (this instanceof MyAccountUpdateAddressActivity) {
            MyAccountUpdateAddressEvents.aspectOf().onPageAppear((MyAccountUpdateAddressActivity) this);
        }
        if (this instanceof MyAccountWaitingActivationActivity) {
            MyAccountWaitingActivationEvents.aspectOf().onPageAppear((MyAccountWaitingActivationActivity) this);
        }
        if (this instanceof InitialLocalizationSelectionActivity) {
            InitialLocalizationSelectionEvents.aspectOf().onPageAppear((InitialLocalizationSelectionActivity) this);
        }
        if (this instanceof PassengerInformationActivity) {
            PassengerInformationEvents.aspectOf().onPageAppear((PassengerInformationActivity) this);
        }
        if (this instanceof MyAccountModifyActivity) {
            MyAccountModifyEvents.aspectOf().onPageAppear((MyAccountModifyActivity) this);
        }
        if (this instanceof JourneyDateSelectionActivity) {
            JourneyDateSelectionEvents.aspectOf().onPageAppear((JourneyDateSelectionActivity) this);
        }
        if (this instanceof MyTicketsActivity) {
            MyTicketsEvents.aspectOf().onPageAppear((MyTicketsActivity) this);
        }
        if (this instanceof MyTicketsAvisActivity) {
            TrainAvisEvents.aspectOf().onPageAppear((MyTicketsAvisActivity) this);
        }
        if (this instanceof BarcodeScannerActivity) {
            BarcodeScannerEvents.aspectOf().onPageAppear((BarcodeScannerActivity) this);
        }
        if (this instanceof MyAccountChooseAddressActivity) {
            MyAccountChooseAddressEvents.aspectOf().onPageAppear((MyAccountChooseAddressActivity) this);
        }
        if (this instanceof PaymentActivity) {
            PaymentEvents.aspectOf().onPageAppear((PaymentActivity) this);
        }
        if (this instanceof MyAccountDeliveryModeChoiceActivity) {
            MyAccountDeliveryModePreferencesEvents.aspectOf().onPageAppear((MyAccountDeliveryModeChoiceActivity) this);
        }
        if (this instanceof FinalizeExchangeActivity) {
            FinalizeExchangeEvents.aspectOf().onPageAppear((FinalizeExchangeActivity) this);
        }
        if (this instanceof TravelDetailActivity) {
            TravelDetailsEvents.aspectOf().onPageAppear((TravelDetailActivity) this);
        }
        if (this instanceof ExchangeChooserTicketsActivity) {
            ExchangeChooserTicketsEvents.aspectOf().onPageAppear((ExchangeChooserTicketsActivity) this);
        }
        if (this instanceof InwardProposalsActivity) {
            InwardPropositionsEvents.aspectOf().onPageAppear((InwardProposalsActivity) this);
        }
        if (this instanceof PassengersInformationActivity) {
            PassengersInformationEvents.aspectOf().onPageAppear((PassengersInformationActivity) this);
        }
        if (this instanceof MyAccountModifyLoginActivity) {
            MyAccountModifyLoginEvents.aspectOf().onPageAppear((MyAccountModifyLoginActivity) this);
        }
        if (this instanceof QuoteExchangeActivity) {
            QuoteExchangeEvents.aspectOf().onPageAppear((QuoteExchangeActivity) this);
        }
        if (this instanceof MyTicketActivity) {
            MyTicketEvents.aspectOf().onPageAppear((MyTicketActivity) this);
        }
        if (this instanceof BestOffersActivity) {
            BestOffersEvents.aspectOf().onPageAppear((BestOffersActivity) this);
        }
        if (this instanceof MyAccountFidelityCardConsultActivity) {
            MyAccountFidelityCardConsultEvents.aspectOf().onPageAppear((MyAccountFidelityCardConsultActivity) this);
        }
        if (this instanceof VoucherActivity) {
            VoucherEvents.aspectOf().onPageAppear((VoucherActivity) this);
        }
        if (this instanceof ConfirmActivity) {
            ConfirmationEvents.aspectOf().onPageAppear((ConfirmActivity) this);
        }
        if (this instanceof BradeLiaSearchInCategoryActivity) {
            BradeLiaSearchInCategoryEvents.aspectOf().onPageAppear((BradeLiaSearchInCategoryActivity) this);
        }
        if (this instanceof MyAccountCreateSecondStepActivity) {
            MyAccountCreateSecondStepEvents.aspectOf().onPageAppear((MyAccountCreateSecondStepActivity) this);
        }
        // MyAccountCompanionActivity matches two checks, so both MyAccountCompanionEvents and
        // CompanionEvents are notified for it.
        if (this instanceof MyAccountCompanionActivity) {
            CompanionEvents.aspectOf().onPageAppear((MyAccountCompanionActivity) this);
        }
        if (this instanceof LocalItineraryDetailsActivity) {
            LocalItineraryDetailsEvents.aspectOf().onPageAppear((LocalItineraryDetailsActivity) this);
        }
        if (this instanceof AddNewTicketActivity) {
            AddNewTicketEvents.aspectOf().onPageAppear((AddNewTicketActivity) this);
        }
        if (this instanceof BasketActivity) {
            BasketEvents.aspectOf().onPageAppear((BasketActivity) this);
        }
        if (this instanceof BookingActivity) {
            BookingEvents.aspectOf().onPageAppear((BookingActivity) this);
        }
        if (this instanceof MyAccountModifyPasswordActivity) {
            MyAccountModifyPasswordEvents.aspectOf().onPageAppear((MyAccountModifyPasswordActivity) this);
        }
        if (this instanceof MyAccountFidelityCardCreateActivity) {
            MyAccountFidelityCardCreateEvents.aspectOf().onPageAppear((MyAccountFidelityCardCreateActivity) this);
        }
        if (this instanceof SupplementaryServiceActivity) {
            SupplementaryServiceEvents.aspectOf().onPageAppear((SupplementaryServiceActivity) this);
        }

        // The framework resume runs after the aspect notifications.
        super.onResume();
        // Forces the menu to be rebuilt, so the basket badge shows the current stored count.
        invalidateOptionsMenu();

        // An Error passed as the bundle_error extra is shown. The extra stays in the intent, so it
        // is shown again on each resume of this instance.
        final com.velbemex.vsc.mobile.horaireetresa.android.bean.Error errorI = (com.velbemex.vsc.mobile.horaireetresa.android.bean.Error) getIntent().getSerializableExtra("bundle_error");
        if (errorI != null) {
            ErrorDisplay.showError(this, errorI.message, errorI.getErrorType());
        }

        // The Ad4Screen service is told about the resume, and onPause makes the matching pause
        // call.
        Ad4ScreenBusinessService.getInstance().onResumeActivity(this);

        // Screen tracking runs last, after the activity has resumed.
        trackScreen();
    }

    /**
     * Subclasses that override this must call super so the screen still reaches the tracker.
     */
    @CallSuper
    protected void trackScreen() {
        ScreenTracker.getInstance().track(this);
    }

    /**
     * Merges the new intent's extras into the current intent instead of replacing the intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        final Bundle newExtras = intent.getExtras();
        // An intent without extras leaves the current intent unchanged.
        if (newExtras != null) {
            final Bundle bundle = new Bundle();
            bundle.putAll(newExtras);
            final Bundle currentExtras = getIntent().getExtras();
            // Current extras are put after the new ones, so for a duplicate key the existing value
            // wins. A key that only the new intent has is added.
            if (currentExtras != null) {
                bundle.putAll(currentExtras);
            }
            // The current intent object keeps its action and data. Only its extras are replaced
            // with the merged bundle.
            getIntent().replaceExtras(bundle);
        }
    }

    /**
     * Aspect notifications come first, then super.onPause, then the Ad4Screen, screen tracker and
     * update manager pause steps.
     */
    @Override
    protected void onPause() {

        // Detach this activity from the components bound to its screen type
        if (this instanceof MyAccountConfirmedActivationActivity) {
            MyAccountConfirmedActivationEvents.aspectOf().onPageDisappear((MyAccountConfirmedActivationActivity) this);
        }
        if (this instanceof MyAccountResetPasswordConfirmEmailActivity) {
            MyAccountResetPasswordConfirmEmailEvents.aspectOf().onPageDisappear((MyAccountResetPasswordConfirmEmailActivity) this);
        }
        if (this instanceof MyAccountUpdatePasswordConfirmation) {
            MyAccountUpdatePasswordConfirmationEvents.aspectOf().onPageDisappear((MyAccountUpdatePasswordConfirmation) this);
        }
        if (this instanceof MyAccountCompanionActivity) {
            MyAccountCompanionEvents.aspectOf().onPageDisappear((MyAccountCompanionActivity) this);
        }
        if (this instanceof MyAccountResetPasswordActivity) {
            MyAccountResetPasswordEvents.aspectOf().onPageDisappear((MyAccountResetPasswordActivity) this);
        }
        if (this instanceof ComfortActivity) {
            ComfortEvents.aspectOf().onPageDisappear((ComfortActivity) this);
        }
        if (this instanceof MyAccountTravelPreferencesActivity) {
            MyAccountTravelPreferencesEvents.aspectOf().onPageDisappear((MyAccountTravelPreferencesActivity) this);
        }
        if (this instanceof CGVsActivity) {
            CGVEvents.aspectOf().onPageDisappear((CGVsActivity) this);
        }
        if (this instanceof CB2DActivity) {
            CB2DEvents.aspectOf().onPageDisappear((CB2DActivity) this);
        }
        if (this instanceof WeatherActivity) {
            WeatherForecastEvents.aspectOf().onPageDisappear((WeatherActivity) this);
        }
        // Pairs with the registration in onResume.
        if (this instanceof ProposalsHomeListener) {
            EventBus.getInstance().unregister((ProposalsHomeListener) this);
        }
        if (this instanceof OnBoardServiceActivity) {
            OnBoardServiceEvents.aspectOf().onPageDisappear((OnBoardServiceActivity) this);
        }
        if (this instanceof WebViewActivity) {
            WebViewEvents.aspectOf().onPageDisappear((WebViewActivity) this);
        }
        if (this instanceof FaresConditionsActivity) {
            FareConditionsEvents.aspectOf().onPageDisappear((FaresConditionsActivity) this);
        }
        if (this instanceof DeliveryModeActivity) {
            DeliveryModeEvents.aspectOf().onPageDisappear((DeliveryModeActivity) this);
        }
        if (this instanceof BradeLiaListActivity) {
            BradeLiaListEvents.aspectOf().onPageDisappear((BradeLiaListActivity) this);
        }
        if (this instanceof MyAccountBradeLiaActivity) {
            MyAccountBradeLiaEvents.aspectOf().onPageDisappear((MyAccountBradeLiaActivity) this);
        }
        if (this instanceof MyAccountUpdatePasswordActivity) {
            MyAccountUpdatePasswordEvents.aspectOf().onPageDisappear((MyAccountUpdatePasswordActivity) this);
        }
        if (this instanceof OutwardProposalsActivity) {
            OutwardPropositionsEvents.aspectOf().onPageDisappear((OutwardProposalsActivity) this);
        }
        if (this instanceof MyAccountUpdateAddressActivity) {
            MyAccountUpdateAddressEvents.aspectOf().onPageDisappear((MyAccountUpdateAddressActivity) this);
        }
        if (this instanceof MyAccountWaitingActivationActivity) {
            MyAccountWaitingActivationEvents.aspectOf().onPageDisappear((MyAccountWaitingActivationActivity) this);
        }
        if (this instanceof InitialLocalizationSelectionActivity) {
            InitialLocalizationSelectionEvents.aspectOf().onPageDisappear((InitialLocalizationSelectionActivity) this);
        }
        if (this instanceof PassengerInformationActivity) {
            PassengerInformationEvents.aspectOf().onPageDisappear((PassengerInformationActivity) this);
        }
        if (this instanceof MyAccountModifyActivity) {
            MyAccountModifyEvents.aspectOf().onPageDisappear((MyAccountModifyActivity) this);
        }
        if (this instanceof JourneyDateSelectionActivity) {
            JourneyDateSelectionEvents.aspectOf().onPageDisappear((JourneyDateSelectionActivity) this);
        }
        if (this instanceof MyTicketsActivity) {
            MyTicketsEvents.aspectOf().onPageDisappear((MyTicketsActivity) this);
        }
        if (this instanceof MyTicketsAvisActivity) {
            TrainAvisEvents.aspectOf().onPageDisappear((MyTicketsAvisActivity) this);
        }
        if (this instanceof BarcodeScannerActivity) {
            BarcodeScannerEvents.aspectOf().onPageDisappear((BarcodeScannerActivity) this);
        }
        if (this instanceof MyAccountChooseAddressActivity) {
            MyAccountChooseAddressEvents.aspectOf().onPageDisappear((MyAccountChooseAddressActivity) this);
        }
        if (this instanceof PaymentActivity) {
            PaymentEvents.aspectOf().onPageDisappear((PaymentActivity) this);
        }
        if (this instanceof MyAccountDeliveryModeChoiceActivity) {
            MyAccountDeliveryModePreferencesEvents.aspectOf().onPageDisappear((MyAccountDeliveryModeChoiceActivity) this);
        }
        if (this instanceof FinalizeExchangeActivity) {
            FinalizeExchangeEvents.aspectOf().onPageDisappear((FinalizeExchangeActivity) this);
        }
        if (this instanceof TravelDetailActivity) {
            TravelDetailsEvents.aspectOf().onPageDisappear((TravelDetailActivity) this);
        }
        if (this instanceof ExchangeChooserTicketsActivity) {
            ExchangeChooserTicketsEvents.aspectOf().onPageDisappear((ExchangeChooserTicketsActivity) this);
        }
        if (this instanceof InwardProposalsActivity) {
            InwardPropositionsEvents.aspectOf().onPageDisappear((InwardProposalsActivity) this);
        }
        if (this instanceof PassengersInformationActivity) {
            PassengersInformationEvents.aspectOf().onPageDisappear((PassengersInformationActivity) this);
        }
        if (this instanceof MyAccountModifyLoginActivity) {
            MyAccountModifyLoginEvents.aspectOf().onPageDisappear((MyAccountModifyLoginActivity) this);
        }
        if (this instanceof QuoteExchangeActivity) {
            QuoteExchangeEvents.aspectOf().onPageDisappear((QuoteExchangeActivity) this);
        }
        if (this instanceof MyTicketActivity) {
            MyTicketEvents.aspectOf().onPageDisappear((MyTicketActivity) this);
        }
        if (this instanceof BestOffersActivity) {
            BestOffersEvents.aspectOf().onPageDisappear((BestOffersActivity) this);
        }
        if (this instanceof MyAccountFidelityCardConsultActivity) {
            MyAccountFidelityCardConsultEvents.aspectOf().onPageDisappear((MyAccountFidelityCardConsultActivity) this);
        }
        if (this instanceof VoucherActivity) {
            VoucherEvents.aspectOf().onPageDisappear((VoucherActivity) this);
        }
        if (this instanceof ConfirmActivity) {
            ConfirmationEvents.aspectOf().onPageDisappear((ConfirmActivity) this);
        }
        if (this instanceof BradeLiaSearchInCategoryActivity) {
            BradeLiaSearchInCategoryEvents.aspectOf().onPageDisappear((BradeLiaSearchInCategoryActivity) this);
        }
        if (this instanceof MyAccountCreateSecondStepActivity) {
            MyAccountCreateSecondStepEvents.aspectOf().onPageDisappear((MyAccountCreateSecondStepActivity) this);
        }
        // The second notification for MyAccountCompanionActivity, matching the one in onResume.
        if (this instanceof MyAccountCompanionActivity) {
            CompanionEvents.aspectOf().onPageDisappear((MyAccountCompanionActivity) this);
        }
        if (this instanceof LocalItineraryDetailsActivity) {
            LocalItineraryDetailsEvents.aspectOf().onPageDisappear((LocalItineraryDetailsActivity) this);
        }
        if (this instanceof AddNewTicketActivity) {
            AddNewTicketEvents.aspectOf().onPageDisappear((AddNewTicketActivity) this);
        }
        if (this instanceof BasketActivity) {
            BasketEvents.aspectOf().onPageDisappear((BasketActivity) this);
        }
        if (this instanceof BookingActivity) {
            BookingEvents.aspectOf().onPageDisappear((BookingActivity) this);
        }
        if (this instanceof MyAccountModifyPasswordActivity) {
            MyAccountModifyPasswordEvents.aspectOf().onPageDisappear((MyAccountModifyPasswordActivity) this);
        }
        if (this instanceof MyAccountFidelityCardCreateActivity) {
            MyAccountFidelityCardCreateEvents.aspectOf().onPageDisappear((MyAccountFidelityCardCreateActivity) this);
        }
        if (this instanceof SupplementaryServiceActivity) {
            SupplementaryServiceEvents.aspectOf().onPageDisappear((SupplementaryServiceActivity) this);
        }

        // The framework pause runs after the aspect notifications and before the service and
        // tracker calls.
        super.onPause();
        // Pairs with onResumeActivity in onResume.
        Ad4ScreenBusinessService.getInstance().onPauseActivity(this);
        // Pauses the tracker that trackScreen fed on resume.
        ScreenTracker.getInstance().pause();
        // The update manager is unregistered here and again in onDestroy, when the build reports
        // it active.
        if (BuildUtils.isHockeyAppActive()) {
            unregisterHockeyApp();
        }
    }

    /**
     * Unregisters the update manager and hands the destroyed activity to the watcher from
     * HRA.getRefWatcher.
     */
    @Override
    protected void onDestroy() {
        // The framework teardown runs before the extra cleanup steps.
        super.onDestroy();
        if (BuildUtils.isHockeyAppActive()) {
            unregisterHockeyApp();
        }


        // Called after super.onDestroy, so the activity is watched only once it is fully
        // destroyed.
        HRA.getRefWatcher(this).watch(this);
    }

    /**
     * Display tooltip if necessary on the view passed in parameter.
     *
     * @param message message to display.
     * @param anchor  anchor view to compute the tooltip.
     */
    protected void showTooltip(String message, View anchor) {
        // Tooltips need both the user preference and touch exploration off (as the showcase tooltips). A
        // null message or a null anchor is skipped silently.
        if (UserPreferences.getInstance().isTooltipEnabled() && !AccessibilityUtils.isTouchExplorationActive((Context) this)) {
            if (message != null && anchor != null) {
                ShareViewHelper.showTooltip(message, anchor);
            }
        }
    }

    /**
     * Registers this activity with the update manager, which happens only when the build enables
     * it.
     */
    private void registerHockeyApp() {
        net.hockeyapp.android.UpdateManager.register(this);
    }

    private void unregisterHockeyApp() {
        net.hockeyapp.android.UpdateManager.unregister();
    }

    /**
     * Records every theme set on this activity, so applyTheme can reapply the latest one in
     * onCreate.
     */
    @Override
    public void setTheme(@StyleRes int resid) {
        // The id is stored before being applied, with no check on its value.
        this.themeResId = resid;
        super.setTheme(resid);
    }

    /**
     * Wraps the base context for locale, then for accessible colours, before the activity uses it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Locale wrapping is applied only on Android 7.0 (API 24, N) and later. Older versions
        // keep the context as given.
        newBase = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleHelper.INSTANCE.wrapContextWithLocale(newBase) : newBase;
        // The dark-mode wrap is applied on every version, driven by the accessible-colours
        // preference.
        super.attachBaseContext(AccessibilityUtils.withDarkMode(newBase, AppPreferences2.INSTANCE.isAccessibleColorsEnabled()));
    }

    /**
     * Read by onCreateOptionsMenu. A change appears only after the menu is rebuilt.
     */
    public boolean getShareMenuVisible() {
        return shareMenuVisible;
    }

    /**
     * Takes effect when the menu is next built, for example after invalidateOptionsMenu or the
     * next onResume.
     */
    public void setShareMenuVisible(boolean shareMenuVisible) {
        this.shareMenuVisible = shareMenuVisible;
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return mCoordinatorLayout;
    }

    /**
     * Relies on toolbarManager, so it can only be called after onCreate has set up the manager.
     */
    public void setToolbarVisible(boolean visible) {
        toolbarManager.setVisible(visible);
    }

    public ToolbarManager getToolbarManager() {
        return toolbarManager;
    }

    /**
     * Shows the given string resource in a styled snackbar anchored to the bound coordinator
     * layout.
     */
    public void showSnackbar(int stringId) {
        SnackbarHelper.INSTANCE.showStyledSnackbar(this, mCoordinatorLayout, stringId, false);
    }

    /**
     * The base class provides no default error destination and returns null.
     */
    public com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination getDefaultDestination() {
        return null;
    }
}

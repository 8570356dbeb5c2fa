/*
 * Common base for the app's activities: it shows a basket badge in the toolbar on a fixed set of
 * screens, routes booking results, server alerts, service errors and deep links, and wraps the
 * context with locale and accessible-colors settings. onCreate creates the error handler and
 * lifecycle observers, and onStart/onStop register and unregister for alerts, so alerts arrive
 * only between those calls. onResume invalidates the options menu, so onCreateOptionsMenu rebuilds
 * the badge from the basket count stored in AppPreferences2. onBookingResult writes that same
 * count.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.ui.toolbar.BadgeDrawable;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketMerger;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.callbacks.BookingCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.deeplink.DeepLinkRouter.DeepLinkListener;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.LoadingDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.observer.HRANetworkObserver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.observer.HRAUpgradeManagerObserver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome.ParametersActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.InwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.OutwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;
import app.hra.base.BaseHraActivity;
import app.ui.text.AccessibilityUtils;
import app.ui.text.ViewUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseActivity extends BaseHraActivity implements BookingCallback, AlertListeners.AlertListener, DeepLinkListener {

    /**
     * Screens that get the basket menu item. isBasketMenuActivity matches them by exact class, so
     * subclasses of these activities do not match.
     */
    private static final List<Class<?>> basketMenuActivities
            = Arrays.<Class<?>>asList(
            BookingActivity.class,
            OutwardProposalsActivity.class,
            InwardProposalsActivity.class,
            ParametersActivity.class
        );

    /**
     * Created in onCreate and used by onError, so it is null until onCreate has run.
     */
    protected ErrorMessageHandler errorHandler;

    /**
     * Scroll listener currently attached for the badge. It is kept so the next menu rebuild can
     * detach it before adding a new one.
     */
    private ViewTreeObserver.OnScrollChangedListener basketScrollListener;

    /**
     * Called from the scroll listener set in addBasketMenuItem; it hands the current badges to the
     * toolbar alpha update so they are included whenever the container scrolls.
     */
    private void updateBasketBadges(final ArrayList<BadgeDrawable> lstBadgeDrawables) {
        ViewUtils2.updateToolbarAlpha(10, getScrollContainer(), toolbarManager.rootBinding.hraActivityToolbar, lstBadgeDrawables);
    }

    private void addBasketMenuItem(Menu menu) {
        // Nothing is added when the stored count is 0 or less, so an empty basket shows no cart
        // icon at all.
        int stationCount = AppPreferences2.getBasketNbItems();
        if (stationCount > 0) {
            getMenuInflater().inflate(R.menu.consult_basket_menu, menu);
            MenuItem menuItem = menu.findItem(R.id.consultbasket_action);
            LayerDrawable icon = (LayerDrawable) menuItem.getIcon();

            BadgeDrawable badge;
            final Drawable checked = icon.findDrawableByLayerId(R.id.ic_shopping_cart_badge);

            // Reuses the badge layer when the inflated icon already holds a BadgeDrawable;
            // otherwise a new badge is created and put into that layer below.
            if(checked instanceof  BadgeDrawable){
                badge = (BadgeDrawable) checked;
            }else {
                badge = new BadgeDrawable(this);
            }

            badge.setText(String.valueOf(stationCount));

            final ArrayList<BadgeDrawable> lstBadgeDrawables = new ArrayList<>();
            lstBadgeDrawables.add(badge);

            // The menu is rebuilt on every resume, so the old listener is removed first; without
            // this, each rebuild would stack another listener on the same tree.
            if (basketScrollListener != null) {
                getSecondaryFragmentContainer().getViewTreeObserver().removeOnScrollChangedListener(basketScrollListener);
            }
            basketScrollListener = () -> updateBasketBadges(lstBadgeDrawables);
            getSecondaryFragmentContainer().getViewTreeObserver().addOnScrollChangedListener(basketScrollListener);

            // Ensure future setText doesn't affect all
            icon.mutate();
            // Puts the badge into the cart layer, which matters when a new badge was created
            // above.
            icon.setDrawableByLayerId(R.id.ic_shopping_cart_badge, badge);

            // Spoken title with the count. For example, 3 items gives the basket string, a space,
            // 3, a space and the ticket string.
            menuItem.setTitle(
                    getResources().getString(R.string.basket_accessibility)
                    + " "
                    + stationCount
                    + " "
                    + getResources().getString(R.string.ticket_accessibility)
            );
        }
    }

    /**
     * True only when the context's exact runtime class is in the list; any other Context,
     * including a subclass of a listed activity, gives false.
     */
    public static boolean isBasketMenuActivity(Context context) {
        return BaseActivity.basketMenuActivities.contains(context.getClass());
    }

    /**
     * Handles the server alerts.
     */
    private void showAlerts(Iterable<com.velbemex.resaclient.Alert> alerts) {
        // Each resaclient alert is converted through Alert.ConvertFromResaAlert before the handler
        // receives it.
        ErrorMessageHandler.handleAlerts(BaseActivity.this, Adapters.fromIterable(alerts, new Alert.ConvertFromResaAlert()));
    }

    @Override
    public void onDeepLinkIntent(Intent intent) {
        // The wrapped intent replaces the incoming one. The flags then start it in a fresh task
        // that clears the existing stack, and this activity finishes.
        intent = NavigationIntents.openWrappedIntent(this, intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(ServiceException serviceException) {
        // if error is one of the ones that keeps the basket, leave it alone
        String[] lstErrors = getResources().getStringArray(R.array.errors_keep_consult_basket_menu);

        // Travelers are kept only when the error code is listed in the kept-basket array. A code
        // absent from that array clears them before the error is handled.
        if (!Arrays.asList(lstErrors).contains(serviceException.code)) {
            AppPreferences2.clearTravelers();
        }

        errorHandler.handleServiceException(this, serviceException);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context;

        // Locale wrapping applies only from API 24 (N); older versions use the base context as is.
        // The accessible-colors wrapper is applied in both cases, on top of whichever context was
        // chosen.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            context = LocaleHelper.INSTANCE.wrapContextWithLocale(newBase);
        }else {
            context = newBase;
        }

        super.attachBaseContext(AccessibilityUtils.withDarkMode(context, AppPreferences2.INSTANCE.isAccessibleColorsEnabled()));
    }

    @Override
    public void onBookingResult(BookingResult result, List<Alert> alerts) {
        Basket basket = null;
        if (result != null) {
            basket = result.basket;
        }
        // A null result, a null basket or a basket with no travels all take the error path:
        // travelers are cleared and a popup with destination HOME is shown.
        if (basket == null || CollectionUtils.isNullOrEmpty(basket.getTravels())) {
            AppPreferences2.clearTravelers();
            ErrorHandler.handleError(BaseActivity.this, new Error(
                            "BRP_0238",
                            getString(R.string.BRP_0238),
                            Error.Display.ICON_POPUP,
                            com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination.HOME,
                            null, true)
            );
        } else {
            // Stores the travel count that addBasketMenuItem shows as the badge on the next menu
            // rebuild.
            AppPreferences2.setBasketNbItems(result.basket.getTravels().size());

            BasketQueries.INSTANCE.ensureDeliveryModeAssociations(result.basket);

            // A merge happens only when an earlier basket was stored, and it is done before the
            // basket alerts screen opens with result.basket.
            Basket oldBasket = AppPreferences2.getBasketChoices();
            if(oldBasket != null) {
                BasketMerger.INSTANCE.mergeBaskets(oldBasket, result.basket);
            }

            startActivity(NavigationIntents.openBasketAlerts(this, result.basket, alerts));
        }
    }

    @Override
	public void onAlerts(Iterable<com.velbemex.resaclient.Alert> alerts) {
        // Posted to the UI thread because showAlerts displays UI; runOnUiThread runs it at once
        // when already on that thread.
        runOnUiThread(() -> showAlerts(alerts));
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorHandler = new ErrorMessageHandler();
        // These observers follow this activity's lifecycle; the network and upgrade observers also
        // receive the fragment container.
        getLifecycle().addObserver(new HRANetworkObserver(this, getFragmentContainer()));
        getLifecycle().addObserver(new HRAUpgradeManagerObserver(this, getFragmentContainer()));
        getLifecycle().addObserver(new HRAMetricsObserver(this));
	}

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Only the listed screens get the basket item; the superclass result decides whether the
        // menu is shown.
        if (isBasketMenuActivity(this)) {
            addBasketMenuItem(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true. The default branch calls the superclass and then reports
        // false whatever it returned.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
            }
            break;
            case R.id.common_optionitem_close_help: {
                closeOptionsMenu();
            }
            break;
            case R.id.common_optionitem_help:
                final String helpUrl = HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.DEFAULT, AppPreferences2.getLocalization());
                HelpLauncher.openHelp(this, helpUrl);
                break;
            case R.id.common_optionitem_techinfos:
                startActivity(NavigationIntents.openFeedbackScreen(this));
                return true;
            case R.id.consultbasket_action:
                // Selecting the basket item only shows the loading dialog here, under a fixed tag.
                LoadingDialogFragment.newInstance()
                        .show(getSupportFragmentManager(), "CONSULT_BASKET_DIALOG_TAG");
                return true;
            default: {
                super.onOptionsItemSelected(item);
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Forces onCreateOptionsMenu to run again, so the basket badge reflects a count changed on
        // another screen.
        invalidateOptionsMenu();

        // The error extra is read but not removed from the intent, so the same message shows on
        // each resume of this activity.
        com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error = (com.velbemex.vsc.mobile.horaireetresa.android.bean.Error) getIntent().getSerializableExtra("bundle_error");

        if (error != null) {
            UserMessages.showTypedMessage(BaseActivity.this, error.message, error.getErrorType());
        }
    }

    @Override
	protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so this activity listens for alerts only while it is
        // started.
        ResaServices.addAlertListener2(this);
	}

    @Override
	protected void onStop() {
		ResaServices.removeAlertListener(this);
        super.onStop();
    }

}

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
import android.support.design.widget.Snackbar;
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
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.AddCompanionInfoPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.AddTravelerPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.AddNewTicketPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.AgeRankListPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.BarcodeScannerPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.BasketPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.BestOffersPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.BookingHubPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.BookingPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.BusRegistry;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.CB2DPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.CGVsPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TelroNoCreateFirstStepPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TelroNoCreateSecondStepPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TelroNoEventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TelroNoProposalsInwardPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TelroNoProposalsOutwardPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TelroNoSummaryPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ChooseLocalizationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ComfortPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.BradeLiaListPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.BradeLiaSearchInCategoryPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ConfirmPaymentTransactionPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ConfirmPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.DeliveryModeInformationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.DeliveryModePresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.DirectionsAutocompletePresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EditHumanPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EditPetPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ExchangeChooserTicketsPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.FaresConditionsPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.FidelityProgramListPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.FinalizeExchangePresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.InitialLocalizationSelectionPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.InouiWifiDetailExplanationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.InsuranceInformationsPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.JourneyDateSelectionPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.LocalItineraryDetailsPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountChooseAddressPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountBradeLiaAddPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountBradeLiaPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountCompanionExtraPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountCompanionPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountConfirmedActivationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountConfirmedMigrationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountConnectMigrationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountCreateSecondStepPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountDeliveryModeChoicePresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountFidelityCardCB2DPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountFidelityCardConsultPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountFidelityCardCreatePresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountFidelityDematInformationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountHomePresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountModifyLoginPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountModifyPasswordPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountModifyPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountPasswordStepPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountPetCompanionPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountResetPasswordConfirmEmailPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountResetPasswordPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountTravelPreferencesPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountUpdateAddressPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountUpdatePasswordConfirmationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountUpdatePasswordPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyAccountWaitingActivationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyTicketPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.MyTicketsAvisPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.NPPInfoPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.OnBoardServicePresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.OtherEntriesPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ParametersPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.PassengerInformationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.PassengerTypeListPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.PassengersInformationPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.PaymentPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.Payment3DSPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ProposalAnalytics;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ProposalDetailExtraPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ProposalDetailPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ProposalFilterStore;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.PushCCLPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.QuoteExchangePresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ScreenTracker;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.SplashPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.StationAutoCompletionPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.SupplementaryServicePresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TicketRepository;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TravelDetailPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.VoucherPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.WeatherPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.WebViewPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.core.user.ConsentManager;
import com.velbemex.vsc.mobile.horaireetresa.android.core.user.tracking.UserSession;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin.MyAccountCreateSecondStepActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify.MyAccountModifyActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify.MyAccountModifyLoginActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation.MyAccountConfirmedActivationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation.MyAccountWaitingActivationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address.MyAccountChooseAddressActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address.MyAccountUpdateAddressActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia.MyAccountBradeLiaActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia.MyAccountBradeLiaAddActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.AddCompanionInfoActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human.MyAccountCompanionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet.MyAccountPetCompanionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard.MyAccountFidelityCardCB2DActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard.MyAccountFidelityCardConsultActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard.MyAccountFidelityCardCreateActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard.MyAccountFidelityDematInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration.MyAccountConfirmedMigrationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration.MyAccountConnectMigrationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountModifyPasswordActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountPasswordStepActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountResetPasswordActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountResetPasswordConfirmEmailActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountUpdatePasswordActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountUpdatePasswordConfirmation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.MyAccountDeliveryModeChoiceActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.MyAccountTravelPreferencesActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis.MyTicketsAvisActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange.ExchangeChooserTicketsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange.FinalizeExchangeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange.QuoteExchangeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.inouiwifionboard.InouiWifiDetailExplanationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.itinerary.DirectionsAutocompleteActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.itinerary.LocalItineraryDetailsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.AddNewTicketActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.BarcodeScannerActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.CB2DActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.MyTicketActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.WeatherActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardservice.OnBoardServiceActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.cgvs.CGVsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode.DeliveryModeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode.DeliveryModeInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance.InsuranceInformationsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice.SupplementaryServiceActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.traveldetail.TravelDetailActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.listener.BookingActivityListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateFirstStepActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateSecondStepActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals.TelroNoProposalsInwardActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals.TelroNoProposalsOutwardActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary.TelroNoSummaryActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.theme.ActivityTheme;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConfirmDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConsultBasketDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmPaymentTransactionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger.PassengerInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger.PassengersInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.PaymentActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.security.Payment3DSActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher.VoucherActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.activity.contract.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries.OtherEntriesActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization.ChooseLocalizationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization.InitialLocalizationSelectionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome.ParametersActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort.ComfortActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.faresconditions.FaresConditionsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.npp.NPPInfoActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.ProposalDetailActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.InwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.OutwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsHomeListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add.AddTravelerActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank.AgeRankListActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia.BradeLiaListActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia.BradeLiaSearchInCategoryActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity.FidelityProgramListActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type.PassengerTypeListActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human.EditHumanActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.pet.EditPetActivity;
import com.velbemex.core.ui.toolbar.BadgeDrawable;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.toolbar.ToolbarManager;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.error.ErrorPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.AlertDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.Interstitial;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.view.SnackbarHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.view.ShareViewHelper;
import app.ui.text.AccessibilityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FragmentLifecycleTracker;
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
        ActivityHelper {

    /**
     * Created in onCreate. It handles service errors for this activity.
     */
    protected com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler alertManager;

    /**
     * Shows a service error the way its code asks (popup, toast, destination).
     */
    protected final ErrorMessageHandler errorMessageHandler = new ErrorMessageHandler();

    private int themeResId;

    protected ToolbarManager toolbarManager;

    /**
     * Defaults to false. It is read in onCreateOptionsMenu to force the share item visible.
     */
    private boolean shareMenuVisible;

    /**
     * These views are bound by ButterKnife in onCreate and stay null until then.
     */
    @BindView(R.id.hra_activity_coordinator_layout)
    protected CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.hra_activity_parent_layout)
    protected ViewGroup mParentLayout;
    @BindView(R.id.hra_activity_fragment_placeholder)
    protected FrameLayout mFragmentPlaceholder;
    @BindView(R.id.hra_activity_common_scrollview)
    protected ScrollView mScrollView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Re-applies whatever id setTheme last stored in themeResId. This keeps the theme in place
        // across the super.onCreate call.
        applyTheme();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hra_activity);
        ButterKnife.bind(this);

        if (BuildUtils.isHockeyAppEnabled()) {
            registerHockeyApp();
        }

        alertManager = new com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler();
        initToolbarManager();
    }

    /**
     * The subclass chooses the toolbar type through getToolbarManagerType(). The managerClass it
     * names is created with Class.newInstance, so it must have an accessible no-argument
     * constructor. Construction failures are logged and not rethrown.
     */
    protected void initToolbarManager() {
        try {
            toolbarManager = getToolbarManagerType().managerClass.newInstance();
        } catch (InstantiationException e) {
            Logger.error("HRAActivity ToolbarManager", e);
        } catch (IllegalAccessException e) {
            Logger.error("HRAActivity ToolbarManager", e);
        }
        // The manager is attached to this activity and the parent layout first, then set up, then
        // started. Later calls such as onPrepareOptionsMenu and setToolbarVisible assume it is
        // already attached.
        toolbarManager.attach(this, mParentLayout);
        toolbarManager.setup();
        toolbarManager.start();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Requires the toolbar manager built in onCreate.
        toolbarManager.onPrepareMenu();
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Every fragment goes into the single placeholder under the fixed tag "tag_fragment", which is
     * what getCurrentFragment looks up. commit() is asynchronous, so a lookup made right after
     * this call can still return the previous fragment. Calling it after the activity state has
     * been saved throws IllegalStateException.
     */
    protected void replaceFragment(Fragment fragment) {
        final android.support.v4.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.hra_activity_fragment_placeholder, fragment, "tag_fragment");
        fragmentTransaction.commit();
    }

    /**
     * Returns null when no fragment has been added under the tag. The cast is unchecked, so a
     * caller that expects the wrong type gets a ClassCastException at its own assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T getCurrentFragment() {
        return (T) getSupportFragmentManager().findFragmentByTag("tag_fragment");
    }

    /**
     * Shows the picture of the destination whose resarail code is given as the view's background.
     */
    protected void setUpBackground(String codeRR, View view) {
        Interstitial.load(codeRR, view);
    }

    /**
     * Subclasses override this to pick a different toolbar manager. It is read only once, in
     * initToolbarManager during onCreate.
     */
    protected ActivityTheme getToolbarManagerType() {
        return ActivityTheme.CLASSIC;
    }

    /**
     * Re-applies the last theme set on this activity.
     */
    private void applyTheme() {
        setTheme(themeResId);
    }

    /**
     * Alerts may arrive off the main thread, so they are converted to the app's own Alert model
     * and shown through runOnUiThread.
     */
    @Override
    public void onAlerts(final Iterable<Alert> alerts) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler.handleAlerts(HRAActivity.this,
                        Adapters.fromIterable(alerts, new com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert.ConvertFromResaAlert()));
            }
        });
    }

    /**
     * This activity is registered with the service locator only while started: after
     * super.onStart, and removed before super.onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        RestClient.addAlertsListener(this);
    }

    @Override
    protected void onStop() {
        RestClient.removeAlertsListener(this);
        super.onStop();
    }

    /**
     * The clear-top, new-task and clear-task flags start the restart intent in a fresh task with
     * the back stack removed. finish() then closes this instance as well.
     */
    @Override
    public void restartWithIntent(Intent intent) {
        Intent restartIntent = new Intent(intent);
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(restartIntent);
        finish();
    }

    /**
     * The extra popup is shown only on first creation, when savedInstanceState is null. After a
     * recreation, the dialog fragment is restored by the fragment manager instead of being shown
     * twice. A null or blank message shows nothing.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final String extraPopupMessage = getIntent().getStringExtra("extraPopupMessage");
        if (savedInstanceState == null && StringUtils.hasText(extraPopupMessage)) {
            showErrorPopup(extraPopupMessage);
        }

        // Pending dialogs are shown after the popup check, once the activity is created.
        DialogHelper.showPendingDialogs((Activity) this);
    }

    private void showErrorPopup(String message) {
        final ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(new AlertDialogConfig.DialogBuilder()
                .setMessage(message)
                .setPositiveText(getString(R.string.common_errorpopup_close))
                .build());
        fragment.show(getSupportFragmentManager(), "dialog-fragment-tag");
    }

    /**
     * common_menu must contain both the help item and the close-help item, because neither is
     * null-checked. The contact-us and tech-infos items may be absent; a missing one counts as
     * hidden.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common_menu, menu);
        final MenuItem optionItemHelp = menu.findItem(R.id.common_optionitem_help);
        final MenuItem optionItemCloseHelp = menu.findItem(R.id.common_optionitem_close_help);
        final MenuItem optionItemContactUs = menu.findItem(R.id.common_contact_us);
        final MenuItem optionItemTechInfos = menu.findItem(R.id.common_optionitem_techinfos);
        final MenuItem optionItemShare = menu.findItem(R.id.common_optionitem_share);

        if (BaseActivity.isBasketMenuActivity(this)) {
            updateConsultBasketBadge(menu);
        }

        // This only switches the share item on. When getShareMenuVisible() is false, the item
        // keeps whatever visibility the menu resource gives it.
        if (getShareMenuVisible()) {
            optionItemShare.setVisible(true);
        }

        // The close-help item is visible exactly when accessibility is enabled.
        optionItemCloseHelp.setVisible(AccessibilityUtils.isTouchExplorationActive(this));

        final boolean isContactUsHidden = optionItemContactUs == null || !optionItemContactUs.isVisible();
        final boolean isTechInfosHidden = optionItemTechInfos == null || !optionItemTechInfos.isVisible();
        final boolean isCloseHelpHidden = !optionItemCloseHelp.isVisible();

        // The help item is promoted to an always-shown action only when it is the single visible
        // entry among help, contact-us, tech-infos and close-help. Its icon comes from the theme
        // attribute ic_menu_help, so it follows the current theme.
        if (optionItemHelp.isVisible() && isContactUsHidden && isTechInfosHidden && isCloseHelpHidden) {
            optionItemHelp.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            TypedValue itemIcon = new TypedValue();
            getTheme().resolveAttribute(R.attr.ic_menu_help, itemIcon, true);
            optionItemHelp.setIcon(itemIcon.resourceId);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Nothing is added when the basket count is zero or negative. The consult_basket_menu item's
     * icon must be a layer-list drawable, because it is cast to LayerDrawable.
     */
    private void updateConsultBasketBadge(Menu menu) {
        final int basketCount = UserSession.getBasketCount();
        if (basketCount > 0) {
            getMenuInflater().inflate(R.menu.consult_basket_menu, menu);
            final MenuItem consultBasketItem = menu.findItem(R.id.consultbasket_action);
            final LayerDrawable icon = (LayerDrawable) consultBasketItem.getIcon();

            // Update LayerDrawable's BadgeDrawable
            BadgeDrawable badge;

            // Reuse drawable if possible
            final Drawable reuse = icon.findDrawableByLayerId(R.id.ic_shopping_cart_badge);
            // The badge already in the layer is reused when it has the right type. Otherwise a new
            // badge replaces whatever drawable sits under that layer id.
            if (reuse instanceof BadgeDrawable) {
                badge = (BadgeDrawable) reuse;
            } else {
                badge = new BadgeDrawable(this);
            }

            badge.setText(String.valueOf(basketCount));
            // mutate() is called before the badge layer is swapped. Drawables loaded from the same
            // resource share state, so without it the count change could show up in other copies
            // of this icon.
            icon.mutate();
            icon.setDrawableByLayerId(R.id.ic_shopping_cart_badge, badge);
        }
    }

    /**
     * Handled items return true. The toolbar home button finishes this activity rather than
     * navigating up.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

            case R.id.consultbasket_action:
                ConsultBasketDialogFragment.newInstance().show(getSupportFragmentManager(), "CONSULT_BASKET_DIALOG_TAG");
                return true;

            case R.id.common_optionitem_techinfos:
                startActivity(Intents.displayTechInfos(this));
                return true;

            case android.R.id.home:
                finish();
                return true;

            // Unknown items are passed to super, but this method returns false whatever super
            // reports.
            default:
                super.onOptionsItemSelected(item);
                return false;
        }
    }

    /**
     * The basket is kept only when the error code appears in the errors_keep_consult_basket_menu
     * array; any other code clears it. Array.contains compares with equals, so the codes must
     * match exactly.
     */
    @Override
    public void handleServiceError(ServiceException exception) {
        // Codes in this resource array leave the consult-basket state untouched.
        final String[] keepBasketErrors = getResources().getStringArray(R.array.errors_keep_consult_basket_menu);

        if (!Arrays.asList(keepBasketErrors).contains(exception.code)) {
            UserSession.clearBasket();
        }

        // The alert manager handles the error after the basket decision has been made.
        alertManager.handleServiceException(this, exception);
    }

    /**
     * When the order supports a multi-product basket, the basket and its size are stored before
     * the result is validated. If validation then fails, the basket is cleared again further down.
     */
    @Override
    public void handleBookingResult(BookingResult result, List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert> alerts) {
        if (result != null && result.order != null && result.order.multiProductBasketAvailable) {
            UserSession.setBasketSize(result.order.orderItems.size());
            UserSession.setBasket(result.order);
        }

        // A result is usable only when it has an order with at least one item and at least one
        // travel, and the first travel has at least one folder reference. Anything else shows
        // ERR_9001, logs a ServiceException with code "EmptyResponse" to Crashlytics, clears the
        // basket and goes back to home.
        if (result == null || result.order == null || result.order.orderItems.isEmpty()
                || result.order.travels.isEmpty() || result.order.travels.get(0).folderReferences.isEmpty()) {
            ErrorPresenter.showError((Context) this, new com.velbemex.vsc.mobile.horaireetresa.android.bean.Error(null,
                    getString(R.string.ERR_9001),
                    com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Display.ICON_POPUP,
                    com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination.HOME, null, true));
            Logger.warning("Create an exception to send to Crashlytics");
            Crashlytics.logException(new ServiceException.Builder().setCode("EmptyResponse").build());
            UserSession.clearBasket();
            startActivity(Intents.home(this));
            // Without this return, the confirmation screen below would be opened with an empty
            // order.
            return;
        }

        // Payment data passed on to the confirmation screen
        final PaymentData paymentData = PaymentData.create(result.paymentInputModes, result.deliveryModeCreditCardAssociations,
                result.creditCards, alerts, null);

        Intent i = Intents.consultBasket(this, result.order, paymentData, alerts);
        startActivity(i);
    }

    /**
     * This is final, so every dialog cancel routed here ends the activity. Subclasses change that
     * behaviour by overriding finishAfterDialogClose instead.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        finishAfterDialogClose();
    }

    protected void finishAfterDialogClose() {
        Logger.info("Activity was finished because dialog was closed");
        finish();
    }

    /**
     * Each matching presenter, store or bus gets this activity before super.onResume runs. The
     * checks are independent ifs, not an else-if chain, so one activity can be attached to several
     * components. MyAccountCompanionActivity, for example, gets both the companion presenter and
     * the companion extra presenter. Any type added here needs a matching detach in onPause.
     */
    @Override
    protected void onResume() {

        // Attach this activity to the components bound to its screen type
        if (this instanceof MyAccountConfirmedActivationActivity) {
            MyAccountConfirmedActivationPresenter.getInstance().attachView((MyAccountConfirmedActivationActivity) this);
        }
        if (this instanceof EditPetActivity) {
            EditPetPresenter.getInstance().attachView((EditPetActivity) this);
        }
        if (this instanceof TelroNoProposalsInwardActivity) {
            TelroNoProposalsInwardPresenter.getInstance().attachView((TelroNoProposalsInwardActivity) this);
        }
        if (this instanceof MyAccountHomeActivity) {
            MyAccountHomePresenter.getInstance().attachView((MyAccountHomeActivity) this);
        }
        if (this instanceof MyAccountResetPasswordConfirmEmailActivity) {
            MyAccountResetPasswordConfirmEmailPresenter.getInstance().attachView((MyAccountResetPasswordConfirmEmailActivity) this);
        }
        if (this instanceof MyAccountUpdatePasswordConfirmation) {
            MyAccountUpdatePasswordConfirmationPresenter.getInstance().attachView((MyAccountUpdatePasswordConfirmation) this);
        }
        if (this instanceof MyAccountCompanionActivity) {
            MyAccountCompanionPresenter.getInstance().attachView((MyAccountCompanionActivity) this);
        }
        if (this instanceof MyAccountResetPasswordActivity) {
            MyAccountResetPasswordPresenter.getInstance().attachView((MyAccountResetPasswordActivity) this);
        }
        if (this instanceof StationAutoCompletionActivity) {
            StationAutoCompletionPresenter.getInstance().attachView((StationAutoCompletionActivity) this);
        }
        if (this instanceof MyAccountFidelityCardCB2DActivity) {
            MyAccountFidelityCardCB2DPresenter.getInstance().attachView((MyAccountFidelityCardCB2DActivity) this);
        }
        if (this instanceof ComfortActivity) {
            ComfortPresenter.getInstance().attachView((ComfortActivity) this);
        }
        if (this instanceof MyAccountTravelPreferencesActivity) {
            MyAccountTravelPreferencesPresenter.getInstance().attachView((MyAccountTravelPreferencesActivity) this);
        }
        if (this instanceof CGVsActivity) {
            CGVsPresenter.getInstance().attachView((CGVsActivity) this);
        }
        if (this instanceof MyAccountPasswordStepActivity) {
            MyAccountPasswordStepPresenter.getInstance().attachView((MyAccountPasswordStepActivity) this);
        }
        if (this instanceof CB2DActivity) {
            CB2DPresenter.getInstance().attachView((CB2DActivity) this);
        }
        if (this instanceof WeatherActivity) {
            WeatherPresenter.getInstance().attachView((WeatherActivity) this);
        }
        // This check tests an interface, not an activity class, so every activity that implements
        // ProposalsHomeListener is attached to the bus registry.
        if (this instanceof ProposalsHomeListener) {
            BusRegistry.getInstance().attachView((ProposalsHomeListener) this);
        }
        if (this instanceof MyAccountBradeLiaAddActivity) {
            MyAccountBradeLiaAddPresenter.getInstance().attachView((MyAccountBradeLiaAddActivity) this);
        }
        if (this instanceof ChooseLocalizationActivity) {
            ChooseLocalizationPresenter.getInstance().attachView((ChooseLocalizationActivity) this);
        }
        if (this instanceof InouiWifiDetailExplanationActivity) {
            InouiWifiDetailExplanationPresenter.getInstance().attachView((InouiWifiDetailExplanationActivity) this);
        }
        if (this instanceof PassengerTypeListActivity) {
            PassengerTypeListPresenter.getInstance().attachView((PassengerTypeListActivity) this);
        }
        if (this instanceof OnBoardServiceActivity) {
            OnBoardServicePresenter.getInstance().attachView((OnBoardServiceActivity) this);
        }
        if (this instanceof ConfirmPaymentTransactionActivity) {
            ConfirmPaymentTransactionPresenter.getInstance().attachView((ConfirmPaymentTransactionActivity) this);
        }
        if (this instanceof WebViewActivity) {
            WebViewPresenter.getInstance().attachView((WebViewActivity) this);
        }
        if (this instanceof FaresConditionsActivity) {
            FaresConditionsPresenter.getInstance().attachView((FaresConditionsActivity) this);
        }
        if (this instanceof DeliveryModeActivity) {
            DeliveryModePresenter.getInstance().attachView((DeliveryModeActivity) this);
        }
        if (this instanceof BradeLiaListActivity) {
            BradeLiaListPresenter.getInstance().attachView((BradeLiaListActivity) this);
        }
        if (this instanceof MyAccountBradeLiaActivity) {
            MyAccountBradeLiaPresenter.getInstance().attachView((MyAccountBradeLiaActivity) this);
        }
        if (this instanceof MyAccountUpdatePasswordActivity) {
            MyAccountUpdatePasswordPresenter.getInstance().attachView((MyAccountUpdatePasswordActivity) this);
        }
        if (this instanceof PushCCLActivity) {
            PushCCLPresenter.getInstance().attachView((PushCCLActivity) this);
        }
        if (this instanceof ProposalDetailActivity) {
            ProposalDetailPresenter.getInstance().attachView((ProposalDetailActivity) this);
        }
        if (this instanceof OutwardProposalsActivity) {
            ProposalFilterStore.getInstance().attachView((OutwardProposalsActivity) this);
        }
        if (this instanceof MyAccountUpdateAddressActivity) {
            MyAccountUpdateAddressPresenter.getInstance().attachView((MyAccountUpdateAddressActivity) this);
        }
        if (this instanceof MyAccountWaitingActivationActivity) {
            MyAccountWaitingActivationPresenter.getInstance().attachView((MyAccountWaitingActivationActivity) this);
        }
        if (this instanceof AddCompanionInfoActivity) {
            AddCompanionInfoPresenter.getInstance().attachView((AddCompanionInfoActivity) this);
        }
        if (this instanceof NPPInfoActivity) {
            NPPInfoPresenter.getInstance().attachView((NPPInfoActivity) this);
        }
        if (this instanceof BookingHubActivity) {
            BookingHubPresenter.getInstance().attachView((BookingHubActivity) this);
        }
        if (this instanceof InitialLocalizationSelectionActivity) {
            InitialLocalizationSelectionPresenter.getInstance().attachView((InitialLocalizationSelectionActivity) this);
        }
        if (this instanceof PassengerInformationActivity) {
            PassengerInformationPresenter.getInstance().attachView((PassengerInformationActivity) this);
        }
        if (this instanceof AgeRankListActivity) {
            AgeRankListPresenter.getInstance().attachView((AgeRankListActivity) this);
        }
        if (this instanceof MyAccountModifyActivity) {
            MyAccountModifyPresenter.getInstance().attachView((MyAccountModifyActivity) this);
        }
        if (this instanceof JourneyDateSelectionActivity) {
            JourneyDateSelectionPresenter.getInstance().attachView((JourneyDateSelectionActivity) this);
        }
        if (this instanceof MyTicketsActivity) {
            TicketRepository.getInstance().attachView((MyTicketsActivity) this);
        }
        if (this instanceof MyTicketsAvisActivity) {
            MyTicketsAvisPresenter.getInstance().attachView((MyTicketsAvisActivity) this);
        }
        if (this instanceof TelroNoConsultActivity) {
            TelroNoEventBus.getInstance().attachView((TelroNoConsultActivity) this);
        }
        if (this instanceof BarcodeScannerActivity) {
            BarcodeScannerPresenter.getInstance().attachView((BarcodeScannerActivity) this);
        }
        if (this instanceof MyAccountChooseAddressActivity) {
            MyAccountChooseAddressPresenter.getInstance().attachView((MyAccountChooseAddressActivity) this);
        }
        if (this instanceof MyAccountConfirmedMigrationActivity) {
            MyAccountConfirmedMigrationPresenter.getInstance().attachView((MyAccountConfirmedMigrationActivity) this);
        }
        if (this instanceof PaymentActivity) {
            PaymentPresenter.getInstance().attachView((PaymentActivity) this);
        }
        if (this instanceof MyAccountDeliveryModeChoiceActivity) {
            MyAccountDeliveryModeChoicePresenter.getInstance().attachView((MyAccountDeliveryModeChoiceActivity) this);
        }
        if (this instanceof OtherEntriesActivity) {
            OtherEntriesPresenter.getInstance().attachView((OtherEntriesActivity) this);
        }
        if (this instanceof FinalizeExchangeActivity) {
            FinalizeExchangePresenter.getInstance().attachView((FinalizeExchangeActivity) this);
        }
        if (this instanceof MyAccountConnectMigrationActivity) {
            MyAccountConnectMigrationPresenter.getInstance().attachView((MyAccountConnectMigrationActivity) this);
        }
        if (this instanceof TravelDetailActivity) {
            TravelDetailPresenter.getInstance().attachView((TravelDetailActivity) this);
        }
        if (this instanceof DeliveryModeInformationActivity) {
            DeliveryModeInformationPresenter.getInstance().attachView((DeliveryModeInformationActivity) this);
        }
        if (this instanceof ExchangeChooserTicketsActivity) {
            ExchangeChooserTicketsPresenter.getInstance().attachView((ExchangeChooserTicketsActivity) this);
        }
        if (this instanceof InwardProposalsActivity) {
            ProposalAnalytics.getInstance().attachView((InwardProposalsActivity) this);
        }
        if (this instanceof PassengersInformationActivity) {
            PassengersInformationPresenter.getInstance().attachView((PassengersInformationActivity) this);
        }
        if (this instanceof TelroNoProposalsOutwardActivity) {
            TelroNoProposalsOutwardPresenter.getInstance().attachView((TelroNoProposalsOutwardActivity) this);
        }
        if (this instanceof MyAccountModifyLoginActivity) {
            MyAccountModifyLoginPresenter.getInstance().attachView((MyAccountModifyLoginActivity) this);
        }
        if (this instanceof SplashActivity) {
            SplashPresenter.getInstance().attachView((SplashActivity) this);
        }
        if (this instanceof QuoteExchangeActivity) {
            QuoteExchangePresenter.getInstance().attachView((QuoteExchangeActivity) this);
        }
        if (this instanceof AddTravelerActivity) {
            AddTravelerPresenter.getInstance().attachView((AddTravelerActivity) this);
        }
        if (this instanceof MyTicketActivity) {
            MyTicketPresenter.getInstance().attachView((MyTicketActivity) this);
        }
        if (this instanceof BestOffersActivity) {
            BestOffersPresenter.getInstance().attachView((BestOffersActivity) this);
        }
        if (this instanceof MyAccountFidelityCardConsultActivity) {
            MyAccountFidelityCardConsultPresenter.getInstance().attachView((MyAccountFidelityCardConsultActivity) this);
        }
        if (this instanceof VoucherActivity) {
            VoucherPresenter.getInstance().attachView((VoucherActivity) this);
        }
        if (this instanceof TelroNoCreateSecondStepActivity) {
            TelroNoCreateSecondStepPresenter.getInstance().attachView((TelroNoCreateSecondStepActivity) this);
        }
        if (this instanceof ConfirmActivity) {
            ConfirmPresenter.getInstance().attachView((ConfirmActivity) this);
        }
        if (this instanceof BradeLiaSearchInCategoryActivity) {
            BradeLiaSearchInCategoryPresenter.getInstance().attachView((BradeLiaSearchInCategoryActivity) this);
        }
        if (this instanceof MyAccountCreateSecondStepActivity) {
            MyAccountCreateSecondStepPresenter.getInstance().attachView((MyAccountCreateSecondStepActivity) this);
        }
        if (this instanceof TelroNoCreateFirstStepActivity) {
            TelroNoCreateFirstStepPresenter.getInstance().attachView((TelroNoCreateFirstStepActivity) this);
        }
        if (this instanceof DirectionsAutocompleteActivity) {
            DirectionsAutocompletePresenter.getInstance().attachView((DirectionsAutocompleteActivity) this);
        }
        if (this instanceof FidelityProgramListActivity) {
            FidelityProgramListPresenter.getInstance().attachView((FidelityProgramListActivity) this);
        }
        if (this instanceof Payment3DSActivity) {
            Payment3DSPresenter.getInstance().attachView((Payment3DSActivity) this);
        }
        if (this instanceof ParametersActivity) {
            ParametersPresenter.getInstance().attachView((ParametersActivity) this);
        }
        if (this instanceof MyAccountCompanionActivity) {
            MyAccountCompanionExtraPresenter.getInstance().attachView((MyAccountCompanionActivity) this);
        }
        if (this instanceof LocalItineraryDetailsActivity) {
            LocalItineraryDetailsPresenter.getInstance().attachView((LocalItineraryDetailsActivity) this);
        }
        if (this instanceof ProposalDetailActivity) {
            ProposalDetailExtraPresenter.getInstance().attachView((ProposalDetailActivity) this);
        }
        if (this instanceof AddNewTicketActivity) {
            AddNewTicketPresenter.getInstance().attachView((AddNewTicketActivity) this);
        }
        if (this instanceof BasketActivity) {
            BasketPresenter.getInstance().attachView((BasketActivity) this);
        }
        if (this instanceof BookingActivity) {
            BookingPresenter.getInstance().attachView((BookingActivity) this);
        }
        if (this instanceof MyAccountPetCompanionActivity) {
            MyAccountPetCompanionPresenter.getInstance().attachView((MyAccountPetCompanionActivity) this);
        }
        if (this instanceof MyAccountFidelityDematInformationActivity) {
            MyAccountFidelityDematInformationPresenter.getInstance().attachView((MyAccountFidelityDematInformationActivity) this);
        }
        if (this instanceof EditHumanActivity) {
            EditHumanPresenter.getInstance().attachView((EditHumanActivity) this);
        }
        if (this instanceof TelroNoSummaryActivity) {
            TelroNoSummaryPresenter.getInstance().attachView((TelroNoSummaryActivity) this);
        }
        if (this instanceof MyAccountModifyPasswordActivity) {
            MyAccountModifyPasswordPresenter.getInstance().attachView((MyAccountModifyPasswordActivity) this);
        }
        if (this instanceof MyAccountFidelityCardCreateActivity) {
            MyAccountFidelityCardCreatePresenter.getInstance().attachView((MyAccountFidelityCardCreateActivity) this);
        }
        if (this instanceof SupplementaryServiceActivity) {
            SupplementaryServicePresenter.getInstance().attachView((SupplementaryServiceActivity) this);
        }
        if (this instanceof InsuranceInformationsActivity) {
            InsuranceInformationsPresenter.getInstance().attachView((InsuranceInformationsActivity) this);
        }

        // The menu is invalidated on every resume so that onCreateOptionsMenu rebuilds it. This
        // picks up the current basket count and the accessibility state.
        super.onResume();
        invalidateOptionsMenu();

        // The "bundle_error" extra is never removed from the intent here. While it stays in the
        // intent, the error is shown again on every resume.
        final com.velbemex.vsc.mobile.horaireetresa.android.bean.Error errorI = (com.velbemex.vsc.mobile.horaireetresa.android.bean.Error) getIntent().getSerializableExtra("bundle_error");
        if (errorI != null) {
            ErrorDisplay.showError(this, errorI.message, errorI.getErrorType());
        }

        ConsentManager.getInstance().register(this);

        // Screen tracking runs last, after the view attachments and the consent registration.
        trackScreen();
    }

    @CallSuper
    protected void trackScreen() {
        ScreenTracker.getInstance().track(this);
    }

    /**
     * Merges the new intent's extras into the current intent instead of replacing it. The new
     * extras are copied first and the current ones second, so on a key clash the current value
     * wins. For example, current {a=1} merged with new {a=2, b=3} gives {a=1, b=3}. When the new
     * intent has no extras, nothing changes.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        final Bundle newExtras = intent.getExtras();
        if (newExtras != null) {
            final Bundle bundle = new Bundle();
            bundle.putAll(newExtras);
            final Bundle currentExtras = getIntent().getExtras();
            if (currentExtras != null) {
                bundle.putAll(currentExtras);
            }
            getIntent().replaceExtras(bundle);
        }
    }

    /**
     * Mirrors onResume: every component attached there is detached here, before super.onPause. The
     * two lists must stay in step, or a component will keep a reference to a paused activity.
     */
    @Override
    protected void onPause() {

        // Detach this activity from the components bound to its screen type
        if (this instanceof MyAccountConfirmedActivationActivity) {
            MyAccountConfirmedActivationPresenter.getInstance().detachView((MyAccountConfirmedActivationActivity) this);
        }
        if (this instanceof EditPetActivity) {
            EditPetPresenter.getInstance().detachView((EditPetActivity) this);
        }
        if (this instanceof TelroNoProposalsInwardActivity) {
            TelroNoProposalsInwardPresenter.getInstance().detachView((TelroNoProposalsInwardActivity) this);
        }
        if (this instanceof MyAccountHomeActivity) {
            MyAccountHomePresenter.getInstance().detachView((MyAccountHomeActivity) this);
        }
        if (this instanceof MyAccountResetPasswordConfirmEmailActivity) {
            MyAccountResetPasswordConfirmEmailPresenter.getInstance().detachView((MyAccountResetPasswordConfirmEmailActivity) this);
        }
        if (this instanceof MyAccountUpdatePasswordConfirmation) {
            MyAccountUpdatePasswordConfirmationPresenter.getInstance().detachView((MyAccountUpdatePasswordConfirmation) this);
        }
        if (this instanceof MyAccountCompanionActivity) {
            MyAccountCompanionPresenter.getInstance().detachView((MyAccountCompanionActivity) this);
        }
        if (this instanceof MyAccountResetPasswordActivity) {
            MyAccountResetPasswordPresenter.getInstance().detachView((MyAccountResetPasswordActivity) this);
        }
        if (this instanceof StationAutoCompletionActivity) {
            StationAutoCompletionPresenter.getInstance().detachView((StationAutoCompletionActivity) this);
        }
        if (this instanceof MyAccountFidelityCardCB2DActivity) {
            MyAccountFidelityCardCB2DPresenter.getInstance().detachView((MyAccountFidelityCardCB2DActivity) this);
        }
        if (this instanceof ComfortActivity) {
            ComfortPresenter.getInstance().detachView((ComfortActivity) this);
        }
        if (this instanceof MyAccountTravelPreferencesActivity) {
            MyAccountTravelPreferencesPresenter.getInstance().detachView((MyAccountTravelPreferencesActivity) this);
        }
        if (this instanceof CGVsActivity) {
            CGVsPresenter.getInstance().detachView((CGVsActivity) this);
        }
        if (this instanceof MyAccountPasswordStepActivity) {
            MyAccountPasswordStepPresenter.getInstance().detachView((MyAccountPasswordStepActivity) this);
        }
        if (this instanceof CB2DActivity) {
            CB2DPresenter.getInstance().detachView((CB2DActivity) this);
        }
        if (this instanceof WeatherActivity) {
            WeatherPresenter.getInstance().detachView((WeatherActivity) this);
        }
        if (this instanceof ProposalsHomeListener) {
            BusRegistry.getInstance().detachView((ProposalsHomeListener) this);
        }
        if (this instanceof MyAccountBradeLiaAddActivity) {
            MyAccountBradeLiaAddPresenter.getInstance().detachView((MyAccountBradeLiaAddActivity) this);
        }
        if (this instanceof ChooseLocalizationActivity) {
            ChooseLocalizationPresenter.getInstance().detachView((ChooseLocalizationActivity) this);
        }
        if (this instanceof InouiWifiDetailExplanationActivity) {
            InouiWifiDetailExplanationPresenter.getInstance().detachView((InouiWifiDetailExplanationActivity) this);
        }
        if (this instanceof PassengerTypeListActivity) {
            PassengerTypeListPresenter.getInstance().detachView((PassengerTypeListActivity) this);
        }
        if (this instanceof OnBoardServiceActivity) {
            OnBoardServicePresenter.getInstance().detachView((OnBoardServiceActivity) this);
        }
        if (this instanceof ConfirmPaymentTransactionActivity) {
            ConfirmPaymentTransactionPresenter.getInstance().detachView((ConfirmPaymentTransactionActivity) this);
        }
        if (this instanceof WebViewActivity) {
            WebViewPresenter.getInstance().detachView((WebViewActivity) this);
        }
        if (this instanceof FaresConditionsActivity) {
            FaresConditionsPresenter.getInstance().detachView((FaresConditionsActivity) this);
        }
        if (this instanceof DeliveryModeActivity) {
            DeliveryModePresenter.getInstance().detachView((DeliveryModeActivity) this);
        }
        if (this instanceof BradeLiaListActivity) {
            BradeLiaListPresenter.getInstance().detachView((BradeLiaListActivity) this);
        }
        if (this instanceof MyAccountBradeLiaActivity) {
            MyAccountBradeLiaPresenter.getInstance().detachView((MyAccountBradeLiaActivity) this);
        }
        if (this instanceof MyAccountUpdatePasswordActivity) {
            MyAccountUpdatePasswordPresenter.getInstance().detachView((MyAccountUpdatePasswordActivity) this);
        }
        if (this instanceof PushCCLActivity) {
            PushCCLPresenter.getInstance().detachView((PushCCLActivity) this);
        }
        if (this instanceof ProposalDetailActivity) {
            ProposalDetailPresenter.getInstance().detachView((ProposalDetailActivity) this);
        }
        if (this instanceof OutwardProposalsActivity) {
            ProposalFilterStore.getInstance().detachView((OutwardProposalsActivity) this);
        }
        if (this instanceof MyAccountUpdateAddressActivity) {
            MyAccountUpdateAddressPresenter.getInstance().detachView((MyAccountUpdateAddressActivity) this);
        }
        if (this instanceof MyAccountWaitingActivationActivity) {
            MyAccountWaitingActivationPresenter.getInstance().detachView((MyAccountWaitingActivationActivity) this);
        }
        if (this instanceof AddCompanionInfoActivity) {
            AddCompanionInfoPresenter.getInstance().detachView((AddCompanionInfoActivity) this);
        }
        if (this instanceof NPPInfoActivity) {
            NPPInfoPresenter.getInstance().detachView((NPPInfoActivity) this);
        }
        if (this instanceof BookingHubActivity) {
            BookingHubPresenter.getInstance().detachView((BookingHubActivity) this);
        }
        if (this instanceof InitialLocalizationSelectionActivity) {
            InitialLocalizationSelectionPresenter.getInstance().detachView((InitialLocalizationSelectionActivity) this);
        }
        if (this instanceof PassengerInformationActivity) {
            PassengerInformationPresenter.getInstance().detachView((PassengerInformationActivity) this);
        }
        if (this instanceof AgeRankListActivity) {
            AgeRankListPresenter.getInstance().detachView((AgeRankListActivity) this);
        }
        if (this instanceof MyAccountModifyActivity) {
            MyAccountModifyPresenter.getInstance().detachView((MyAccountModifyActivity) this);
        }
        if (this instanceof JourneyDateSelectionActivity) {
            JourneyDateSelectionPresenter.getInstance().detachView((JourneyDateSelectionActivity) this);
        }
        if (this instanceof MyTicketsActivity) {
            TicketRepository.getInstance().detachView((MyTicketsActivity) this);
        }
        if (this instanceof MyTicketsAvisActivity) {
            MyTicketsAvisPresenter.getInstance().detachView((MyTicketsAvisActivity) this);
        }
        if (this instanceof TelroNoConsultActivity) {
            TelroNoEventBus.getInstance().detachView((TelroNoConsultActivity) this);
        }
        if (this instanceof BarcodeScannerActivity) {
            BarcodeScannerPresenter.getInstance().detachView((BarcodeScannerActivity) this);
        }
        if (this instanceof MyAccountChooseAddressActivity) {
            MyAccountChooseAddressPresenter.getInstance().detachView((MyAccountChooseAddressActivity) this);
        }
        if (this instanceof MyAccountConfirmedMigrationActivity) {
            MyAccountConfirmedMigrationPresenter.getInstance().detachView((MyAccountConfirmedMigrationActivity) this);
        }
        if (this instanceof PaymentActivity) {
            PaymentPresenter.getInstance().detachView((PaymentActivity) this);
        }
        if (this instanceof MyAccountDeliveryModeChoiceActivity) {
            MyAccountDeliveryModeChoicePresenter.getInstance().detachView((MyAccountDeliveryModeChoiceActivity) this);
        }
        if (this instanceof OtherEntriesActivity) {
            OtherEntriesPresenter.getInstance().detachView((OtherEntriesActivity) this);
        }
        if (this instanceof FinalizeExchangeActivity) {
            FinalizeExchangePresenter.getInstance().detachView((FinalizeExchangeActivity) this);
        }
        if (this instanceof MyAccountConnectMigrationActivity) {
            MyAccountConnectMigrationPresenter.getInstance().detachView((MyAccountConnectMigrationActivity) this);
        }
        if (this instanceof TravelDetailActivity) {
            TravelDetailPresenter.getInstance().detachView((TravelDetailActivity) this);
        }
        if (this instanceof DeliveryModeInformationActivity) {
            DeliveryModeInformationPresenter.getInstance().detachView((DeliveryModeInformationActivity) this);
        }
        if (this instanceof ExchangeChooserTicketsActivity) {
            ExchangeChooserTicketsPresenter.getInstance().detachView((ExchangeChooserTicketsActivity) this);
        }
        if (this instanceof InwardProposalsActivity) {
            ProposalAnalytics.getInstance().detachView((InwardProposalsActivity) this);
        }
        if (this instanceof PassengersInformationActivity) {
            PassengersInformationPresenter.getInstance().detachView((PassengersInformationActivity) this);
        }
        if (this instanceof TelroNoProposalsOutwardActivity) {
            TelroNoProposalsOutwardPresenter.getInstance().detachView((TelroNoProposalsOutwardActivity) this);
        }
        if (this instanceof MyAccountModifyLoginActivity) {
            MyAccountModifyLoginPresenter.getInstance().detachView((MyAccountModifyLoginActivity) this);
        }
        if (this instanceof SplashActivity) {
            SplashPresenter.getInstance().detachView((SplashActivity) this);
        }
        if (this instanceof QuoteExchangeActivity) {
            QuoteExchangePresenter.getInstance().detachView((QuoteExchangeActivity) this);
        }
        if (this instanceof AddTravelerActivity) {
            AddTravelerPresenter.getInstance().detachView((AddTravelerActivity) this);
        }
        if (this instanceof MyTicketActivity) {
            MyTicketPresenter.getInstance().detachView((MyTicketActivity) this);
        }
        if (this instanceof BestOffersActivity) {
            BestOffersPresenter.getInstance().detachView((BestOffersActivity) this);
        }
        if (this instanceof MyAccountFidelityCardConsultActivity) {
            MyAccountFidelityCardConsultPresenter.getInstance().detachView((MyAccountFidelityCardConsultActivity) this);
        }
        if (this instanceof VoucherActivity) {
            VoucherPresenter.getInstance().detachView((VoucherActivity) this);
        }
        if (this instanceof TelroNoCreateSecondStepActivity) {
            TelroNoCreateSecondStepPresenter.getInstance().detachView((TelroNoCreateSecondStepActivity) this);
        }
        if (this instanceof ConfirmActivity) {
            ConfirmPresenter.getInstance().detachView((ConfirmActivity) this);
        }
        if (this instanceof BradeLiaSearchInCategoryActivity) {
            BradeLiaSearchInCategoryPresenter.getInstance().detachView((BradeLiaSearchInCategoryActivity) this);
        }
        if (this instanceof MyAccountCreateSecondStepActivity) {
            MyAccountCreateSecondStepPresenter.getInstance().detachView((MyAccountCreateSecondStepActivity) this);
        }
        if (this instanceof TelroNoCreateFirstStepActivity) {
            TelroNoCreateFirstStepPresenter.getInstance().detachView((TelroNoCreateFirstStepActivity) this);
        }
        if (this instanceof DirectionsAutocompleteActivity) {
            DirectionsAutocompletePresenter.getInstance().detachView((DirectionsAutocompleteActivity) this);
        }
        if (this instanceof FidelityProgramListActivity) {
            FidelityProgramListPresenter.getInstance().detachView((FidelityProgramListActivity) this);
        }
        if (this instanceof Payment3DSActivity) {
            Payment3DSPresenter.getInstance().detachView((Payment3DSActivity) this);
        }
        if (this instanceof ParametersActivity) {
            ParametersPresenter.getInstance().detachView((ParametersActivity) this);
        }
        if (this instanceof MyAccountCompanionActivity) {
            MyAccountCompanionExtraPresenter.getInstance().detachView((MyAccountCompanionActivity) this);
        }
        if (this instanceof LocalItineraryDetailsActivity) {
            LocalItineraryDetailsPresenter.getInstance().detachView((LocalItineraryDetailsActivity) this);
        }
        if (this instanceof ProposalDetailActivity) {
            ProposalDetailExtraPresenter.getInstance().detachView((ProposalDetailActivity) this);
        }
        if (this instanceof AddNewTicketActivity) {
            AddNewTicketPresenter.getInstance().detachView((AddNewTicketActivity) this);
        }
        if (this instanceof BasketActivity) {
            BasketPresenter.getInstance().detachView((BasketActivity) this);
        }
        if (this instanceof BookingActivity) {
            BookingPresenter.getInstance().detachView((BookingActivity) this);
        }
        if (this instanceof MyAccountPetCompanionActivity) {
            MyAccountPetCompanionPresenter.getInstance().detachView((MyAccountPetCompanionActivity) this);
        }
        if (this instanceof MyAccountFidelityDematInformationActivity) {
            MyAccountFidelityDematInformationPresenter.getInstance().detachView((MyAccountFidelityDematInformationActivity) this);
        }
        if (this instanceof EditHumanActivity) {
            EditHumanPresenter.getInstance().detachView((EditHumanActivity) this);
        }
        if (this instanceof TelroNoSummaryActivity) {
            TelroNoSummaryPresenter.getInstance().detachView((TelroNoSummaryActivity) this);
        }
        if (this instanceof MyAccountModifyPasswordActivity) {
            MyAccountModifyPasswordPresenter.getInstance().detachView((MyAccountModifyPasswordActivity) this);
        }
        if (this instanceof MyAccountFidelityCardCreateActivity) {
            MyAccountFidelityCardCreatePresenter.getInstance().detachView((MyAccountFidelityCardCreateActivity) this);
        }
        if (this instanceof SupplementaryServiceActivity) {
            SupplementaryServicePresenter.getInstance().detachView((SupplementaryServiceActivity) this);
        }
        if (this instanceof InsuranceInformationsActivity) {
            InsuranceInformationsPresenter.getInstance().detachView((InsuranceInformationsActivity) this);
        }

        // Consent and screen tracking are unregistered after super.onPause, which is the reverse
        // of the order used in onResume.
        super.onPause();
        ConsentManager.getInstance().unregister(this);
        ScreenTracker.getInstance().pause();
        // Same isHockeyAppActive() check as in onDestroy. Registration in onCreate is gated by
        // isHockeyAppEnabled() instead.
        if (BuildUtils.isHockeyAppActive()) {
            unregisterHockeyApp();
        }
    }

    /**
     * The HockeyApp unregistration is repeated here under the same isHockeyAppActive() check as in
     * onPause. The activity is handed to the ref watcher after super.onDestroy, so it is from that
     * point expected to be garbage collected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (BuildUtils.isHockeyAppActive()) {
            unregisterHockeyApp();
        }


        HRA.getRefWatcher(this).watch(this);
    }

    /**
     * Display tooltip if necessary on the view passed in parameter.
     *
     * @param message message to display.
     * @param anchor  anchor view to compute the tooltip.
     */
    protected void showTooltip(String message, View anchor) {
        // Tooltips need both the user preference and FragmentLifecycleTracker to allow them. A
        // null message or a null anchor is skipped silently.
        if (UserPreferences.getInstance().isTooltipEnabled() && FragmentLifecycleTracker.isTooltipAllowed((Context) this)) {
            if (message != null && anchor != null) {
                ShareViewHelper.showTooltip(message, anchor);
            }
        }
    }

    private void registerHockeyApp() {
        net.hockeyapp.android.i.a(this);
    }

    private void unregisterHockeyApp() {
        net.hockeyapp.android.i.a();
    }

    /**
     * Every theme change goes through this override and is recorded, so applyTheme can re-apply
     * the same style in onCreate.
     */
    @Override
    public void setTheme(@StyleRes int resid) {
        this.themeResId = resid;
        super.setTheme(resid);
    }

    /**
     * The locale wrapper is applied only on API 24 (N) and above. The accessibility wrapper is
     * applied on every version, and it wraps the result of the locale step, so it is the outermost
     * context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        newBase = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleHelper.INSTANCE.wrapContextWithLocale(newBase) : newBase;
        super.attachBaseContext(AccessibilityUtils.withDarkMode(newBase, AppPreferences2.isAppFirstRun()));
    }

    /**
     * Read each time the options menu is built. A change takes effect on the next menu rebuild,
     * which at the latest happens at the next onResume.
     */
    public boolean getShareMenuVisible() {
        return shareMenuVisible;
    }

    public void setShareMenuVisible(boolean shareMenuVisible) {
        this.shareMenuVisible = shareMenuVisible;
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return mCoordinatorLayout;
    }

    /**
     * The toolbar manager is created in onCreate, so this must not be called before onCreate.
     */
    public void setToolbarVisible(boolean visible) {
        toolbarManager.setVisible(visible);
    }

    public ToolbarManager getToolbarManager() {
        return toolbarManager;
    }

    /**
     * The snackbar is anchored to the coordinator layout, so it is valid only after onCreate has
     * bound mCoordinatorLayout. stringId must be a string resource.
     */
    public void showSnackbar(int stringId) {
        final Snackbar snackbar = Snackbar.make(mCoordinatorLayout, stringId, Snackbar.LENGTH_LONG);
        SnackbarHelper.styleSnackbar(this, snackbar);
        snackbar.show();
    }

    /**
     * Returns null by default; subclasses override it to provide a destination.
     */
    public com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.Destination getDefaultDestination() {
        return null;
    }
}

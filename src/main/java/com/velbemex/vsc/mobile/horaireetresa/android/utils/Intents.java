/*
 * Builds the Android Intents that start the app's screens and background services and that hand
 * off to other installed apps, mostly one static factory per destination. Each factory creates
 * either an explicit Intent for a target class or an implicit one (view a URL, dial, send mail,
 * open another package) and stores its inputs as extras under string keys, which the receiving
 * screen must read back with the same key and type. Many factories build on others: overloads add
 * extras to a base intent, the home variants start from the booking intent, and the comfort and
 * fare screens share one helper that writes a common key set. The class keeps no state between
 * calls; a few factories check device size, installed packages or stored account preferences at
 * call time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velbemex.core.model.common.BasketType;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.proposal.JourneySelection;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FareCondition;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MFCReturnValues;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherDayInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.service.InterstitielMappingDownloadIntentService;
import com.velbemex.vsc.mobile.horaireetresa.android.service.PlatformInformationService;
import com.velbemex.vsc.mobile.horaireetresa.android.service.SynchronizeMyTicketsService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.social.aboutus.AboutUsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.AddNewTicketActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BasketActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BasketDetailsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BestOffersActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingHubActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingPassengersActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BusinessCodeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.CB2DActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ComfortActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ConfirmActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ConfirmExchangeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ConfirmInsurancesActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ConfirmTravelDetailActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ContactUsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DeliveryModeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DetailedItineraryActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DirectionsAutocompleteActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DispatcherActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ExchangeChooserTicketsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FareDetailActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FaresConditionsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FidDematerializationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FinalizeCancellationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FinalizeExchangeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.GoPlayStoreProxyActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.InitialLocalizationSelectionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.InwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.IrreversiblePaymentErrorActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.LocalItineraryDetailsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountChooseAddressActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountChooseLocalizationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountBradeLiaActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountBradeLiaPushSellActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCompanionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCompanionsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConcurActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreateOrLoginActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreateSecondStepActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreditCardConsultActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreditCardCreateActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountDeliveryModeChoiceActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountExpressBookingTutorialActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountFidelityCardConsultActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountFidelityCardCreateActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountModifyActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountModifyLoginActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountModifyPasswordActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountParametersActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountPetActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountResetPasswordActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountResetPasswordConfirmEmailActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountServicesPlusActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountTravelPreferencesActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountUpdateAddressActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountWaitingActivationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsAvisActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.NewFeaturesActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.OutwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PassengerInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PassengerProfileActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PassengersInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PaymentActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PetProfileActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PromoCodeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PushCCLActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.QuoteCancellationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.QuoteExchangeActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.StationAutoCompletionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.SupplementaryServiceActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.TechInfosActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.TravelDetailActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.VoucherActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WeatherActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewWithNavigationDrawerActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.IntentApplicationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.payment.Payment3DSAuthDialog;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This utility class groups navigation-related and other intent creation.
 */
public final class Intents {

    /**
     * Packs the order, the order item, the basket and the available delivery-mode associations for
     * the delivery-mode screen. The association list is cast to Serializable so it travels as one
     * extra: null passes the cast, but a List implementation that is not Serializable throws
     * ClassCastException here.
     */
    public static Intent deliveryModes(Context context, MobileOrder mobileOrder, MobileOrderItem mobileOrderItem, boolean deliveryOption, List<MobileTravelDeliveryModeAssociation> deliveryModeAssociations, MobileBasket mobileBasket, boolean isAfterSale) {

        Intent deliveryModes = new Intent(context, DeliveryModeActivity.class);
        deliveryModes.putExtra("ORDER_KEY", mobileOrder);
        deliveryModes.putExtra("ORDER_ITEM_KEY", mobileOrderItem);
        deliveryModes.putExtra("option-available", deliveryOption);
        deliveryModes.putExtra("delivery-modes-assos", (Serializable) deliveryModeAssociations);
        deliveryModes.putExtra("aftersale-flag", false);
        deliveryModes.putExtra("BASKET_KEY", mobileBasket);
        // This replaces the false stored under the same key a few lines above, because a later
        // putExtra with an existing key overwrites it, so the screen receives isAfterSale.
        deliveryModes.putExtra("aftersale-flag", isAfterSale);

        return deliveryModes;
    }

    /**
     * Opens the basket for an order being bought, with owner, travelers, payment data, wishes,
     * alerts and voucher eligibility. Both lists are cast to Serializable, so callers must pass
     * Serializable list types such as ArrayList, or null. consultBasket targets the same activity
     * with fewer extras.
     */
    public static Intent basket(Context context, List<Traveler> travelers, HumanTraveler intentUser, MobileOrder mobileOrder,
                                PaymentData paymentData, boolean isAfterSale, UserWishes userWishes, List<Alert> alerts, boolean eligibleToVoucher) {

        Intent basket = new Intent(context, BasketActivity.class);
        basket.putExtra("INTENT_ORDER_OWNER", intentUser);
        basket.putExtra("travelers", (Serializable) travelers);
        basket.putExtra("ORDER_KEY", mobileOrder);
        basket.putExtra("payment-data", paymentData);
        basket.putExtra("aftersale-flag", isAfterSale);
        basket.putExtra("WISHES_KEY", userWishes);
        basket.putExtra("ALERTS_KEY", (Serializable) alerts);
        basket.putExtra("ELIGIBLE_TO_VOUCHER", eligibleToVoucher);

        return basket;
    }

    /**
     * The wishes go under "INTENT_KEY_WISHES" here, while basket, payment and confirm use
     * "WISHES_KEY". Each screen reads its own key, so the two keys are not interchangeable.
     */
    public static Intent basketDetails(Context context, MobileOrder mobileOrder, MobileAfterSaleReport mobileAfterSaleReport, UserWishes userWishes) {
        final Intent basketDetails = new Intent(context, BasketDetailsActivity.class);
        basketDetails.putExtra("ORDER_KEY", mobileOrder);
        basketDetails.putExtra("exchangeReport", mobileAfterSaleReport);
        basketDetails.putExtra("INTENT_KEY_WISHES", userWishes);

        return basketDetails;
    }

    public static Intent consultBasket(Context context, MobileOrder mobileOrder, PaymentData paymentData, final List<Alert> alerts) {
        final Intent consultBasket = new Intent(context, BasketActivity.class);
        consultBasket.putExtra("ORDER_KEY", mobileOrder);
        // The ConsultBasket flag is what sets this apart from the buying basket intent. No
        // travelers, owner, wishes or after-sale flag are carried, so the basket screen gets
        // defaults for those reads on this path.
        consultBasket.putExtra("ConsultBasket", true);
        consultBasket.putExtra("payment-data", paymentData);
        consultBasket.putExtra("ALERTS_KEY", (Serializable) alerts);

        return consultBasket;
    }

    /**
     * Hub entry for an existing folder. mobileFolder must be non-null because its pnr and name are
     * read directly, and the pnr fills both of the descriptor's first two arguments.
     */
    public static Intent bookingHub(Context context, MobileFolder mobileFolder) {
        final Intent bookingHub = new Intent(context, BookingHubActivity.class);
        // The hub pays an option by the folder's descriptor (the option's id is its reference).
        bookingHub.putExtra("FOLDER_DESCRIPTOR_KEY", new com.velbemex.core.model.aftersale.FolderDescriptor(mobileFolder.pnr, mobileFolder.pnr, mobileFolder.name));

        return bookingHub;
    }
    
	/**
	 * Round-trip hub entry. It first builds the outward intent through the six-argument overload,
	 * which creates the travel selection, then adds the inward journey, proposal id and
	 * placements. inPlacements is cast to ArrayList, so any other List type throws
	 * ClassCastException, while null is accepted.
	 */
	public static Intent bookingHub(Context context, UserWishes data,
			HumanTraveler intentUser, MobileJourney outwardJourney,
			int outwardProposalId,
			List<PlacementSelection> mSelectedPlacementOut,
			MobileJourney inwardJourney, int inProposal,
			List<PlacementSelection> inPlacements) {
        Intent bookingHub = bookingHub(context, data, intentUser, outwardJourney, outwardProposalId, mSelectedPlacementOut);

        bookingHub.putExtra("INTENT_INWARD_JOURNEY", inwardJourney);
        bookingHub.putExtra("INTENT_INWARD_PLACEMENTS", (ArrayList<PlacementSelection>) inPlacements);
        bookingHub.putExtra("INTENT_IN_PROPOSAL", inProposal);
        // Reads back the selection stored by the outward overload, so this step only works after
        // that call. The selection gets its inward JourneySelection (converted journey, inProposal
        // and two nulls) and is put again under the same key, so the extra holds the completed
        // selection.
        TravelSelection selection = (TravelSelection) bookingHub.getSerializableExtra("TRAVEL_SELECTION_KEY");
        selection.setInwardSelection(new JourneySelection(ConverterExt.toModel(inwardJourney), inProposal, null, null));
        bookingHub.putExtra("TRAVEL_SELECTION_KEY", selection);
        
        return bookingHub;
    }

    /**
     * Outward-only hub entry. The UI beans are stored as they are under the INTENT_ keys, and the
     * wishes, owner and selection are also stored as converted core objects. selectedPlacements
     * must be an ArrayList or null because of the cast. On this path the after-sale flag is always
     * false.
     */
    public static Intent bookingHub(Context context, UserWishes data, HumanTraveler intentUser, MobileJourney outwardJourney, int outwardProposalId, List<PlacementSelection> selectedPlacements) {
		final Intent bookingHub = new Intent(context, BookingHubActivity.class);
        bookingHub.putExtra("INTENT_OUTWARD_JOURNEY", outwardJourney);
        bookingHub.putExtra("INTENT_OUT_PROPOSAL_ID", outwardProposalId);
        bookingHub.putExtra("INTENT_OUTWARD_PLACEMENTS", (ArrayList<PlacementSelection>) selectedPlacements);
        // The hub reads the core twins: the wishes, the owner and the travel selection it books (the
        // chosen journey and proposal, booked by their ids as the old chain does).
        bookingHub.putExtra("WISHES_KEY", ConverterExt.toModel(data));
        bookingHub.putExtra("INTENT_ORDER_OWNER", (IHumanTraveler) ConverterExt.getToModel(intentUser));
        // The selection starts with just an outward part (converted journey plus proposal id, two
        // null arguments), a null inward part and the MRE_BOOK_TRAVELS basket type. The round-trip
        // overload fills the inward part afterwards.
        bookingHub.putExtra("TRAVEL_SELECTION_KEY", new TravelSelection(new JourneySelection(ConverterExt.toModel(outwardJourney),
                outwardProposalId, null, null), null, BasketType.MRE_BOOK_TRAVELS));
        bookingHub.putExtra("aftersale-flag", false);

        return bookingHub;
    }

	/**
	 * With FLAG_ACTIVITY_CLEAR_TOP, when a booking activity is already in the task, every activity
	 * above it is finished and the user returns to it. setFlags replaces all flags, so a caller
	 * who wants more flags must call addFlags on the result.
	 */
	public static Intent home(Context context) {
        final Intent home = getBookingIntent(context);
        // go back to the main home screen
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return home;
    }
	
	/**
	 * Same home intent plus "login-state-changed". In this class the flag is only ever put as
	 * true, so the booking screen can treat a missing key as "unchanged".
	 */
	public static Intent homeWithLoginStateChanged(Context context ){
		Intent data = home(context);
		data.putExtra("login-state-changed", true);
		return data ;
	}
	
	/**
	 * Reuses the home intent so the clear-top unwinds the stack to the booking screen, then adds
	 * FINISH_APPLICATION for that screen to act on.
	 */
	public static Intent exit(Context context) {
		Intent retour = home(context);
		retour.putExtra("FINISH_APPLICATION", true);
        return retour;
    }

    /**
     * Stores another intent, which is Parcelable, under "nextIntent" for the dispatcher to start
     * later. newAccountWelcome, newFeaturesSlideShow and initialLocalizationSelection use the same
     * key, so these screens can be chained in front of a final destination.
     */
    public static Intent dispatch(final Context context, final Intent nextIntent) {
        Intent dispatch = new Intent(context, DispatcherActivity.class);
        dispatch.putExtra("nextIntent", nextIntent);

        return dispatch;
    }

    /**
     * Utility method to compute the booking intent.
     *
     * @param context mandatory for resolving intents
     * @return an intent to the BookingActivity.
     */
    private static Intent getBookingIntent(Context context) {
        // Home, exit, advancedBooking and bookingForExchange all start from this one intent, so
        // changing the target class here moves all of them.
        return new Intent(context, BookingActivity.class);
    }

    /**
     * Returns a booking intent with the wishes bundled in parameter.
     *
     * @param context        mandatory for resolving intents
     * @param wishesInBundle the wishes stored in a bundle.
     * @return an intent with wishes.
     */
    public static Intent advancedBooking(Context context, Bundle wishesInBundle) {
        Intent global = getBookingIntent(context);
        global.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every entry of the bundle becomes a top-level extra. Its keys must therefore match what
        // the booking screen reads, and an entry whose key is already on the intent replaces that
        // value.
        global.putExtras(wishesInBundle);
        return global;
    }

    /**
     * This method returns the Intent needed to launch an exchange folder with the correct default parameters.
     *
     * @param context            the context to launch the intent
     * @param mobileFolder       the folder to be exchanged
     * @param isConnected        is the user connected ?
     * @param exchangingOutward  Is the user exchanging outward ?
     * @param exchangingInward   Is the user exchanging inward ?
     * @return The Intent needed to start a new Booking with Exchange as the default Fragment.
     */
    public static Intent bookingForExchange(Context context, MobileFolder mobileFolder, boolean isConnected, boolean exchangingOutward,
                                            boolean exchangingInward) {
        Intent i = getBookingIntent(context);

        // add necessary informations in Bundle
        Bundle bundle = new Bundle();
        // The folder and the three flags are gathered in one Bundle and merged with putExtras,
        // which gives the same extras as separate putExtra calls. USEACCOUNT_BUNDLE_KEY is the
        // same key outwardProposals writes, so the booking screen reads it the same way in both
        // flows.
        bundle.putSerializable("folder", mobileFolder);
        bundle.putBoolean("USEACCOUNT_BUNDLE_KEY", isConnected);
        bundle.putBoolean("EXCHANGING_INWARD_KEY", exchangingInward);
        bundle.putBoolean("EXCHANGING_OUTWARD_KEY", exchangingOutward);
        i.putExtras(bundle);

        // add the action to use for the exchange
        i.setAction("AftersaleAction");

        return i;
    }

    /**
     * This method returns the intent of the page to choose which folder you want to exchange
     *
     * @param context      the context to lauch the intent
     * @param mobileFolder the folder to be exchanged
     * @return The Intent needed to start the exchange folders chooser.
     */
    public static Intent chooseJourneysForExchange(Context context, MobileFolder mobileFolder) {
        // The chooser gets the whole folder under "folder", the key also used by
        // quoteCancellation, quoteExchange and weatherForecast.
        Intent e = new Intent(context, ExchangeChooserTicketsActivity.class);
        e.putExtra("folder", mobileFolder);
        return e;
    }

    /**
     * This method return the Intent to launch the myTicket Activity
     *
     * @param context
     * @param pnr
     * @return The intent to start the myTicket activity.
     */
    public static Intent myTicket(Context context, String pnr) {
        // This screen reads the upper-case key "PNR", while detailedItinerary, cb2d and addTicket
        // use "pnr". Extra keys are case-sensitive, so the two are not interchangeable.
        Intent i = new Intent(context, MyTicketActivity.class);
        i.putExtra("PNR", pnr);
        return i;
    }

    /**
     * This method returns the Itinerary activity intent.
     *
     * @param context
     * @param pnr
     * @return The Intent to show the Detailed itinerary activity
     */
    public static Intent detailedItinerary(Context context, String pnr) {
        Intent i = new Intent(context, DetailedItineraryActivity.class);
        i.putExtra("pnr", pnr);
        return i;
    }

    public static Intent quoteCancellation(Context context,
                                           MobileFolder eticketsFolder) {
        Intent i = new Intent(context, QuoteCancellationActivity.class);
        i.putExtra("folder", eticketsFolder);
        return i;
    }

    /**
     * This method returns the intent of the directions autocomplete screen
     *
     * @return The Intent of the directions_autocomplete standalone
     */
    public static Intent directionsAutocomplete(Context context, String RRcode, Date date, int endPoint) {
        // The date goes in as a Serializable extra and endPoint as an int. The screen must read
        // them with getSerializableExtra and getIntExtra under these exact keys.
        Intent i = new Intent(context, DirectionsAutocompleteActivity.class);
        i.putExtra("RESARAILCODE_KEY", RRcode);
        i.putExtra("DATE_KEY", date);
        i.putExtra("ENDPOINT_KEY", endPoint);

        return i;
    }

    /**
     * This method returns the intent for the localItineraryDetails activity
     *
     * @param context
     * @return Intent of the localItineraryDetail standalone
     */
    public static Intent localItineraryDetails(Context context) {
        return new Intent(context, LocalItineraryDetailsActivity.class);
    }

    /**
     * @param context
     * @return intent to launch the my tickets activity
     */
    public static Intent myTickets(Context context) {
        Intent i = new Intent(context, MyTicketsActivity.class);
        // CLEAR_TOP finishes whatever is stacked above an existing tickets screen in the task,
        // instead of placing a second one on top.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    /**
     * Carries the account choice, the phone number and the travelers. The traveler list is cast to
     * Serializable under "travelers", the key the basket and passengers-information intents also
     * use.
     */
    public static Intent myTicketsAvis(Context context, boolean useCustomerAccount, String avisPhoneNumber, List<Traveler> travelers) {
        Intent avis = new Intent(context, MyTicketsAvisActivity.class);
        avis.putExtra("avisUseCustomerAccount", useCustomerAccount);
        avis.putExtra("avisPhoneNumber", avisPhoneNumber);
        avis.putExtra("travelers", (Serializable) travelers);

        return avis;
    }

    /**
     * Creates an intent for invoking the Hotels application by Expedia (Push hotel)
     * @param context
     * @return the launch intent of the application, or its Play Store page if it is not installed
     */
    public static Intent ServicesPlusAndAfterSalePushHotel(Context context){
        // ACTION_MAIN with CATEGORY_LAUNCHER, limited to one package by setPackage, matches that
        // app's launcher entry point. It is built before the install check but returned only when
        // the package is reported installed. Otherwise the caller gets a store view intent for the
        // same package id, so the result can go to startActivity either way.
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.setPackage("com.expedia.bookings.vsc");
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Check for Hotels by Expedia's installation.
        boolean isInstalled = DeviceUtils.isApplicationInstalled(context, "com.expedia.bookings.vsc");
        // If Hotels is installed
        if(isInstalled){
            return launchIntent;
        }else{
            //If Hotels is not installed, prompt user to install it.
            return playStoreByPackageName("com.expedia.bookings.vsc");
        }
    }

    /**
     * This method returns the payment of cancellation intent. It takes also the results MobileFolder of the previous page.
     *
     * @return The intent to start {@link FinalizeCancellationActivity}
     */
    public static Intent finalizeCancellation(Context context,
                                              MobileFolder eticketsFolder, MFCReturnValues mcfRv, List<Alert> mAlerts) {
        // mcfRv must be non-null, because its cancel result, merchant id and payment transaction
        // are read into three extras. setClass gives the same explicit target as the two-argument
        // constructor used elsewhere.
        Intent intent = new Intent();
        intent.setClass(context, FinalizeCancellationActivity.class);
        intent.putExtra("cancel-result", mcfRv.cancelResult);
        intent.putExtra("merchant-id", mcfRv.merchantId);
        intent.putExtra("payment-details", mcfRv.paymentTransaction);
        intent.putExtra("folder", eticketsFolder);

        // Alerts are only added when present, so the screen finds no ALERTS_KEY at all rather than
        // a null value.
        if (mAlerts != null) {
            intent.putExtra("ALERTS_KEY", (Serializable) mAlerts);
        }

        return intent;
    }

    /**
     * This method returns the intent for exchanging a folder
     */
    public static Intent quoteExchange(Context context, MobileFolder eticketsFolder) {
        Intent i = new Intent(context, QuoteExchangeActivity.class);
        i.putExtra("folder", eticketsFolder);

        return i;
    }

    /**
     * Base exchange finalization. EXTENSIVE_EXCHANGE_KEY starts false here, and the seven-argument
     * overload changes it to true by putting the key again. The card list is cast to Serializable,
     * so it must be a Serializable list or null.
     */
    public static Intent finalizeExchange(Context context, MobileFolder mobileFolder, MobileAfterSaleReport exchangeReport, List<CreditCardFeatures> creditCardFeatures) {
        Intent intent = new Intent(context, FinalizeExchangeActivity.class);
        intent.putExtra("afterSaleFolder", mobileFolder);
        intent.putExtra("exchangeReport", exchangeReport);
        intent.putExtra("exchange-credit-cards", (Serializable) creditCardFeatures);
        intent.putExtra("EXTENSIVE_EXCHANGE_KEY", false);

        return intent;
    }

    public static Intent finalizeExchange(Context context, MobileFolder mobileFolder, MobileAfterSaleReport mobileAfterSaleReport, List<CreditCardFeatures> creditCardMap,
                                          List<OrderItemTravelers> orderItemTravelersList, UserWishes userWishes, MobileOrder order) {
        // Starts from the base intent, so folder, report and card keys are the same in both
        // variants. The wishes go under "USER_WISHES", a key no other factory here uses.
        Intent intent = finalizeExchange(context, mobileFolder, mobileAfterSaleReport, creditCardMap);

        intent.putExtra("orderItemTravelers", (Serializable) orderItemTravelersList);
        intent.putExtra("USER_WISHES", userWishes);
        intent.putExtra("ORDER_KEY", order);
        // Overwrites the false set by the base overload, which marks this as the extended variant.
        intent.putExtra("EXTENSIVE_EXCHANGE_KEY", true);

        return intent;
    }

    /**
     * This method returns the confirm exchange folder activity intent
     */
    public static Intent confirmExchange(Context context, MobileOrder mobileOrder, PaymentTransaction paymentTransaction, MobileAfterSaleReport mobileAfterSaleReport) {
        // The order and payment use the short keys "order" and "payment" rather than ORDER_KEY, so
        // code reading this screen's extras must use these names.
        Intent intent = new Intent(context, ConfirmExchangeActivity.class);
        intent.putExtra("order", mobileOrder);
        intent.putExtra("payment", paymentTransaction);
        intent.putExtra("exchangeReport", mobileAfterSaleReport);

        return intent;
    }

    public static Intent cb2d(Context context, String pnr) {
        final Intent cb2d = new Intent(context, CB2DActivity.class);
        cb2d.putExtra("pnr", pnr);
        return cb2d;
    }

    public static Intent addTicket(Context context) {
    	Intent intent;
    	// On a device DeviceUtils reports as a nine-inch tablet, the tickets list screen is opened
    	// instead of the add-ticket screen. It then receives the same pnr and ref-name extras from
    	// the overload below.
    	if(DeviceUtils.is9InchesTablet(context)) {
            intent = new Intent(context, MyTicketsActivity.class);
    	} else {
            intent = new Intent(context, AddNewTicketActivity.class);
    	}
        return intent;
    }

    public static Intent addTicket(Context context, String pnr, String orderName) {
        Intent addTicket = addTicket(context);
        // pnr and ref-name are added together, and only when pnr is non-null. A null pnr drops
        // orderName as well and leaves a plain add-ticket intent.
        if (pnr != null) {
            addTicket.putExtra("pnr", pnr);
            addTicket.putExtra("ref-name", orderName);
        }
        return addTicket;
    }

    public static Intent bestOffers(final Context context) {
        final Intent bestOffersIntent = new Intent(context, BestOffersActivity.class);
        // CLEAR_TOP returns to an existing best-offers screen by finishing the activities above
        // it.
        bestOffersIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return bestOffersIntent;
    }

    public static Intent myAccountModify(final Context context) {
        // Passes a null message, which the two-argument version skips, so no user-message extra is
        // set.
        return myAccountModify(context, null);
    }

    public static Intent myAccountModify(final Context context, final String message) {
        Intent intent;

        // Tablets get the consult screen in edit mode (ACTION_EDIT) with CLEAR_TOP, and phones get
        // the separate modify screen with no flags. Either way "user-message" is only present when
        // a message is given.
        if (DeviceUtils.is9InchesTablet(context)) {
            intent = new Intent(context, MyAccountConsultActivity.class);
            intent.setAction(Intent.ACTION_EDIT);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(context, MyAccountModifyActivity.class);
        }

        if (message != null) intent.putExtra("user-message", message);

        return intent;
    }

    public static Intent myAccountCompanions(final Context context) {
        return new Intent(context, MyAccountCompanionsActivity.class);
    }

    public static Intent myAccountApplicationParameters(final Context context) {
        final Intent applicationParameters = new Intent(context, MyAccountParametersActivity.class);
        // CLEAR_TOP brings back an existing parameters screen instead of stacking another above
        // the current ones.
        applicationParameters.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return applicationParameters;
    }

    public static Intent myAccountModifyLogin(final Context context, final String oldLogin) {
        final Intent intent = new Intent(context, MyAccountModifyLoginActivity.class);
        // "login" is also the key read by the reset-password, reset-confirmation,
        // waiting-activation and account-creation intents below.
        intent.putExtra("login", oldLogin);
        return intent;
    }

    public static Intent myAccountModifyPassword(final Context context, final String oldPassword) {
        final Intent intent = new Intent(context, MyAccountModifyPasswordActivity.class);
        intent.putExtra("password", oldPassword);
        return intent;
    }

    public static Intent myAccountHumanCompanion(final Context context) {
        return new Intent(context, MyAccountCompanionActivity.class);
    }

    public static Intent myAccountEditHumanCompanion(final Context context, final int companionId) {
        final Intent intent = new Intent(context, MyAccountCompanionActivity.class);
        // myAccountHumanCompanion opens the same activity without this int extra, so whether
        // "companion-id" is present separates editing an existing companion from creating one.
        intent.putExtra("companion-id", companionId);
        return intent;
    }

    public static Intent myAccountPetCompanion(final Context context) {
        return new Intent(context, MyAccountPetActivity.class);
    }

    public static Intent myAccountConsultCreditCard(final Context context, final CreditCard creditCard) {
        final Intent intent = new Intent(context, MyAccountCreditCardConsultActivity.class);
        intent.putExtra("credit-card", creditCard);
        return intent;
    }

    public static Intent myAccountCreateCreditCard(final Context context) {
        return new Intent(context, MyAccountCreditCardCreateActivity.class);
    }

    public static Intent myAccountEditPetCompanion(final Context context, final int petId) {
        final Intent intent = new Intent(context, MyAccountPetActivity.class);
        // Same split as for human companions: myAccountPetCompanion opens this activity without
        // "pet-id".
        intent.putExtra("pet-id", petId);
        return intent;
    }

    public static Intent playStoreProxy(final Context context) {
        Intent intent = new Intent(context, GoPlayStoreProxyActivity.class);
        // FLAG_ACTIVITY_NO_HISTORY keeps the proxy screen out of the back stack once the user
        // leaves it, so returning from the store does not land on it again.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }

    public static Intent myAccountResetPassword(final Context context, final String email) {
        final Intent intent = new Intent(context, MyAccountResetPasswordActivity.class);
        intent.putExtra("login", email);
        return intent;
    }

    public static Intent MyAccountResetPasswordConfirmEmail(final Context context, final String login) {
        final Intent intent = new Intent(context, MyAccountResetPasswordConfirmEmailActivity.class);
        intent.putExtra("login", login);
        return intent;
    }

    public static Intent webView(final Context context, final String url) {
        final Intent webViewIntent = new Intent(context, WebViewActivity.class);
        webViewIntent.putExtra("url", url);

        return webViewIntent;
    }

    public static Intent webViewWithNavigationDrawer(final Context context, final String url, final boolean overrideUserAgent) {
        final Intent webView = new Intent(context, WebViewWithNavigationDrawerActivity.class);
        // The boolean goes under USER_AGENT, so the screen receives a switch here, not a
        // user-agent string.
        webView.putExtra("USER_AGENT", overrideUserAgent);
        webView.putExtra("url", url);
        return webView;
    }

    public static Intent openExternalWebBrowser(final Context context, final String url) {
        // Implicit ACTION_VIEW built from the parsed URL. Android resolves it to whichever
        // installed app handles the URL's scheme, and sncfIntent reuses it before narrowing it
        // with setPackage.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * This method returns the outward proposals intent. It takes also the user wishes in parameter
     *
     * @param context
     * @param data
     * @return The intent to start {@link OutwardProposalsActivity}
     */
    public static Intent outwardProposals(Context context, UserWishes data, int recentSearchId) {
        Intent proposalsPageIntent = new Intent(context, OutwardProposalsActivity.class);
        proposalsPageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // add necessary informations
        Bundle bundle = new Bundle();
        ArrayList<Traveler> mPassengers;
        // When the account is used, the first passenger is left out of the list sent to the
        // screen. For example, three passengers send only the last two under
        // PASSENGERS_BUNDLE_KEY. passengers must then hold at least one entry, otherwise
        // subList(1, 0) throws. Copying into a new ArrayList gives a Serializable list instead of
        // a subList view.
        if (data.useAccount) {
            mPassengers = new ArrayList<Traveler>(data.passengers.subList(1, data.passengers.size()));
        } else {
            mPassengers = new ArrayList<Traveler>(data.passengers);
        }

        bundle.putSerializable("PASSENGERS_BUNDLE_KEY", mPassengers);
        String mPromoCode = data.promoCode;
        if (mPromoCode != null) {
            bundle.putString("PROMOCODE_BUNDLE_KEY", mPromoCode);
        }

        bundle.putBoolean("DIRECT_BUNDLE_KEY", data.directTravel);
        bundle.putBoolean("USEACCOUNT_BUNDLE_KEY", data.useAccount);
        // Only UserTravelClass.FIRST maps to true. Any other class, or a null travelClass, sends
        // false.
        bundle.putBoolean("TRAVELCLASS_BUNDLE_KEY", UserTravelClass.FIRST.equals(data.travelClass));

        // Origin and destination are only added when set, so the screen sees a missing key rather
        // than null. inwardProposals puts them unconditionally.
        if (data.origin != null) {
            bundle.putSerializable("ORIGIN_BUNDLE_KEY", data.origin);
        }
        if (data.destination != null) {
            bundle.putSerializable("DESTINATION_BUNDLE_KEY", data.destination);
        }
        // The exchange input and both dates are put even when null.
        bundle.putSerializable("EXCHANGE_INPUT_KEY", data.exchangeInput);
        bundle.putSerializable("OUTWARD_DATE_BUNDLE_KEY", data.outwardDate);
        bundle.putSerializable("INWARD_DATE_BUNDLE_KEY", data.inwardDate);
        
        proposalsPageIntent.putExtras(bundle);
        // The whole wishes object also travels under INTENT_KEY_WISHES next to the individual
        // bundle keys, so the screen can read either form.
        proposalsPageIntent.putExtra("INTENT_KEY_WISHES", data);
        proposalsPageIntent.putExtra("INTENT_KEY_RECENT_SEARCH_ID", recentSearchId);

        return proposalsPageIntent;
    }

    public static Intent outwardProposals(final Context context, final UserWishes data, final int recentSearchId, final int pagerPosition) {
        final Intent proposalsPageIntent = outwardProposals(context, data, recentSearchId);
        // Adds the pager position as an int to the intent built above, leaving every other extra
        // and the CLEAR_TOP flag as they are.
        proposalsPageIntent.putExtra("PAGER_POSITION_BUNDLE_KEY", pagerPosition);
        return proposalsPageIntent;
    }
    
    /**
     * Repeats the outward bundle building, including dropping the first passenger when the account
     * is used. It leaves out USEACCOUNT_BUNDLE_KEY, EXCHANGE_INPUT_KEY and CLEAR_TOP, and adds the
     * outward choice. A change to the passenger rule has to be made in both factories.
     */
    public static Intent inwardProposals(Context context, UserWishes data, MobileJourney outwardJourney, int outwardProposalId, List<PlacementSelection> selectedOutPlacements) {
        Intent proposalsPageIntent = new Intent(context, InwardProposalsActivity.class);

        // add necessary informations
        Bundle bundle = new Bundle();
        ArrayList<Traveler> mPassengers;
        if (data.useAccount) {
            mPassengers = new ArrayList<Traveler>(data.passengers.subList(1, data.passengers.size()));
        } else {
            mPassengers = new ArrayList<Traveler>(data.passengers);
        }

        bundle.putSerializable("PASSENGERS_BUNDLE_KEY", mPassengers);
        String mPromoCode = data.promoCode;
        if (mPromoCode != null) {
            bundle.putString("PROMOCODE_BUNDLE_KEY", mPromoCode);
        }

        bundle.putBoolean("DIRECT_BUNDLE_KEY", data.directTravel);
        bundle.putBoolean("TRAVELCLASS_BUNDLE_KEY", UserTravelClass.FIRST.equals(data.travelClass));
        bundle.putSerializable("ORIGIN_BUNDLE_KEY", data.origin);
        bundle.putSerializable("DESTINATION_BUNDLE_KEY", data.destination);
        bundle.putSerializable("OUTWARD_DATE_BUNDLE_KEY", data.outwardDate);
        bundle.putSerializable("INWARD_DATE_BUNDLE_KEY", data.inwardDate);

        proposalsPageIntent.putExtras(bundle);

        // Add a journey object in case we come back to the outward page, by the "modify out" link
        proposalsPageIntent.putExtra("INTENT_KEY_OUTWARD_JOURNEY", outwardJourney);
        // Add outward proposals id in case we come back to the outward page, by the "modify out" link
        proposalsPageIntent.putExtra("INTENT_KEY_OUTWARD_PROPOSAL_ID", outwardProposalId);
        // Add outward placements in case we come back to the outward page, by the "modify out" link
        proposalsPageIntent.putExtra("INTENT_KEY_OUTWARD_PLACEMENTS", (ArrayList<PlacementSelection>) selectedOutPlacements);
        proposalsPageIntent.putExtra("INTENT_KEY_WISHES", data);

        return proposalsPageIntent;
    }

    public static Intent bookingPassengers(Context context, List<Traveler> allTravelers, boolean useAccount) {
        // allTravelers is cast to Serializable, so a non-Serializable list throws
        // ClassCastException here, while null passes.
        Intent bookingPassengersIntent = new Intent(context, BookingPassengersActivity.class);
        bookingPassengersIntent.putExtra("EXTRA_ALL_PASSENGERS", (Serializable) allTravelers);
        bookingPassengersIntent.putExtra("USE_ACCOUNT", useAccount);
        return bookingPassengersIntent;
    }

    public static Intent editHumanPassengerProfile(Context context, Traveler traveler, int passengerNumber, String ResaRailCodeForBackground) {
        Intent editHumanProfileIntent = new Intent(context, PassengerProfileActivity.class);
        editHumanProfileIntent.setAction("editTraveler");

        // Only a HumanTraveler contributes first name, last name and civility, and civility is
        // skipped when null. Other Traveler subtypes get just profile, passenger number and
        // background code. traveler itself must be non-null because its profile is read
        // unconditionally.
        if (traveler instanceof HumanTraveler) {
            HumanTraveler humanTraveler = (HumanTraveler) traveler;
            editHumanProfileIntent.putExtra("firstName", humanTraveler.firstName);
            editHumanProfileIntent.putExtra("lastName", humanTraveler.lastName);
            if (humanTraveler.civility != null) {
                editHumanProfileIntent.putExtra("civility", humanTraveler.civility);
            }
        }

        editHumanProfileIntent.putExtra("profile", traveler.profile);
        editHumanProfileIntent.putExtra("passenger-number", passengerNumber);
        editHumanProfileIntent.putExtra("ResaRailCodeForBackground", ResaRailCodeForBackground);
        return editHumanProfileIntent;
    }

    public static Intent editPetPassengerProfile(Context context, PetTraveler traveler, int passengerNumber, String ResaRailCodeForBackground) {
        Intent editPetProfileIntent = new Intent(context, PetProfileActivity.class);
        editPetProfileIntent.setAction("editPet");

        // traveler must be non-null. Its name and profile are copied as separate extras rather
        // than the pet object, and the "editPet" action is set on the intent.
        editPetProfileIntent.putExtra("name", traveler.name);
        editPetProfileIntent.putExtra("profile", traveler.profile);
        editPetProfileIntent.putExtra("passenger-number", passengerNumber);
        editPetProfileIntent.putExtra("ResaRailCodeForBackground", ResaRailCodeForBackground);
        return editPetProfileIntent;
    }

    public static Intent outwardComfort(Context context, UserWishes data, MobileJourney outwardJourney, int outwardProposalId) {
        Intent outwardComfort = new Intent(context, ComfortActivity.class);
        // NO_HISTORY keeps the comfort screen out of the back stack once the user moves on.
        outwardComfort.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // No inward leg exists yet, so the helper gets -1 as the inward proposal id and null for
        // the placements, inward journey and alerts.
        addDataToDetailsIntent(outwardComfort, true, data, outwardJourney, outwardProposalId, null, null, -1, null);
        return outwardComfort;
    }

    public static Intent inwardComfort(Context context, UserWishes data, MobileJourney outwardJourney, int outwardProposalId,
                                       ArrayList<PlacementSelection> selectedOutPlacements, MobileJourney inwardJourney, int inwardProposalId) {
        Intent inwardComfortIntent = new Intent(context, ComfortActivity.class);
        inwardComfortIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // The inward screen receives both legs plus the outward placements. Alerts stay null on
        // both comfort paths.
        addDataToDetailsIntent(inwardComfortIntent, false, data, outwardJourney, outwardProposalId, selectedOutPlacements, inwardJourney, inwardProposalId, null);
        return inwardComfortIntent;
    }

    /**
     * Writes the one key set shared by the comfort and fare detail screens, with IMOUTWARD telling
     * which leg is shown. Ids that are not chosen arrive as -1 and objects as null. alerts is cast
     * to ArrayList, so only an ArrayList or null may be passed.
     */
    private static void addDataToDetailsIntent(Intent intent, boolean isOutward, UserWishes data, MobileJourney outwardJourney, int outwardProposalId,
                                               ArrayList<PlacementSelection> selectedOutPlacements, MobileJourney inwardJourney, int inwardProposalId,
                                               List<Alert> alerts) {
        intent.putExtra("IMOUTWARD", isOutward);
        intent.putExtra("INTENT_KEY_WISHES", data);

        intent.putExtra("INTENT_KEY_OUTWARD_JOURNEY", outwardJourney);
        intent.putExtra("INTENT_KEY_OUTWARD_PROPOSAL_ID", outwardProposalId);
        intent.putExtra("INTENT_KEY_OUTWARD_PLACEMENTS", selectedOutPlacements);
        intent.putExtra("INTENT_KEY_INWARD_JOURNEY", inwardJourney);
        intent.putExtra("INTENT_KEY_INWARD_PROPOSAL_ID", inwardProposalId);
        intent.putExtra("INTENT_KEY_ALERTS", (ArrayList<Alert>) alerts);
    }

    public static Intent outwardFares(Context context, UserWishes data, MobileJourney outwardJourney, List<Alert> alerts) {
        Intent outwardFares = new Intent(context, FareDetailActivity.class);

        // The outward fare screen has no proposal chosen yet, so both proposal ids are -1 and only
        // the outward journey and alerts are real.
        addDataToDetailsIntent(outwardFares, true, data, outwardJourney, -1, null, null, -1, alerts);
        return outwardFares;
    }

    public static Intent inwardFares(Context context, UserWishes data, MobileJourney outwardJourney, int outwardProposalId,
                                     ArrayList<PlacementSelection> selectedOutPlacements, MobileJourney inwardJourney, List<Alert> alerts) {
        Intent inwardFares = new Intent(context, FareDetailActivity.class);

        // Here the outward choice is known and only the inward proposal id is -1.
        addDataToDetailsIntent(inwardFares, false, data, outwardJourney, outwardProposalId, selectedOutPlacements, inwardJourney, -1, alerts);
        return inwardFares;
    }

    public static Intent faresConditions(Context context, List<FareCondition> fareConditions, boolean showOuigoMessage, boolean displayOuigoPriceWarning, ProductType productType) {
        Intent result = new Intent(context, FaresConditionsActivity.class);
        // NO_HISTORY drops the conditions screen from the back stack once left. The list is cast
        // to Serializable, and the enum productType is stored as a Serializable.
        result.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        result.putExtra("fare-conditions", (Serializable) fareConditions);
        result.putExtra("show-ouigo-message", showOuigoMessage);
        result.putExtra("show-ouigo-price-warning", displayOuigoPriceWarning);
        result.putExtra("product-type", productType);

        return result;
    }

    /**
     * Carries the order, the item, the three choice flags, the after-sale report and the wishes.
     * The report uses the shared "exchangeReport" key also read by basketDetails,
     * finalizeExchange, confirmExchange and confirm.
     */
    public static Intent travelDetail(Context context, MobileOrder order, MobileOrderItem item,
                                      boolean optionDispo, boolean chooseInsuranceCancellation,
                                      boolean chooseInsuranceTravel, boolean pushBookingExpress, MobileAfterSaleReport mobileAfterSaleReport,
                                      UserWishes userWishes) {
        Intent intent = new Intent(context, TravelDetailActivity.class);
        intent.putExtra("ORDER_KEY", order);
        intent.putExtra("ORDER_ITEM_KEY", item);
        intent.putExtra("option", optionDispo);
        intent.putExtra("INSURANCE_CANCELLATION_CHOICE_KEY", chooseInsuranceCancellation);
        intent.putExtra("INSURANCE_TRAVEL_CHOICE_KEY", chooseInsuranceTravel);
        intent.putExtra("BOOKING_EXPRESS_KEY", pushBookingExpress);
        intent.putExtra("exchangeReport", mobileAfterSaleReport);
        intent.putExtra("INTENT_KEY_WISHES", userWishes);
        return intent;
    }

    public static Intent confirmTravelDetail(Context context, MobileOrderItem mobileOrderItem) {
        Intent intent = new Intent(context, ConfirmTravelDetailActivity.class);
        intent.putExtra("ORDER_ITEM_KEY", mobileOrderItem);

        return intent;
    }

    /**
     * The key set largely matches the basket intent (WISHES_KEY, ORDER_KEY, INTENT_ORDER_OWNER,
     * payment-data, ELIGIBLE_TO_VOUCHER), so values can be passed from one screen to the next
     * under the same names.
     */
    public static Intent payment(Context context, UserWishes wishes, MobileOrder order, 
            PaymentData paymentData, List<OrderItemTravelers> orderItemTravelers, HumanTraveler intentUser, 
            boolean isAftersale, MobileBasket basket, boolean bvdInfoAlert, boolean eligibleToVoucher) {
        
        final Intent payment = new Intent(context, PaymentActivity.class);
        payment.putExtra("WISHES_KEY", wishes);
        payment.putExtra("ORDER_KEY", order);
        payment.putExtra("orderItemTravelers", (Serializable) orderItemTravelers);
        payment.putExtra("INTENT_ORDER_OWNER", intentUser);
        payment.putExtra("aftersale-flag", isAftersale);
        payment.putExtra("payment-data", paymentData);
        payment.putExtra("BASKET_KEY", basket);
        payment.putExtra("bvd_info_alert_key", bvdInfoAlert);
        payment.putExtra("ELIGIBLE_TO_VOUCHER", eligibleToVoucher);
        
        return payment;
    }

    /**
     * Writes the same bvd_info_alert_key as payment, here from isBvdInfoRequired, so the flag
     * keeps one name across both screens.
     */
    public static Intent passengersInformation(Context context, UserWishes wishes, MobileOrder order, PaymentData paymentData, MobileBasket basket,
                                               List<Traveler> wishesPassengers, boolean isAfterSale, boolean isBvdInfoRequired, boolean eligibleToVoucher) {
        final Intent passengersInformation = new Intent(context, PassengersInformationActivity.class);
        passengersInformation.putExtra("WISHES_KEY", wishes);
        passengersInformation.putExtra("ORDER_KEY", order);
        passengersInformation.putExtra("payment-data", paymentData);
        passengersInformation.putExtra("BASKET_KEY", basket);
        passengersInformation.putExtra("travelers", (Serializable) wishesPassengers);
        passengersInformation.putExtra("aftersale-flag", isAfterSale);
        passengersInformation.putExtra("bvd_info_alert_key", isBvdInfoRequired);
        passengersInformation.putExtra("ELIGIBLE_TO_VOUCHER", eligibleToVoucher);

        return passengersInformation;
    }

    public static Intent passengerInformation(Context context, HumanTraveler intentUser, Date outwardJourneyDate, boolean shouldForceBirthdateByTypology,
                                              String passengerID, String title, Map<FieldType, FormFieldOption> formFieldOptionMap) {
        final Intent passengerInfo = new Intent(context, PassengerInformationActivity.class);

        // Traveler, form field options and outward date are added only for a non-null traveler.
        // The id, title and birth-date validation flag are always set, so a null traveler gives a
        // form with only those three.
        if (intentUser != null) {
            passengerInfo.putExtra("TRAVELLER_KEY", intentUser);
            passengerInfo.putExtra("FORM_FIELD_OPTION_KEY", (Serializable) formFieldOptionMap);
            passengerInfo.putExtra("OUTWARD_DATE", outwardJourneyDate);
        }
        passengerInfo.putExtra("PASSENGER_ID", passengerID);
        passengerInfo.putExtra("TITLE_KEY", title);
        passengerInfo.putExtra("VALIDATE_BIRTHDAY_WITH_TYPOLOGY_KEY", shouldForceBirthdateByTypology);

        return passengerInfo;
    }

    /**
     * The card number is passed in already masked. The alerts are cast to ArrayList, so only an
     * ArrayList or null is accepted.
     */
    public static Intent confirm(Context context, UserWishes userWishes, MobileOrder order, HumanTraveler intentUser,
                                 String maskedCreditCardNumber, BankDetails bankDetails, boolean pushPaymentRegistration, List<Alert> mAlerts, MobileAfterSaleReport mExchangeReport) {

        Intent confirm = new Intent(context, ConfirmActivity.class);
        confirm.putExtra("WISHES_KEY", userWishes);
        confirm.putExtra("ORDER_KEY", order);
        confirm.putExtra("INTENT_ORDER_OWNER", intentUser);
        confirm.putExtra("maskedCreditCardNumber", maskedCreditCardNumber);
        confirm.putExtra("bank-details", bankDetails);
        confirm.putExtra("ALERTS_KEY", (ArrayList<Alert>) mAlerts);
        confirm.putExtra("push-customer-credit-card-registration", pushPaymentRegistration);
        confirm.putExtra("exchangeReport", mExchangeReport);

        return confirm;
    }

    public static Intent confirmInsurances(final Context context, final MobileOrder order) {
        final Intent confirmInsurances = new Intent(context, ConfirmInsurancesActivity.class);
        confirmInsurances.putExtra("ORDER_KEY", order);
        return confirmInsurances;
    }

    public static Intent promoCode(final Context context, final boolean needsMultiPaxWording, final String curentPromoCode, String ResaRailCodeForBackground) {
        final Intent promoCode = new Intent(context, PromoCodeActivity.class);
        // The current code may be null, in which case the screen receives a null string under
        // EXTRA_PROMO_CODE.
        promoCode.putExtra("EXTRA_PROMO_CODE", curentPromoCode);
        promoCode.putExtra("EXTRA_SHOW_MULTIPAX_WORDING", needsMultiPaxWording);
        promoCode.putExtra("ResaRailCodeForBackground", ResaRailCodeForBackground);

        return promoCode;
    }

    public static Intent businessCode(Context context, String curentBusinessCode, String ResaRailCodeForBackground) {
        final Intent businessCode = new Intent(context, BusinessCodeActivity.class);
        businessCode.putExtra("EXTRA_BUSINESS_CODE", curentBusinessCode);
        // ResaRailCodeForBackground is the same key the promo-code and profile intents use, passed
        // through unchanged.
        businessCode.putExtra("ResaRailCodeForBackground", ResaRailCodeForBackground);

        return businessCode;
    }

    public static Intent email(Context context, String email, String subject, String content) {
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        // message/rfc822 limits the chooser to apps that take mail messages. Subject and body are
        // set even when null.
        intent.setType("message/rfc822");
        // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in one; no address, no recipient.
        if (email != null) {
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);

        // Fall back to a more generic MIME type when no activity supports message/rfc822.
        if (DeviceUtils.supportsIntent(context, intent)) {
            Log.d("Device supports intent type: " + intent.getType());
        } else {
            intent.setType("text/plain");
            Log.d("Device switch to intent type : " + intent.getType());
        }

        return intent;
    }

    public static Intent call(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user. For example, "0123" becomes the URI tel:0123.
        Intent callActionIntent = new Intent(Intent.ACTION_DIAL);
        callActionIntent.setData(Uri.parse("tel:" + phoneNumber));

        return callActionIntent;
    }

    public static Intent contactUs(Context context) {
        return new Intent(context, ContactUsActivity.class);
    }

    public static Intent newAccountWelcome(Context context, Intent nextIntent) {
        final Intent intent = new Intent(context, PushCCLActivity.class);

        // Stores the follow-up intent under the shared "nextIntent" key, so the welcome screen can
        // continue to it, as the dispatcher does.
        intent.putExtra("nextIntent", nextIntent);
        return intent;
    }

    public static Intent newFeaturesSlideShow(Context context, Intent nextIntent) {
        final Intent intent = new Intent(context, NewFeaturesActivity.class);
        intent.putExtra("nextIntent", nextIntent);

        return intent;
    }

    public static Intent fidDematerializationSlideShow(Context context) {
        return new Intent(context, FidDematerializationActivity.class);
    }

    public static Intent myAccountLogin(Context context, User user, MyAccountCreateOrLoginActivity.SynchroMode synchroMode) {
        final Intent intent = new Intent(context, MyAccountCreateOrLoginActivity.class);

        // The user and the SynchroMode enum are stored as Serializable extras.
        // createMyAccountUserInfos later passes a user on under the same "user" key.
        intent.putExtra("user", user);
        intent.putExtra("mode", synchroMode);
        return intent;
    }

    public static Intent myAccount(Context context) {
        // Both short overloads delegate here, with no stored credit card shown and, for this one,
        // a null message.
        return myAccount(context, null, false);
    }

    public static Intent myAccount(Context context, String message) {
        return myAccount(context, message, false);
    }

    public static Intent myAccount(Context context, String message, boolean showEStoredCreditCard) {
        final Intent intent;

        // The stored preferences decide the target: a pending activation always goes to the
        // waiting-activation screen, and any other state goes to the consult screen.
        if (SharedPreferencesBusinessService.isPendingActivation(context)) {
            Log.d("myAccount : account is pending activation");
            final WebAccount account = SharedPreferencesBusinessService.getUserWebAccount(context);

            if (account == null) {
                // Fall back to default "waiting activation" behavior
                intent = createMyAccountWaitingActivation(context, message);
            } else {
                // With a stored account its login is shown, and the message argument is not used
                // on this branch.
                intent = createMyAccountWaitingActivation(context, account.login);
            }
        } else {
            Log.d("myAccount : other cases (disconnected or connected)");
            intent = new Intent(context, MyAccountConsultActivity.class);
            // The stored-credit-card flag is always set. CLEAR_TOP returns to an existing consult
            // screen, and the message is added only when non-null.
            intent.putExtra("stored-credit-card", showEStoredCreditCard);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (message != null) intent.putExtra("user-message", message);
        }

        return intent;
    }

    public static Intent createMyAccountUserInfos(Context context, User user, String login, String password) {
        // User, login and password are passed as three separate extras to the second creation
        // step.
        final Intent intent = new Intent(context, MyAccountCreateSecondStepActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("login", login);
        intent.putExtra("password", password);
        return intent;
    }

    public static Intent createMyAccountWaitingActivation(Context context, String loginOrEmail) {
        final Intent intent = new Intent(context, MyAccountWaitingActivationActivity.class);
        intent.putExtra("login", loginOrEmail);
        return intent;
    }

    public static Intent updateAddress(Context context) {
        return new Intent(context, MyAccountUpdateAddressActivity.class);
    }

    public static Intent chooseAddress(Context context, List<DeliveryAddress> proposals, DeliveryAddress address) {
        final Intent intent = new Intent(context, MyAccountChooseAddressActivity.class);
        // The address proposals list is cast to Serializable, so it must be a Serializable list or
        // null, and the current address goes beside it.
        intent.putExtra("rnvp-proposals", (Serializable) proposals);
        intent.putExtra("address", address);
        return intent;
    }

    public static Intent irreversiblePaymentError(Context context, com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error) {
        final Intent intent = new Intent(context, IrreversiblePaymentErrorActivity.class);
        intent.putExtra("bundle_error", error);
        return intent;
    }

    /**
     * Adds a popup message to the given intent.
     *
     * @param intent
     * @param popupMessage
     */
    public static void addPopupMessage(Intent intent, String popupMessage) {
        // Changes the given intent in place instead of returning a new one, so it applies to any
        // intent built here before it is started. A second call replaces the first message.
        intent.putExtra("extraPopupMessage", popupMessage);
    }

    public static Intent playStoreByPackageName(String applicationID) {
        // Appends the package id as the id query parameter of the store's app-details web address,
        // and playStore wraps it in ACTION_VIEW.
        final String marketUrl = "https://play.google.com/store/apps/details?id=" + applicationID;
        return playStore(marketUrl);
    }

    private static Intent playStore(final String application) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(application));
    }

    public static Intent downloadInterstitielMapping(final Context context) {
        // Carries no extras or action, so the target component gets a bare start request.
        final Intent downloadService = new Intent(context, InterstitielMappingDownloadIntentService.class);
        return downloadService;
    }

    public static Intent myAccountTravelPreferences(final Context context) {
        return new Intent(context, MyAccountTravelPreferencesActivity.class);
    }

    public static Intent myAccountDeliveryModeChoice(final Context context, final DeliveryMode currentDeliveryMode) {
        final Intent deliveryModeIntent = new Intent(context, MyAccountDeliveryModeChoiceActivity.class);
        deliveryModeIntent.putExtra("delivery-mode", currentDeliveryMode);
        return deliveryModeIntent;
    }

    public static Intent expressBookingTutorial(final Context context) {
        final Intent expressBookingTutorial = new Intent(context, MyAccountExpressBookingTutorialActivity.class);
        expressBookingTutorial.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return expressBookingTutorial;
    }

    public static Intent servicesPlus(final Context context) {
        return new Intent(context, MyAccountServicesPlusActivity.class);
    }

    public static Intent synchronizeMyTickets(Context context, boolean forceSync) {
        final Intent synchronizeMyTicketsServiceIntent = new Intent(context, SynchronizeMyTicketsService.class);
        // Without forceSync the intent has no action. With it, ACTION_FORCE_SYNC is set, and
        // fastSynchronizeMyTickets uses ACTION_FAST_SYNC for the same target.
        if (forceSync) {
            synchronizeMyTicketsServiceIntent.setAction("ACTION_FORCE_SYNC");
        }
        return synchronizeMyTicketsServiceIntent;
    }

    public static Intent fastSynchronizeMyTickets(final Context context) {
        final Intent synchronizeMyTicketsServiceIntent = new Intent(context, SynchronizeMyTicketsService.class);
        synchronizeMyTicketsServiceIntent.setAction("ACTION_FAST_SYNC");
        return synchronizeMyTicketsServiceIntent;
    }

    public static Intent getPlatformInformations(final Context context) {
        return new Intent(context, PlatformInformationService.class);
    }

    public static Intent get3DSPayementDialog(final Context context, final String threeDSUrl, final FinalizationInputs finalizationInputs) {
        // The authentication URL and the finalization inputs go as two extras, so the dialog gets
        // everything it needs to continue payment after authentication.
        final Intent intent = new Intent(context, Payment3DSAuthDialog.class);
        intent.putExtra("AUTHENTICATION_URL_3DS", threeDSUrl);
        intent.putExtra("FINALIZATION_INPUTS", finalizationInputs);
        return intent;
    }

    public static Intent addSupplementaryService(final Context context, MobileTravelSupplementaryServiceAssociation supplementaryServiceAssociation) {
        final Intent addSupplementaryService = new Intent(context, SupplementaryServiceActivity.class);
        addSupplementaryService.putExtra("TRAVEL_SUPPLEMENTARY_SERVICE", supplementaryServiceAssociation);
        return addSupplementaryService;
    }

    public static Intent weatherForecast(final Context context, MobileFolder orderFolder, final List<WeatherDayInfo> weatherDayInfo) {
        final Intent weatherActivity = new Intent(context, WeatherActivity.class);
        weatherActivity.putExtra("folder", orderFolder);
        // The forecast list is cast to Serializable beside the folder, so it must be a
        // Serializable list or null.
        weatherActivity.putExtra("weather-day-infos", (Serializable) weatherDayInfo);
        return weatherActivity;
    }

    public static Intent chooseLocale(final Context context) {
        return new Intent(context, MyAccountChooseLocalizationActivity.class);
    }

    public static Intent initialLocalizationSelection(final Context context, final Intent nextIntent) {
        final Intent initialLocalizationSelection = new Intent(context, InitialLocalizationSelectionActivity.class);
        // Same "nextIntent" chaining key as the dispatcher, so the destination continues after the
        // locale choice.
        initialLocalizationSelection.putExtra("nextIntent", nextIntent);
        return initialLocalizationSelection;
    }

    public static Intent myAccountBradeLia(final Context context) {
        return new Intent(context, MyAccountBradeLiaActivity.class);
    }

    public static Intent myAccountBradeLiaPushSell(final Context context) {
        return new Intent(context, MyAccountBradeLiaPushSellActivity.class);
    }

    public static Intent createFidelityProgram(final Context context) {
        return new Intent(context, MyAccountFidelityCardCreateActivity.class);
    }

    public static Intent consultFidelityProgram(final Context context) {
        Intent fidelityProgram = new Intent(context, MyAccountFidelityCardConsultActivity.class);
        // setFlags replaces every other flag with NO_HISTORY, so the consult screen is not kept
        // once the user leaves it.
        fidelityProgram.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return fidelityProgram;
    }

    public static Intent consultConcurDescription(final Context context, final boolean isConcurLinked, final String concurCompanyName) {
        final Intent intent = new Intent(context, MyAccountConcurActivity.class);
        // The linked state goes in as a boolean and the company name as a string. The name can be
        // null when nothing is linked.
        intent.putExtra("CONCUR_LINKED_KEY", isConcurLinked);
        intent.putExtra("CONCUR_COMPANY_NAME_KEY", concurCompanyName);
        return intent;
    }

    public static Intent displayTechInfos(final Context context) {
        return new Intent(context, TechInfosActivity.class);
    }

    /**
     * Util method to create {@link StationAutoCompletionActivity} intent.
     *
     * @param context that need this intent.
     * @param station the current station.
     * @param endPoint the end point type (origin or destination)
     * @return the intent prepare to this target (activity).
     */
    public static Intent stationAutoCompletion(final Context context, final Station station, final String endPoint) {
        Intent intentStationAutoCompletion = new Intent(context, StationAutoCompletionActivity.class);
        // A non-null station is converted to its core model form first, and a null station stays
        // null, so the screen reads a core object or nothing under STATION.
        intentStationAutoCompletion.putExtra("STATION", station != null ? ConverterExt.toModel(station) : null);
        intentStationAutoCompletion.putExtra("END_POINT", endPoint);
        return intentStationAutoCompletion;
    }

    /**
     * This method return the Intent to start the Voucher screen
     * @param context 
     * @param order is the checkout object
     */
    public static Intent addVoucher(Context context, MobileOrder order) {
        Intent intentVoucherActivity = new Intent(context, VoucherActivity.class);
        // The order goes under MOBILE_ORDER_KEY rather than the ORDER_KEY used by the basket and
        // payment intents.
        intentVoucherActivity.putExtra("MOBILE_ORDER_KEY", order);
        return intentVoucherActivity;
    }


    /**
     * Creates an intent which will open the SNCF App with the passed folder information in order to add the travel,
     * or its Play Store page if it is not installed
     *
     * @param context
     * @param mobileFolder
     * @return Intent to open the SNCF App
     */
    public static Intent exportMyTicketsToSncf(Context context, MobileFolder mobileFolder) {
        Intent intentOpenApp;

        // Checks the target package's installation at call time, so the result reflects the device
        // when the intent is built.
        boolean isInstalled = DeviceUtils.isApplicationInstalled(context, "com.quavinia.fusion");
        if (isInstalled) {

            intentOpenApp = getSncfBaseIntent(mobileFolder);

            // resolveActivity with flags 0 returns the best-matching activity, or null when none
            // matches the action and category. When one is found, its package and class name are
            // pinned so the intent becomes explicit. Otherwise it stays implicit.
            ResolveInfo infos = context.getPackageManager().resolveActivity(intentOpenApp, 0);
            if (infos != null) {
                intentOpenApp.setComponent(new ComponentName(infos.activityInfo.packageName, infos.activityInfo.name));
            }
        } else {
            // When the app is missing, its store page is returned instead, so the caller always
            // gets something startActivity can open.
            intentOpenApp = playStoreByPackageName("com.quavinia.fusion");
        }

        return intentOpenApp;
    }

    private static Intent getSncfBaseIntent(MobileFolder mobileFolder) {
        Intent intentSncf = new Intent("com.quavinia.fusion.ACTION_ADD_TRAVEL");

        intentSncf.addCategory("com.quavinia.fusion.CATEGORY_DV");
        // setFlags first sets the flags to NEW_TASK alone, then CLEAR_TASK and NO_HISTORY are
        // added. CLEAR_TASK only has an effect together with NEW_TASK, so the other app starts in
        // a fresh task, and NO_HISTORY keeps its activity from staying once left.
        intentSncf.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentSncf.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentSncf.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // A null folder leaves the intent without travel extras, so the action alone is sent.
        if (mobileFolder != null) {
            // A non-null folder must have a departure segment, which is read twice: for its date,
            // formatted as ISO 8601 text, and for its train number.
            final String formattedDate = DateFormatUtils.formatDateIso8601(mobileFolder.getDepartureSegment().departureDate);
            intentSncf.putExtra("EXTRA_PNR_REFERENCE", mobileFolder.pnr);
            intentSncf.putExtra("EXTRA_PNR_NAME", mobileFolder.name);
            intentSncf.putExtra("EXTRA_TRAVEL_DATE", formattedDate);
            intentSncf.putExtra("EXTRA_TRAVEL_TRAIN_NUMBER", mobileFolder.getDepartureSegment().trainNumber);
        }
        return intentSncf;
    }

    /**
     * Creates an intent to launch the aboutUs page
     *
     * @param context
     * @return a new intent to AboutUsActivity
     */
    public static Intent aboutUs(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }




    /**
     * Open SNCF app if installed, otherwise the app playstore page
     * @param context
     * @param appDeeplink
     * @param appCallback notified whether the app was found or not
     * @return Intent to open the SNCF App or the dedicated app playstore page
     */
    public static Intent sncfIntent(Context context, String appDeeplink, @Nullable IntentApplicationCallback appCallback) {
        Intent intent;
        boolean isInstalled = DeviceUtils.isApplicationInstalled(context, "com.quavinia.fusion");
        if (isInstalled) {
            // Starts from the generic view intent for the deeplink, then setPackage limits
            // resolution to that one app so no browser handles it. NEW_TASK lets it start outside
            // this app's task.
            intent = Intents.openExternalWebBrowser(context, appDeeplink);
            intent.setPackage("com.quavinia.fusion");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The callback is called synchronously, before the intent is returned, so it runs
            // before the caller starts anything. A null callback is skipped on both branches.
            if (appCallback != null) {
                appCallback.onAppFound();
            }
        } else {
            intent = playStoreByPackageName("com.quavinia.fusion");
            if (appCallback != null) {
                appCallback.onAppNotFound();
            }
        }
        return intent;
    }



}

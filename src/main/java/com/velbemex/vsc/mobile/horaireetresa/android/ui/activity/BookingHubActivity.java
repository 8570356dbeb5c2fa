/*
 * Runs the booking step on a screen the user cannot leave. In onCreate, init reads the launch
 * intent's extras to pick a LaunchMode, then loader 1 is started, and its factory builds one of
 * four loaders from that mode and the serialized extras. When the load succeeds with a basket that
 * has travels, launchNextScreen saves basket details to preferences (except for option payment),
 * builds a booking intent with travelers, alerts and the aftersale flag, and starts it. An empty
 * basket or a failed load shows an error instead. The fields are written by init and the loader
 * factories and read later by the result handlers, so init must run before the loader.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.velbemex.core.model.aftersale.FolderDescriptor;
import com.velbemex.core.model.aftersale.InitialContact;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.travel.Passenger;
import com.velbemex.core.model.common.BasketType;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.core.ui.toolbar.ToolbarType;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketMerger;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.payment.TravelerMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorCodeMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.BookStatelessTravelLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.BookTravelLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.TelroNoBookingLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.OptionPaymentLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.List;

import app.analytics.event.BasketEvents;
import app.ui.text.AccessibilityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import app.ui.dimens.Logger2;

/**
 * Back navigation and menu items are swallowed and the toolbar is hidden, so the user cannot leave
 * this screen while the booking loads.
 */
public class BookingHubActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<LoaderResult<BookingResult>> {

  /**
   * Chosen once by init. OPTION_PAYMENT, CHEAP_ALERT and STATELESS each get their own loader, and
   * every other value, CONSULT_BASKET included, falls to the regular loader. Only OPTION_PAYMENT
   * changes the intent built afterwards.
   */
  public enum LaunchMode {
    REGULAR,
    STATELESS,
    OPTION_PAYMENT,
    CHEAP_ALERT,
    CONSULT_BASKET
  }

  private LaunchMode launchMode;
  /**
   * Set only when the launch intent carries TRAVEL_SELECTION_KEY; the regular and stateless
   * loaders receive it.
   */
  private TravelSelection travelSelection;
  private TextView statusText;
  /**
   * Read from the aftersale-home-flag extra, false when absent, and forwarded to the next booking
   * screen in every mode.
   */
  private boolean aftersaleHome;
  /**
   * Filled only by createOptionPaymentLoader from the folder descriptor. When set, it overwrites
   * the order owner's contact fields.
   */
  private InitialContact initialContact;

  /**
   * Maps the passengers of the basket's first travel to travelers and takes the first traveler as
   * order owner, so the first travel must have at least one passenger.
   */
  private Intent buildOptionPaymentIntent(BookingResult result, List<Alert> alerts) {
    Basket basket = result.basket;
    // The easy-payment flag is read from the alerts before that warning is removed below. The
    // basket keeps the information while the next screen no longer receives the alert.
    basket.setEasyPaymentDisabled(BasketQueries.INSTANCE.hasEasyPaymentOff(alerts));
    List<Passenger> passengers = basket.getTravels().get(0).getPassengers();
    List<Traveler> travelers = TravelerMapper.INSTANCE.buildTravelers(passengers, false);
    IHumanTraveler orderOwner = (IHumanTraveler) travelers.get(0);
    // Contact details from the folder's initial contact replace the mapped ones; with no contact
    // the mapped values stay.
    if(initialContact != null){
      orderOwner.setEmail(initialContact.getEmailAddress());
      orderOwner.setFirstName(initialContact.getFirstName());
      orderOwner.setLastName(initialContact.getLastName());
      orderOwner.setPhoneNumber(initialContact.getMobileNumber());
    }
    alerts.remove(Alert.newAlert("WRN_MOD_EASYPAYMENT_OFF"));
    // Only option payment adds the delivery-mode warning.
    addDeliveryModeAlert(basket, alerts);
    return NavigationIntents
        .openBookingWithTravelers(this, travelers, orderOwner, basket, null, alerts, aftersaleHome);
  }

  private Intent buildRegularIntent(BookingResult result, List<Alert> alerts) {
    Intent startIntent = getIntent();
    // Both extras come from the intent that launched this screen and are passed on unchanged. Here
    // the travelers are the wishes' passengers, not the basket's.
    UserWishes wishes = (UserWishes) startIntent.getSerializableExtra("WISHES_KEY");
    IHumanTraveler orderOwner =
        (IHumanTraveler) startIntent.getSerializableExtra("INTENT_ORDER_OWNER");
    Basket basket = result.basket;
    basket.setEasyPaymentDisabled(BasketQueries.INSTANCE.hasEasyPaymentOff(alerts));
    alerts.remove(Alert.newAlert("WRN_MOD_EASYPAYMENT_OFF"));
    return NavigationIntents
        .openBookingWithTravelers(this, wishes.getPassengers(), orderOwner, basket, wishes, alerts,
            aftersaleHome);
  }

  /**
   * Adds WRN_0310 when the basket has no delivery-mode association, at most once: if an equal
   * alert is already in the list it is not added again. A null basket leaves the list untouched.
   */
  private void addDeliveryModeAlert(Basket basket, List<Alert> alerts) {
    if (basket == null) {
      return;
    }
    if (CollectionUtils.isNullOrEmpty(
        BasketQueries.INSTANCE.getDeliveryModeAssociations(basket))) {
      Alert deliveryCanceledAlert = Alert.newAlert("WRN_0310");
      if (!alerts.contains(deliveryCanceledAlert)) {
        Logger2.logDebug("Customer won't be able to pay his option due to lack of delivery mode");
        alerts.add(deliveryCanceledAlert);
      }
    }
  }

  private Loader<LoaderResult<BookingResult>> createTelroNoLoader() {
    Intent launcherIntent = getIntent();
    // The outward and inward proposals and the wishes come from the cheap-alert extras. The wishes
    // are converted from the core model to the legacy bean that the TelroNo loader takes.
    TelroNoMatchingProposal outward =
        (TelroNoMatchingProposal) launcherIntent.getSerializableExtra("CHEAP_ALERT_OUTWARD_PROPOSAL");
    TelroNoMatchingProposal inward =
        (TelroNoMatchingProposal) launcherIntent.getSerializableExtra("CHEAP_ALERT_INWARD_PROPOSAL");
    com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes wishes =
        ConverterExt.toLegacyModel((UserWishes) launcherIntent.getSerializableExtra("WISHES_KEY"));
    return new TelroNoBookingLoader(this, outward, inward, wishes);
  }

  private Loader<LoaderResult<BookingResult>> createOptionPaymentLoader() {
    Intent launcherIntent = getIntent();
    FolderDescriptor folderDescriptor =
            (FolderDescriptor) launcherIntent.getSerializableExtra("FOLDER_DESCRIPTOR_KEY");
    // Stored here because buildOptionPaymentIntent reads it once the load finishes, so this
    // factory must have run before that intent is built.
    initialContact = folderDescriptor.getInitialContact();
    return new OptionPaymentLoader(this, folderDescriptor);
  }

  private Loader<LoaderResult<BookingResult>> createRegularLoader() {
    UserWishes wishes = (UserWishes) getIntent().getSerializableExtra("WISHES_KEY");
    // Takes the same inputs as the stateless loader; init picks between the two by the selection's
    // basket type.
    return new BookTravelLoader(this, travelSelection, wishes);
  }

  private Loader<LoaderResult<BookingResult>> createStatelessLoader() {
    UserWishes wishes = (UserWishes) getIntent().getSerializableExtra("WISHES_KEY");
    return new BookStatelessTravelLoader(this, travelSelection, wishes);
  }

  private void showLoadError(LoaderResult<BookingResult> result) {
    ServiceException exception = result.error;
    // Tags the failed service as MRE on the result's own exception object before the shared
    // handler shows it.
    exception.service = "MRE";
    new ErrorMessageHandler().handleException(this, exception);
  }

  private void showRecoveryMessage(String mode) {
    // Only the CONSULT_BASKET_KEY value changes the status text; any other mode string leaves it
    // unchanged.
    if (mode.equals("CONSULT_BASKET_KEY")) {
      statusText.setText(R.string.recovery_in_progress);
    }
  }

  private boolean hasTravels(Basket basket) {
    // False for a null basket or one with null or empty travels; onLoadFinished then shows
    // ERR_0302 instead of moving on.
    return ((basket != null) && CollectionUtils.isNotNullOrEmpty(basket.getTravels()));
  }

  private void launchNextScreen(LoaderResult<BookingResult> result, BookingResult bookingResult) {
    Basket basket = bookingResult.basket;
    // Runs before either branch, so the option-payment delivery-mode check sees the basket after
    // this call.
    BasketQueries.INSTANCE.ensureDeliveryModeAssociations(basket);
    Intent intent;
    if (launchMode == LaunchMode.OPTION_PAYMENT) {
      intent = buildOptionPaymentIntent(bookingResult, result.alerts);
    } else {
      // Outside option payment, this drops the stored traveler, records the basket id the basket
      // icon consults and the number of travels.
      AppPreferences2.clearTravelers();
      AppPreferences2.setBasketId(basket.getId());
      int preferredCount = basket.getTravels().size();
      AppPreferences2.setBasketNbItems(preferredCount);
      // Saved basket choices are merged only when the basket has more than one travel and allows
      // multiple products. For example, two travels with multi-product available and saved choices
      // present reach the merger; a single travel never does.
      if (preferredCount > 1 && basket.isMultiProductAvailable()) {
        Basket savedBasket = AppPreferences2.getBasketChoices();
        if (savedBasket != null) {
          BasketMerger.INSTANCE.mergeBaskets(savedBasket, basket);
        }
      }
      intent = buildRegularIntent(bookingResult, result.alerts);
    }
    startActivity(intent);
  }

  private void init() {
    Intent launcherIntent = getIntent();
    // check launcherIntent to know the mode...
    if (launcherIntent.hasExtra("FOLDER_DESCRIPTOR_KEY")) {
      launchMode = LaunchMode.OPTION_PAYMENT;
    }
    else if(launcherIntent.hasExtra("CHEAP_ALERT_OUTWARD_PROPOSAL")) {
      launchMode = LaunchMode.CHEAP_ALERT;
    }
    else if (launcherIntent.hasExtra("CONSULT_BASKET_KEY")) {
      launchMode = LaunchMode.CONSULT_BASKET;
      // statusText is already assigned in onCreate before init runs, so the recovery text can be
      // set here.
      showRecoveryMessage("CONSULT_BASKET_KEY");
    } else if (launcherIntent.hasExtra("TRAVEL_SELECTION_KEY")) {
      travelSelection = (TravelSelection) launcherIntent.getSerializableExtra("TRAVEL_SELECTION_KEY");
      BasketType type = this.travelSelection.getBasketType();
      // Only MRE_BOOK_TRAVELS_STATELESS selects the stateless loader; any other basket type, null
      // included, books regularly.
      if (BasketType.MRE_BOOK_TRAVELS_STATELESS.equals(type)) {
        launchMode = LaunchMode.STATELESS;
      }else {
        launchMode = LaunchMode.REGULAR;
      }
    }
    aftersaleHome = launcherIntent.getBooleanExtra("aftersale-home-flag", false);
  }

  /* ********************************************* */
  /* ******* Lifecycle Methods Overrides ********* */
  /* ********************************************* */

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLayoutInflater().inflate(R.layout.activity_booking_hub, getFragmentContainer());
    statusText = (TextView) findViewById(R.id.booking_hub_text);
    if (AccessibilityUtils.isTouchExplorationActive(this)) {
      setTitle(null);
    }
    // Must run before the loader starts, because onCreateLoader switches on launchMode.
    init();
    // Id 1 must match the only id onCreateLoader accepts.
    LoaderManager.getInstance(this).initLoader(1, null, this);
  }

  /**
   * super is not called, so the back key only logs and the activity stays.
   */
  @Override public void onBackPressed() {
    Logger2.logInfo("No way booking activity should be exited (through back pressed)...");
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Returning false means no options menu is displayed.
    return false;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    Logger2.logInfo("No way booking activity should be exited (through menu)...");
    // Returning true consumes every menu item without navigating anywhere.
    return true;
  }

  /* ********************************************* */
  /* **** LOADER_MANAGER_CALLBACKS Methods ******* */
  /* ********************************************* */

  @Override public Loader<LoaderResult<BookingResult>> onCreateLoader(int id, Bundle args) {
    if (id == 1) {
      // Start time for the booking duration reported in onLoadFinished.
      BasketEvents.lastPushTime = System.currentTimeMillis();
      switch (launchMode) {
        case OPTION_PAYMENT:
          return createOptionPaymentLoader();
        case CHEAP_ALERT:
          return createTelroNoLoader();
        case STATELESS:
          return createStatelessLoader();
        default:
          return createRegularLoader();
      }
    }
    // Any other id fails immediately.
    throw new RuntimeException("Unknown loader with id:" + id);
  }

  @Override public void onLoadFinished(Loader<LoaderResult<BookingResult>> loader,
      LoaderResult<BookingResult> result) {
    if (result.isSuccess()) {
      // Elapsed time since the loader was created. For example, created at 10000 ms and finished
      // at 12500 ms reports 2500 ms.
      long bookingTimeMillis = System.currentTimeMillis() - BasketEvents.lastPushTime;
      BasketEvents.pushInterstitialPage(bookingTimeMillis);
      BookingResult bookingResult = result.data;
      if (hasTravels(bookingResult.basket)) {
        launchNextScreen(result, bookingResult);
      } else {
        ErrorHandler.handleError(this, ErrorCodeMapper.mapCode(this, "ERR_0302"));
      }
    } else {
      showLoadError(result);
    }
  }

  /**
   * Nothing holds the loader's data, so there is nothing to release.
   */
  @Override public void onLoaderReset(Loader<LoaderResult<BookingResult>> loader) {
  }

  @Override public ToolbarType getToolbarStyle() {
    return ToolbarType.NONE;
  }

}

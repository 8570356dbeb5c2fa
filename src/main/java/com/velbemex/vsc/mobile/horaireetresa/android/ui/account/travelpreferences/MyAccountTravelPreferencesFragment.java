/*
 * Edits the signed-in user's travel preferences: class, direct travel, seat placement and
 * favourite delivery mode. onCreate reads the user from AppPreferences2. onActivityCreated wires
 * the listeners, then fills the views from the preferences or from saved state, and the widget
 * listeners keep travelPreferences and the seat selector in step. The delivery mode is picked in a
 * separate screen opened through the TravelPreferencesNavigator host; the result returns in
 * onActivityResult and is held as the tag of the title text view. On validate, a new
 * TravelPreferences built from the widgets replaces the user's preferences and is sent to the
 * account service, and a success closes the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.proposal.train.PlacementChoice;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PlacementProposalFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.animation.Animations;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.PlacementOptionView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyAccountTravelPreferencesFragment extends BaseFragment {
  @BindView(R.id.my_account_preferences_travel_first_class)
  RadioButton mFirstClassRadioButton;
  @BindView(R.id.my_account_preferences_travel_second_class)
  RadioButton mSecondClassRadioButton;

  @BindView(R.id.my_account_preferences_direct_travel)
  SwitchCompat mDirectTravelSwitch;

  @BindView(R.id.my_account_preferences_placement)
  SwitchCompat mChoosePlacementSwitch;

  @BindView(R.id.my_account_preferences_placement_forward)
  SwitchCompat mPlacementForwardSwitch;

  @BindView(R.id.my_account_preferences_placement_comfort_layout)
  ViewGroup mPlacementComfortLayout;

  @BindView(R.id.my_account_parameters_delivery_mode_title)
  TextView mDeliveryModeTitleTextView;

  @BindView(R.id.my_account_parameters_delivery_mode_description)
  TextView mDeliveryModeDescriptionTextView;

  @BindView(R.id.my_account_preferences_delivery_mode_extra_data)
  TextView mDeliveryModeExtraDataTextView;

  @BindView(R.id.my_account_parameters_delivery_mode_image)
  ImageView mDeliveryModeImageView;

  @BindView(R.id.my_account_parameters_delivery_mode_modify)
  Button mDeliveryModesModifyButton;

  @BindView(R.id.my_account_travel_preferences_validate)
  Button mValidateButton;

  @BindView(R.id.my_account_preferences_placement_bloc)
  LinearLayout mPlacementLayout;

  /**
   * Built, and rebuilt on each call, by showPlacementChoices; it stays null until the placement
   * switch or the first-class button fires, which is why getFavouritePlacement checks it.
   */
  private PlacementOptionView placementSelector;

  /**
   * Host activity, cast in onAttach; it opens the delivery mode chooser and closes this screen.
   */
  TravelPreferencesNavigator listener;
  /**
   * Working copy that the listeners edit. It is the same object as user.travelPreferences until
   * restoreState swaps in a saved copy, and savePreferences gives the user a new object in its
   * place.
   */
  TravelPreferences travelPreferences;
  User user;
  ErrorHandler2 errorHandler;

  public MyAccountTravelPreferencesFragment() {}

  public static MyAccountTravelPreferencesFragment newInstance() {
    MyAccountTravelPreferencesFragment fragment = new MyAccountTravelPreferencesFragment();
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.listener = (TravelPreferencesNavigator) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.user = AppPreferences2.getUser();
    // Not copied, so edits through travelPreferences, such as the placement toggle or the delivery
    // mode, change the object referenced by user.travelPreferences.
    this.travelPreferences = user.travelPreferences;
    this.errorHandler = new ErrorHandler2();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView;
    try {
      rootView = inflater.inflate(R.layout.fragment_my_account_travel_preferences, container, false);
      setUnbinder(ButterKnife.bind(this, rootView));
    } finally {
      EventBus.getInstance().register(this);
    }
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Listeners are installed before the views are filled so that the setChecked calls in
    // populateViews and restoreState fire them and build the seat selector; a listener only fires
    // when the checked state actually changes.
    setupListeners();
    if (savedInstanceState == null) {
      populateViews();
    } else {
      restoreState(savedInstanceState);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled chooser leaves the current delivery mode as it was.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    switch (requestCode) {
      case 1:
        // The extra key matches the one that
        // MyAccountDeliveryModeChoiceActivity.returnDeliveryMode sets.
        DeliveryMode deliveryMode = (DeliveryMode) data.getSerializableExtra("delivery-mode");
        setFavouriteDeliveryMode(deliveryMode);
        break;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // The views are null once unbound, hence the checks; the tag is the delivery mode last shown,
    // or null when none is chosen.
    if (mDeliveryModeTitleTextView != null) {
      outState.putSerializable("delivery-mode", (Serializable) mDeliveryModeTitleTextView.getTag());
    }

    if (mChoosePlacementSwitch != null) {
      outState.putBoolean("CHOOSE_PLACEMENT_PREFERENCES", mChoosePlacementSwitch.isChecked());
    }

    // The checked seat is copied into travelPreferences first, because the selector view itself is
    // not saved.
    this.travelPreferences.favouritePlacement = getFavouritePlacement();
    outState.putSerializable("travel-preferences", travelPreferences);
  }

  private void restoreState(Bundle savedInstanceState) {
    // The key is present whenever the title view was bound at save time, even with a null value;
    // null then shows the choose prompt.
    if (savedInstanceState.containsKey("delivery-mode")) {
      setFavouriteDeliveryMode((DeliveryMode) savedInstanceState.getSerializable("delivery-mode"));
    }

    this.travelPreferences = (TravelPreferences) savedInstanceState.getSerializable("travel-preferences");

    // When the value changes, setting the switch fires togglePlacementPreferences, which rebuilds
    // the selector from the favouritePlacement just restored.
    mChoosePlacementSwitch.setChecked(savedInstanceState.getBoolean("CHOOSE_PLACEMENT_PREFERENCES"));
  }

  private void setupListeners() {
    mDeliveryModesModifyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The navigator takes the core models; the legacy delivery mode names are among the core ones.
        DeliveryMode favourite = travelPreferences.favouriteDeliveryMode;
        listener.openDeliveryModeChoice(MyAccountTravelPreferencesFragment.this,
            favourite != null ? com.velbemex.core.model.common.DeliveryMode.valueOf(favourite.name()) : null,
            ConverterExt.toModel(user.deliveryAddress));
      }
    });
    mChoosePlacementSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        togglePlacementPreferences(isChecked);
      }
    });
    // Only the first-class button has a listener; each change of its checked state rebuilds the
    // seat list with or without the solo option.
    mFirstClassRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        showPlacementChoices(isChecked);
      }
    });
    mValidateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        savePreferences();
      }
    });
  }

  /**
   * Rebuilds the seat selector from scratch. First class offers SOLO, FENETRE and COULOIR, and any
   * other class offers only FENETRE and COULOIR; the favourite in travelPreferences is passed as
   * the checked code.
   */
  private void showPlacementChoices(boolean hasSoloSeatSupplement) {
    // An empty array means no seat is checked beforehand.
    PlacementChoice[] checkedCodes = new PlacementChoice[0];
    if (travelPreferences.favouritePlacement != null) {
      checkedCodes = new PlacementChoice[] { new PlacementChoice(travelPreferences.favouritePlacement.code, null) };
    }
    List<String> codes;
    if (hasSoloSeatSupplement) {
      codes = Arrays.asList(TravelPreferences.FavouritePlacement.SOLO.code, TravelPreferences.FavouritePlacement.FENETRE.code, TravelPreferences.FavouritePlacement.COULOIR.code);
    } else {
      codes = Arrays.asList(TravelPreferences.FavouritePlacement.FENETRE.code, TravelPreferences.FavouritePlacement.COULOIR.code);
    }
    this.placementSelector =
        PlacementProposalFactory.createPlacementProposal(getContext(), "", toPlacementChoices(codes), getString(R.string.propositions_placement_seatposition), "", checkedCodes,
            getString(R.string.propositions_placement_seatposition_accessibility), 1);
    // The previous selector is removed so that only one is shown after each rebuild.
    mPlacementComfortLayout.removeAllViews();
    mPlacementComfortLayout.addView(placementSelector);
  }

  /**
   * Wraps each code in a PlacementChoice with a null second argument and keeps the input order.
   */
  private static List<PlacementChoice> toPlacementChoices(List<String> codes) {
    List<PlacementChoice> choices = new ArrayList<>(codes.size());
    for (String code : codes) {
      choices.add(new PlacementChoice(code, null));
    }
    return choices;
  }

  private void togglePlacementPreferences(boolean choosePlacement) {
    // Written straight into travelPreferences so that onSaveInstanceState keeps it;
    // savePreferences reads the switch itself instead.
    this.travelPreferences.hasPlacementPreferences = choosePlacement;

    if (choosePlacement) {
      Animations.expand(getActivity(), mPlacementLayout);
      // The offered seats depend on the class selected at this moment.
      showPlacementChoices(mFirstClassRadioButton.isChecked());
    } else {
      Animations.collapse(getActivity(), mPlacementLayout);
    }
  }

  private void populateViews() {
    // Any class other than FIRST, including null, selects second class.
    if (this.travelPreferences.travelClass == UserTravelClass.FIRST) {
      mFirstClassRadioButton.setChecked(true);
      mSecondClassRadioButton.setChecked(false);
    } else {
      mFirstClassRadioButton.setChecked(false);
      mSecondClassRadioButton.setChecked(true);
    }

    final boolean directTravel = travelPreferences.directTravel;
    mDirectTravelSwitch.setChecked(directTravel);

    mChoosePlacementSwitch.setChecked(travelPreferences.hasPlacementPreferences);
    // If the switch went from unchecked to checked, its listener has already built
    // placementSelector at this point, so the favourite code can be set on it.
    if (travelPreferences.hasPlacementPreferences) {
      if (travelPreferences.favouritePlacement != null) {
        this.placementSelector.setCheckedCode(travelPreferences.favouritePlacement.code);
      }
      mPlacementForwardSwitch.setChecked(travelPreferences.preferForward);
    }

    final DeliveryMode favouriteDeliveryMode = travelPreferences.favouriteDeliveryMode;
    // Without a favourite, the title view keeps its layout text and its tag stays null.
    if (favouriteDeliveryMode != null) {
      setFavouriteDeliveryMode(favouriteDeliveryMode);
    }
  }

  /**
   * Records the mode in travelPreferences and displays it. The title view's tag carries the mode
   * so that onSaveInstanceState and savePreferences can read it back. Null clears the tag and
   * shows the choose text with the left drawable removed, keeping the top, right and bottom ones.
   */
  public void setFavouriteDeliveryMode(DeliveryMode deliveryMode) {
    this.travelPreferences.favouriteDeliveryMode = deliveryMode;

    final Drawable[] compoundDrawables = mDeliveryModeTitleTextView.getCompoundDrawables();

    if (deliveryMode == null) {
      mDeliveryModeTitleTextView.setTag(null);
      mDeliveryModeTitleTextView.setText(R.string.my_account_preferences_deliverymode_choose);
      mDeliveryModeTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
      mDeliveryModeExtraDataTextView.setText(R.string.my_account_preferences_deliverymode_none);
    } else {
      mDeliveryModeTitleTextView.setTag(deliveryMode);
      String deliverymodeTitle, deliveryModeDescription;
      int drawableId;
      switch (deliveryMode) {
        case TKD:
          deliverymodeTitle = getString(R.string.common_deliverymode_tkd);
          deliveryModeDescription = getString(R.string.my_account_favourite_deliverymode_tkd_description);
          drawableId = R.drawable.ic_deliverymode_cb2d;
          break;
        case BLS:
          deliverymodeTitle = getString(R.string.common_deliverymode_bls);
          deliveryModeDescription = getString(R.string.my_account_favourite_deliverymode_bls_description) +
              "\n" +
              getString(R.string.my_account_favourite_deliverymode_bls_warning);
          drawableId = R.drawable.ic_deliverymode_borne;
          break;
        case EAD:
          deliverymodeTitle = getString(R.string.common_deliverymode_ead);
          // EAD shows the user's delivery address when one exists, and otherwise a text about the
          // missing address.
          deliveryModeDescription = user.hasADeliveryAddress() ? user.deliveryAddress.toAddressString()
              : getString(R.string.my_account_favourite_deliverymode_ead_with_no_adress);
          drawableId = R.drawable.ic_deliverymode_courrier;
          break;
        case TOD:
          deliverymodeTitle = getString(R.string.common_deliverymode_tod);
          deliveryModeDescription = getString(R.string.my_account_favourite_deliverymode_tod_description);
          drawableId = R.drawable.ic_deliverymode_retrait_gare;
          break;
        // Any other mode gets the none title, an empty description and no image.
        default:
          deliverymodeTitle = getString(R.string.my_account_preferences_deliverymode_none);
          deliveryModeDescription = "";
          drawableId = 0;
      }
      mDeliveryModeTitleTextView.setText(deliverymodeTitle);

      mDeliveryModeDescriptionTextView.setText(deliveryModeDescription);

      // A zero id means no image, which clears the image view.
      Drawable drawable = drawableId != 0 ? ResourcesCompat.getDrawable(getResources(), drawableId, null) : null;
      mDeliveryModeImageView.setImageDrawable(drawable);

      mDeliveryModeExtraDataTextView.setText(R.string.my_account_preferences_deliverymode_information);
    }
  }

  private void savePreferences() {
    // Built entirely from the widget states and the title tag, not from travelPreferences.
    final TravelPreferences newPreferences = new TravelPreferences();
    newPreferences.travelClass = mFirstClassRadioButton.isChecked() ? UserTravelClass.FIRST : UserTravelClass.SECOND;
    newPreferences.directTravel = mDirectTravelSwitch.isChecked();
    newPreferences.hasPlacementPreferences = mChoosePlacementSwitch.isChecked();
    // Placement and the forward preference keep their defaults when the switch is off.
    if (newPreferences.hasPlacementPreferences) {
      newPreferences.favouritePlacement = getFavouritePlacement();
      newPreferences.preferForward = mPlacementForwardSwitch.isChecked();
    }
    newPreferences.favouriteDeliveryMode = (DeliveryMode) mDeliveryModeTitleTextView.getTag();

    // The user's preferences are replaced before the request, so the in-memory user holds the new
    // values even if the push fails.
    user.travelPreferences = newPreferences;
    pushUserAccount(user);
  }

  private TravelPreferences.FavouritePlacement getFavouritePlacement() {
    // Returns null when there is no selector or nothing is checked; an empty code also yields
    // null.
    final String checkedCode = placementSelector != null ? placementSelector.getCheckedCode() : null;
    if (StringUtils.isNotEmpty(checkedCode)) {
      return TravelPreferences.FavouritePlacement.getByCodeOrName(checkedCode);
    }
    return null;
  }

  private void pushUserAccount(final User user) {
    final FragmentActivity currentActivity = getActivity();
    // The progress dialog is shown on the activity that is current at call time; hideLoader looks
    // the activity up again when the response arrives.
    DialogHelper.showProgressDialog(currentActivity, R.string.my_account_pushing_user_account_infos);
    final Callback<IdentifiedUser> onUserPushed = new Callback<IdentifiedUser>() {
      @Override
      public void success(IdentifiedUser result) {
        hideLoader();

        listener.closeScreen();
      }

      @Override
      public void failure(RuntimeException e) {
        hideLoader();

        errorHandler.handleError(currentActivity, e, "MAM");
      }

      // Hiding is skipped when the fragment has no activity or its activity is finishing, so a
      // late response does not touch a screen that is going away.
      private void hideLoader() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
          Logger.d("Activity was finishing, ignoring loader result");
          return;
        }
        DialogHelper.hideProgressDialog(activity);
      }
    };

    // The user is converted with User.CreateIdentifiedUser before sending, and the callback
    // decides whether the screen closes or an error is shown.
    RestClient.instance().getAccountService().updateAccount(getContext(), Adapters.from(user, new User.CreateIdentifiedUser()), onUserPushed);
  }
}

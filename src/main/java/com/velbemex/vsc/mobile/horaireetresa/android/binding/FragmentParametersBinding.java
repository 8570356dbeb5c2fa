/*
 * Binds the settings screen laid out in fragment_parameters: accessibility and notification
 * switches, an agenda spinner, the app version and country texts, the newsletter and settings
 * buttons, separators, and a ViewStub for the last-recent-search option. inflate inflates the
 * layout and hands the root to bind. bind resolves each id beneath the root in one fixed order and
 * throws, naming the first id that is absent. Otherwise it builds the binding through the private
 * constructor, so every public field is non-null. The root must be a LinearLayout, because bind
 * casts it before constructing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentParametersBinding implements ViewBinding {
  /**
   * Top element of fragment_parameters. bind casts it to LinearLayout only after all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Switch found under parameters_accessibility_use_accessible_colors.
   */
  @NonNull
  public final SwitchCompat accessibleColorsSwitch;

  /**
   * A plain Spinner, so callers supply its adapter and selection handling themselves.
   */
  @NonNull
  public final Spinner agendaSpinner;

  @NonNull
  public final TextView appVersion;

  /**
   * The switch and its RelativeLayout container have separate ids, are resolved separately and are
   * exposed as separate fields.
   */
  @NonNull
  public final SwitchCompat automaticPushOptionSwitch;

  @NonNull
  public final RelativeLayout automaticPushOptionContainer;

  /**
   * Paired with automaticPushTravelContainer in the same way as the option switch above.
   */
  @NonNull
  public final SwitchCompat automaticPushTravelSwitch;

  @NonNull
  public final RelativeLayout automaticPushTravelContainer;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNameTitle;

  /**
   * Typed as plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View lastRecentSearchSeparator;

  @NonNull
  public final LinearLayout newsletters;

  /**
   * Typed as AppCompatButton, as found under parameters_newsletters_text.
   */
  @NonNull
  public final AppCompatButton newslettersText;

  @NonNull
  public final TextView notificationsAllowSettings;

  @NonNull
  public final SwitchCompat notificationsCommercial;

  /**
   * AppCompatButton found under parameters_notifications_go_to_settings.
   */
  @NonNull
  public final AppCompatButton notificationsGoToSettings;

  /**
   * Found under parameters_notifications_option_expiration_toggle; the matching title text is
   * resolved separately during bind.
   */
  @NonNull
  public final SwitchCompat optionExpirationToggle;

  @NonNull
  public final SwitchCompat notificationsTrainDeparture;

  @NonNull
  public final TextView trackingConsent;

  @NonNull
  public final View separatorChooseEnvironment;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so this reference is useful only
   * until inflate is called on it.
   */
  @NonNull
  public final ViewStub lastRecentSearchStub;

  /**
   * Private; only bind calls it, passing the views in the same order the lookups run.
   */
  private FragmentParametersBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat accessibleColorsSwitch, @NonNull Spinner agendaSpinner,
      @NonNull TextView appVersion, @NonNull SwitchCompat automaticPushOptionSwitch,
      @NonNull RelativeLayout automaticPushOptionContainer,
      @NonNull SwitchCompat automaticPushTravelSwitch,
      @NonNull RelativeLayout automaticPushTravelContainer,
      @NonNull TextView changeEnvironmentText,
      @NonNull TextView countryName, @NonNull TextView countryNameTitle,
      @NonNull View lastRecentSearchSeparator, @NonNull LinearLayout newsletters,
      @NonNull AppCompatButton newslettersText,
      @NonNull TextView notificationsAllowSettings,
      @NonNull SwitchCompat notificationsCommercial,
      @NonNull TextView notificationsCommercialTitle,
      @NonNull AppCompatButton notificationsGoToSettings,
      @NonNull SwitchCompat optionExpirationToggle,
      @NonNull SwitchCompat notificationsTrainDeparture,
      @NonNull TextView optionExpirationTitle, @NonNull TextView trackingConsent,
      @NonNull TextView trainDepartureTitle, @NonNull View separatorChooseEnvironment,
      @NonNull ViewStub lastRecentSearchStub) {
    this.rootView = rootView;
    this.accessibleColorsSwitch = accessibleColorsSwitch;
    this.agendaSpinner = agendaSpinner;
    this.appVersion = appVersion;
    this.automaticPushOptionSwitch = automaticPushOptionSwitch;
    this.automaticPushOptionContainer = automaticPushOptionContainer;
    this.automaticPushTravelSwitch = automaticPushTravelSwitch;
    this.automaticPushTravelContainer = automaticPushTravelContainer;
    this.countryName = countryName;
    this.countryNameTitle = countryNameTitle;
    this.lastRecentSearchSeparator = lastRecentSearchSeparator;
    this.newsletters = newsletters;
    this.newslettersText = newslettersText;
    this.notificationsAllowSettings = notificationsAllowSettings;
    this.notificationsCommercial = notificationsCommercial;
    this.notificationsGoToSettings = notificationsGoToSettings;
    this.optionExpirationToggle = optionExpirationToggle;
    this.notificationsTrainDeparture = notificationsTrainDeparture;
    this.trackingConsent = trackingConsent;
    this.separatorChooseEnvironment = separatorChooseEnvironment;
    this.lastRecentSearchStub = lastRecentSearchStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_parameters, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParametersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving the block by break means a lookup failed and id still names it; reaching the return
    // means every lookup succeeded.
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent the error names the
      // earliest of them.
      id = R.id.parameters_accessibility_use_accessible_colors;
      // findViewById is generic, and this assignment casts the result. A view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      SwitchCompat accessibleColorsSwitch = rootView.findViewById(id);
      if (accessibleColorsSwitch == null) {
        break missingId;
      }

      id = R.id.parameters_agenda_spinner;
      Spinner agendaSpinner = rootView.findViewById(id);
      if (agendaSpinner == null) {
        break missingId;
      }

      id = R.id.parameters_app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.parameters_automatic_push_option;
      SwitchCompat automaticPushOptionSwitch = rootView.findViewById(id);
      if (automaticPushOptionSwitch == null) {
        break missingId;
      }

      id = R.id.parameters_automatic_push_option_container;
      RelativeLayout automaticPushOptionContainer = rootView.findViewById(id);
      if (automaticPushOptionContainer == null) {
        break missingId;
      }

      id = R.id.parameters_automatic_push_travel;
      SwitchCompat automaticPushTravelSwitch = rootView.findViewById(id);
      if (automaticPushTravelSwitch == null) {
        break missingId;
      }

      id = R.id.parameters_automatic_push_travel_container;
      RelativeLayout automaticPushTravelContainer = rootView.findViewById(id);
      if (automaticPushTravelContainer == null) {
        break missingId;
      }

      // This text view is required, so a layout without parameters_change_environment fails here.
      id = R.id.parameters_change_environment;
      TextView changeEnvironmentText = rootView.findViewById(id);
      if (changeEnvironmentText == null) {
        break missingId;
      }

      id = R.id.parameters_country_name;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.parameters_country_name_title;
      TextView countryNameTitle = rootView.findViewById(id);
      if (countryNameTitle == null) {
        break missingId;
      }

      // A plain View lookup accepts a view of any class, so only its absence can fail this step.
      id = R.id.parameters_last_recent_search_separator;
      View lastRecentSearchSeparator = rootView.findViewById(id);
      if (lastRecentSearchSeparator == null) {
        break missingId;
      }

      id = R.id.parameters_newsletters;
      LinearLayout newsletters = rootView.findViewById(id);
      if (newsletters == null) {
        break missingId;
      }

      id = R.id.parameters_newsletters_text;
      AppCompatButton newslettersText = rootView.findViewById(id);
      if (newslettersText == null) {
        break missingId;
      }

      id = R.id.parameters_notifications_allow_settings;
      TextView notificationsAllowSettings = rootView.findViewById(id);
      if (notificationsAllowSettings == null) {
        break missingId;
      }

      id = R.id.parameters_notifications_commercial;
      SwitchCompat notificationsCommercial = rootView.findViewById(id);
      if (notificationsCommercial == null) {
        break missingId;
      }

      // Each notification switch is resolved separately from its title text, and a missing title
      // fails binding just like a missing switch.
      id = R.id.parameters_notifications_commercial_title;
      TextView notificationsCommercialTitle = rootView.findViewById(id);
      if (notificationsCommercialTitle == null) {
        break missingId;
      }

      id = R.id.parameters_notifications_go_to_settings;
      AppCompatButton notificationsGoToSettings = rootView.findViewById(id);
      if (notificationsGoToSettings == null) {
        break missingId;
      }

      id = R.id.parameters_notifications_option_expiration_toggle;
      SwitchCompat optionExpirationToggle = rootView.findViewById(id);
      if (optionExpirationToggle == null) {
        break missingId;
      }

      id = R.id.parameters_notifications_train_departure;
      SwitchCompat notificationsTrainDeparture = rootView.findViewById(id);
      if (notificationsTrainDeparture == null) {
        break missingId;
      }

      id = R.id.parameters_option_expiration_title;
      TextView optionExpirationTitle = rootView.findViewById(id);
      if (optionExpirationTitle == null) {
        break missingId;
      }

      id = R.id.parameters_tracking_consent;
      TextView trackingConsent = rootView.findViewById(id);
      if (trackingConsent == null) {
        break missingId;
      }

      id = R.id.parameters_train_departure_title;
      TextView trainDepartureTitle = rootView.findViewById(id);
      if (trainDepartureTitle == null) {
        break missingId;
      }

      id = R.id.separator_choose_environment;
      View separatorChooseEnvironment = rootView.findViewById(id);
      if (separatorChooseEnvironment == null) {
        break missingId;
      }

      // This lookup succeeds only while the stub is still in the tree. Once the stub has been
      // inflated it is no longer there, and this step fails unless another view carries the same
      // id.
      id = R.id.view_stub_last_recent_search_parameters;
      ViewStub lastRecentSearchStub = rootView.findViewById(id);
      if (lastRecentSearchStub == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has passed.
      return new FragmentParametersBinding((LinearLayout) rootView, accessibleColorsSwitch,
          agendaSpinner, appVersion, automaticPushOptionSwitch, automaticPushOptionContainer,
          automaticPushTravelSwitch, automaticPushTravelContainer, changeEnvironmentText,
          countryName, countryNameTitle, lastRecentSearchSeparator, newsletters, newslettersText,
          notificationsAllowSettings, notificationsCommercial, notificationsCommercialTitle,
          notificationsGoToSettings, optionExpirationToggle, notificationsTrainDeparture,
          optionExpirationTitle, trackingConsent, trainDepartureTitle, separatorChooseEnvironment,
          lastRecentSearchStub);
    }
    // getResourceName gives the package:type/name form of the failing id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

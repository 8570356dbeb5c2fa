/*
 * Binds the travel preferences screen from fragment_my_account_travel_preferences under a
 * LinearLayout root. bind looks up the delivery mode title, description, image, extra data and
 * modify button, a placement information text, a placement block bound through
 * MyAccountPreferencesPlacementBinding, and a validate button. Lookups stop at the first missing
 * id, and the exception names it. Public fields expose the delivery mode views, the nested
 * placement binding and the validate button.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class TravelPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryModeDescription;

  @NonNull
  public final ImageView deliveryModeImage;

  @NonNull
  public final Button deliveryModeModifyButton;

  @NonNull
  public final TextView deliveryModeTitle;

  @NonNull
  public final TextView deliveryModeExtraData;

  /**
   * Built by MyAccountPreferencesPlacementBinding.bind from the view found at
   * my_account_preferences_placement_stub. That nested binding, not this class, decides which
   * children the view must have.
   */
  @NonNull
  public final MyAccountPreferencesPlacementBinding placementStub;

  @NonNull
  public final Button validateButton;

  private TravelPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryModeDescription, @NonNull ImageView deliveryModeImage,
      @NonNull Button deliveryModeModifyButton, @NonNull TextView deliveryModeTitle,
      @NonNull TextView deliveryModeExtraData, @NonNull TextView placementInformation,
      @NonNull MyAccountPreferencesPlacementBinding placementStub,
      @NonNull Button validateButton) {
    this.rootView = rootView;
    this.deliveryModeDescription = deliveryModeDescription;
    this.deliveryModeImage = deliveryModeImage;
    this.deliveryModeModifyButton = deliveryModeModifyButton;
    this.deliveryModeTitle = deliveryModeTitle;
    this.deliveryModeExtraData = deliveryModeExtraData;
    this.placementStub = placementStub;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the root is added by hand below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_account_travel_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelPreferencesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first four ids use the my_account_parameters_ prefix, and the later ones use
      // my_account_preferences_ or my_account_travel_preferences_. Each R.id name has to match the
      // layout exactly, or its lookup returns null and bind throws.
      id = R.id.my_account_parameters_delivery_mode_description;
      TextView deliveryModeDescription = rootView.findViewById(id);
      if (deliveryModeDescription == null) {
        break missingId;
      }

      id = R.id.my_account_parameters_delivery_mode_image;
      ImageView deliveryModeImage = rootView.findViewById(id);
      if (deliveryModeImage == null) {
        break missingId;
      }

      id = R.id.my_account_parameters_delivery_mode_modify;
      Button deliveryModeModifyButton = rootView.findViewById(id);
      if (deliveryModeModifyButton == null) {
        break missingId;
      }

      id = R.id.my_account_parameters_delivery_mode_title;
      TextView deliveryModeTitle = rootView.findViewById(id);
      if (deliveryModeTitle == null) {
        break missingId;
      }

      id = R.id.my_account_preferences_delivery_mode_extra_data;
      TextView deliveryModeExtraData = rootView.findViewById(id);
      if (deliveryModeExtraData == null) {
        break missingId;
      }

      // findViewById searches every descendant of rootView, so this text is found wherever it sits
      // in the tree, including inside the placement block.
      id = R.id.my_account_preferences_placement_placement_information;
      TextView placementInformation = rootView.findViewById(id);
      if (placementInformation == null) {
        break missingId;
      }

      id = R.id.my_account_preferences_placement_stub;
      View placementStub = rootView.findViewById(id);
      if (placementStub == null) {
        break missingId;
      }
      // The nested bind runs before the validate button is checked, so a view missing inside the
      // placement block is reported from there first.
      MyAccountPreferencesPlacementBinding binding_placementStub = MyAccountPreferencesPlacementBinding.bind(placementStub);

      id = R.id.my_account_travel_preferences_validate;
      Button validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      // All eight lookups have passed here; the cast to LinearLayout is the last thing that can
      // fail.
      return new TravelPreferencesBinding((LinearLayout) rootView, deliveryModeDescription,
          deliveryModeImage, deliveryModeModifyButton, deliveryModeTitle, deliveryModeExtraData,
          placementInformation, binding_placementStub, validateButton);
    }
    // Only reached through a break, with id set to the lookup that returned null. The message
    // joins the fixed prefix and the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Finds the views of the push upsell dialog layout, whose root is a ScrollView. bind looks up
 * seven ids in order and throws on the first one it cannot find. Only the two buttons, the
 * services list and the divider are kept in fields. inflate builds R.layout.dialog_push_upsell and
 * hands the root to bind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class DialogPushUpsellBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button declineChoiceButton;

  @NonNull
  public final RecyclerView includedServicesList;

  @NonNull
  public final Button validateChoiceButton;

  @NonNull
  public final View divider;

  /**
   * The three text views are passed in but not stored, so callers cannot reach them through this
   * binding.
   */
  private DialogPushUpsellBinding(@NonNull ScrollView rootView,
      @NonNull Button declineChoiceButton, @NonNull RecyclerView includedServicesList,
      @NonNull Button validateChoiceButton, @NonNull TextView textviewHeader,
      @NonNull TextView txtBp, @NonNull TextView txtVotreVoyage, @NonNull View divider) {
    this.rootView = rootView;
    this.declineChoiceButton = declineChoiceButton;
    this.includedServicesList = includedServicesList;
    this.validateChoiceButton = validateChoiceButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * id is set before each lookup, so when a lookup fails and breaks out of the labelled block, id
   * still holds the view that was missing. The check order decides which single id the exception
   * names.
   */
  @NonNull
  public static DialogPushUpsellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.npp_info_decline_choice_button;
      Button declineChoiceButton = (Button) rootView.findViewById(id);
      if (declineChoiceButton == null) {
        break missingId;
      }

      id = R.id.npp_info_included_services_list;
      RecyclerView includedServicesList = (RecyclerView) rootView.findViewById(id);
      if (includedServicesList == null) {
        break missingId;
      }

      id = R.id.npp_info_validate_choice_button;
      Button validateChoiceButton = (Button) rootView.findViewById(id);
      if (validateChoiceButton == null) {
        break missingId;
      }

      // textviewHeader, txtBp and txtVotreVoyage are required for bind to succeed, even though no
      // field keeps them.
      id = R.id.textviewHeader;
      TextView textviewHeader = (TextView) rootView.findViewById(id);
      if (textviewHeader == null) {
        break missingId;
      }

      id = R.id.txt_bp;
      TextView txtBp = (TextView) rootView.findViewById(id);
      if (txtBp == null) {
        break missingId;
      }

      id = R.id.txt_votre_voyage;
      TextView txtVotreVoyage = (TextView) rootView.findViewById(id);
      if (txtVotreVoyage == null) {
        break missingId;
      }

      // The view with id view needs no cast because it is held as a plain View. Any view type with
      // this id will pass.
      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every lookup has passed, so a wrong root
      // type fails with ClassCastException.
      return new DialogPushUpsellBinding((ScrollView) rootView, declineChoiceButton,
          includedServicesList, validateChoiceButton, textviewHeader, txtBp, txtVotreVoyage,
          divider);
    }
    // Turns the failed id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPushUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Adding the view is done by
    // hand below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_push_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

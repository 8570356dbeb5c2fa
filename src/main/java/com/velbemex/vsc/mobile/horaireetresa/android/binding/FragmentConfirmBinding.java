/*
 * Binds the fragment_confirm layout. inflate creates the view tree, and bind finds eleven required
 * views under its root, checks each one and returns a binding whose public fields give direct
 * access to them. One child, the multi-inventory message, is held as a nested
 * MultiInventoryMessageBinding rather than as a plain view. Lookups run in a fixed order, and the
 * first missing ID aborts with a NullPointerException naming it. The root must be a LinearLayout,
 * because bind casts it partway through.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.FidelityProgramInfoView;
import com.velbemex.core.ui.components.finalization.SatisfactionPollPushView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.BicycleTravelInfosView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.SaveCreditCardView;

/**
 * All fields are final and are set only through the private constructor, which bind calls after
 * every lookup has succeeded.
 */
public final class FragmentConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BicycleTravelInfosView bicycleTravelInfos;

  @NonNull
  public final FrameLayout disruptionPlaceholder;

  @NonNull
  public final FidelityProgramInfoView fidelityProgramInfo;

  /**
   * Holds the binding returned by MultiInventoryMessageBinding.bind for the view found under
   * confirm_fragment_multi_inventory_message, so callers reach that part of the screen through a
   * second binding object.
   */
  @NonNull
  public final MultiInventoryMessageBinding multiInventoryMessage;

  @NonNull
  public final CardView multiInventoryCard;

  @NonNull
  public final LinearLayout orderItemsPlaceholder;

  @NonNull
  public final FrameLayout pushFragmentPlaceholder;

  @NonNull
  public final SatisfactionPollPushView satisfactionPoll;

  @NonNull
  public final AppCompatButton sanitaryMessageLink;

  @NonNull
  public final MessageView sanitaryMessageView;

  /**
   * bind passes the same LinearLayout as both rootView and confirmLayout, so the two arguments
   * always refer to one object.
   */
  private FragmentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull BicycleTravelInfosView bicycleTravelInfos,
      @NonNull FrameLayout disruptionPlaceholder,
      @NonNull FidelityProgramInfoView fidelityProgramInfo,
      @NonNull MultiInventoryMessageBinding multiInventoryMessage,
      @NonNull LinearLayout confirmLayout,
      @NonNull CardView multiInventoryCard,
      @NonNull LinearLayout orderItemsPlaceholder,
      @NonNull FrameLayout pushFragmentPlaceholder,
      @NonNull SatisfactionPollPushView satisfactionPoll,
      @NonNull SaveCreditCardView saveCreditCard,
      @NonNull AppCompatButton sanitaryMessageLink, @NonNull MessageView sanitaryMessageView) {
    this.rootView = rootView;
    this.bicycleTravelInfos = bicycleTravelInfos;
    this.disruptionPlaceholder = disruptionPlaceholder;
    this.fidelityProgramInfo = fidelityProgramInfo;
    this.multiInventoryMessage = multiInventoryMessage;
    this.multiInventoryCard = multiInventoryCard;
    this.orderItemsPlaceholder = orderItemsPlaceholder;
    this.pushFragmentPlaceholder = pushFragmentPlaceholder;
    this.satisfactionPoll = satisfactionPoll;
    this.sanitaryMessageLink = sanitaryMessageLink;
    this.sanitaryMessageView = sanitaryMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the root gets layout params built from parent, then adds it
   * manually when asked. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required view in a fixed order and stops at the first one missing. id is updated
   * before each lookup so the final error can name it.
   */
  @NonNull
  public static FragmentConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_bicycle_travel;
      BicycleTravelInfosView bicycleTravelInfos = rootView.findViewById(id);
      if (bicycleTravelInfos == null) {
        break missingId;
      }

      id = R.id.confirm_disruption_placeholder;
      FrameLayout disruptionPlaceholder = rootView.findViewById(id);
      if (disruptionPlaceholder == null) {
        break missingId;
      }

      id = R.id.confirm_fidelity_program_info;
      FidelityProgramInfoView fidelityProgramInfo = rootView.findViewById(id);
      if (fidelityProgramInfo == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and null-checked here, so a missing
      // include reports this ID before MultiInventoryMessageBinding.bind is ever called.
      id = R.id.confirm_fragment_multi_inventory_message;
      View multiInventoryMessageView = rootView.findViewById(id);
      if (multiInventoryMessageView == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind. Any exception thrown there is not caught, so it
      // leaves this method directly without the missing-ID message below.
      MultiInventoryMessageBinding multiInventoryMessage =
          MultiInventoryMessageBinding.bind(multiInventoryMessageView);

      // This cast runs midway, after the first four lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here, not the NullPointerException used for missing
      // views.
      LinearLayout confirmLayout = (LinearLayout) rootView;

      id = R.id.confirm_multi_inventory_card;
      CardView multiInventoryCard = rootView.findViewById(id);
      if (multiInventoryCard == null) {
        break missingId;
      }

      id = R.id.confirm_order_items_placeholder;
      LinearLayout orderItemsPlaceholder = rootView.findViewById(id);
      if (orderItemsPlaceholder == null) {
        break missingId;
      }

      id = R.id.confirm_push_fragment_placeholder;
      FrameLayout pushFragmentPlaceholder = rootView.findViewById(id);
      if (pushFragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.confirm_push_satisfactionpoll;
      SatisfactionPollPushView satisfactionPoll = rootView.findViewById(id);
      if (satisfactionPoll == null) {
        break missingId;
      }

      // The credit-card view must exist like every other lookup here; removing its ID from the
      // layout makes bind throw.
      id = R.id.confirm_save_credit_card;
      SaveCreditCardView saveCreditCard = rootView.findViewById(id);
      if (saveCreditCard == null) {
        break missingId;
      }

      id = R.id.sanitary_message_link;
      AppCompatButton sanitaryMessageLink = rootView.findViewById(id);
      if (sanitaryMessageLink == null) {
        break missingId;
      }

      id = R.id.sanitary_message_view;
      MessageView sanitaryMessageView = rootView.findViewById(id);
      if (sanitaryMessageView == null) {
        break missingId;
      }

      // confirmLayout fills both the root argument and the confirmLayout argument.
      return new FragmentConfirmBinding(confirmLayout, bicycleTravelInfos,
          disruptionPlaceholder, fidelityProgramInfo, multiInventoryMessage, confirmLayout,
          multiInventoryCard, orderItemsPlaceholder, pushFragmentPlaceholder, satisfactionPoll,
          saveCreditCard, sanitaryMessageLink, sanitaryMessageView);
    }
    // Converts the failing integer ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout rooted in a ConstraintLayout that is made of custom card-related views, a
 * LinearLayout container, a ViewStub, and one included block that gets its own nested binding.
 * inflate creates the layout detached and optionally adds it to a parent, then bind checks each
 * required ID in order and throws on the first absent one. The included block is bound only after
 * it has been found, and its binding object, not its view, is what gets stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView;

public final class MyAccountCreditCardConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout myAccountConsultCardHeader;

  @NonNull
  public final TextView myAccountConsultCardMention;

  @NonNull
  public final View myAccountConsultCardShadow;

  @NonNull
  public final CreditCardView myAccountConsultDefaultCreditCard;

  @NonNull
  public final SeparatorTextView myAccountConsultMainCardTitle;

  @NonNull
  public final MarkerMessageView myAccountConsultMaxCardsReached;

  /**
   * ViewStub.inflate replaces the stub in its parent with the inflated layout. After that call
   * this field refers to a stub that is no longer in the hierarchy, and a second inflate on it
   * throws IllegalStateException.
   */
  @NonNull
  public final ViewStub myAccountConsultNoCardsStub;

  @NonNull
  public final SeparatorTextView myAccountConsultOtherCardsTitle;

  /**
   * bind checks only that this container exists. It does not inspect its children, so views added
   * to it later are not part of this binding.
   */
  @NonNull
  public final LinearLayout myAccountConsultOtherCreditCards;

  /**
   * Holds the nested binding built from the view with ID view_my_account_credit_card_info, so that
   * block's views are reached through this object rather than through fields here.
   */
  @NonNull
  public final LinearLayoutBinding viewMyAccountCreditCardInfo;

  private MyAccountCreditCardConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout myAccountConsultCardHeader,
      @NonNull TextView myAccountConsultCardMention, @NonNull View myAccountConsultCardShadow,
      @NonNull CreditCardView myAccountConsultDefaultCreditCard,
      @NonNull SeparatorTextView myAccountConsultMainCardTitle,
      @NonNull MarkerMessageView myAccountConsultMaxCardsReached,
      @NonNull ViewStub myAccountConsultNoCardsStub,
      @NonNull SeparatorTextView myAccountConsultOtherCardsTitle,
      @NonNull LinearLayout myAccountConsultOtherCreditCards,
      @NonNull LinearLayoutBinding viewMyAccountCreditCardInfo) {
    this.rootView = rootView;
    this.myAccountConsultCardHeader = myAccountConsultCardHeader;
    this.myAccountConsultCardMention = myAccountConsultCardMention;
    this.myAccountConsultCardShadow = myAccountConsultCardShadow;
    this.myAccountConsultDefaultCreditCard = myAccountConsultDefaultCreditCard;
    this.myAccountConsultMainCardTitle = myAccountConsultMainCardTitle;
    this.myAccountConsultMaxCardsReached = myAccountConsultMaxCardsReached;
    this.myAccountConsultNoCardsStub = myAccountConsultNoCardsStub;
    this.myAccountConsultOtherCardsTitle = myAccountConsultOtherCardsTitle;
    this.myAccountConsultOtherCreditCards = myAccountConsultOtherCreditCards;
    this.viewMyAccountCreditCardInfo = viewMyAccountCreditCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot false makes the inflater return the layout's own root while still taking layout
   * parameters from parent. When attachToParent is true, addView requires parent to be non-null.
   */
  @NonNull
  public static MyAccountCreditCardConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_credit_card_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required ID is found. Otherwise it throws NullPointerException
   * naming the first absent ID.
   */
  @NonNull
  public static MyAccountCreditCardConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_account_consult_card_header;
      LinearLayout myAccountConsultCardHeader = rootView.findViewById(id);
      if (myAccountConsultCardHeader == null) {
        break missingId;
      }

      id = R.id.my_account_consult_card_mention;
      TextView myAccountConsultCardMention = rootView.findViewById(id);
      if (myAccountConsultCardMention == null) {
        break missingId;
      }

      id = R.id.my_account_consult_card_shadow;
      View myAccountConsultCardShadow = rootView.findViewById(id);
      if (myAccountConsultCardShadow == null) {
        break missingId;
      }

      id = R.id.my_account_consult_default_credit_card;
      CreditCardView myAccountConsultDefaultCreditCard = rootView.findViewById(id);
      if (myAccountConsultDefaultCreditCard == null) {
        break missingId;
      }

      id = R.id.my_account_consult_main_card_title;
      SeparatorTextView myAccountConsultMainCardTitle = rootView.findViewById(id);
      if (myAccountConsultMainCardTitle == null) {
        break missingId;
      }

      id = R.id.my_account_consult_max_cards_reached;
      MarkerMessageView myAccountConsultMaxCardsReached = rootView.findViewById(id);
      if (myAccountConsultMaxCardsReached == null) {
        break missingId;
      }

      // After ViewStub.inflate the stub is removed from the hierarchy, so binding a root in which
      // the stub was already inflated can fail at this step.
      id = R.id.my_account_consult_no_cards_stub;
      ViewStub myAccountConsultNoCardsStub = rootView.findViewById(id);
      if (myAccountConsultNoCardsStub == null) {
        break missingId;
      }

      id = R.id.my_account_consult_other_cards_title;
      SeparatorTextView myAccountConsultOtherCardsTitle = rootView.findViewById(id);
      if (myAccountConsultOtherCardsTitle == null) {
        break missingId;
      }

      id = R.id.my_account_consult_other_credit_cards;
      LinearLayout myAccountConsultOtherCreditCards = rootView.findViewById(id);
      if (myAccountConsultOtherCreditCards == null) {
        break missingId;
      }

      id = R.id.view_my_account_credit_card_info;
      // Looked up as a plain View because it is passed whole to LinearLayoutBinding.bind rather
      // than stored directly.
      View viewMyAccountCreditCardInfo = rootView.findViewById(id);
      if (viewMyAccountCreditCardInfo == null) {
        break missingId;
      }
      // Runs only after the null check above and before the outer binding is built. If this call
      // throws, no outer binding is created and the exception leaves this method uncaught.
      LinearLayoutBinding binding_viewMyAccountCreditCardInfo = LinearLayoutBinding.bind(viewMyAccountCreditCardInfo);

      // The cast requires the root to be a ConstraintLayout, and the nested binding is passed in
      // place of the raw view.
      return new MyAccountCreditCardConsultBinding((ConstraintLayout) rootView,
          myAccountConsultCardHeader, myAccountConsultCardMention, myAccountConsultCardShadow,
          myAccountConsultDefaultCreditCard, myAccountConsultMainCardTitle,
          myAccountConsultMaxCardsReached, myAccountConsultNoCardsStub,
          myAccountConsultOtherCardsTitle, myAccountConsultOtherCreditCards,
          binding_viewMyAccountCreditCardInfo);
    }
    // Reached only through a break, with id holding the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the quote-cancellation screen, whose root is a LinearLayout, exposing the cancel button,
 * the e-mail input layout, the policy footer, the refund containers and message, the ticket
 * summary frame and the warning message. inflate builds the layout detached and hands the root to
 * bind. bind resolves nine ids in order, building the binding only when all are found, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Every field is final and filled only by the private constructor that bind calls.
 */
public final class QuoteCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Only this wrapper is stored; the ClearableInputEditText inside it is looked up by bind but not
   * kept.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final SalesAndPrivacyPolicyView footerCgvsLink;

  /**
   * Both refundAmountsContainer and refundBloc are LinearLayouts, found under separate ids.
   */
  @NonNull
  public final LinearLayout refundAmountsContainer;

  @NonNull
  public final LinearLayout refundBloc;

  @NonNull
  public final TextView refundMessage;

  @NonNull
  public final FrameLayout ticketSummary;

  @NonNull
  public final MessageView warningMessage;

  /**
   * Stores the root and eight of the nine views; email is required to exist but is not kept.
   */
  private QuoteCancellationBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull ClearableInputEditText email, @NonNull TextInputLayout emailInputLayout,
      @NonNull SalesAndPrivacyPolicyView footerCgvsLink,
      @NonNull LinearLayout refundAmountsContainer, @NonNull LinearLayout refundBloc,
      @NonNull TextView refundMessage, @NonNull FrameLayout ticketSummary,
      @NonNull MessageView warningMessage) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.emailInputLayout = emailInputLayout;
    this.footerCgvsLink = footerCgvsLink;
    this.refundAmountsContainer = refundAmountsContainer;
    this.refundBloc = refundBloc;
    this.refundMessage = refundMessage;
    this.ticketSummary = ticketSummary;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_quotecancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteCancellationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // The cancel button is checked first, so any layout missing it reports
    // quotecancellation_cancel_button regardless of what else is absent.
    missingId: {
      id = R.id.quotecancellation_cancel_button;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.quotecancellation_email;
      // ClearableInputEditText is a custom component; the view under this id must be that class or
      // a subclass, or the cast throws before the null check.
      ClearableInputEditText email = (ClearableInputEditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.quotecancellation_email_input;
      TextInputLayout emailInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.quotecancellation_footer_cgvs_link;
      // SalesAndPrivacyPolicyView is also a custom view; a different type under this id throws
      // ClassCastException rather than reaching the missing-view path.
      SalesAndPrivacyPolicyView footerCgvsLink = (SalesAndPrivacyPolicyView) rootView.findViewById(id);
      if (footerCgvsLink == null) {
        break missingId;
      }

      id = R.id.quotecancellation_refund_amounts_container;
      LinearLayout refundAmountsContainer = (LinearLayout) rootView.findViewById(id);
      if (refundAmountsContainer == null) {
        break missingId;
      }

      id = R.id.quotecancellation_refund_bloc;
      LinearLayout refundBloc = (LinearLayout) rootView.findViewById(id);
      if (refundBloc == null) {
        break missingId;
      }

      id = R.id.quotecancellation_refund_message;
      TextView refundMessage = (TextView) rootView.findViewById(id);
      if (refundMessage == null) {
        break missingId;
      }

      id = R.id.quotecancellation_ticket_summary;
      FrameLayout ticketSummary = (FrameLayout) rootView.findViewById(id);
      if (ticketSummary == null) {
        break missingId;
      }

      id = R.id.quotecancellation_warning_message;
      MessageView warningMessage = (MessageView) rootView.findViewById(id);
      if (warningMessage == null) {
        break missingId;
      }

      // Runs only once all nine lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new QuoteCancellationBinding((LinearLayout) rootView, cancelButton, email,
          emailInputLayout, footerCgvsLink, refundAmountsContainer, refundBloc, refundMessage,
          ticketSummary, warningMessage);
    }
    // id still holds the failing lookup's id; getResourceName converts it to package:type/entry so
    // the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_information_tickets layout, a ConstraintLayout root holding one image view and
 * three text views, to typed final fields. The inflate methods create the layout, optionally add
 * it to a parent and hand the root to bind. bind looks up each child by ID, throws a
 * NullPointerException naming the first missing resource, casts each view to its widget type and
 * only then builds the binding, so an instance exists only when every child was found and had the
 * expected type.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

public final class ViewInformationTicketsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView illustrationInformationsEse;

  @NonNull
  public final AppCompatTextView nfcIdfmInformationTicketsBody;

  @NonNull
  public final AppCompatTextView nfcIdfmInformationTicketsMention;

  @NonNull
  public final AppCompatTextView nfcIdfmInformationTicketsTitle;

  public ViewInformationTicketsBinding(@NonNull final ConstraintLayout rootView,
		@NonNull final AppCompatImageView illustrationInformationsEse,
		@NonNull final AppCompatTextView nfcIdfmInformationTicketsBody,
      @NonNull final AppCompatTextView nfcIdfmInformationTicketsMention,
		@NonNull final AppCompatTextView nfcIdfmInformationTicketsTitle) {
    this.rootView = rootView;
    this.illustrationInformationsEse = illustrationInformationsEse;
    this.nfcIdfmInformationTicketsBody = nfcIdfmInformationTicketsBody;
    this.nfcIdfmInformationTicketsMention = nfcIdfmInformationTicketsMention;
    this.nfcIdfmInformationTicketsTitle = nfcIdfmInformationTicketsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: with no parent, the inflated root gets no layout params from a
   * container and is not added anywhere.
   */
  @NonNull
  public static ViewInformationTicketsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationTicketsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // left to addView below, so attachToParent set to true needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_information_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
		}
		return bind(root);
  }

  /**
   * Children are checked one at a time in the order below, and the first absent one stops the
   * method. If both illustration_informations_ese and nfc_idfm_information_tickets_body are
   * missing, only the first is reported.
   */
  @NonNull
  public static ViewInformationTicketsBinding bind(@NonNull final View rootView) {
    @Nullable
		final View illustrationInformationsEse = ViewBindings.findChildViewById(rootView, R.id.illustration_informations_ese);
    if (illustrationInformationsEse == null) {
      // getResourceName turns the integer ID into its full package:type/entry name, so the
      // exception message says exactly which view is absent.
      final String missingId =
          rootView.getResources().getResourceName(R.id.illustration_informations_ese);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		// A view that exists under this ID but has another type fails here with a
		// ClassCastException, not the NullPointerException above.
		final AppCompatImageView illustrationInformationsEseView = (AppCompatImageView) illustrationInformationsEse;

    @Nullable
		final View nfcIdfmInformationTicketsBody = ViewBindings.findChildViewById(rootView,
    		R.id.nfc_idfm_information_tickets_body);
    if (nfcIdfmInformationTicketsBody == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_information_tickets_body);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		final AppCompatTextView nfcIdfmInformationTicketsBodyView = (AppCompatTextView) nfcIdfmInformationTicketsBody;

    @Nullable
		final View nfcIdfmInformationTicketsMention = ViewBindings.findChildViewById(rootView, R.id.nfc_idfm_information_tickets_mention);
    if (nfcIdfmInformationTicketsMention == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_information_tickets_mention);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		final AppCompatTextView nfcIdfmInformationTicketsMentionView = (AppCompatTextView) nfcIdfmInformationTicketsMention;

    @Nullable
		final View nfcIdfmInformationTicketsTitle = ViewBindings.findChildViewById(rootView,
    		R.id.nfc_idfm_information_tickets_title);
    if (nfcIdfmInformationTicketsTitle == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_information_tickets_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		final AppCompatTextView nfcIdfmInformationTicketsTitleView = (AppCompatTextView) nfcIdfmInformationTicketsTitle;

    // The root is cast only after all four children were found, so missing-child errors surface
    // before a wrong root type would.
    return new ViewInformationTicketsBinding((ConstraintLayout) rootView, illustrationInformationsEseView,
			nfcIdfmInformationTicketsBodyView, nfcIdfmInformationTicketsMentionView, nfcIdfmInformationTicketsTitleView);
	}
}

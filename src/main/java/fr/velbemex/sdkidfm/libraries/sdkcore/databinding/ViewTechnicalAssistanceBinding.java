/*
 * Binds the view_technical_assistance layout to typed final fields: a ConstraintLayout root
 * holding two buttons, three image views and one text view. The inflate methods create the layout,
 * optionally add it to a parent and pass the root to bind. bind resolves the six children in a
 * fixed order, throws a NullPointerException naming the first ID it cannot find, casts each view
 * to its declared widget type and only then constructs the binding. Callers therefore either get a
 * binding with all seven references set or an exception, never a partly filled instance.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

public final class ViewTechnicalAssistanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton nfcIdfmFrequentlyAskedQuestionsLink;

  @NonNull
  public final AppCompatImageView nfcIdfmInformationTicketsIcon1;

  @NonNull
  public final AppCompatImageView nfcIdfmInformationTicketsIcon2;

  @NonNull
  public final AppCompatImageView nfcIdfmInformationTicketsIcon3;

  @NonNull
  public final AppCompatTextView nfcIdfmPageTransporteurQuestionTitle;

  @NonNull
  public final AppCompatButton nfcIdfmTechnicalAssistanceButton;

  public ViewTechnicalAssistanceBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton nfcIdfmFrequentlyAskedQuestionsLink,
      @NonNull final AppCompatImageView nfcIdfmInformationTicketsIcon1,
      @NonNull final AppCompatImageView nfcIdfmInformationTicketsIcon2,
      @NonNull final AppCompatImageView nfcIdfmInformationTicketsIcon3,
      @NonNull final AppCompatTextView nfcIdfmPageTransporteurQuestionTitle,
      @NonNull final AppCompatButton nfcIdfmTechnicalAssistanceButton) {
    this.rootView = rootView;
    this.nfcIdfmFrequentlyAskedQuestionsLink = nfcIdfmFrequentlyAskedQuestionsLink;
    this.nfcIdfmInformationTicketsIcon1 = nfcIdfmInformationTicketsIcon1;
    this.nfcIdfmInformationTicketsIcon2 = nfcIdfmInformationTicketsIcon2;
    this.nfcIdfmInformationTicketsIcon3 = nfcIdfmInformationTicketsIcon3;
    this.nfcIdfmPageTransporteurQuestionTitle = nfcIdfmPageTransporteurQuestionTitle;
    this.nfcIdfmTechnicalAssistanceButton = nfcIdfmTechnicalAssistanceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view: with a null parent, the inflated root has no layout params from a
   * container and stays unattached.
   */
  @NonNull
  public static ViewTechnicalAssistanceBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTechnicalAssistanceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Supplying the parent while forcing attach to false lets the inflater resolve layout params
    // against it; the explicit addView below then attaches only when asked, which requires a
    // non-null parent.
    final View root = inflater.inflate(R.layout.view_technical_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
		}
		return bind(root);
  }

  /**
   * Lookups run in field order: FAQ link, three icons, question title, then assistance button. If
   * both icon_2 and the assistance button are missing, the message names only
   * nfc_idfm_information_tickets_icon_2.
   */
  @NonNull
  public static ViewTechnicalAssistanceBinding bind(@NonNull final View rootView) {
    @Nullable
		final View nfcIdfmFrequentlyAskedQuestionsLink = ViewBindings.findChildViewById(rootView,
    		R.id.nfc_idfm_frequently_asked_questions_link);
    if (nfcIdfmFrequentlyAskedQuestionsLink == null) {
      // getResourceName converts the numeric ID into its package:type/entry form so the failure
      // message identifies the view by name rather than by number.
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_frequently_asked_questions_link);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		// The FAQ link is typed as an AppCompatButton, so the layout must declare it as a button;
		// any other view type makes this cast throw a ClassCastException.
		final AppCompatButton nfcIdfmFrequentlyAskedQuestionsLinkView = (AppCompatButton) nfcIdfmFrequentlyAskedQuestionsLink;

    @Nullable
		final View nfcIdfmInformationTicketsIcon1 = ViewBindings.findChildViewById(rootView,
    		R.id.nfc_idfm_information_tickets_icon_1);
    if (nfcIdfmInformationTicketsIcon1 == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_information_tickets_icon_1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		// All three icons go through the same find, check and cast sequence, each with its own ID,
		// so the layout must contain all three even if some are never shown.
		final AppCompatImageView nfcIdfmInformationTicketsIcon1View = (AppCompatImageView) nfcIdfmInformationTicketsIcon1;

    @Nullable
		final View nfcIdfmInformationTicketsIcon2 = ViewBindings.findChildViewById(rootView,
    		R.id.nfc_idfm_information_tickets_icon_2);
    if (nfcIdfmInformationTicketsIcon2 == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_information_tickets_icon_2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		final AppCompatImageView nfcIdfmInformationTicketsIcon2View = (AppCompatImageView) nfcIdfmInformationTicketsIcon2;

    @Nullable
		final View nfcIdfmInformationTicketsIcon3 = ViewBindings.findChildViewById(rootView,
    		R.id.nfc_idfm_information_tickets_icon_3);
    if (nfcIdfmInformationTicketsIcon3 == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_information_tickets_icon_3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		final AppCompatImageView nfcIdfmInformationTicketsIcon3View = (AppCompatImageView) nfcIdfmInformationTicketsIcon3;

    @Nullable
		final View nfcIdfmPageTransporteurQuestionTitle = ViewBindings.findChildViewById(rootView,
    		R.id.nfc_idfm_page_transporteur_question_title);
    if (nfcIdfmPageTransporteurQuestionTitle == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_page_transporteur_question_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		// This is the only text view in the layout; a view of another type under this ID throws a
		// ClassCastException here.
		final AppCompatTextView nfcIdfmPageTransporteurQuestionTitleView = (AppCompatTextView) nfcIdfmPageTransporteurQuestionTitle;

    @Nullable
		final View nfcIdfmTechnicalAssistanceButton = ViewBindings.findChildViewById(rootView,
    		R.id.nfc_idfm_technical_assistance_button);
    if (nfcIdfmTechnicalAssistanceButton == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_technical_assistance_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		// The assistance button must also be an AppCompatButton; its check comes last, so it is
		// reported only when all earlier children exist.
		final AppCompatButton nfcIdfmTechnicalAssistanceButtonView = (AppCompatButton) nfcIdfmTechnicalAssistanceButton;

    // The root cast comes after all six child checks, so a missing or mistyped child is reported
    // before a root that is not a ConstraintLayout would be.
    return new ViewTechnicalAssistanceBinding((ConstraintLayout) rootView,
			nfcIdfmFrequentlyAskedQuestionsLinkView, nfcIdfmInformationTicketsIcon1View, nfcIdfmInformationTicketsIcon2View,
			nfcIdfmInformationTicketsIcon3View, nfcIdfmPageTransporteurQuestionTitleView, nfcIdfmTechnicalAssistanceButtonView);
	}
}

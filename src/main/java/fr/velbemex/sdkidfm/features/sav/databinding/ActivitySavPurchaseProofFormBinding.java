/*
 * Binds the views of the activity_sav_purchase_proof_form layout into one object of typed, final
 * fields. The inflate methods turn the layout resource into a view tree and hand its root to bind.
 * bind looks up fifteen child views by resource id and passes them, with the root, to the
 * constructor. A missing child stops binding with a NullPointerException that names the first
 * absent id, so a binding that is returned has no null field.
 */
package fr.velbemex.sdkidfm.features.sav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavinia.fusion.designsystemlib.view.LoadingButton;

import fr.velbemex.sdkidfm.features.sav.R;

@SuppressWarnings("unused")
public final class ActivitySavPurchaseProofFormBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, so bind fails with ClassCastException if
   * the layout's root is of another type.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText contractNameTextinputedittext;

  @NonNull
  public final TextInputLayout contractNameTextinputlayout;

  @NonNull
  public final TextInputEditText emailTextinputedittext;

  @NonNull
  public final TextInputLayout emailTextinputlayout;

  @NonNull
  public final AppCompatImageView headerBackgroundImageView;

  @NonNull
  public final CardView infoNavigoCard;

  @NonNull
  public final TextInputEditText messageSavPurchaseProofFormEditText;

  @NonNull
  public final TextInputLayout messageSavPurchaseProofFormTextInput;

  @NonNull
  public final AppCompatTextView purchaseProofTitleSavFormTextView;

  /**
   * Unlike the other input fields this is a plain AppCompatEditText, and no TextInputLayout field
   * is paired with it.
   */
  @NonNull
  public final AppCompatEditText saleDateEdittextview;

  @NonNull
  public final Toolbar savPurchaseProofFormToolbar;

  /**
   * Typed as LoadingButton, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final LoadingButton sendSavPurchaseProofForm;

  @NonNull
  public final AppCompatTextView subtitleContractInfoTextview;

  @NonNull
  public final AppCompatTextView subtitleEmailTextview;

  @NonNull
  public final AppCompatTextView titleSavFormTextView;

  public ActivitySavPurchaseProofFormBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextInputEditText contractNameTextinputedittext,
      @NonNull TextInputLayout contractNameTextinputlayout,
      @NonNull TextInputEditText emailTextinputedittext, @NonNull TextInputLayout emailTextinputlayout,
      @NonNull AppCompatImageView headerBackgroundImageView, @NonNull CardView infoNavigoCard,
      @NonNull TextInputEditText messageSavPurchaseProofFormEditText,
      @NonNull TextInputLayout messageSavPurchaseProofFormTextInput,
      @NonNull AppCompatTextView purchaseProofTitleSavFormTextView,
      @NonNull AppCompatEditText saleDateEdittextview, @NonNull Toolbar savPurchaseProofFormToolbar,
      @NonNull LoadingButton sendSavPurchaseProofForm,
      @NonNull AppCompatTextView subtitleContractInfoTextview,
      @NonNull AppCompatTextView subtitleEmailTextview,
      @NonNull AppCompatTextView titleSavFormTextView) {
    this.rootLayout = rootLayout;
    this.contractNameTextinputedittext = contractNameTextinputedittext;
    this.contractNameTextinputlayout = contractNameTextinputlayout;
    this.emailTextinputedittext = emailTextinputedittext;
    this.emailTextinputlayout = emailTextinputlayout;
    this.headerBackgroundImageView = headerBackgroundImageView;
    this.infoNavigoCard = infoNavigoCard;
    this.messageSavPurchaseProofFormEditText = messageSavPurchaseProofFormEditText;
    this.messageSavPurchaseProofFormTextInput = messageSavPurchaseProofFormTextInput;
    this.purchaseProofTitleSavFormTextView = purchaseProofTitleSavFormTextView;
    this.saleDateEdittextview = saleDateEdittextview;
    this.savPurchaseProofFormToolbar = savPurchaseProofFormToolbar;
    this.sendSavPurchaseProofForm = sendSavPurchaseProofForm;
    this.subtitleContractInfoTextview = subtitleContractInfoTextview;
    this.subtitleEmailTextview = subtitleEmailTextview;
    this.titleSavFormTextView = titleSavFormTextView;
  }

  /**
   * Returns rootLayout with the narrower type ConstraintLayout, so callers need no cast to use
   * methods specific to that layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent and stays detached until the caller adds it.
   */
  @NonNull
  public static ActivitySavPurchaseProofFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavPurchaseProofFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the parent, when given, is only
    // used to build the root's layout params. The addView below does the attaching, so the binding
    // is built from the same root whichever flag is passed.
    View root = inflater.inflate(R.layout.activity_sav_purchase_proof_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order and returns a binding only when all
   * fifteen are found.
   */
  @NonNull
  public static ActivitySavPurchaseProofFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup can still be read after
    // break.
    int id;
    // Any break leaves this block and skips the constructor call, falling through to the error
    // path below; only a full run of non-null lookups reaches the return.
    missingId: {
      // id is set before each lookup, so it always holds the one that failed. If
      // email_textinputlayout is absent, the first three lookups succeed, id becomes that
      // resource, and the exception names it even when later views are also absent.
      id = R.id.contract_name_textinputedittext;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child matches.
      TextInputEditText contractNameTextinputedittext = ViewBindings.findChildViewById(rootView, id);
      if (contractNameTextinputedittext == null) {
        break missingId;
      }

      id = R.id.contract_name_textinputlayout;
      TextInputLayout contractNameTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (contractNameTextinputlayout == null) {
        break missingId;
      }

      id = R.id.email_textinputedittext;
      TextInputEditText emailTextinputedittext = ViewBindings.findChildViewById(rootView, id);
      if (emailTextinputedittext == null) {
        break missingId;
      }

      id = R.id.email_textinputlayout;
      TextInputLayout emailTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextinputlayout == null) {
        break missingId;
      }

      id = R.id.header_background_image_view;
      AppCompatImageView headerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.info_navigo_card;
      CardView infoNavigoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoNavigoCard == null) {
        break missingId;
      }

      id = R.id.message_sav_purchase_proof_form_edit_text;
      TextInputEditText messageSavPurchaseProofFormEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageSavPurchaseProofFormEditText == null) {
        break missingId;
      }

      id = R.id.message_sav_purchase_proof_form_text_input;
      TextInputLayout messageSavPurchaseProofFormTextInput = ViewBindings.findChildViewById(rootView, id);
      if (messageSavPurchaseProofFormTextInput == null) {
        break missingId;
      }

      id = R.id.purchase_proof_title_sav_form_text_view;
      AppCompatTextView purchaseProofTitleSavFormTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProofTitleSavFormTextView == null) {
        break missingId;
      }

      id = R.id.sale_date_edittextview;
      AppCompatEditText saleDateEdittextview = ViewBindings.findChildViewById(rootView, id);
      if (saleDateEdittextview == null) {
        break missingId;
      }

      id = R.id.sav_purchase_proof_form_toolbar;
      Toolbar savPurchaseProofFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savPurchaseProofFormToolbar == null) {
        break missingId;
      }

      id = R.id.send_sav_purchase_proof_form;
      LoadingButton sendSavPurchaseProofForm = ViewBindings.findChildViewById(rootView, id);
      if (sendSavPurchaseProofForm == null) {
        break missingId;
      }

      id = R.id.subtitle_contract_info_textview;
      AppCompatTextView subtitleContractInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContractInfoTextview == null) {
        break missingId;
      }

      id = R.id.subtitle_email_textview;
      AppCompatTextView subtitleEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEmailTextview == null) {
        break missingId;
      }

      id = R.id.title_sav_form_text_view;
      AppCompatTextView titleSavFormTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSavFormTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type surfaces only once
      // every child has been found.
      return new ActivitySavPurchaseProofFormBinding((ConstraintLayout) rootView,
          contractNameTextinputedittext, contractNameTextinputlayout, emailTextinputedittext,
          emailTextinputlayout, headerBackgroundImageView, infoNavigoCard,
          messageSavPurchaseProofFormEditText, messageSavPurchaseProofFormTextInput,
          purchaseProofTitleSavFormTextView, saleDateEdittextview, savPurchaseProofFormToolbar,
          sendSavPurchaseProofForm, subtitleContractInfoTextview, subtitleEmailTextview,
          titleSavFormTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps a layout that lacks a view from producing a binding with a null
    // field that would only fail later, on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

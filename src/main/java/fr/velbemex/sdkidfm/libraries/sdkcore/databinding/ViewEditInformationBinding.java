/*
 * Binds the four child views of the view_edit_information layout under its ConstraintLayout root.
 * The inflate methods build the view tree and pass its root to bind. bind looks up each child by
 * resource id and throws a NullPointerException naming the first one missing; otherwise it hands
 * all of them to the constructor.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavinia.fusion.designsystemlib.view.LoadingButton;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

@SuppressWarnings("unused")
public final class ViewEditInformationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, so a layout with another root type makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView editInformationErrorTextview;

  @NonNull
  public final TextInputLayout editInformationTextInputLayout;

  @NonNull
  public final TextInputEditText editInformationTextInputText;

  @NonNull
  public final LoadingButton editInformationValidateButton;

  /**
   * Stores the references without checks; bind calls it only after every lookup has returned
   * non-null.
   */
  public ViewEditInformationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView editInformationErrorTextview,
      @NonNull TextInputLayout editInformationTextInputLayout,
      @NonNull TextInputEditText editInformationTextInputText,
      @NonNull LoadingButton editInformationValidateButton) {
    this.rootLayout = rootLayout;
    this.editInformationErrorTextview = editInformationErrorTextview;
    this.editInformationTextInputLayout = editInformationTextInputLayout;
    this.editInformationTextInputText = editInformationTextInputText;
    this.editInformationValidateButton = editInformationValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only supplies layout params, and the
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.view_edit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both the error text view and the validate button are
      // absent, edit_information_error_textview is the one reported.
      id = R.id.edit_information_error_textview;
      AppCompatTextView editInformationErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (editInformationErrorTextview == null) {
        break missingId;
      }

      id = R.id.edit_information_text_input_layout;
      TextInputLayout editInformationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editInformationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_information_text_input_text;
      TextInputEditText editInformationTextInputText = ViewBindings.findChildViewById(rootView, id);
      if (editInformationTextInputText == null) {
        break missingId;
      }

      id = R.id.edit_information_validate_button;
      LoadingButton editInformationValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (editInformationValidateButton == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded.
      return new ViewEditInformationBinding((ConstraintLayout) rootView,
          editInformationErrorTextview, editInformationTextInputLayout, editInformationTextInputText,
          editInformationValidateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw number. The throw
    // means no binding is returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

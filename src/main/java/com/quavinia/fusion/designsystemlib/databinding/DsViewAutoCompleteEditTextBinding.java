/*
 * Binds the ds_view_auto_complete_edit_text layout, whose views are inflated straight into a
 * caller-supplied parent instead of under a root of their own. inflate adds the layout to the
 * parent and then binds against that parent. The binding's root is therefore the parent view, of
 * whatever type it is, and the three fields point at the input field, prefix label and delete icon
 * found beneath it.
 */
package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;
import com.quavinia.fusion.designsystemlib.view.EditTextForSimpleChar;

/**
 * A view binding for the ds_view_auto_complete_edit_text layout with typed access to its views.
 *
 * <p>The layout is inflated directly into the given parent, which becomes the root.
 * <ul>
 *   <li>{@link EditTextForSimpleChar} autocomplete_edit_text_input_field
 *   <li>{@link TextView} autocomplete_edit_text_prefix
 *   <li>{@link ImageView} delete_iv
 * </ul> */
public final class DsViewAutoCompleteEditTextBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent the layout was
   * inflated into, not a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final EditTextForSimpleChar autocompleteEditTextInputField;

  @NonNull
  public final TextView autocompleteEditTextPrefix;

  @NonNull
  public final ImageView deleteIv;

  public DsViewAutoCompleteEditTextBinding(@NonNull View rootView,
      @NonNull EditTextForSimpleChar autocompleteEditTextInputField,
      @NonNull TextView autocompleteEditTextPrefix, @NonNull ImageView deleteIv) {
    this.rootView = rootView;
    this.autocompleteEditTextInputField = autocompleteEditTextInputField;
    this.autocompleteEditTextPrefix = autocompleteEditTextPrefix;
    this.deleteIv = deleteIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsViewAutoCompleteEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the layout would have nowhere to attach, so a null parent is refused up
    // front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the given parent, so the inflated views end up under
    // parent, which is why parent itself is bound next.
    inflater.inflate(R.layout.ds_view_auto_complete_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static DsViewAutoCompleteEditTextBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The first id not found is the one named in the exception; ids after it are never looked up.
    missingId: {
      id = R.id.autocomplete_edit_text_input_field;
      EditTextForSimpleChar autocompleteEditTextInputField = rootView.findViewById(id);
      if (autocompleteEditTextInputField == null) {
        break missingId;
      }

      id = R.id.autocomplete_edit_text_prefix;
      TextView autocompleteEditTextPrefix = rootView.findViewById(id);
      if (autocompleteEditTextPrefix == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      return new DsViewAutoCompleteEditTextBinding(rootView, autocompleteEditTextInputField,
          autocompleteEditTextPrefix, deleteIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

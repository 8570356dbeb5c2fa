/*
 * Binds the views of the layout_registered_business_code layout, a button, code text, message and
 * switch, to typed fields. inflate adds the layout's views directly into the given parent and
 * binds that parent, so getRoot returns the caller's parent rather than a root of the layout's
 * own. bind tries four ids in a fixed order and throws a NullPointerException naming the first one
 * not found.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

public final class RegisteredBusinessCodeBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView code;

  @NonNull
  public final MessageView message;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * For bindings made through inflate this is the parent passed in, since the layout's views have
   * no separate root.
   */
  @SuppressWarnings("unused")
  @NonNull
  private final View rootView;

  private RegisteredBusinessCodeBinding(@NonNull View rootView, @NonNull AppCompatButton button,
      @NonNull TextView code, @NonNull MessageView message, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.button = button;
    this.code = code;
    this.message = message;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisteredBusinessCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks here with id on the failing view; later ids are not tried.
    missingId: {
      id = R.id.layout_registered_business_code_button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.layout_registered_business_code_code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.layout_registered_business_code_message;
      MessageView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.layout_registered_business_code_switch;
      SwitchCompat toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      return new RegisteredBusinessCodeBinding(rootView, button, code, message, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RegisteredBusinessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated; the lookups
    // in bind then search all of parent, so these ids must be unique within it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_registered_business_code, parent);
    return RegisteredBusinessCodeBinding.bind(parent);
  }
}

/*
 * Wraps a layout whose root is a single TextView. Both getRoot and text return that same view.
 * bind does no id lookups: it checks the root for null and casts it. inflate builds
 * R.layout.mytickets_tab_item and binds the result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

public final class MyTicketsTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private MyTicketsTabItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketsTabItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the text view, so this cast throws ClassCastException if the root is not
    // a TextView.
    TextView text = (TextView) rootView;

    // rootView and text refer to the same object.
    return new MyTicketsTabItemBinding((TextView) rootView, text);
  }

  @NonNull
  public static MyTicketsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies only layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mytickets_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

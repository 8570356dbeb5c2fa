/*
 * Binds the view_linear_amount layout's title, value and locale text views. Its inflate does not
 * return a new root: it inflates the layout straight into the given parent and then binds the
 * parent. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ViewLinearAmountBinding implements ViewBinding {
  /**
   * Typed View because bind accepts any view, and after inflate that view is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueLocale;

  private ViewLinearAmountBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull TextView value, @NonNull TextView valueLocale) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
    this.valueLocale = valueLocale;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinearAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation, so this check is what rejects a null parent at run time, with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no separate
    // addView step and no attach flag.
    inflater.inflate(R.layout.view_linear_amount, parent);
    // Binds parent rather than the view inflate returned, so the lookups search all of parent and
    // getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static ViewLinearAmountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The three ids are checked in order; if both value views are absent, the message names
    // linear_amount_value.
    missingId: {
      id = R.id.linear_amount_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.linear_amount_value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.linear_amount_value_locale;
      TextView valueLocale = rootView.findViewById(id);
      if (valueLocale == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ViewLinearAmountBinding(rootView, title, value, valueLocale);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds two AppCompatTextView children from a layout inflated directly into a caller's parent.
 * inflate attaches to the parent and binds from it, so getRoot returns the parent. bind checks the
 * first and then the second text ID and throws naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class TwoTextBinding2 implements ViewBinding {
  private final View rootView;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  private TwoTextBinding2(View rootView, AppCompatTextView firstText,
      AppCompatTextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TwoTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the parent; its return value, the parent itself, is not
    // needed.
    inflater.inflate(LayoutIds.layoutTwoText2, parent);
    return bind(parent);
  }

  /**
   * Works on any root View; no cast is applied, and only the two children must be found.
   */
  public static TwoTextBinding2 bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    missingId: {
      id = ResourceIds.twoText2FirstText;
      AppCompatTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.twoText2SecondText;
      AppCompatTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      return new TwoTextBinding2(rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

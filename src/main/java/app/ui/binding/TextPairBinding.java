/*
 * Inflates a text-pair layout into a given parent and binds its number text view and main text
 * view. inflate attaches the content to the parent and binds against the parent, so the parent
 * becomes the root. bind demands four ids (two texts, an icon and a label) and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

import java.util.Objects;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView viewTextWithStepBulletNumberTextView;

  @NonNull
  public final AppCompatTextView viewTextWithStepBulletMainTextView;

  private TextPairBinding(@NonNull View rootView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    // The number text view is the one under text_pair_first, and the main text view is the one
    // under text_pair_second.
    this.viewTextWithStepBulletNumberTextView = firstText;
    this.viewTextWithStepBulletMainTextView = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because it becomes the binding's root. A null parent fails here with
    // the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views directly to
    // parent.
    inflater.inflate(R.layout.text_pair, parent);
    return bind(parent);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_pair_first;
      AppCompatTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text_pair_second;
      AppCompatTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // Both the icon and the label must resolve for binding to succeed, and the icon is checked
      // first.
      id = R.id.text_pair_icon;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.text_pair_label;
      AppCompatTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root keeps whatever View type the caller passed.
      return new TextPairBinding(rootView, firstText, secondText, iconImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

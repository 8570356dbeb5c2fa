/*
 * Binds three TextViews from a layout inflated directly into a caller's parent. inflate attaches
 * to the parent and binds from it, so the parent is the root. bind checks the first, second and
 * third text IDs in order and throws naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class ThreeTextBinding2 implements ViewBinding {
  private final View rootView;

  public final TextView readMoreMandatoryText;

  public final TextView readMoreOptionalText;

  public final TextView readMoreLinkText;

  /**
   * Each view maps to a field by position: first to readMoreMandatoryText, second to
   * readMoreOptionalText, third to readMoreLinkText.
   */
  private ThreeTextBinding2(View rootView, TextView firstText, TextView secondText,
      TextView thirdText) {
    this.rootView = rootView;
    this.readMoreMandatoryText = firstText;
    this.readMoreOptionalText = secondText;
    this.readMoreLinkText = thirdText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ThreeTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.layoutThreeText2, parent);
    return bind(parent);
  }

  public static ThreeTextBinding2 bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    // If the first and third texts are both missing, the first text's ID appears in the exception,
    // since the lookups stop at the first null.
    missingId: {
      id = ResourceIds.threeText2FirstText;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.threeText2SecondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.threeText2ThirdText;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      return new ThreeTextBinding2(rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds nine children of a details card that is inflated straight into a caller's parent. inflate
 * adds the layout to the parent and then binds from the parent, so getRoot returns the parent.
 * bind looks up image, divider, title, subtitle, price, action button, inner layout, amount and
 * note in that order, and throws naming the first ID that finds nothing. Field names differ from
 * the lookup names, so the constructor is where each found view is matched to its field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class DetailsBinding implements ViewBinding {
  private final View rootView;

  public final ImageView viewXsellCardBgImage;

  public final AppCompatButton actionButton;

  public final TextView noteText;

  public final TextView cardDiscountView;

  public final TextView viewPriceSentence;

  public final TextView titleText;

  public final View dividerView;

  public final TextView amountText;

  public final LinearLayout viewXsellCardStars;

  /**
   * The image goes to viewXsellCardBgImage, the subtitle to cardDiscountView, the price to
   * viewPriceSentence and the inner LinearLayout to viewXsellCardStars; the other views keep their
   * names.
   */
  private DetailsBinding(View rootView, ImageView imageView, View dividerView, TextView titleText,
      TextView subtitleText, TextView priceText, AppCompatButton actionButton,
      LinearLayout detailsLayout, TextView amountText, TextView noteText) {
    this.rootView = rootView;
    this.viewXsellCardBgImage = imageView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.cardDiscountView = subtitleText;
    this.viewPriceSentence = priceText;
    this.actionButton = actionButton;
    this.viewXsellCardStars = detailsLayout;
    this.amountText = amountText;
    this.noteText = noteText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent is required because it becomes the binding's root; null throws a
    // NullPointerException named "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the parent and returns it, so the parent is what bind
    // searches.
    inflater.inflate(LayoutIds.layoutDetails, parent);
    return bind(parent);
  }

  public static DetailsBinding bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    // No cast is applied to the root here, so any View type works as long as all nine IDs are
    // found on it or beneath it.
    missingId: {
      id = ResourceIds.detailsImageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.detailsDividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.detailsTitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.detailsSubtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.detailsPriceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.detailsActionButton;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.detailsDetailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ResourceIds.detailsAmountText;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.detailsNoteText;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      return new DetailsBinding(rootView, imageView, dividerView, titleText, subtitleText, priceText, actionButton, detailsLayout, amountText, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

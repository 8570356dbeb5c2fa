/*
 * Binds the activity_price_information layout under a LinearLayout root, exposing the destination
 * and header texts, the prices container and the show-solutions button. bind resolves eight
 * children in a fixed order, including top, bottom and help texts that must also exist, and throws
 * a NullPointerException naming the first one missing. inflate inflates detached, optionally
 * attaches to the parent, then passes the root to bind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class PriceInformationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView destination;

  public final TextView headerText;

  /**
   * A LinearLayout container whose own children are not looked up by bind.
   */
  public final LinearLayout pricesContainer;

  public final AppCompatButton showSolutionsButton;

  private PriceInformationBinding(LinearLayout rootView, TextView bottomInfo,
      TextView destination, TextView headerText,
      TextView helpBodyText, TextView helpTopText,
      LinearLayout pricesContainer, AppCompatButton showSolutionsButton,
      TextView topInfo) {
    this.rootView = rootView;
    this.destination = destination;
    this.headerText = headerText;
    this.pricesContainer = pricesContainer;
    this.showSolutionsButton = showSolutionsButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PriceInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_price_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in this order: bottom info, destination, header text, help body, help
   * top, prices container, show solutions and top info. This order, not the screen layout, decides
   * which ID an error names. For example, if help_top_text and top_info are both absent, the
   * message names activity_price_information_help_top_text.
   */
  public static PriceInformationBinding bind(View rootView) {
    int id;
    missingId: {
      TextView bottomInfo = (TextView) rootView.findViewById(R.id.activity_price_information_bottom_info);
      if (bottomInfo == null) {
        id = R.id.activity_price_information_bottom_info;
        break missingId;
      }

      TextView destination = (TextView) rootView.findViewById(R.id.activity_price_information_destination);
      if (destination == null) {
        id = R.id.activity_price_information_destination;
        break missingId;
      }

      TextView headerText = (TextView) rootView.findViewById(R.id.activity_price_information_header_text);
      if (headerText == null) {
        id = R.id.activity_price_information_header_text;
        break missingId;
      }

      TextView helpBodyText = (TextView) rootView.findViewById(R.id.activity_price_information_help_body_text);
      if (helpBodyText == null) {
        id = R.id.activity_price_information_help_body_text;
        break missingId;
      }

      TextView helpTopText = (TextView) rootView.findViewById(R.id.activity_price_information_help_top_text);
      if (helpTopText == null) {
        id = R.id.activity_price_information_help_top_text;
        break missingId;
      }

      LinearLayout pricesContainer = (LinearLayout) rootView.findViewById(R.id.activity_price_information_prices_container);
      if (pricesContainer == null) {
        id = R.id.activity_price_information_prices_container;
        break missingId;
      }

      // A view under this ID that is not an AppCompatButton fails the cast with ClassCastException
      // instead of producing the missing-view error.
      AppCompatButton showSolutionsButton = (AppCompatButton) rootView.findViewById(R.id.activity_price_information_show_solutions);
      if (showSolutionsButton == null) {
        id = R.id.activity_price_information_show_solutions;
        break missingId;
      }

      TextView topInfo = (TextView) rootView.findViewById(R.id.activity_price_information_top_info);
      if (topInfo == null) {
        id = R.id.activity_price_information_top_info;
        break missingId;
      }

      // All eight found views are passed in, and the root cast requires a LinearLayout.
      return new PriceInformationBinding((LinearLayout) rootView, bottomInfo, destination,
          headerText, helpBodyText, helpTopText, pricesContainer, showSolutionsButton, topInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

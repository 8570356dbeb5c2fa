/*
 * Wraps a layout whose root is a CardView and exposes its action button. inflate always inflates
 * the layout detached, optionally adds it to the parent, and then passes the new root to bind,
 * which fails if the button id is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class CardButtonBinding implements ViewBinding {
  private final CardView rootView;

  public final Button actionButton;

  private CardButtonBinding(CardView rootView, Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CardButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while attachment is done separately; attachToParent true therefore needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_button_action;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the button has already
      // been found.
      return new CardButtonBinding((CardView) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

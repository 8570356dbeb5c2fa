/*
 * Holds typed references to the children of a button-panel layout whose root is a LinearLayout.
 * inflate creates the layout detached, adds it to the parent only when asked, and hands the new
 * root to bind. bind looks up seven child IDs in a fixed order, stops at the first lookup that
 * returns null and throws with that ID's resource name; otherwise it builds the binding through
 * the private constructor. Callers that already hold an inflated view can call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ButtonPanelBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final Button dcardButtonNegative;

  public final Button dcardButtonPositive;

  public final AppCompatButton dcardCloseButton;

  public final TextView dcardTitle;

  public final TextView dcardMessage;

  public final AppCompatCheckBox dcardCheckbox;

  public final TextView dcardInformationMessageText;

  /**
   * Parameter order follows the lookup order in bind, not the field order; the view found under
   * the confirm-button ID is stored in dcardCloseButton.
   */
  private ButtonPanelBinding2(LinearLayout rootView, Button negativeButton, Button positiveButton,
      AppCompatCheckBox checkBox, AppCompatButton confirmButton, TextView titleText,
      TextView messageText, TextView footerText) {
    this.rootView = rootView;
    this.dcardButtonNegative = negativeButton;
    this.dcardButtonPositive = positiveButton;
    this.dcardCloseButton = confirmButton;
    this.dcardTitle = titleText;
    this.dcardMessage = messageText;
    this.dcardCheckbox = checkBox;
    this.dcardInformationMessageText = footerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ButtonPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than the parent,
    // which is what bind and getRoot need.
    View root = inflater.inflate(LayoutIds.layoutButtonPanel2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonPanelBinding2 bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried;
    // reaching the end of the block means every view was found.
    missingId: {
      id = ResourceIds.buttonPanel2NegativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ResourceIds.buttonPanel2PositiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = ResourceIds.buttonPanel2CheckBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.buttonPanel2ConfirmButton;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.buttonPanel2TitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.buttonPanel2MessageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.buttonPanel2FooterText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ButtonPanelBinding2((LinearLayout) rootView, negativeButton, positiveButton, checkBox, confirmButton, titleText, messageText, footerText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the passenger count layout, whose root is a ConstraintLayout, exposing an ODTextView, a
 * count text and the human and pet passenger count views. inflate always creates a new root,
 * attaches it only on request, and hands it to bind. bind checks five ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.ODTextView;

import app.ui.R;

public final class PassengerCountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ODTextView odText;

  public final TextView countText;

  public final HumanPassengerCountView humanCountView;

  public final PetPassengerCountView petCountView;

  private PassengerCountBinding(ConstraintLayout rootView, Guideline guideline,
      ODTextView odText, TextView countText, HumanPassengerCountView humanCountView,
      PetPassengerCountView petCountView) {
    this.rootView = rootView;
    this.odText = odText;
    this.countText = countText;
    this.humanCountView = humanCountView;
    this.petCountView = petCountView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PassengerCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // attachToParent true then requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.passenger_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PassengerCountBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The guideline is checked first and must exist for binding to succeed, even though no
      // public field exposes it.
      id = R.id.passenger_guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.passenger_od_text;
      ODTextView odText = rootView.findViewById(id);
      if (odText == null) {
        break missingId;
      }

      id = R.id.passenger_count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.passenger_human_count;
      HumanPassengerCountView humanCountView = rootView.findViewById(id);
      if (humanCountView == null) {
        break missingId;
      }

      // The pet count is checked last, so a layout lacking both count views reports
      // passenger_human_count.
      id = R.id.passenger_pet_count;
      PetPassengerCountView petCountView = rootView.findViewById(id);
      if (petCountView == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id message.
      return new PassengerCountBinding((ConstraintLayout) rootView, guideline, odText, countText,
          humanCountView, petCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

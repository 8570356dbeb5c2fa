/*
 * Gives typed access to a train-summary layout that inflate adds into a caller-supplied parent.
 * The layout is inflated straight into parent and parent itself is then bound, so getRoot returns
 * the parent and the lookups span all of its descendants. bind checks thirteen children in order
 * and exposes six of them as public fields. Any missing child aborts binding with its resource
 * name in the exception.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

import java.util.Objects;

public final class TrainSummaryBinding implements ViewBinding {
  /**
   * The parent passed to bind, which can be of any View type.
   */
  @NonNull
  private final View rootView;

  /**
   * The AppCompatButton with id trainSummaryAction.
   */
  @NonNull
  public final AppCompatButton viewAftersalePassedBradeLiaProofButton;

  /**
   * Typed as TextView although its id is trainSummaryIcon, so a non-TextView there fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final TextView viewAftersalePassedBradeLiaHeaderTitle;

  @NonNull
  public final View divider1;

  /**
   * Holds trainSummaryLabel.
   */
  @NonNull
  public final TextView viewAftersalePassedBradeLiaReferenceValue;

  /**
   * Holds trainSummaryTrackNumber.
   */
  @NonNull
  public final TextView viewAftersalePassedBradeLiaAssociatednameValue;

  /**
   * Holds trainSummaryValue; trainSummaryValidity is a separate view that is also required.
   */
  @NonNull
  public final TextView viewAftersalePassedBradeLiaValidityDateValue;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded.
   */
  private TrainSummaryBinding(@NonNull View rootView, @NonNull Guideline guidelineBody,
      @NonNull Guideline guidelineIcon, @NonNull Guideline guidelinePrice,
      @NonNull TextView viewAftersalePassedBradeLiaHeaderTitle, @NonNull View divider1, @NonNull
      ConstraintLayout container, @NonNull TextView viewAftersalePassedBradeLiaReferenceValue, @NonNull
      AppCompatButton viewAftersalePassedBradeLiaProofButton, @NonNull TextView priceText, @NonNull TextView viewAftersalePassedBradeLiaAssociatednameValue,
      @NonNull TextView validityText, @NonNull TextView viewAftersalePassedBradeLiaValidityDateValue, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.viewAftersalePassedBradeLiaProofButton = viewAftersalePassedBradeLiaProofButton;
    this.viewAftersalePassedBradeLiaHeaderTitle = viewAftersalePassedBradeLiaHeaderTitle;
    this.divider1 = divider1;
    this.viewAftersalePassedBradeLiaReferenceValue = viewAftersalePassedBradeLiaReferenceValue;
    this.viewAftersalePassedBradeLiaAssociatednameValue = viewAftersalePassedBradeLiaAssociatednameValue;
    this.viewAftersalePassedBradeLiaValidityDateValue = viewAftersalePassedBradeLiaValidityDateValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainSummaryBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The guidelines come first, so a root missing guidelineBody fails before any trainSummary
    // view is checked. warningText is the same id SimpleTextBinding binds, and here it is checked
    // last.
    missingId: {
      id = ViewIds.guidelineBody;
      Guideline guidelineBody = rootView.findViewById(id);
      if (guidelineBody == null) {
        break missingId;
      }

      id = ViewIds.guidelineIcon;
      Guideline guidelineIcon = rootView.findViewById(id);
      if (guidelineIcon == null) {
        break missingId;
      }

      id = ViewIds.guidelinePrice;
      Guideline guidelinePrice = rootView.findViewById(id);
      if (guidelinePrice == null) {
        break missingId;
      }

      id = ViewIds.trainSummaryIcon;
      TextView viewAftersalePassedBradeLiaHeaderTitle = rootView.findViewById(id);
      if (viewAftersalePassedBradeLiaHeaderTitle == null) {
        break missingId;
      }

      id = ViewIds.trainSummaryDivider;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.trainSummaryContainer;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.trainSummaryLabel;
      TextView viewAftersalePassedBradeLiaReferenceValue = rootView.findViewById(id);
      if (viewAftersalePassedBradeLiaReferenceValue == null) {
        break missingId;
      }

      id = ViewIds.trainSummaryAction;
      AppCompatButton viewAftersalePassedBradeLiaProofButton = rootView.findViewById(id);
      if (viewAftersalePassedBradeLiaProofButton == null) {
        break missingId;
      }

      id = ViewIds.trainSummaryPrice;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.trainSummaryTrackNumber;
      TextView viewAftersalePassedBradeLiaAssociatednameValue = rootView.findViewById(id);
      if (viewAftersalePassedBradeLiaAssociatednameValue == null) {
        break missingId;
      }

      id = ViewIds.trainSummaryValidity;
      TextView validityText = rootView.findViewById(id);
      if (validityText == null) {
        break missingId;
      }

      id = ViewIds.trainSummaryValue;
      TextView viewAftersalePassedBradeLiaValidityDateValue = rootView.findViewById(id);
      if (viewAftersalePassedBradeLiaValidityDateValue == null) {
        break missingId;
      }

      id = ViewIds.warningText;
      TextView warningText = rootView.findViewById(id);
      if (warningText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so a parent of any ViewGroup type works.
      return new TrainSummaryBinding(rootView, guidelineBody, guidelineIcon, guidelinePrice,
          viewAftersalePassedBradeLiaHeaderTitle, divider1, container, viewAftersalePassedBradeLiaReferenceValue, viewAftersalePassedBradeLiaProofButton, priceText, viewAftersalePassedBradeLiaAssociatednameValue,
          validityText, viewAftersalePassedBradeLiaValidityDateValue, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TrainSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" when parent is null, before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent.
    inflater.inflate(LayoutIds.trainSummary, parent);
    // Since parent is bound, the lookups cover every descendant of parent, not only the views just
    // inflated.
    return TrainSummaryBinding.bind(parent);
  }
}

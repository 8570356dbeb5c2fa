/*
 * Binds the view_network_plan layout, a ConstraintLayout root with a preview image and a title
 * text view, to typed final fields. The inflate methods create the view and, on request, add it to
 * a parent, then delegate to bind. bind finds both children by ID, throws a NullPointerException
 * naming the missing resource if either is absent, casts them and builds the binding.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

public final class ViewNetworkPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nfcIdfmNetworkPlanPreview;

  @NonNull
  public final AppCompatTextView nfcIdfmNetworkPlanTitle;

  public ViewNetworkPlanBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView nfcIdfmNetworkPlanPreview,
      @NonNull final AppCompatTextView nfcIdfmNetworkPlanTitle) {
    this.rootView = rootView;
    this.nfcIdfmNetworkPlanPreview = nfcIdfmNetworkPlanPreview;
    this.nfcIdfmNetworkPlanTitle = nfcIdfmNetworkPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkPlanBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkPlanBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by addView below, so a null
    // parent combined with attachToParent true cannot work.
    final View root = inflater.inflate(R.layout.view_network_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
		}
		return bind(root);
  }

  /**
   * The preview is looked up before the title, so when both are missing only
   * nfc_idfm_network_plan_preview appears in the exception message.
   */
  @NonNull
  public static ViewNetworkPlanBinding bind(@NonNull final View rootView) {
    @Nullable
		final View nfcIdfmNetworkPlanPreview = ViewBindings.findChildViewById(rootView, R.id.nfc_idfm_network_plan_preview);
    if (nfcIdfmNetworkPlanPreview == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_network_plan_preview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		// If the view under this ID is not an AppCompatImageView, the cast throws a
		// ClassCastException.
		final AppCompatImageView nfcIdfmNetworkPlanPreviewView = (AppCompatImageView) nfcIdfmNetworkPlanPreview;

    @Nullable
		final View nfcIdfmNetworkPlanTitle = ViewBindings.findChildViewById(rootView, R.id.nfc_idfm_network_plan_title);
    if (nfcIdfmNetworkPlanTitle == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.nfc_idfm_network_plan_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
		final AppCompatTextView nfcIdfmNetworkPlanTitleView = (AppCompatTextView) nfcIdfmNetworkPlanTitle;

    // The root cast to ConstraintLayout happens last, after both children have passed their
    // checks.
    return new ViewNetworkPlanBinding((ConstraintLayout) rootView, nfcIdfmNetworkPlanPreviewView,
			nfcIdfmNetworkPlanTitleView);
	}
}

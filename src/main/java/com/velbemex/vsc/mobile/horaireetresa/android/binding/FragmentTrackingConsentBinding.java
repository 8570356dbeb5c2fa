/*
 * Binds the tracking consent layout, a ConstraintLayout, to typed fields for its accept-all,
 * decline-all, customize and close buttons. inflate creates the layout and passes its root to
 * bind. bind requires seven IDs in a fixed order, the four buttons followed by the description,
 * logo and title. It throws a NullPointerException naming the first ID it could not find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentTrackingConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acceptAllButton;

  /**
   * An ImageButton, unlike the other three buttons, which are AppCompatButton; a layout that uses
   * a different widget type under this ID fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatButton customizeButton;

  @NonNull
  public final AppCompatButton declineAllButton;

  private FragmentTrackingConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptAllButton, @NonNull ImageButton closeButton,
      @NonNull AppCompatButton customizeButton, @NonNull AppCompatButton declineAllButton,
      @NonNull TextView consentDescription, @NonNull ImageView consentLogo,
      @NonNull TextView consentTitle) {
    this.rootView = rootView;
    this.acceptAllButton = acceptAllButton;
    this.closeButton = closeButton;
    this.customizeButton = customizeButton;
    this.declineAllButton = declineAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters on the root without
    // adding it. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_tracking_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingConsentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants. If, say, consent_customize_button
      // is missing, the accept and close buttons were found, and the decline button and the three
      // text or image views are never looked up.
      id = R.id.consent_accept_all_button;
      AppCompatButton acceptAllButton = rootView.findViewById(id);
      if (acceptAllButton == null) {
        break missingId;
      }

      id = R.id.consent_close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.consent_customize_button;
      AppCompatButton customizeButton = rootView.findViewById(id);
      if (customizeButton == null) {
        break missingId;
      }

      id = R.id.consent_decline_all_button;
      AppCompatButton declineAllButton = rootView.findViewById(id);
      if (declineAllButton == null) {
        break missingId;
      }

      id = R.id.consent_description;
      TextView consentDescription = rootView.findViewById(id);
      if (consentDescription == null) {
        break missingId;
      }

      id = R.id.consent_logo;
      ImageView consentLogo = rootView.findViewById(id);
      if (consentLogo == null) {
        break missingId;
      }

      id = R.id.consent_title;
      TextView consentTitle = rootView.findViewById(id);
      if (consentTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all seven lookups, so a root of another type
      // passes the lookups and then throws ClassCastException.
      return new FragmentTrackingConsentBinding((ConstraintLayout) rootView, acceptAllButton,
          closeButton, customizeButton, declineAllButton, consentDescription, consentLogo,
          consentTitle);
    }
    // The message uses the resource's package:type/entry name. An ID with no resource makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

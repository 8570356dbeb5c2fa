/*
 * Binds the activity_contact_us layout under a LinearLayout root, exposing the outer contact
 * layout and the phone layout as fields. bind also looks up three text views (the contact text and
 * the emergency call title and description) and requires each to be present. inflate inflates
 * detached, optionally attaches to the parent, then delegates to bind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ContactUsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contactUsLayout;

  public final LinearLayout contactUsPhoneLayout;

  private ContactUsBinding(LinearLayout rootView, LinearLayout contactUsLayout,
      LinearLayout contactUsPhoneLayout, TextView contactUsText,
      TextView emergencyCallDescription, TextView emergencyCallTitle) {
    this.rootView = rootView;
    this.contactUsLayout = contactUsLayout;
    this.contactUsPhoneLayout = contactUsPhoneLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContactUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first null stops the chain, so the exception reports
   * exactly one ID even when several views are missing. For example, a layout lacking both
   * contact_us_text and emergency_call_title reports only contact_us_text.
   */
  public static ContactUsBinding bind(View rootView) {
    int id;
    missingId: {
      LinearLayout contactUsLayout = (LinearLayout) rootView.findViewById(R.id.contact_us_layout);
      if (contactUsLayout == null) {
        id = R.id.contact_us_layout;
        break missingId;
      }

      LinearLayout contactUsPhoneLayout = (LinearLayout) rootView.findViewById(R.id.contact_us_phone_layout);
      if (contactUsPhoneLayout == null) {
        id = R.id.contact_us_phone_layout;
        break missingId;
      }

      TextView contactUsText = (TextView) rootView.findViewById(R.id.contact_us_text);
      if (contactUsText == null) {
        id = R.id.contact_us_text;
        break missingId;
      }

      TextView emergencyCallDescription = (TextView) rootView.findViewById(R.id.emergency_call_description);
      if (emergencyCallDescription == null) {
        id = R.id.emergency_call_description;
        break missingId;
      }

      TextView emergencyCallTitle = (TextView) rootView.findViewById(R.id.emergency_call_title);
      if (emergencyCallTitle == null) {
        id = R.id.emergency_call_title;
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a LinearLayout fails here with
      // ClassCastException after all child checks have passed.
      return new ContactUsBinding((LinearLayout) rootView, contactUsLayout, contactUsPhoneLayout,
          contactUsText, emergencyCallDescription, emergencyCallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds ContactUsActivity's emergency phone and mail TextViews from the source view and clears
 * both on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;
    View view;
    // Both views are required. If emergency_phone is missing, the constructor throws before the
    // mail view is looked up, leaving mMailTextView unset.
    view = Utils.findRequiredView(source, R.id.emergency_phone, "field 'mEmergencyPhoneTextView'");
    target.mEmergencyPhoneTextView = Utils.castView(view, R.id.emergency_phone, "field 'mEmergencyPhoneTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_us_mail, "field 'mMailTextView'");
    target.mMailTextView = Utils.castView(view, R.id.contact_us_mail, "field 'mMailTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Both fields are nulled together, and the order does not matter since neither is read here.
    target.mEmergencyPhoneTextView = null;
    target.mMailTextView = null;
  }
}

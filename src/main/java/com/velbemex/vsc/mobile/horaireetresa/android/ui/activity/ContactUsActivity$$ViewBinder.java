package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the two TextViews of ContactUsActivity by id. findRequiredView fails, naming the field,
 * when an id is missing, so both views must exist before use.
 */
public class ContactUsActivity$$ViewBinder<T extends ContactUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.emergency_phone, "field 'mEmergencyPhoneTextView'");
    target.mEmergencyPhoneTextView = finder.castView(view, R.id.emergency_phone, "field 'mEmergencyPhoneTextView'");
    view = finder.findRequiredView(source, R.id.contact_us_mail, "field 'mMailTextView'");
    target.mMailTextView = finder.castView(view, R.id.contact_us_mail, "field 'mMailTextView'");
  }

  /**
   * Clears both fields so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mEmergencyPhoneTextView = null;
    target.mMailTextView = null;
  }
}

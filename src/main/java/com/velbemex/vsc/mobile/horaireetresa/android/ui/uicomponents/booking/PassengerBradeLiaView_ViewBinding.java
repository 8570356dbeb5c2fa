/*
 * Resolves the commercial card section of PassengerBradeLiaView from the source view: its
 * container, the displayed value, the birth date and card number inputs with their labelled
 * layouts, and the details group. The constructor assigns each field, and unbind sets them back to
 * null and refuses a second call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SlashedDateOfBirthEditText;

/**
 * Binds the seven commercial card views of PassengerBradeLiaView from its inflated layout.
 */
public class PassengerBradeLiaView_ViewBinding implements Unbinder {
  private PassengerBradeLiaView target;

  @UiThread
  public PassengerBradeLiaView_ViewBinding(PassengerBradeLiaView target, View source) {
    this.target = target;

    // The container only has to exist; every other view is also checked against its declared
    // class, so changing a widget type in the layout makes binding throw.
    target.mBradeLiaLayout = Utils.findRequiredView(source, R.id.view_passenger_commercial_card_layout, "field 'mBradeLiaLayout'");
    target.mBradeLiaText = Utils.findRequiredViewAsType(source, R.id.view_passenger_commercial_card_value, "field 'mBradeLiaText'", TextView.class);
    target.mSlashedDateOfBirthEditText = Utils.findRequiredViewAsType(source, R.id.commercial_card_birth_date, "field 'mSlashedDateOfBirthEditText'", SlashedDateOfBirthEditText.class);
    target.mBirthDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.commercial_card_birth_date_label, "field 'mBirthDateTextInputLayout'", TextInputLayout.class);
    target.mBradeLiaNumber = Utils.findRequiredViewAsType(source, R.id.commercial_card_number, "field 'mBradeLiaNumber'", TextInputEditText.class);
    target.mBradeLiaNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.commercial_card_number_input, "field 'mBradeLiaNumberTextInputLayout'", TextInputLayout.class);
    // The details group is typed as ViewGroup, so any container widget in the layout fits.
    target.mBradeLiaDetailsLayout = Utils.findRequiredViewAsType(source, R.id.commercial_card_details_layout, "field 'mBradeLiaDetailsLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerBradeLiaView target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound reference in the target view is dropped, so it no longer holds onto the layout's
    // children after unbinding.
    target.mBradeLiaLayout = null;
    target.mBradeLiaText = null;
    target.mSlashedDateOfBirthEditText = null;
    target.mBirthDateTextInputLayout = null;
    target.mBradeLiaNumber = null;
    target.mBradeLiaNumberTextInputLayout = null;
    target.mBradeLiaDetailsLayout = null;
  }
}

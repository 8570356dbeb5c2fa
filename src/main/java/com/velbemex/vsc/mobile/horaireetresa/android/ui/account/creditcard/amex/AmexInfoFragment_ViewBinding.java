/*
 * Binding class that copies the eight text views of the details layout into the fragment's fields
 * and clears them on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.amex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AmexInfoFragment_ViewBinding implements Unbinder {
  private AmexInfoFragment target;

  @UiThread
  public AmexInfoFragment_ViewBinding(AmexInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not a TextView, so
    // the layout and the fields must stay in step.
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.amex_info_lastname, "field 'mLastName'", TextView.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.amex_info_firstname, "field 'mFirstName'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.amex_info_email, "field 'mEmail'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.amex_info_address, "field 'mAddress'", TextView.class);
    target.mZipCode = Utils.findRequiredViewAsType(source, R.id.amex_info_zipcode, "field 'mZipCode'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.amex_info_city, "field 'mCity'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.amex_info_phone, "field 'mPhoneNumber'", TextView.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.amex_info_country, "field 'mCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmexInfoFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references, and any later use of these fields fails
    // with a NullPointerException.
    target.mLastName = null;
    target.mFirstName = null;
    target.mEmail = null;
    target.mAddress = null;
    target.mZipCode = null;
    target.mCity = null;
    target.mPhoneNumber = null;
    target.mCountry = null;
  }
}

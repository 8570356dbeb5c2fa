/*
 * Looks up each annotated view field of MyAccountUpdateAddressFragment by id in the inflated
 * layout, and later clears it. The constructor runs once per bind with the fragment's root view.
 * unbind nulls the same ten fields and the stored target, so it can succeed only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountUpdateAddressFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private MyAccountUpdateAddressFragment target;

  @UiThread
  public MyAccountUpdateAddressFragment_ViewBinding(MyAccountUpdateAddressFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.mCityNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_address_city_input, "field 'mCityNameTextInputLayout'", TextInputLayout.class);
    target.mStreetTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_address_street_number_input, "field 'mStreetTextInputLayout'", TextInputLayout.class);
    target.mZipCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_address_zipcode_input, "field 'mZipCodeTextInputLayout'", TextInputLayout.class);
    target.mAreaTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_address_area_input, "field 'mAreaTextInputLayout'", TextInputLayout.class);
    target.mBuildingTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_address_building_input, "field 'mBuildingTextInputLayout'", TextInputLayout.class);
    target.mCompanyTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_modify_address_company_input, "field 'mCompanyTextInputLayout'", TextInputLayout.class);
    target.mCountryLabel = Utils.findRequiredViewAsType(source, R.id.my_account_modify_address_country_label, "field 'mCountryLabel'", TextView.class);
    target.mCountrySpinner = Utils.findRequiredViewAsType(source, R.id.my_account_modify_address_country, "field 'mCountrySpinner'", Spinner.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.my_account_modify_address_ok_button, "field 'mValidateButton'", Button.class);
    target.mRemoveButton = Utils.findRequiredViewAsType(source, R.id.my_account_modify_address_remove_button, "field 'mRemoveButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountUpdateAddressFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the unbound layout.
    target.mCityNameTextInputLayout = null;
    target.mStreetTextInputLayout = null;
    target.mZipCodeTextInputLayout = null;
    target.mAreaTextInputLayout = null;
    target.mBuildingTextInputLayout = null;
    target.mCompanyTextInputLayout = null;
    target.mCountryLabel = null;
    target.mCountrySpinner = null;
    target.mValidateButton = null;
    target.mRemoveButton = null;
  }
}

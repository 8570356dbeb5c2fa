/*
 * Binds ten views of an address form into the fragment: six text input layouts for street, area,
 * company, city, zip code and building, a country label, a country spinner, and remove and
 * validate buttons. Ids come from the app's R.id constants, so the lookups follow the names
 * declared in the layout. Unbind nulls all ten fields and clears the fragment reference, and
 * throws if run a second time.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountUpdateAddressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the one allowed unbind.
   */
  private MyAccountUpdateAddressFragment target;

  /**
   * A view missing under source, or of another class than the field's, throws
   * IllegalStateException quoting the field and stops binding at that point.
   */
  public MyAccountUpdateAddressFragment_ViewBinding(final MyAccountUpdateAddressFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.address_street, "field 'mStreetTextInputLayout'");
    target.mStreetTextInputLayout = Utils.castView(view, R.id.address_street, "field 'mStreetTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    // The country has two views: this text view under address_update_country and, further down,
    // the spinner under address_country_list; mixing up the ids would fail both casts.
    view = Utils.findRequiredView(source, R.id.address_update_country, "field 'mCountryLabel'");
    target.mCountryLabel = Utils.castView(view, R.id.address_update_country, "field 'mCountryLabel'", android.widget.TextView.class);
    // Remove and validate are both plain Buttons, so swapping their ids would still pass the casts
    // and would silently bind each field to the other button.
    view = Utils.findRequiredView(source, R.id.address_delete_btn, "field 'mRemovebutton'");
    target.mRemovebutton = Utils.castView(view, R.id.address_delete_btn, "field 'mRemovebutton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.address_validate_btn, "field 'mValidatebutton'");
    target.mValidatebutton = Utils.castView(view, R.id.address_validate_btn, "field 'mValidatebutton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.address_country_list, "field 'mCountrySpinner'");
    target.mCountrySpinner = Utils.castView(view, R.id.address_country_list, "field 'mCountrySpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, R.id.address_area, "field 'mAreaTextInputLayout'");
    target.mAreaTextInputLayout = Utils.castView(view, R.id.address_area, "field 'mAreaTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.address_companyname, "field 'mCompanyTextInputLayout'");
    target.mCompanyTextInputLayout = Utils.castView(view, R.id.address_companyname, "field 'mCompanyTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.address_city_name, "field 'mCityNameTextInputLayout'");
    target.mCityNameTextInputLayout = Utils.castView(view, R.id.address_city_name, "field 'mCityNameTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.address_zipcode, "field 'mZipCodeTextInputLayout'");
    target.mZipCodeTextInputLayout = Utils.castView(view, R.id.address_zipcode, "field 'mZipCodeTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.address_building, "field 'mBuildingTextInputLayout'");
    target.mBuildingTextInputLayout = Utils.castView(view, R.id.address_building, "field 'mBuildingTextInputLayout'", android.support.design.widget.TextInputLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountUpdateAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the check above turns any later call into
    // an exception.
    this.target = null;
    target.mStreetTextInputLayout = null;
    target.mCountryLabel = null;
    target.mRemovebutton = null;
    target.mValidatebutton = null;
    target.mCountrySpinner = null;
    target.mAreaTextInputLayout = null;
    target.mCompanyTextInputLayout = null;
    target.mCityNameTextInputLayout = null;
    target.mZipCodeTextInputLayout = null;
    target.mBuildingTextInputLayout = null;
  }
}

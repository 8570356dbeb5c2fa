package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds each field of the address fragment to its view by id. findRequiredView fails if an id is
 * absent from the inflated layout. castView fails if the view's type does not match the field.
 */
public class MyAccountUpdateAddressFragment$$ViewBinder<T extends MyAccountUpdateAddressFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The lookups are independent of each other, so their order has no effect.
        View view;
        view = (View) finder.findRequiredView(source, R.id.address_street, "field 'mStreetTextInputLayout'");
        target.mStreetTextInputLayout = (TextInputLayout) finder.castView(view, R.id.address_street, "field 'mStreetTextInputLayout'");
        view = (View) finder.findRequiredView(source, R.id.address_update_country, "field 'mCountryLabel'");
        target.mCountryLabel = (TextView) finder.castView(view, R.id.address_update_country, "field 'mCountryLabel'");
        view = (View) finder.findRequiredView(source, R.id.address_delete_btn, "field 'mRemovebutton'");
        target.mRemovebutton = (Button) finder.castView(view, R.id.address_delete_btn, "field 'mRemovebutton'");
        view = (View) finder.findRequiredView(source, R.id.address_validate_btn, "field 'mValidatebutton'");
        target.mValidatebutton = (Button) finder.castView(view, R.id.address_validate_btn, "field 'mValidatebutton'");
        view = (View) finder.findRequiredView(source, R.id.address_country_list, "field 'mCountrySpinner'");
        target.mCountrySpinner = (Spinner) finder.castView(view, R.id.address_country_list, "field 'mCountrySpinner'");
        view = (View) finder.findRequiredView(source, R.id.address_area, "field 'mAreaTextInputLayout'");
        target.mAreaTextInputLayout = (TextInputLayout) finder.castView(view, R.id.address_area, "field 'mAreaTextInputLayout'");
        view = (View) finder.findRequiredView(source, R.id.address_companyname, "field 'mCompanyTextInputLayout'");
        target.mCompanyTextInputLayout = (TextInputLayout) finder.castView(view, R.id.address_companyname, "field 'mCompanyTextInputLayout'");
        view = (View) finder.findRequiredView(source, R.id.address_city_name, "field 'mCityNameTextInputLayout'");
        target.mCityNameTextInputLayout = (TextInputLayout) finder.castView(view, R.id.address_city_name, "field 'mCityNameTextInputLayout'");
        view = (View) finder.findRequiredView(source, R.id.address_zipcode, "field 'mZipCodeTextInputLayout'");
        target.mZipCodeTextInputLayout = (TextInputLayout) finder.castView(view, R.id.address_zipcode, "field 'mZipCodeTextInputLayout'");
        view = (View) finder.findRequiredView(source, R.id.address_building, "field 'mBuildingTextInputLayout'");
        target.mBuildingTextInputLayout = (TextInputLayout) finder.castView(view, R.id.address_building, "field 'mBuildingTextInputLayout'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding nulls every bound field. Any later use of these fields in the fragment then
        // gets null.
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

/*
 * Edits or deletes the user's delivery address. On first creation the form is filled from the
 * "address" argument, the country spinner is set up from a resource flag, and the postcode
 * keyboard follows the app locale. The fragment then hands itself and its view lifecycle scope to
 * the activity through UpdateAddressHost so a presenter can be created. Update and delete clicks
 * go through dispatchAction to the presenter. The presenter answers through callbacks that mark a
 * single input field, show or hide loading, or call showSuccessMessage, which asks the host to go
 * back.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.pass.UiHelper;
import app.ui.text.ViewUtilsKt;
import app.ui.dimens.Logger2;
import app.ui.errors.ErrorPresenter;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountUpdateAddressBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CompanionSync;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.CountryAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

import java.util.Collections;
import java.util.Locale;

public class UpdateAddressFragment extends BaseBindingFragment<MyAccountUpdateAddressBinding>
        implements MyAccountUpdateAddressView {

    /**
     * Bundle key under which forceInput is saved in onSaveInstanceState and read back in
     * onActivityCreated.
     */
    private final static String FORCE_INPUT_BUNDLE_KEY = "force-input";

    private final ErrorMessageHandler errorHandler = new ErrorMessageHandler();

    private MyAccountUpdateAddressPresenter presenter;
    private UpdateAddressListener host;

    /**
     * Sent with every update request; this class only restores it from saved state, so it stays at
     * its default of false unless set from outside.
     */
    boolean forceInput = false;

    /**
     * Chooses the spinner row for the address country, or for the default locale's country when
     * there is none. For example, Locale.GERMANY gives "DE" for getCountryPosition. It does
     * nothing when foreign-country delivery is disabled, because setupCountrySpinner then sets no
     * adapter.
     */
    private void selectCountry(Locale locale) {
        if (requireActivity().getResources().getBoolean(R.bool.module__foreign_country_delivery_address_enabled)) {
            String country;
            if (locale != null) {
                country = locale.getCountry();
            } else {
                country = Locale.getDefault().getCountry();
            }
            final CountryAdapter adapter = (CountryAdapter) getBinding().countrySpinner.getAdapter();
            final int position = adapter.getCountryPosition(country);
            getBinding().countrySpinner.setSelection(position);
        }
    }

    /**
     * The check uses the address from the arguments, not the form contents, so later edits do not
     * change the outcome; it runs again after recreation because visibility and enabled state
     * belong to the new view hierarchy.
     */
    private void hideRemoveButtonIfNotAllowed(DeliveryAddress existingAddress) {
        final boolean countryComplianceEnabled = requireActivity().getResources()
                .getBoolean(R.bool.module__foreign_country_delivery_address_enabled);

        // Only removal stays available for an address that fails this check.
        if (!CompanionSync.INSTANCE.isFranceDelivery(existingAddress, countryComplianceEnabled)) {
            getBinding().okButton.setVisibility(View.GONE);
            ViewUtilsKt.setEnabledExceptIds(requireView(),
                    false,
                    Collections.singletonList(R.id.my_account_modify_address_remove_button));
        }
    }

    /**
     * The action strings come only from the two click handlers, and any other value is just
     * logged. An update first clears earlier field errors, so only errors from the new request
     * stay on screen.
     */
    private void dispatchAction(String action) {
        if ("ACTION_UPDATE".equals(action)) {
            UserMessages.clearFormErrors(getBinding().getRoot());
            presenter.updateAddress(ConverterExt.toModel(readAddressFromForm()), forceInput);
        } else if ("ACTION_DELETE".equals(action)) {
            presenter.deleteAddress();
        } else {
            Logger2.logError("Unknown action for customer account address : " + action);
        }
    }

    /**
     * Every text field is trimmed, and getEditText is used without a check, so each layout must
     * contain an EditText. With foreign delivery disabled the country is always France, whatever
     * the hidden spinner holds. With it enabled, the selected item is cast to Locale, so
     * CountryAdapter items must be Locale objects.
     */
    private DeliveryAddress readAddressFromForm() {
        final DeliveryAddress deliveryAddress = new DeliveryAddress();

        deliveryAddress.company = getBinding().companyInputLayout.getEditText().getText().toString().trim();
        deliveryAddress.cityName = getBinding().cityInputLayout.getEditText().getText().toString().trim();
        deliveryAddress.street = getBinding().streetNumberInputLayout.getEditText().getText().toString().trim();
        deliveryAddress.area = getBinding().areaInputLayout.getEditText().getText().toString().trim();
        deliveryAddress.building = getBinding().buildingInputLayout.getEditText().getText().toString().trim();
        deliveryAddress.zipCode = getBinding().zipcodeInputLayout.getEditText().getText().toString().trim();
        if (requireActivity().getResources().getBoolean(R.bool.module__foreign_country_delivery_address_enabled)) {
            deliveryAddress.country = (Locale) getBinding().countrySpinner.getSelectedItem();
        } else {
            deliveryAddress.country = Locale.FRANCE;
        }

        return deliveryAddress;
    }

    private void bindClickListeners() {
        getBinding().okButton.setOnClickListener(this::onUpdateClicked);
        getBinding().removeButton.setOnClickListener(this::onDeleteClicked);
    }

    /**
     * Follows the same resource flag as selectCountry and readAddressFromForm; the adapter is set
     * only when the flag is on, which those methods rely on before they read from the spinner.
     */
    private void setupCountrySpinner() {
        final FragmentActivity activity = requireActivity();

        if (requireActivity().getResources().getBoolean(R.bool.module__foreign_country_delivery_address_enabled)) {
            getBinding().countryLabel.setVisibility(View.VISIBLE);
            getBinding().countrySpinner.setAdapter(new CountryAdapter(activity));
            getBinding().countrySpinner.setVisibility(View.VISIBLE);
        } else {
            getBinding().countryLabel.setVisibility(View.GONE);
            getBinding().countrySpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Decided by the app localization locale, not by the address country: a French locale gets a
     * phone-style keypad for postcodes, and any other gets a text keyboard with the postal-address
     * variation.
     */
    private void setupPostcodeInputType() {
        final EditText postcodeEditText = getBinding().zipcodeInputLayout.getEditText();

        if (AppPreferences2.getLocalization().getLocale().equals(Locale.FRANCE)) {
            postcodeEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            postcodeEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        }
    }

    private void onUpdateClicked(View view) {
        final String action = "ACTION_UPDATE";
        dispatchAction(action);
    }

    private void onDeleteClicked(View view) {
        final String action = "ACTION_DELETE";
        dispatchAction(action);
    }

    /**
     * The address is stored as Serializable under "address"; null is accepted and leaves the form
     * empty, with the country taken from the default locale.
     */
    public static UpdateAddressFragment newInstance(DeliveryAddress address) {
        UpdateAddressFragment fragment = new UpdateAddressFragment();

        Bundle args = new Bundle();
        args.putSerializable("address", address);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void showInvalidNameError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_bad_format_vmu,
                getBinding().companyInputLayout);
    }

    @Override
    public void setStartable(MyAccountUpdateAddressPresenter myAccountUpdateAddressPresenter) {
        presenter = myAccountUpdateAddressPresenter;
    }

    @Override
    public void showError(com.velbemex.core.model.Error error) {
        ErrorPresenter.showError(requireActivity(), error, null);
    }

    @Override
    public void showCityEmptyError() {
        UserMessages.setInputError(requireActivity(),
                R.string.mandatory_information_nostar,
                getBinding().cityInputLayout);
    }

    @Override
    public void showAddressNotFoundError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_bad_format_vmu,
                getBinding().areaInputLayout);
    }

    /**
     * Marked on the city field; the form has no phone input.
     */
    @Override
    public void showInvalidPhoneError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_bad_format_vmu,
                getBinding().cityInputLayout);
    }

    @Override
    public void showInvalidStreetError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_length_vmu,
                getBinding().streetNumberInputLayout);
    }

    @Override
    public void showInvalidCountryError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_length_vmu,
                getBinding().companyInputLayout);
    }

    /**
     * Fills only the text fields; the country is set separately by selectCountry, and company is
     * written last although it comes first in readAddressFromForm.
     */
    public void fillForm(DeliveryAddress inputAddress) {
        getBinding().cityInputLayout.getEditText().setText(inputAddress.cityName);
        getBinding().streetNumberInputLayout.getEditText().setText(inputAddress.street);
        getBinding().zipcodeInputLayout.getEditText().setText(inputAddress.zipCode);
        getBinding().areaInputLayout.getEditText().setText(inputAddress.area);
        getBinding().buildingInputLayout.getEditText().setText(inputAddress.building);
        getBinding().companyInputLayout.getEditText().setText(inputAddress.company);
    }

    /**
     * A successful update goes straight to the account screen through the host, with no message
     * shown here.
     */
    @Override
    public void showSuccessMessage() {
        host.navigateBack();
    }

    @Override
    public void showAddressAlreadyExistsError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_length_vmu,
                getBinding().areaInputLayout);
    }

    @Override
    public void showInvalidCompanyError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_bad_format_vmu,
                getBinding().companyInputLayout);
    }

    @Override
    protected MyAccountUpdateAddressBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return MyAccountUpdateAddressBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void showStreetEmptyError() {
        UserMessages.setInputError(requireActivity(),
                R.string.mandatory_information_nostar,
                getBinding().streetNumberInputLayout);
    }

    @Override
    public void showInvalidZipCodeError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_length_vmu,
                getBinding().zipcodeInputLayout);
    }

    @Override
    public void showZipCodeEmptyError() {
        UserMessages.setInputError(requireActivity(),
                R.string.mandatory_information_nostar,
                getBinding().zipcodeInputLayout);
    }

    /**
     * Marked on the zip code field rather than on the area field.
     */
    @Override
    public void showInvalidAreaError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_bad_format_vmu,
                getBinding().zipcodeInputLayout);
    }

    /**
     * Order matters here. The spinner adapter must exist before selectCountry reads it. The form
     * is filled only when there is no saved state, so the address from the arguments does not
     * overwrite edits restored with the views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            forceInput = savedInstanceState.getBoolean(FORCE_INPUT_BUNDLE_KEY, false);
        }

        bindClickListeners();
        setupPostcodeInputType();
        setupCountrySpinner();

        DeliveryAddress deliveryAddress = null;

        if (getArguments() != null) {
            deliveryAddress = (DeliveryAddress) getArguments().getSerializable("address");
        }

        if (savedInstanceState == null) {
            if (deliveryAddress != null) {
                fillForm(deliveryAddress);
            }
            selectCountry(deliveryAddress != null ? deliveryAddress.country : null);
        }

        hideRemoveButtonIfNotAllowed(deliveryAddress);

        ((UpdateAddressHost) requireActivity()).attachView(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (UpdateAddressListener) context;
    }

    /**
     * Keeps forceInput across configuration changes and process recreation; it is read back in
     * onActivityCreated.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(FORCE_INPUT_BUNDLE_KEY, forceInput);
    }

    @Override
    public void showInvalidRecipientError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_bad_format_vmu,
                getBinding().buildingInputLayout);
    }

    @Override
    public void showInvalidBuildingError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_length_vmu,
                getBinding().buildingInputLayout);
    }

    @Override
    public void showLoading() {
        UiHelper.showDialog(requireActivity(), R.string.common_loading, null);
    }

    @Override
    public void showInvalidCityError() {
        UserMessages.setInputError(requireActivity(),
                R.string.account_adress_length_vmu,
                getBinding().cityInputLayout);
    }

    @Override
    public void hideLoading() {
        UiHelper.dismissProgressDialog(requireActivity());
    }

    /**
     * Implemented by the hosting activity, which builds the presenter from this view and the
     * view-scoped coroutine scope.
     */
    interface UpdateAddressHost {

        void attachView(MyAccountUpdateAddressView view, LifecycleCoroutineScope lifeCycleOwner);
    }
}

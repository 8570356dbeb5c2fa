/*
 * Lets the user edit, check or delete the account's delivery address through a form. On first
 * creation the fields are filled from the address passed to newInstance. The validate button runs
 * validateFields and then submitAddress, which either asks the account service to check the
 * address or sends it straight through saveAddress. Both service calls report to the hosting
 * activity's MyAccountUpdateAddressCallback, either as success or as a list of proposed addresses
 * together with the one that was sent. The forceInput flag is set when the service answers with
 * ERR_2154 and is kept across state saves; once set, the next submission skips the checked call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import android.content.Context;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.UpdateAddressResult;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CompanionSync;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountUpdateAddressCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.CountryAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import app.ui.text.ViewUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MyAccountUpdateAddressFragment extends BaseFragment {

    /**
     * Action keys passed to performAction; any other string is only logged.
     */
    private static final String ACTION_UPDATE = "ACTION_UPDATE";
    private static final String ACTION_DELETE = "ACTION_DELETE";

    @BindView(R.id.my_account_modify_address_city_input) TextInputLayout mCityNameTextInputLayout;
    @BindView(R.id.my_account_modify_address_street_number_input) TextInputLayout mStreetTextInputLayout;
    @BindView(R.id.my_account_modify_address_zipcode_input) TextInputLayout mZipCodeTextInputLayout;
    @BindView(R.id.my_account_modify_address_area_input) TextInputLayout mAreaTextInputLayout;
    @BindView(R.id.my_account_modify_address_building_input) TextInputLayout mBuildingTextInputLayout;
    @BindView(R.id.my_account_modify_address_company_input) TextInputLayout mCompanyTextInputLayout;
    @BindView(R.id.my_account_modify_address_country_label) TextView mCountryLabel;
    @BindView(R.id.my_account_modify_address_country) Spinner mCountrySpinner;
    @BindView(R.id.my_account_modify_address_ok_button) Button mValidateButton;
    @BindView(R.id.my_account_modify_address_remove_button) Button mRemoveButton;
    /**
     * Created in onCreate and used by both service failure paths, with the tag "MAM", for every
     * error except ERR_2154.
     */
    ErrorHandler2 errorHandler;

    /**
     * Becomes true after a service call fails with ERR_2154; while it is true, submitAddress goes
     * to saveAddress without the checked call. It is saved and restored under the key
     * "force-input".
     */
    boolean forceInput = false;
    /**
     * The hosting activity, cast in onAttach; it receives the success and ambiguity results of
     * both service calls.
     */
    MyAccountUpdateAddressCallback listener;

    /**
     * Stores the address under the "address" key that onActivityCreated reads back. A null address
     * gives an empty form, with the country taken from the device locale.
     */
    public static MyAccountUpdateAddressFragment newInstance(DeliveryAddress address) {
        MyAccountUpdateAddressFragment fragment = new MyAccountUpdateAddressFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorHandler = new ErrorHandler2();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement MyAccountUpdateAddressCallback; otherwise this cast
        // throws ClassCastException when the fragment attaches.
        listener = (MyAccountUpdateAddressCallback) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block registers with EventBus before the view is returned, and also when
        // inflation or binding throws.
        try {
            View view = inflater.inflate(R.layout.fragment_my_account_update_address, container, false);
            // Hands the Unbinder returned by ButterKnife.bind (a
            // MyAccountUpdateAddressFragment_ViewBinding) to BaseFragment.
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            forceInput = savedInstanceState.getBoolean("force-input", false);
        }

        // These must run before the fields are filled, because selectCountry reads the
        // CountryAdapter that setupCountrySpinner installs.
        setupClickListeners();
        configureZipCodeInput();
        setupCountrySpinner();

        final DeliveryAddress address = (DeliveryAddress) getArguments().getSerializable("address");

        // Fields and country are filled from the arguments only on first creation, so a recreated
        // fragment does not reset them to the argument address.
        if (savedInstanceState == null) {
            if (address != null) {
                fillAddressFields(address);
            }
            selectCountry(address != null ? address.country : null);
        }

        // Runs on every creation, including recreation, so the hidden button and disabled views
        // are applied again each time.
        updateValidateButton(address);
    }

    private void setupCountrySpinner() {
        Context context = getActivity();
        // selectCountry and readAddressFromForm check the same resource flag. When it is false the
        // spinner gets no adapter and no country is read.
        if (context.getResources().getBoolean(R.bool.module__foreign_country_delivery_address_enabled)) {
            mCountryLabel.setVisibility(View.VISIBLE);
            mCountrySpinner.setAdapter(new CountryAdapter(context));
            mCountrySpinner.setVisibility(View.VISIBLE);
        } else {
            mCountryLabel.setVisibility(View.GONE);
            mCountrySpinner.setVisibility(View.GONE);
        }
    }

    /**
     * The local is named isFrenchPhone, but it holds the result of isFranceDelivery for the
     * argument address and the foreign-address flag.
     */
    private void updateValidateButton(DeliveryAddress address) {
        final boolean isForeignAddressEnabled = getActivity().getResources().getBoolean(R.bool.module__foreign_country_delivery_address_enabled);
        boolean isFrenchPhone = CompanionSync.INSTANCE.isFranceDelivery(address, isForeignAddressEnabled);

        if (!isFrenchPhone) {
            mValidateButton.setVisibility(View.GONE);
            // Calls setEnabledExceptIds on the root view with false, passing the remove button's
            // id as the exception, so that button stays usable.
            ViewUtilsKt.setEnabledExceptIds(getView(), false, Collections.singletonList(R.id.my_account_modify_address_remove_button));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("force-input", forceInput);
    }

    private void setupClickListeners() {
        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent while any field is invalid. Both branches end in submitAddress,
                // which reads forceInput itself.
                if (validateFields()) {
                    if (!forceInput) {
                        performAction(ACTION_UPDATE);
                    } else {
                        submitAddress();
                    }
                }
            }
        });

        mRemoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete runs without validateFields.
                performAction(ACTION_DELETE);
            }
        });
    }

    private void configureZipCodeInput() {
        EditText zipCodeInput = mZipCodeTextInputLayout.getEditText();

        // Compares the app's localization locale with Locale.FRANCE. That locale gets a
        // phone-style keypad; all others get a text keyboard with the postal-address variation.
        if (AppPreferences2.getLocalization().getLocale().equals(Locale.FRANCE)) {
            zipCodeInput.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            zipCodeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        }
    }

    private void submitAddress() {
        DeliveryAddress address = readAddressFromForm();
        // The progress dialog shown here is hidden in the success and failure callbacks of
        // whichever service call follows.
        DialogHelper.showProgressDialog(getActivity(), R.string.common_loading, null);
        // The checked call is used only when the form gives a non-blank address string and
        // forceInput is false. For example, after an ERR_2154 failure sets forceInput, the next
        // submission goes to saveAddress.
        boolean checkRNVP = !StringUtils.isEmpty(address.toAddressString().trim()) && !forceInput;

        if (checkRNVP) {
            // Let the service check the address and propose normalized alternatives.
            Address uipAddress = Adapters.from(address, new DeliveryAddress.CreateAddress());
            RestClient.instance().getAccountService().updateAddressWithCheck(getActivity(), uipAddress, new Callback<UpdateAddressResult>() {
                @Override
                public void success(UpdateAddressResult result) {
                    onUpdateResult(result);
                }
                public void onUpdateResult(UpdateAddressResult result) {
                    // A null result, or a null or empty proposal list, counts as success.
                    boolean rnvpProposalsContainsItems = result != null && result.getRNVPProposals() != null && !result.getRNVPProposals().isEmpty();
                    if (rnvpProposalsContainsItems) {
                        List<DeliveryAddress> proposals = new ArrayList<>(result.getRNVPProposals().size());
                        for (Address rnvpProposal : result.getRNVPProposals()) {
                            proposals.add(Adapters.from(rnvpProposal, new DeliveryAddress.CreateFromAddress()));
                        }
                        // Passes the converted proposals together with the address as typed, so
                        // the host has both.
                        listener.onAddressAmbiguity(proposals, address);
                    } else {
                        listener.onMyAccountAddressUpdateSuccess();
                    }
                    DialogHelper.hideProgressDialog(getActivity());
                }
                @Override
                public void failure(RuntimeException error) {
                    if (error instanceof ResaRestError) {
                        // ERR_2154 shows the address error snackbar and sets forceInput, so a
                        // resubmission sends the address without the check. Any other code goes to
                        // errorHandler.
                        if ("ERR_2154".equals(((ResaRestError) error).getCode())) {
                            ErrorDisplay.showSnackbarError(getActivity(), getView(), R.string.my_account_address_error);
                            forceInput = true;
                        } else {
                            errorHandler.handle(getActivity(), error, "MAM");
                        }
                    } else {
                        // Failures that are not ResaRestError are converted with
                        // RestClient.getResaRestError before they are handled.
                        errorHandler.handle(getActivity(), RestClient.getResaRestError(error), "MAM");
                    }
                    DialogHelper.hideProgressDialog(getActivity());
                }
            });
        } else {
            saveAddress(address);
        }
    }

    /**
     * Public; fills the six text fields and leaves the country spinner to selectCountry.
     */
    public void fillAddressFields(DeliveryAddress address) {
        mCityNameTextInputLayout.getEditText().setText(address.cityName);
        mStreetTextInputLayout.getEditText().setText(address.street);
        mZipCodeTextInputLayout.getEditText().setText(address.zipCode);
        mAreaTextInputLayout.getEditText().setText(address.area);
        mBuildingTextInputLayout.getEditText().setText(address.building);
        mCompanyTextInputLayout.getEditText().setText(address.company);
    }

    private void selectCountry(Locale country) {
        if (getActivity().getResources().getBoolean(R.bool.module__foreign_country_delivery_address_enabled)) {
            // For example, a null country with a device locale of en_GB selects the position that
            // getCountryPosition returns for "GB".
            String countryCode = country != null ? country.getCountry() : Locale.getDefault().getCountry();
            CountryAdapter adapter = (CountryAdapter) mCountrySpinner.getAdapter();
            mCountrySpinner.setSelection(adapter.getCountryPosition(countryCode));
        }
    }

    /**
     * Each text field is trimmed. Country is set only when the foreign-address flag is on;
     * otherwise it keeps the value DeliveryAddress starts with.
     */
    private DeliveryAddress readAddressFromForm() {
        DeliveryAddress address = new DeliveryAddress();
        address.company = mCompanyTextInputLayout.getEditText().getText().toString().trim();
        address.cityName = mCityNameTextInputLayout.getEditText().getText().toString().trim();
        address.street = mStreetTextInputLayout.getEditText().getText().toString().trim();
        address.area = mAreaTextInputLayout.getEditText().getText().toString().trim();
        address.building = mBuildingTextInputLayout.getEditText().getText().toString().trim();
        address.zipCode = mZipCodeTextInputLayout.getEditText().getText().toString().trim();

        if (getActivity().getResources().getBoolean(R.bool.module__foreign_country_delivery_address_enabled)) {
            address.country = (Locale) mCountrySpinner.getSelectedItem();
        }

        return address;
    }


    private boolean validateFields() {
        boolean isValid = true;

        // All three checks run without returning early, so every invalid field shows its own error
        // at once. Only the street is trimmed before checking: "   " fails here, while the zip and
        // city text go to ValidationUtils untrimmed.
        int streetCharacterCount = mStreetTextInputLayout.getEditText().getText().toString().trim().length();
        if (streetCharacterCount < 1) {
            ErrorDisplay.showInputError(getActivity(), R.string.mandatory_information_nostar, mStreetTextInputLayout);
            isValid = false;
        }

        if (!ValidationUtils.isZipCodeValid(mZipCodeTextInputLayout.getEditText().getText().toString())) {
            ErrorDisplay.showInputError(getActivity(), R.string.mandatory_information_nostar, mZipCodeTextInputLayout);
            isValid = false;
        }

        if (!ValidationUtils.isCityValid(mCityNameTextInputLayout.getEditText().getText().toString())) {
            ErrorDisplay.showInputError(getActivity(), R.string.mandatory_information_nostar, mCityNameTextInputLayout);
            isValid = false;
        }
        return isValid;
    }



    private void performAction(String action) {
        if (ACTION_UPDATE.equals(action)) {
            // We clicked update button ? Do some checking before submitting it.
            submitAddress();
        } else if (ACTION_DELETE.equals(action)) {
            // We clicked delete button ? Create empty address object.
            saveAddress(DeliveryAddress.CreateEmptyAddress.create());
        } else {
            // Only performAction's own two constants reach this method, so this branch is reached
            // only by a new caller passing another string.
            Logger.log("Unknown action for customer account address : " + action);
        }
    }


    /**
     * Unchecked update, used by the delete action and by submitAddress when no check applies. It
     * reports to the listener in the same way as the checked call.
     */
    private void saveAddress(final DeliveryAddress address) {
        Address uipAddress = Adapters.from(address, new DeliveryAddress.CreateAddress());
        RestClient.instance().getAccountService().updateAddress(getActivity(), uipAddress, new Callback<UpdateAddressResult>() {
            @Override
            public void success(UpdateAddressResult result) {
                onUpdateResult(result);
            }
            public void onUpdateResult(UpdateAddressResult result) {
                // An empty converted proposal list means success; otherwise the host gets the
                // proposals along with the address that was sent.
                List<DeliveryAddress> proposals = Adapters.fromIterable(result.getRNVPProposals(), new DeliveryAddress.CreateFromAddress());
                if (proposals.isEmpty()) {
                    listener.onMyAccountAddressUpdateSuccess();
                } else {
                    listener.onAddressAmbiguity(proposals, address);
                }
                DialogHelper.hideProgressDialog(getActivity());
            }
            @Override
            public void failure(RuntimeException error) {
                if (error instanceof ResaRestError) {
                    ResaRestError restError = (ResaRestError) error;
                    // Same ERR_2154 handling as in submitAddress: an error snackbar, and
                    // forceInput set to true.
                    if ("ERR_2154".equals(restError.getCode())) {
                        ErrorDisplay.showSnackbarError(getActivity(), getView(), R.string.my_account_address_error);
                        forceInput = true;
                    } else {
                        errorHandler.handle(getActivity(), restError, "MAM");
                    }
                } else {
                    errorHandler.handle(getActivity(), RestClient.getResaRestError(error), "MAM");
                }
                // Hidden after every outcome, matching the dialog shown in submitAddress.
                DialogHelper.hideProgressDialog(getActivity());
            }
        });
    }
}

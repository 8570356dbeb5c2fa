/*
 * Edits the customer account's delivery address, starting from a DeliveryAddress passed as a
 * serialized argument. On first creation it fills the text fields and country spinner from that
 * address, and on recreation it only restores mForceInput and leaves the views' restored content
 * alone. Validate checks the mandatory fields, then sends the address either through the checked
 * update, which can return alternative address proposals, or through the unchecked update. Delete
 * sends an empty address through the unchecked update. Each REST callback dismisses the progress
 * dialog and reports success or ambiguity to the hosting activity, which must implement
 * MyAccountUpdateAddressCallback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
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
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountUpdateAddressCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.CountryAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * This fragment displays Customer Account Address Edition with its skeleton.
 */
public class MyAccountUpdateAddressFragment extends Fragment {

	/**
	 * The address is stored in the arguments under "address" so it survives fragment recreation.
	 * It may be null, in which case the fields start empty and the spinner falls back to the
	 * device locale's country.
	 */
	public static MyAccountUpdateAddressFragment newInstance(DeliveryAddress address) {
		MyAccountUpdateAddressFragment fragment = new MyAccountUpdateAddressFragment();

		final Bundle args = new Bundle();
		args.putSerializable("address", address);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Created in onCreate and used for REST failures whose code is not ERR_2154.
	 */
	ErrorMessageHandler errorMessageHandler;

	@BindView(R.id.address_companyname)
	TextInputLayout mCompanyTextInputLayout;
	@BindView(R.id.address_building)
	TextInputLayout mBuildingTextInputLayout;
	@BindView(R.id.address_street)
	TextInputLayout mStreetTextInputLayout;
	@BindView(R.id.address_area)
	TextInputLayout mAreaTextInputLayout;

	@BindView(R.id.address_zipcode)
	TextInputLayout mZipCodeTextInputLayout;
	@BindView(R.id.address_city_name)
	TextInputLayout mCityNameTextInputLayout;

	/**
	 * The country label and spinner are shown only when the enable_delivery_country boolean
	 * resource is true.
	 */
	@BindView(R.id.address_update_country)
	TextView mCountryLabel;
	@BindView(R.id.address_country_list)
	Spinner mCountrySpinner;

	@BindView(R.id.address_delete_btn)
	Button mRemovebutton;

	@BindView(R.id.address_validate_btn)
	Button mValidatebutton;

	/**
	 * mForceInput becomes true after a REST failure with code ERR_2154. While it is true, validate
	 * skips the checked update and sends the address unchecked. It is kept across recreation under
	 * the "force-input" key.
	 */
	MyAccountUpdateAddressCallback mCallback;boolean mForceInput = false;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		errorMessageHandler = new ErrorMessageHandler();
	}

	@Override
	public void onAttach(final Context activity) {
		super.onAttach(activity);

		// The cast throws ClassCastException if the host does not implement the callback, so a
		// wrong host fails at attach time rather than on the first REST response.
		mCallback = (MyAccountUpdateAddressCallback) activity;
	}

	/**
	 * Inflate the layout and bind its views
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// The finally block reports the display to the tracking aspect even if inflation or
		// binding throws.
		try {
			final View view = inflater.inflate(R.layout.fragment_my_account_address, container, false);
			ButterKnife.bind(this, view);
			return view;
		} finally {
			CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
		}
	}

	/**
	 * Init fields with Address
	 */
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Only mForceInput needs restoring by hand, because the EditTexts and the spinner restore
		// their own state.
		if (savedInstanceState != null) {
			mForceInput = savedInstanceState.getBoolean("force-input", false);
		}

		initButtons();
		initZipCodeInputType();
		// This must run before setCountryInSpinner, which casts the spinner's adapter to
		// CountryAdapter and would fail on a null adapter.
		initCountrySpinner();

		final DeliveryAddress deliveryAddress = (DeliveryAddress) getArguments().getSerializable("address");

		// Fields are filled from the argument only on first creation, so text the user typed
		// before a rotation is not overwritten by the original address.
		if (savedInstanceState == null) {
			if (deliveryAddress != null) {
				displayDeliveryAddress(deliveryAddress);
			}
			setCountryInSpinner(deliveryAddress != null ? deliveryAddress.country : null);
		}

		// This runs on every creation, so the read-only state is reapplied after recreation as
		// well.
		disableScreenOnAddressTransgression(deliveryAddress);
	}

	private void initCountrySpinner() {
		final Context context = getActivity();
		final boolean enable = context.getResources().getBoolean(R.bool.enable_delivery_country);
		if (enable) {
			mCountryLabel.setVisibility(View.VISIBLE);

			final CountryAdapter adapter = new CountryAdapter(context);
			mCountrySpinner.setAdapter(adapter);
			mCountrySpinner.setVisibility(View.VISIBLE);
		} else {
			mCountryLabel.setVisibility(View.GONE);
			mCountrySpinner.setVisibility(View.GONE);
		}

	}

	/**
	 * Disable screen on address transgression : Adress not acceptable just display it without ability to change it.
	 * @param deliveryAddress the delivery address to check
	 */
	private void disableScreenOnAddressTransgression(final DeliveryAddress deliveryAddress) {
		// The enable_delivery_country flag is passed along so the updatable check can take the
		// country into account.
		final boolean addressAcceptable = CustomerAccountBusinessService.isDeliveryAddressUpdatable(deliveryAddress,
				getActivity().getResources().getBoolean(R.bool.enable_delivery_country));
		if (!addressAcceptable) {

			mValidatebutton.setVisibility(View.GONE);

			// The delete button's id is excluded, so a non-updatable address can still be cleared.
			ActivityUtils.enableDisableView(getView(), false, Collections.singletonList(R.id.address_delete_btn));
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putBoolean("force-input", mForceInput);
	}

	/**
	 * Add clicklistener to buttons
	 */
	private void initButtons() {
		// Validate shows field errors and stops if a mandatory field is invalid. Otherwise it goes
		// through executeAction, or straight to updateAddress() after an ERR_2154 failure; both
		// end in the same no-argument update.
		mValidatebutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isValidMandatoryFields()) {
					if (!mForceInput) {
						executeAction(ACTION_UPDATE);
					} else {
						updateAddress();
					}
				}
			}
		});

		mRemovebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				executeAction(ACTION_DELETE);
			}
		});
	}

	/**
	 * Postal code two mode : Phone keypad (France) or postal address text
	 */
	private void initZipCodeInputType() {
		final EditText editText = mZipCodeTextInputLayout.getEditText();

		// The phone keypad is used only when the locale equals Locale.FRANCE exactly (language fr,
		// country FR). A locale such as fr_BE gets the postal-address text keyboard.
		if (SharedPreferencesBusinessService.getLocalization(getActivity()).getLocale().equals(Locale.FRANCE)) {
			editText.setInputType(InputType.TYPE_CLASS_PHONE);
		} else {
			editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
		}
	}

	/**
	 * Init the UI fields with a DeliveryAddress
	 * @param address the address to display
	 */
	public void displayDeliveryAddress(final DeliveryAddress address) {
		// The country is not set here; setCountryInSpinner handles it separately.
		mCityNameTextInputLayout.getEditText().setText(address.cityName);
		mStreetTextInputLayout.getEditText().setText(address.street);
		mZipCodeTextInputLayout.getEditText().setText(address.zipCode);
		mAreaTextInputLayout.getEditText().setText(address.area);
		mBuildingTextInputLayout.getEditText().setText(address.building);
		mCompanyTextInputLayout.getEditText().setText(address.company);
	}

	private void setCountryInSpinner(final Locale locale) {
		if (getActivity().getResources().getBoolean(R.bool.enable_delivery_country)) {
			// A null locale falls back to the device default country. For example, a device in
			// en_US passes "US" to getCountryPosition.
			final String countryCode = locale != null ? locale.getCountry() : Locale.getDefault().getCountry();

			final CountryAdapter adapter = (CountryAdapter) mCountrySpinner.getAdapter();
			mCountrySpinner.setSelection(adapter.getCountryPosition(countryCode));
		}
	}

	/**
	 * Create a DeliveryAddress from UI fields
	 * @return The DeliveryAddress create from UI
	 */
	private DeliveryAddress getDeliveryAddress() {
		final DeliveryAddress updated = new DeliveryAddress();
		// Every text value is trimmed, so whitespace-only input becomes an empty string.
		updated.company = mCompanyTextInputLayout.getEditText().getText().toString().trim();
		updated.cityName = mCityNameTextInputLayout.getEditText().getText().toString().trim();
		updated.street = mStreetTextInputLayout.getEditText().getText().toString().trim();
		updated.area = mAreaTextInputLayout.getEditText().getText().toString().trim();
		updated.building = mBuildingTextInputLayout.getEditText().getText().toString().trim();
		updated.zipCode = mZipCodeTextInputLayout.getEditText().getText().toString().trim();

		if (getActivity().getResources().getBoolean(R.bool.enable_delivery_country)) {
			// The spinner's items are Locale objects. When the country feature is off, country
			// keeps whatever default DeliveryAddress gives it.
			updated.country = (Locale) mCountrySpinner.getSelectedItem();
		}

		return updated;
	}

	/**
	 * Indicate if mandatory input is set
	 * @return True is all input set, else False
	 */
	private boolean isValidMandatoryFields() {

		// All three checks always run, with no early return, so every invalid field shows its
		// error at once. Street only needs to be non-blank after trimming, while zip and city go
		// untrimmed to ValidationUtils.
		boolean result = true;

		if (mStreetTextInputLayout.getEditText().getText().toString().trim().length() < 1) {
			ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_mandatory_field, mStreetTextInputLayout);
			result = false;
		}

		if (!ValidationUtils.isZipCodeValid(mZipCodeTextInputLayout.getEditText().getText().toString())) {
			ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_mandatory_field, mZipCodeTextInputLayout);
			result = false;
		}

		if (!ValidationUtils.isCityValid(mCityNameTextInputLayout.getEditText().getText().toString())) {
			ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_mandatory_field, mCityNameTextInputLayout);
			result = false;
		}

		return result;
	}

	/**
	 * These are the keys that executeAction dispatches on.
	 */
	private static final String ACTION_UPDATE = "ACTION_UPDATE";
	private static final String ACTION_DELETE = "ACTION_DELETE";

	/**
	 * To handle OnClickListener events on Button with only one handler
	 * @param clickId The action to execute
	 */
	private void executeAction(final String clickId) {

		if (ACTION_UPDATE.equals(clickId)) {
			updateAddress();

		} else if (ACTION_DELETE.equals(clickId)) {
			// Delete sends an empty address through the unchecked update, so no proposal check
			// applies.
			updateAddress(DeliveryAddress.CreateEmptyAddress.create());

		} else {
			// Any other key is only logged and nothing is sent.
			Log.e("Unknown action for customer account address : " + clickId);
		}
	}

	private void updateAddress() {

		final DeliveryAddress deliveryAddress = getDeliveryAddress();

		// Disable view : that takes a few seconds
		ActivityHelper.showProgressDialog(getActivity(), R.string.account_waiting_validation_dialog, null);

		// Because of webservice RNVP, if postal code is modified, it is possible to ask users validation
		final boolean noCheck = StringUtils.isEmpty(deliveryAddress.toAddressString().trim()) || mForceInput;
		if (noCheck) {

			updateAddress(deliveryAddress);

		} else {
			final Address address = Adapters.from(deliveryAddress, new DeliveryAddress.CreateAddress());
			RestClient.instance().getAccountService().updateAddressWithCheck(getActivity(), address, new Callback<UpdateAddressResult>() {
				public void success(final UpdateAddressResult updateAddressResult) {
					// A null result, or a null or empty proposal list, counts as a plain success.
					final boolean hasRNVPProposals = (updateAddressResult != null
							&& updateAddressResult.getRNVPProposals() != null
							&& !updateAddressResult.getRNVPProposals().isEmpty());

					if (hasRNVPProposals) {
						// There is a ambiguity, pop up asking for user choice
						final List<DeliveryAddress> deliveryAddressProposals = new ArrayList<DeliveryAddress>(
								updateAddressResult.getRNVPProposals().size());
						for (final Address proposal : updateAddressResult.getRNVPProposals()) {

							// Each proposal is converted to a DeliveryAddress.
							deliveryAddressProposals.add(Adapters.from(proposal, new DeliveryAddress.CreateFromAddress()));
						}

						// The proposals are passed together with the address the user entered, so
						// the host can offer the choice between them.
						mCallback.onAddressAmbiguity(deliveryAddressProposals, deliveryAddress);

					} else {
						// no error, no ambiguity
						mCallback.onMyAccountAddressUpdateSuccess();
					}

					ActivityHelper.dismissProgressDialog(getActivity());
				}

				public void failure(final RuntimeException error) {

					// A ResaRestError is handled directly. Otherwise the code tries to extract one
					// from the error, and if none is found no message is shown, but the dialog is
					// still dismissed.
					if (error instanceof ResaRestError) {

						final ResaRestError restError = (ResaRestError) error;
						if ("ERR_2154".equals(restError.getCode())) {

							ErrorBlocHelper.displayErrorMessage(getActivity(), getView(), R.string.error_address_not_recognized);
							// Setting this flag makes the next validate send the address
							// unchecked.
							mForceInput = true;
						} else {
							errorMessageHandler.handleException(getActivity(), error);
						}
					} else if (RestClient.getResaRestError(error) != null) {
						errorMessageHandler.handleException(getActivity(), RestClient.getResaRestError(error));
					}
					ActivityHelper.dismissProgressDialog(getActivity());
				}
			});
		}
	}

	/**
	 * Call Resa Service with the given address
	 *
	 * @param deliveryAddress the address to save
	 */
	private void updateAddress(final DeliveryAddress deliveryAddress) {
		// The address is converted to the client Address type and sent without the proposal check.
		final Address address = Adapters.from(deliveryAddress, new DeliveryAddress.CreateAddress());
		RestClient.instance().getAccountService().updateAddress(getActivity(), address, new Callback<UpdateAddressResult>() {

			public void success(final UpdateAddressResult updateAddressResult) {

				// Proposals returned by the unchecked update are converted too. An empty list
				// means success, and a non-empty list goes to the host as an ambiguity.
				final List<DeliveryAddress> addresses = Adapters.fromIterable(updateAddressResult.getRNVPProposals(), new DeliveryAddress.CreateFromAddress());
				if (addresses.isEmpty()) {
					// no error, no ambiguity
					mCallback.onMyAccountAddressUpdateSuccess();
				} else {
					// There is a ambiguity, pop up asking for user choice
					mCallback.onAddressAmbiguity(addresses, deliveryAddress);
				}

				ActivityHelper.dismissProgressDialog(getActivity());
			}

			public void failure(final RuntimeException error) {

				if (error instanceof ResaRestError) {

					final ResaRestError restError = (ResaRestError) error;
					// The same ERR_2154 handling as in the checked path, so a rejected unchecked
					// update also sets mForceInput.
					if ("ERR_2154".equals(restError.getCode())) {
						ErrorBlocHelper.displayErrorMessage(getActivity(), getView(), R.string.error_address_not_recognized);
						mForceInput = true;

					} else {
						errorMessageHandler.handleException(getActivity(), restError);
					}
				} else if (RestClient.getResaRestError(error) != null) {
					errorMessageHandler.handleException(getActivity(), RestClient.getResaRestError(error));
				}
				// The dialog is dismissed after every failure, including errors that carry no
				// ResaRestError.
				ActivityHelper.dismissProgressDialog(getActivity());
			}
		});
	}

}

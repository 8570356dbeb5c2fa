/*
 * Lets the traveler switch an SMS information supplementary service on or off for a trip, shows
 * its price, and collects the phone number the SMS goes to. The outward/inward service pair
 * arrives through arguments or saved state. Each change is written to every leg present: selection
 * as 1 or 0, and the phone text as additionalInfo. The switch listener refreshes the price and
 * phone views and reports the modified pair to the host callback. The confirm button forwards
 * validation to the host only once checkPhoneNumber passes, and setup in onActivityCreated relies
 * on views bound in onCreateView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.SupplementaryServiceCallBack;
import app.aftersale.rules.HelpUrlBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

public class InfoSmsServiceFragment extends Fragment {

    @BindView(R.id.info_price_view)
    TextView mPriceView;
    @BindView(R.id.info_price_label)
    TextView mInfoPriceLabel;
    @BindView(R.id.info_phone_number_editText)
    EditText mPhoneNumberEditText;
    @BindView(R.id.info_phone_number_label)
    TextView mPhoneNumberInfoLabel;
    @BindView(R.id.info_sms_switch_button)
    SwitchCompatibility mInfoSmsSwitchButton;
    @BindView(R.id.info_sms_confirm_button)
    Button mSmsConfirmButton;
    /**
     * Decides whether the confirm button is forced visible. It is read from arguments or saved
     * state and defaults to true when the key is absent.
     */
    boolean mShowValidateButton;
    /**
     * The host activity, cast in onAttach, which receives modification and validation events.
     */
    private SupplementaryServiceCallBack mCallback;
    /**
     * The service pair this screen edits in place. Either leg may be null, and
     * getSupplementaryService prefers the outward one.
     */
    private MobileTravelSupplementaryServiceAssociation mTravelSupplementaryService;

    /**
     * Packs the pair and the button flag under the same keys onSaveInstanceState uses, so
     * onActivityCreated reads either source the same way.
     */
    public static InfoSmsServiceFragment newInstance(MobileTravelSupplementaryServiceAssociation travelSupplementaryService, boolean showValidateButton) {

        InfoSmsServiceFragment fragmentInfoSms = new InfoSmsServiceFragment();
        Bundle args = new Bundle();
        args.putSerializable("TRAVEL_SUPPLEMENTARY_SERVICE", travelSupplementaryService);
        args.putSerializable("SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON", showValidateButton);
        fragmentInfoSms.setArguments(args);
        return fragmentInfoSms;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host must implement SupplementaryServiceCallBack, otherwise this cast throws
        // ClassCastException on attach.
        mCallback = (SupplementaryServiceCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mParentView;
        try {
            mParentView = inflater.inflate(R.layout.fragment_info_sms_layout, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            // Sits in finally so tracking runs even when inflation or binding throws; the
            // exception then propagates and nothing is returned.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return mParentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment receive options-menu callbacks such as the help item handled below.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.menu_item_accept_conditions) {
            // The help link depends on the service code's help type and the current localization,
            // and is opened through Intents.webView.
            String helpURL = HelpUrlBuilder.buildHelpUrl(getActivity(), mTravelSupplementaryService.getCode().helpType,
                    AppPreferences2.getLocalization());
            startActivity(Intents.webView(getActivity(), helpURL));
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the edited pair, including selection and typed phone number, so a recreated
        // fragment restores the user's changes rather than the original arguments.
        outState.putSerializable("TRAVEL_SUPPLEMENTARY_SERVICE", mTravelSupplementaryService);
        outState.putSerializable("SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON", mShowValidateButton);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved state takes precedence over arguments; both use the same keys and default the
        // button flag to true.
        if (savedInstanceState == null) {
            mTravelSupplementaryService = (MobileTravelSupplementaryServiceAssociation) getArguments()
                    .getSerializable("TRAVEL_SUPPLEMENTARY_SERVICE");
            mShowValidateButton = getArguments().getBoolean("SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON", true);
        } else {
            mTravelSupplementaryService = (MobileTravelSupplementaryServiceAssociation) savedInstanceState
                    .getSerializable("TRAVEL_SUPPLEMENTARY_SERVICE");
            mShowValidateButton = savedInstanceState.getBoolean("SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON", true);
        }

        // These calls need mTravelSupplementaryService to be set first. initSwitchSelection sets
        // the checked state before attaching its listener, so restoring the state does not fire
        // the listener.
        initSwitchSelection(getSupplementaryService());
        initPriceEdito();
        initValidationButton();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed on each start from the switch state, which may have been restored.
        // checkPhoneNumber here already flags an invalid number when the service is selected.
        initPriceInformation(mInfoSmsSwitchButton.isChecked());
        initPhoneNumber(mInfoSmsSwitchButton.isChecked());
        checkPhoneNumber();
    }

    private void setSelectedValues(boolean isSelected) {
        // Stores selection as 1 or 0 on each leg present, so outward and inward stay in step.
        if (mTravelSupplementaryService.outwardSupplementaryService != null) {
            mTravelSupplementaryService.outwardSupplementaryService.selected = isSelected ? 1 : 0;
        }
        if (mTravelSupplementaryService.inwardSupplementaryService != null) {
            mTravelSupplementaryService.inwardSupplementaryService.selected = isSelected ? 1 : 0;
        }
    }

    private void initPhoneNumber(boolean isOutwardServiceSelected) {
        // The parameter is the switch state. When it is off, both phone views are hidden and
        // nothing else changes.
        if (isOutwardServiceSelected) {
            mPhoneNumberInfoLabel.setVisibility(View.VISIBLE);
            mPhoneNumberEditText.setVisibility(View.VISIBLE);
            // The watcher is registered before any setText below, so prefilled text also flows
            // into additionalInfo through onTextChanged.
            mPhoneNumberEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setAdditionalInfo(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            Context context = HRA.getContext();
            boolean isUserConnected =
                    SharedPreferencesBusinessService.isUserRegistered(context);
            MobileSupplementaryService mobileSupplementaryService = getSupplementaryService();
            // Prefill order: a number already stored on the service wins. For a registered user
            // the profile number comes next and locks the field; otherwise the current field text
            // is copied to the legs.
            if (isUserConnected) {
                if (StringUtils.isNotEmpty(mobileSupplementaryService.additionalInfo)) {
                    mPhoneNumberEditText.setText(mobileSupplementaryService.additionalInfo);
                } else {
                    User connectedUser = SharedPreferencesBusinessService.getPreferredUser(getActivity());
                    if (StringUtils.isNotEmpty(connectedUser.phoneNumber)) {
                        String connectedUserPhoneNumber = connectedUser.phoneNumber;
                        mPhoneNumberEditText.setText(connectedUserPhoneNumber);
                        // A phone number taken from the profile is not editable
                        mPhoneNumberEditText.setEnabled(false);
                    } else {
                        // With no profile number, the legs are kept in sync with whatever the
                        // field holds, possibly empty text.
                        setAdditionalInfo(mPhoneNumberEditText.getText().toString());
                    }
                }
            } else {
                if (StringUtils.isNotEmpty(mobileSupplementaryService.additionalInfo)) {
                    mPhoneNumberEditText.setText(mobileSupplementaryService.additionalInfo);
                } else {
                    setAdditionalInfo(mPhoneNumberEditText.getText().toString());
                }
            }
        } else {
            mPhoneNumberEditText.setVisibility(View.GONE);
            mPhoneNumberInfoLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the same phone text to each leg present; the switch listener passes an empty string
     * to clear it.
     */
    private void setAdditionalInfo(String additionalInfo) {
        if (mTravelSupplementaryService.outwardSupplementaryService != null) {
            mTravelSupplementaryService.outwardSupplementaryService.additionalInfo = additionalInfo;
        }
        if (mTravelSupplementaryService.inwardSupplementaryService != null) {
            mTravelSupplementaryService.inwardSupplementaryService.additionalInfo = additionalInfo;
        }
    }

    /**
     * Builds the price sentence from the first template formatted with the euro price, a space,
     * then the code-specific text, and colours part of it in the primary colour.
     */
    private void initPriceEdito() {
        String formattedPrice = StringUtils.priceFormatInEuros(getActivity(), getSupplementaryService().price);
        String first = getString(R.string.info_sms_first_edito);

        String second = getResources().getString(mTravelSupplementaryService.getCode().priceEditoId);

        SpannableString spannable = SpannableString.valueOf(String.format(first, formattedPrice) + " " + second);
        // The span starts two characters before the unformatted template's length and ends where
        // the second text begins. For example, a template of length 20, a formatted sentence of
        // length 25 and a second text of length 10 give a total of 36, so the span covers indices
        // 18 to 26.
        spannable.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(
                getResources(),
                R.color.primary,
                null)
        ), first.length() - 2, spannable.length() - second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mInfoPriceLabel.setText(spannable);
    }

    /**
     * Returns the outward leg when present, else the inward one. The result is null only when both
     * are null; initSwitchSelection tolerates that, while the price and phone helpers require a
     * non-null result.
     */
    private MobileSupplementaryService getSupplementaryService() {
        MobileSupplementaryService mobileSupplementaryService;
        if (mTravelSupplementaryService.outwardSupplementaryService != null) {
            mobileSupplementaryService = mTravelSupplementaryService.outwardSupplementaryService;
        } else {
            mobileSupplementaryService = mTravelSupplementaryService.inwardSupplementaryService;
        }
        return mobileSupplementaryService;
    }

    private void initSwitchSelection(MobileSupplementaryService supplementaryService) {
        // A missing or unavailable service leaves the switch at its layout default.
        if (supplementaryService != null && supplementaryService.isAvailable()) {
            mInfoSmsSwitchButton.setChecked(supplementaryService.isSelected());
        }

        mInfoSmsSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The UI is refreshed and the selection stored before the host is notified. The
                // phone text is cleared only after the callback, so the host still sees the
                // previous additionalInfo when the service is switched off.
                initPriceInformation(isChecked);
                initPhoneNumber(isChecked);
                setSelectedValues(isChecked);
                mCallback.onSupplementaryServiceModified(mTravelSupplementaryService);
                if (!isChecked) {
                    setAdditionalInfo("");
                }
            }
        });
    }

    private void initPriceInformation(boolean isOutwardServiceSelected) {
        FragmentActivity context = getActivity();
        // Shows the service price when selected and a formatted zero otherwise, so the displayed
        // cost tracks the switch.
        if (isOutwardServiceSelected) {
            mPriceView.setText(StringUtils.priceFormatInEuros(context, getSupplementaryService().price));
        } else {
            mPriceView.setText(StringUtils.priceFormatInEuros(context, 0.0d));
        }
    }

    /**
     * Returns true when the service is unselected; otherwise it validates the trimmed field text,
     * and on failure focuses the field and shows an error. It is used by onStart and the confirm
     * button.
     */
    public boolean checkPhoneNumber() {
        boolean phoneNumberIsValid = true;
        MobileSupplementaryService supplementaryService = getSupplementaryService();
        if (!supplementaryService.isSelected()) {
            //Phone number is optional if service not selected
            return true;
        }

        Context context = getActivity();
        if (!ValidationUtils.isCellPhoneNumberValid(context, mPhoneNumberEditText.getText().toString().trim())) {
            mPhoneNumberEditText.requestFocus();
            mPhoneNumberEditText.setError(context.getText(R.string.booking_request_phone_number_invalid));
            phoneNumberIsValid = false;
        }

        return phoneNumberIsValid;
    }

    private void initValidationButton() {
        // When false, the button keeps the visibility set by the layout; the click listener is
        // attached either way.
        if (mShowValidateButton) {
            mSmsConfirmButton.setVisibility(View.VISIBLE);
        }
        mSmsConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Host validation is requested only when the phone number check passes.
                if (checkPhoneNumber()) {
                    mCallback.onValidateButtonForSupplementaryService();
                }
            }
        });
    }
}

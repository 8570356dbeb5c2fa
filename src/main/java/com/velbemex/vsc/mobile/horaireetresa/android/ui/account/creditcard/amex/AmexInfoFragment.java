/*
 * Screen that shows a linked card holder's name, email, address, phone and country from a
 * serialized object passed as an argument. newInstance stores the object, and onCreateView
 * inflates and binds the views and registers on the event bus. onActivityCreated reads the object
 * back and fills each text view, turning the country code into a localized country name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.amex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Locale;

public class AmexInfoFragment extends BaseFragment {

    public static AmexInfoFragment newInstance(LinkedInformations pLinkedInformations) {
        final AmexInfoFragment fragment = new AmexInfoFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("AMEX_INFO_BUNDLE_KEY", pLinkedInformations);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.amex_info_firstname)
    TextView mFirstName;

    @BindView(R.id.amex_info_lastname)
    TextView mLastName;

    @BindView(R.id.amex_info_address)
    TextView mAddress;

    @BindView(R.id.amex_info_zipcode)
    TextView mZipCode;

    @BindView(R.id.amex_info_city)
    TextView mCity;

    @BindView(R.id.amex_info_country)
    TextView mCountry;

    @BindView(R.id.amex_info_email)
    TextView mEmail;

    @BindView(R.id.amex_info_phone)
    TextView mPhoneNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView;
        // The finally block registers with the event bus even if inflation or binding throws.
        try {
            contentView = inflater.inflate(R.layout.fragment_amex_info, container, false);
            Unbinder unbinder = ButterKnife.bind(this, contentView);
            setUnbinder(unbinder);

        } finally {
            // abonnement à l'eventBus lorsque la vue est créée
            EventBus.getInstance().register(this);
        }
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // newInstance always sets the arguments, and reading them here, after binding, means the
        // views exist when they are filled.
        LinkedInformations lLinkedInformations = (LinkedInformations) getArguments().getSerializable("AMEX_INFO_BUNDLE_KEY");
        fillInformations(lLinkedInformations);
    }

    private void fillInformations(LinkedInformations pLinkedInformations) {
        // Each field is copied as is, and a null field leaves the view empty.
        mLastName.setText(pLinkedInformations.lastname);
        mFirstName.setText(pLinkedInformations.firstname);
        mEmail.setText(pLinkedInformations.email);
        mAddress.setText(pLinkedInformations.address);
        mZipCode.setText(pLinkedInformations.zipCode);
        mCity.setText(pLinkedInformations.city);
        mPhoneNumber.setText(pLinkedInformations.mobileNumber);
        showCountry(pLinkedInformations);
    }

    private void showCountry(LinkedInformations pLinkedInformations) {
        // Falls back to the device locale's own country when no code is given. With code DE and an
        // English default locale, Locale("en", "DE") shows Germany, and with no code and a default
        // of en_US it shows United States.
        Locale countryLocal =  Locale.getDefault();
        if (StringUtils.isNotEmpty(pLinkedInformations.countryCode)) {
            countryLocal =  new Locale(Locale.getDefault().getLanguage(), pLinkedInformations.countryCode);
        }
        mCountry.setText(countryLocal.getDisplayCountry());
    }
}

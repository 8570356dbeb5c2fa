/*
 * Shows a card entry form and saves the entered card to the user's account. The confirm button
 * records a tracking click and hides the keyboard. When the form validates, it shows a progress
 * dialog and sends the card type name, number and expiry, plus holder details from the preferred
 * user for AMEX only. The result goes to the host activity through StoreCreditCardCallback, which
 * is expected to dismiss the dialog. In dev mode an extra options menu is offered.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.StoreCreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardFormView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyAccountCreditCardCreateFragment extends BaseFragment {

    // Tracking annotation of the confirm button's onClick, looked up once
    private static Annotation confirmClickAnnotation;

    @BindView(R.id.payment_form_view)
    CreditCardFormView mCreditCardFormView;

    @BindView(R.id.payment_secured_message)
    TextView mPaymenSecuredMessage;

    @BindView(R.id.my_account_create_card_button_confirm)
    Button mCreditCardCreateButton;

    /**
     * Host activity, set in onAttach; it receives the success or failure of the store request.
     */
    StoreCreditCardCallback listener;

    ErrorMessageHandler errorReporter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorReporter = new ErrorMessageHandler();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement StoreCreditCardCallback.
        listener = (StoreCreditCardCallback) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view;
        try {
            view = inflater.inflate(R.layout.fragment_my_account_credit_card_create, container, false);
            // ButterKnife.bind fills the three @BindView fields from the inflated view, and the
            // returned Unbinder is passed to setUnbinder.
            final Unbinder unbinder = ButterKnife.bind(this, view);
            setUnbinder(unbinder);
        } finally {
            // The finally block reports the fragment as displayed even when inflation or binding
            // throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The options menu, and with it the dev save item, is requested only in dev mode;
        // onCreateOptionsMenu checks the same flag again.
        setHasOptionsMenu(EnvConfig.isDevMode());

        // The form is offered only the enabled card types, in enum declaration order.
        mCreditCardFormView.initialize(null, null, getEnabledCreditCardTypes(), false);

        mCreditCardCreateButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @Track(clickName = "CreationCarteCCL_AjoutCB")
            public void onClick(final View v) {
                try {
                    final TrackAspect aspect = TrackAspect.aspectOf();
                    Annotation annotation = confirmClickAnnotation;
                    // On the first click this reads the @Track annotation of this listener's own
                    // onClick through reflection and stores it in the static field.
                    if (annotation == null) {
                        annotation = getClass().getDeclaredMethod("onClick", View.class)
                                .getAnnotation(Track.class);
                        confirmClickAnnotation = annotation;
                    }
                    aspect.track((Track) annotation);
                    UiHelper.hideKeyboard(v);
                    submitCreditCard();
                } catch (Throwable thrown) {
                    // rethrow uses an unchecked generic cast, so any caught Throwable, checked or
                    // not, leaves onClick unwrapped; its return type only lets the call be written
                    // after throw.
                    throw rethrow(thrown);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        mPaymenSecuredMessage.setText(R.string.payment_secure_title);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when the user leaves the screen, while the view still exists.
        UiHelper.hideKeyboard(getView());
    }

    /**
     * List the enabled {@link CreditCardType}, in display order.
     *
     * @return list of all enabled {@link CreditCardType}
     */
    public static List<CreditCardType> getEnabledCreditCardTypes() {
        // Filters values() by the enabled flag, keeping declaration order; for example, if only
        // the first and third constants are enabled, the result holds those two in that order, and
        // it is empty if none are.
        final List<CreditCardType> creditCardTypes = Arrays.asList(CreditCardType.values());
        final List<CreditCardType> enabledCreditCardTypes = new ArrayList<>();
        for (final CreditCardType creditCardType : creditCardTypes) {
            if (creditCardType.enabled) {
                enabledCreditCardTypes.add(creditCardType);
            }
        }
        return enabledCreditCardTypes;
    }

    private void submitCreditCard() {
        // Invalid input sends nothing and shows no dialog.
        if (mCreditCardFormView.validateInputs()) {
            final CreditCardType creditCardType = mCreditCardFormView.getSelectedCreditCardType();
            final String cardNumber = mCreditCardFormView.getCardNumber();
            final CreditCardOwner owner;

            // The dialog is shown before the request and is not dismissed in this fragment; the
            // host activity closes it through onStoreFailure, or after its own follow-up on
            // success.
            UiHelper.showProgressDialog(getActivity(), R.string.my_account_my_credit_card_saving_message);

            // Only AMEX sends owner details. Every other type sends a null owner. The form has no
            // holder fields, so they come from the account's preferred user.
            if (creditCardType == CreditCardType.AMEX) {
                owner = Adapters.from(getAmexData(SharedPreferencesBusinessService.getPreferredUser(getContext())), new LinkedInformations.CreateCreditCardOwner());
            } else {
                owner = null;
            }

            // The card type is sent as its enum constant name, along with the number, expiry month
            // and year, and the owner, which is null for every type other than AMEX.
            RestClient.instance().getAccountService().storeCreditCard(getContext(), creditCardType.name(), cardNumber,
                    mCreditCardFormView.getExpirationMonth(), mCreditCardFormView.getExpirationYear(), owner, new Callback<CreditCard>() {
                @Override
                public void success(CreditCard creditCard) {
                    handleCreatedCard(creditCard);
                }

                @Override
                public void failure(RuntimeException error) {
                    // Failures are reported with the "MAM" code, then the host is told so it can
                    // dismiss the dialog.
                    errorReporter.handleRestException(getContext(), error, "MAM");
                    listener.onStoreFailure();
                }

                private void handleCreatedCard(CreditCard card) {
                    listener.onStoreSuccess(card);
                }
            });
        }
    }

    /**
     * The card holder details an AMEX card is saved with, taken from the given user (empty when
     * there is none).
     */
    public static LinkedInformations getAmexData(User user) {
        final LinkedInformations linkedInformations = new LinkedInformations();
        // A null user leaves every field unset. Address fields are filled only when the user has a
        // delivery address, and countryCode stays null when that address has no country.
        if (user != null) {
            linkedInformations.firstname = user.firstName;
            linkedInformations.lastname = user.lastName;
            linkedInformations.email = user.email;
            linkedInformations.mobileNumber = user.phoneNumber;
            if (user.hasADeliveryAddress()) {
                linkedInformations.address = user.deliveryAddress.street;
                linkedInformations.zipCode = user.deliveryAddress.zipCode;
                linkedInformations.city = user.deliveryAddress.cityName;
                linkedInformations.countryCode = user.deliveryAddress.country != null ? user.deliveryAddress.country.getCountry() : null;
            }
        }
        return linkedInformations;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (EnvConfig.isDevMode()) {
            inflater.inflate(R.menu.payment_debug_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The dev helper handles the item first; when it returns false, the default handling runs.
        return DevModeMenuHelper.onSaveCreditCardItemSelected(getActivity(), item) || super.onOptionsItemSelected(item);
    }
}

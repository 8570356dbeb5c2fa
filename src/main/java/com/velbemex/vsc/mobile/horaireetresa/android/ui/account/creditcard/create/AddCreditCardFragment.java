/*
 * Shows a form for adding a payment card to the user's account and hands the entered card to a
 * presenter for saving. Views are bound in onCreateView. The confirm button's listener records a
 * tracking event, hides the keyboard and calls submitCard, which validates the form and builds a
 * CreditCard. The presenter calls back into this view to fill the card-type list, show or hide a
 * progress dialog, report errors, or, once cards are saved, open the card list and close the
 * screen. The presenter must be set through setPresenter before onActivityCreated, which starts
 * it. The privacy-policy view reports its three links through the listener methods here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.MyAccountCreditCardCreateFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardFormView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy.GDPRPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.lang.annotation.Annotation;
import java.util.List;

public class AddCreditCardFragment extends SupportBaseFragment implements AddCreditCardContract.View, GDPRPolicyView.PolicyListener {

    /**
     * Set from outside through setPresenter. onActivityCreated calls start on it, so it must be
     * set before then.
     */
    private AddCreditCardContract.Presenter presenter;

    /**
     * Created in onCreateView and used by showError, so errors can only be shown once the view has
     * been created.
     */
    private ErrorMessageHandler errorHandler;

    @BindView(R.id.my_account_create_card_button_confirm)
    Button mCreditCardCreateButton;

    @BindView(R.id.payment_form_view)
    CreditCardFormView mCreditCardFormView;

    @BindView(R.id.payment_secured_message)
    TextView mPaymentSecuredMessage;

    @BindView(R.id.my_account_create_card_privacy_policy)
    GDPRPolicyView mGDPRPolicyView;

    public static AddCreditCardFragment newInstance() {
        return new AddCreditCardFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The finally block registers this fragment with the event bus whether inflation and
        // binding succeed or throw.
        try {
            View view = inflater.inflate(R.layout.fragment_my_account_credit_card_create, container, false);
            // Fills the @BindView fields, so every use of them below depends on this call having
            // run first. The returned unbinder is handed to setUnbinder.
            setUnbinder(ButterKnife.bind(this, view));
            errorHandler = new ErrorMessageHandler();
            mPaymentSecuredMessage.setText(R.string.payment_secure_title);
            mGDPRPolicyView.setGDPRPolicyListener(this);
            mCreditCardCreateButton.setOnClickListener(new View.OnClickListener() {
                // Holds the Track annotation of onClick after the first click, so the reflective
                // lookup runs once per listener.
                private Annotation trackedEvent;

                @Override
                @Track(clickName = "CreationCarteCCL_AjoutCB")
                public void onClick(View view) {
                    TrackAspect tracker = TrackAspect.aspectOf();
                    // The tracking annotation of this method is looked up once, then reused
                    Annotation event = trackedEvent;
                    if (event == null) {
                        try {
                            // Reads the annotation from this anonymous class's own onClick method.
                            // That annotation carries the click name passed to the tracker.
                            event = getClass().getDeclaredMethod("onClick", View.class)
                                    .getAnnotation(Track.class);
                        } catch (NoSuchMethodException e) {
                            // The leading throw only makes this statement end the block under
                            // Java's flow rules. rethrow itself never returns normally and lets
                            // the checked NoSuchMethodException escape unwrapped.
                            throw this.<RuntimeException>rethrow(e);
                        }
                        trackedEvent = event;
                    }
                    tracker.track((Track) event);
                    // The keyboard is hidden even when validation then fails and nothing is
                    // submitted.
                    DialogHelper.hideKeyboard(view);
                    submitCard();
                }

                // T is inferred as RuntimeException at the call site, and the cast is erased at
                // run time, so a checked exception is thrown without being declared or wrapped.
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The options menu is only requested in dev mode. onCreateOptionsMenu checks the flag
        // again before adding the debug items.
        setHasOptionsMenu(EnvConfig.isDevMode());
        // Starting the presenter here, after the views are bound, lets it call showCreditCardTypes
        // on a form that already exists.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard for the view returned by onCreateView whenever the screen leaves the
        // foreground.
        DialogHelper.hideKeyboard(getView());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (EnvConfig.isDevMode()) {
            inflater.inflate(R.menu.payment_debug_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dev-mode helper gets the item first, and the base class handles it only when the
        // helper returns false.
        return DevModeMenuHelper.onSaveCreditCardItemSelected(getActivity(), item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void showCreditCardTypes(List<CreditCardType> creditCardTypeList, boolean powerCheck) {
        // The current card form has no power check option.
        mCreditCardFormView.initialize(null, null, creditCardTypeList, false);
    }

    @Override
    public void onCardsSaved(List<CreditCard> creditCards) {
        // Opens the card list with the saved cards and finishes the host activity, so Back does
        // not return to the filled form.
        startActivity(IntentFactory.buildCreditCardListIntent(getContext(), creditCards));
        getActivity().finish();
    }

    @Override
    public void showError(RuntimeException e) {
        errorHandler.handleRestException(getContext(), e, "MAM");
    }

    @Override
    public void showSavingMessage() {
        // Paired with hideSavingMessage. Both act on the host activity's progress dialog.
        DialogHelper.showProgressDialog(getActivity(), R.string.my_account_my_credit_card_saving_message, null);
    }

    @Override
    public void hideSavingMessage() {
        DialogHelper.hideProgressDialog(getActivity());
    }

    @Override
    public void setPresenter(AddCreditCardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCharteClick() {
        // Opens the privacy policy page in the app's web view, titled with the charter button
        // text.
        startActivity(
                IntentFactory.buildWebViewIntent(getContext(), getString(R.string.url_privacy_policy), getString(R.string.common_charte_see_button), true));
    }

    @Override
    public void onContactClick() {
        // Wraps the email intent in a chooser so the user picks the mail app. The email is
        // prefilled with the data-protection contact address and the complaint subject string.
        startActivity(Intent.createChooser(
                IntentFactory.buildEmailIntent(getContext(), getString(R.string.email_data_protection_contact), getString(R.string.email_object_reclamation), null),
                getString(R.string.contact_us_email_select)));
    }

    @Override
    public void onCnilClick() {
        // Opens the agency's page in an external browser rather than the in-app web view used by
        // onCharteClick.
        startActivity(IntentFactory.buildBrowserIntent(getString(R.string.url_privacy_agency)));
    }

    /**
     * Returns without calling the presenter when validateInputs fails. Otherwise it copies type,
     * number, label and default flag into a new CreditCard.
     */
    private void submitCard() {
        if (!mCreditCardFormView.validateInputs()) {
            return;
        }
        CreditCard creditCard = new CreditCard();
        creditCard.cardType = mCreditCardFormView.getSelectedCreditCardType();
        creditCard.cardNumber = mCreditCardFormView.getCardNumber();
        creditCard.label = mCreditCardFormView.getSaveCreditCardLabel();
        creditCard.defaultCard = mCreditCardFormView.isMainCardSelected();

        if (creditCard.cardType == CreditCardType.AMEX) {
            // The form has no holder fields: they come from the account's preferred user.
            creditCard.linkedInformations = MyAccountCreditCardCreateFragment.getAmexData(SharedPreferencesBusinessService.getPreferredUser(getContext()));
        }

        // Expiry month and year are not stored on the CreditCard but passed to the presenter
        // beside it.
        int expirationMonth = mCreditCardFormView.getExpirationMonth();
        int expirationYear = mCreditCardFormView.getExpirationYear();

        presenter.saveCreditCard(getContext(), creditCard, expirationMonth, expirationYear);

    }
}

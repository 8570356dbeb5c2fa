/*
 * Shows one saved payment card read from the fragment arguments and lets the user delete it after
 * a yes/no confirmation. newInstance stores the card in the argument bundle, and onActivityCreated
 * reads it back and fills the bound views. For AMEX cards it also inflates a collapsible block of
 * linked holder details. onResume may add a warning bloc based on the preferred user's favourite
 * delivery mode. The delete button opens a YesNoDialogFragment aimed at this fragment, whose
 * positive answer calls the account service and reports the outcome to the host activity through
 * DeleteCreditCardCallBack.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.CreditCardTypeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.DeleteCreditCardCallBack;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.animation.Animations;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.YesNoDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.Locale;

public class MyAccountCreditCardConsultFragment extends Fragment implements YesNoDialogFragment.YesNoAlertDialogListener {

    /**
     * Bundle key under which newInstance stores the card and onActivityCreated reads it back, so
     * both sides must use this same key.
     */
    private static final String CREDIT_CARD = "credit-card";
    /**
     * Tag used to find an earlier confirmation dialog in the activity's fragment manager so it can
     * be removed before a new one is added.
     */
    private static final String DELETE_CONFIRM_TAG = "delete_confirm-tag";

    /**
     * Views bound by ButterKnife.bind in onCreateView; they stay null until then, so they are only
     * touched from onActivityCreated onward.
     */
    @BindView(R.id.consult_credit_card_logo)
    ImageView mConsultLogoImageView;
    @BindView(R.id.consult_credit_card_number)
    TextView mCardNumberTextView;
    @BindView(R.id.consult_credit_card_expiration_date)
    TextView mCardExpirationDateTextView;
    @BindView(R.id.consult_delete_credit_card_button)
    Button mDeleteButton;

    /**
     * Set in onAttach and used only by the delete request callbacks in doPositiveClick.
     */
    DeleteCreditCardCallBack mCallback;
    /**
     * Filled from the arguments in onActivityCreated; onResume and displayAmexFields read it and
     * rely on that step having run first in the lifecycle.
     */
    CreditCard mCreditCard;
    private ErrorMessageHandler errorMessageHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement
        // DeleteCreditCardCallBack, so a wrong host fails at attach time rather than when a
        // deletion completes.
        mCallback = (DeleteCreditCardCallBack) context;
    }

    public static MyAccountCreditCardConsultFragment newInstance(CreditCard creditCard) {
        MyAccountCreditCardConsultFragment retour = new MyAccountCreditCardConsultFragment();
        Bundle bundle = new Bundle();
        // The card must be Serializable to go into the Bundle; arguments are kept when the
        // fragment is recreated, unlike a constructor parameter.
        bundle.putSerializable(CREDIT_CARD, creditCard);
        retour.setArguments(bundle);
        return retour;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block reports the display even when inflation or binding throws, and the
        // exception still propagates to the caller.
        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View parentView = inflater.inflate(R.layout.fragment_account_card_details, container, false);
            ButterKnife.bind(this, parentView);
            return parentView;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Done here rather than in onCreateView because the view fields are already bound and can
        // be filled at once.
        mCreditCard = (CreditCard) getArguments().getSerializable(CREDIT_CARD);
        errorMessageHandler = new ErrorMessageHandler();

        mConsultLogoImageView.setImageResource(CreditCardTypeExtensionsKt.getLogoResId(mCreditCard.cardType));
        mCardNumberTextView.setText(mCreditCard.cardNumber);
        mCardExpirationDateTextView.setText(DateFormatUtils.formatCardExpirationDate(mCreditCard.cardExpirationDate, getActivity()));
        // Only AMEX cards get the extra holder section; for any other type the stub stays
        // uninflated.
        if (mCreditCard.cardType == CreditCardType.AMEX) {
            displayAmexFields();
        }
        // The click only opens the confirmation; the deletion request starts in doPositiveClick
        // once the user answers yes.
        mDeleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @Track(clickName = "ConsultationCarteCCL_SuppressionCB")
            public void onClick(View v) {
                showDialog(DELETE_CONFIRM_TAG);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        final FragmentActivity activity = getActivity();
        // Returns early when the fragment has no activity or the activity is finishing, before any
        // preference lookup that needs it as a context.
        if (activity == null || activity.isFinishing()) {
            Log.i("Activity was closing. Ignoring callback.");
            return;
        }
        User preferedUser = SharedPreferencesBusinessService.getPreferredUser(activity);
        DeliveryMode favouriteDeliveryMode = preferedUser.travelPreferences.favouriteDeliveryMode;
        // The warning appears only when both conditions hold: delivery mode TOD or BLS, and an
        // AMEX card. It is checked on every resume, so a preference changed elsewhere is picked up
        // on return.
        if ((favouriteDeliveryMode == DeliveryMode.TOD || favouriteDeliveryMode == DeliveryMode.BLS)
                && mCreditCard.cardType == CreditCardType.AMEX) {
            ErrorBlocHelper.showUserMessageBloc(getView(), getText(R.string.order_your_ticket_warning_cb_4_amex_cdf_bls), UserMessage.MessageType.WARNING);
        }
    }

    private void displayAmexFields() {
        ViewGroup inflated;
        // A ViewStub can be inflated only once, after which it leaves the hierarchy and this
        // lookup returns null; the else branch then finds the already inflated layout by its own
        // id, so a repeated call still gets the container.
        ViewStub stub = ButterKnife.findById(getView(), R.id.consult_credit_card_bottom_view_stub);
        if (stub != null) {
            inflated = (ViewGroup) stub.inflate();
        } else {
            inflated = ButterKnife.findById(getView(), R.id.consult_credit_card_amex_fields);
        }
        final LinkedInformations amexInfos = mCreditCard.linkedInformations;
        TextView amExLastNameTextView = ButterKnife.findById(inflated, R.id.consult_credit_card_amex_lastname);
        TextView amExFirstNameTextView = ButterKnife.findById(inflated, R.id.consult_credit_card_amex_firstname);
        TextView amExEmailTextView = ButterKnife.findById(inflated, R.id.consult_credit_card_amex_email);
        TextView amExAddressTextView = ButterKnife.findById(inflated, R.id.consult_credit_card_amex_address);
        TextView amExZipTextView = ButterKnife.findById(inflated, R.id.consult_credit_card_amex_zip);
        TextView amExCityNameTextView = ButterKnife.findById(inflated, R.id.consult_credit_card_amex_city);
        TextView amExPhoneTextView = ButterKnife.findById(inflated, R.id.consult_credit_card_amex_phone);
        TextView amExCountryTextView = ButterKnife.findById(inflated, R.id.consult_credit_card_amex_country);

        amExLastNameTextView.setText(amexInfos.lastname);
        amExFirstNameTextView.setText(amexInfos.firstname);
        amExEmailTextView.setText(amexInfos.email);
        amExAddressTextView.setText(amexInfos.address);
        amExZipTextView.setText(amexInfos.zipCode);
        amExCityNameTextView.setText(amexInfos.city);
        amExPhoneTextView.setText(amexInfos.mobileNumber);
        // Builds a Locale from the device language and the stored country code so the country is
        // named in the user's language, e.g. language "en" with code "FR" gives "France".
        amExCountryTextView.setText(new Locale(Locale.getDefault().getLanguage(), amexInfos.countryCode).getDisplayCountry());

        final View contents = ButterKnife.findById(inflated, R.id.consult_credit_card_amex_contents);
        final TextView textHeader = ButterKnife.findById(inflated, R.id.consult_credit_card_amex_header);
        CharSequence mStringCollapse = getText(R.string.order_your_ticket_warning_cb_amex);
        // Everything from the second space to the end is coloured dark gray, leaving the first two
        // words in the default colour; for "ab cd ef gh", firstSpace is 2, secondSpace is 5, and
        // the span covers " ef gh".
        int firstSpace = mStringCollapse.toString().indexOf(' ');
        int secondSpace = mStringCollapse.toString().indexOf(' ', firstSpace + 1);
        SpannableString spannable = new SpannableString(mStringCollapse);
        spannable.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.dark_gray, null)), secondSpace, mStringCollapse.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textHeader.setText(spannable);

        // The details start hidden and the header click toggles them, using the current visibility
        // to choose the direction and setting the arrow to up while expanding and down while
        // collapsing.
        contents.setVisibility(View.GONE);
        textHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                if (contents.getVisibility() == View.VISIBLE) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                    Animations.collapse(getActivity(), contents);
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
                    Animations.expand(getActivity(), contents);
                }
            }
        });
    }


    /**
     * The only caller passes DELETE_CONFIRM_TAG, so removing the previous dialog and adding the
     * new one in a single transaction leaves just one confirmation on screen.
     */
    public void showDialog(String dialogTag) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(DELETE_CONFIRM_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        DialogFragment dialog = YesNoDialogFragment.newInstance(R.string.alert, R.string.card_deletion_alert_message, R.string.yes, R.string.no);
        dialog.setCancelable(true);
        // The target fragment lets the dialog send the user's answer back to doPositiveClick or
        // doNegativeClick on this instance.
        dialog.setTargetFragment(this, 0);
        ft.add(dialog, dialogTag);
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, at the cost of the dialog possibly not being restored.
        ft.commitAllowingStateLoss();
    }


    @Override
    public void doPositiveClick() {
        // Shows a progress dialog while the delete request is in flight; one of the two callbacks
        // below runs when the service answers.
        ActivityHelper.showProgressDialog(getActivity(), R.string.card_deletion_message, null);
        RestClient.instance().getAccountService().deleteCreditCard(getContext(),
                new Callback<Void>() {
                    @Override
                    public void success(Void value) {
                        Toast.makeText(getContext(),
                                R.string.card_delete_success,
                                Toast.LENGTH_SHORT).show();
                        // The host activity decides what follows a successful deletion, for
                        // example leaving this screen.
                        mCallback.onDeletionSuccess();
                    }

                    @Override
                    public void failure(RuntimeException error) {
                        // A ResaRestError is converted into a ServiceException so the shared
                        // handler can show its message and the host gets the same exception
                        // through onDeletionFailure.
                        if (error instanceof ResaRestError) {
                            ResaRestError restError = (ResaRestError) error;
                            ServiceException scx = Adapters.from(restError, new RestClient.ServiceExceptionConvert());
                            errorMessageHandler.handleException(getActivity(), scx);
                            mCallback.onDeletionFailure(scx);
                        } else {
                            // Other failures only dismiss the progress dialog so the screen stays usable.
                            ActivityHelper.dismissProgressDialog(getActivity());
                        }
                    }
                });
    }

    @Override
    public void doNegativeClick() {
        // Declining leaves the card untouched and only dismisses any progress dialog for the
        // activity.
        ActivityHelper.dismissProgressDialog(getActivity());
    }
}

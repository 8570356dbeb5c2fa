/*
 * Shows a screen that offers to subscribe to a booking alert for one leg of a journey, by email,
 * and optionally to ignore it. newInstance packs the user's wishes, a leg flag and a service
 * exception into the fragment arguments, and onCreate unpacks them together with the connected
 * user's email. onCreateView inflates and binds the layout, fills the route and date for the
 * chosen leg, and prefills the email. After each layout pass, the text widths are capped to the
 * alert image's measured width. Both buttons report back through the hosting activity, which must
 * implement BookingAlertCallback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.AlerteResaEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.BookingAlertCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ProposalHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

public class BookingAlertFragment extends Fragment implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * BookingAlertCallback fails there with a ClassCastException.
     */
    private BookingAlertCallback callback;

    @BindView(R.id.image_alert)
    ImageView alertImage;

    @BindView(R.id.od_text_view)
    ODTextView odTextView;

    @BindView(R.id.date)
    TextView dateView;

    @BindView(R.id.label_subscribe)
    TextView labelSuscribeView;

    @BindView(R.id.email_input_layout)
    TextInputLayout emailInputLayout;

    @BindView(R.id.alert_ignore_button)
    Button ignoreButton;

    /**
     * The user wishes.
     */
    UserWishes userWishes;

    /**
     * The user email.
     */
    private String mConnectedUserEmail;

    /**
     * The service exception.
     */
    private ServiceException mServiceException;

    /**
     * Whether the alert is for the outward journey.
     */
    private boolean isOutward = true;

    /**
     * Gets m service exception.
     *
     * @return the m service exception
     */
    public ServiceException getmServiceException() {
        return mServiceException;
    }

    /**
     * New instance booking alert fragment.
     *
     * @param userWishes is required : from business service defining the user
     *                   choices
     * @return the booking alert fragment
     */
    public static BookingAlertFragment newInstance(@NonNull final UserWishes userWishes, @NonNull final boolean isOutward, @NonNull final ServiceException serviceException) {
        final BookingAlertFragment bookingAlertFragment = new BookingAlertFragment();

        // The arguments bundle survives fragment recreation, and these keys must match the ones
        // read back in onCreate.
        final Bundle args = new Bundle();
        args.putSerializable("users-wishes", userWishes);
        args.putBoolean("is-outward", isOutward);
        args.putSerializable("service-exception", serviceException);
        bookingAlertFragment.setArguments(args);

        return bookingAlertFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();


        // The bundle is absent only when the fragment is built without newInstance; then
        // userWishes stays null, fillView skips its content and isOutward keeps its default of
        // true.
        if (bundle != null) {
            userWishes = (UserWishes) bundle.getSerializable("users-wishes");
            isOutward = bundle.getBoolean("is-outward");
            mServiceException = (ServiceException) bundle.getSerializable("service-exception");
        }

        // For a user who is not connected, mConnectedUserEmail stays null and the email field is
        // not prefilled with an address.
        if (SharedPreferencesBusinessService.isConnected(getContext())) {
            final User user = SharedPreferencesBusinessService.getPreferredUser(getContext());
            mConnectedUserEmail = user.email;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept for the fragment's whole attachment and is used by both click
        // handlers.
        callback = (BookingAlertCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The finally block reports the display to tracking even if inflation or binding throws.
        try {
            View view = inflater.inflate(R.layout.fragment_booking_alert_selection, container, false);
            ButterKnife.bind(this, view);
            // Registered once per created view and removed again in onDestroyView.
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            fillView();

            //Prefill the connected user's email address on first creation only
            if (savedInstanceState == null) {
                // On recreation the field keeps the text the user typed instead of being reset to
                // the stored address.
                emailInputLayout.getEditText().setText(mConnectedUserEmail);
            }

            return view;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    /**
     * Fill view.
     */
    private void fillView() {
        AlerteResaEvents.aspectOf().alerteResaBRP(this);

        if (userWishes != null) {
            // On the return leg the origin and destination are swapped, so the view always reads
            // from departure to arrival of the shown leg: Paris to Lyon outward becomes Lyon to
            // Paris inward.
            odTextView.setTexts(isOutward ? userWishes.origin.label : userWishes.destination.label,
                    isOutward ? userWishes.destination.label : userWishes.origin.label,
                    false);

            // The date and time both come from the chosen leg's date, and they fill the two
            // placeholders of the leg's format string in that order.
            final String date = DateFormatUtils.formatMonthFull(isOutward ? userWishes.outwardDate : userWishes.inwardDate, getActivity());
            final String time = DateFormatUtils.formatStandardTime(isOutward ? userWishes.outwardDate : userWishes.inwardDate, getActivity());
            dateView.setText(String.format(isOutward ? getString(R.string.outward_date_time) : getString(R.string.inward_date_time), date, time));

            //Display ignore button on proposal alert
            ignoreButton.setVisibility(ProposalHelper.isIgnoreButtonRequired(isOutward, userWishes.roundTrip, mServiceException) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fixes resize image and title width to avoid overlap
     */
    private void setComponentsWidth(int widthToFit) {
        // Each text component gets the same maximum width, so none of them can grow wider than the
        // alert image.
        odTextView.setMaxWidth(widthToFit);
        dateView.setMaxWidth(widthToFit);
        labelSuscribeView.setMaxWidth(widthToFit);
        emailInputLayout.getEditText().setMaxWidth(widthToFit);
    }

    /**
     * Subscribes to the alert with the entered email, or shows an error if it is not valid.
     */
    @OnClick(R.id.alert_subscribe_button)
    public void subscribeToAlert() {
        // An error message should not stay
        emailInputLayout.setError(null);
        // Trimmed before validation, so leading or trailing spaces do not reject an otherwise
        // valid address, and the trimmed value is what the callback receives.
        final String emailText = emailInputLayout.getEditText().getText().toString().trim();
        if (ValidationUtils.isEmailValid(emailText)) {
            callback.onSubscribeToAlert(emailText);
        } else {
            // The error is shown on the input layout and is cleared again on the next subscribe
            // attempt.
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.error_email_not_well_formatted,
                    emailInputLayout);
        }
    }

    /**
     * Ignore booking alert.
     */
    @OnClick(R.id.alert_ignore_button)
    public void ignoreAlert() {
        // The decision about what to do next is left to the host activity.
        callback.onIgnoreBookingAlert();
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            // The listener is removed before the view is destroyed, so onGlobalLayout is no longer
            // called on bound views that are going away.
            getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onGlobalLayout() {
        // Runs after every global layout pass; if the image has not been measured yet, its width
        // is 0 and the components are capped at 0 until a later pass.
        int widthToFit = alertImage.getMeasuredWidth();
        setComponentsWidth(widthToFit);
    }
}

/*
 * Displays the origin, destination and date of one trip leg, and lets the user subscribe to a
 * booking alert by email or dismiss it. onCreate reads back the arguments written by newInstance
 * under the same keys, and onAttach takes the host as the callback. onCreateView inflates the
 * layout, binds the views, fills them and prefills the email. Both buttons report to that
 * callback; the fragment itself only validates the address. A global layout listener keeps the
 * text views no wider than the alert image and is removed in onDestroyView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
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
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.BookingAlertCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ProposalHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import app.ui.dimens.DateFormatter;

/**
 * Shows the booking-alert subscription for one leg of a trip. The host context must implement
 * BookingAlertCallback.
 */
public class BookingAlertFragment extends BaseFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    private UserWishes wishes;
    /**
     * Defaults to true, so a fragment created without arguments shows the outward leg.
     */
    private boolean outward = true;
    private BookingAlertCallback listener;

    @BindView(R.id.booking_alert_travel_od)
    ODTextView odTextView;
    @BindView(R.id.booking_alert_travel_date)
    TextView dateView;
    @BindView(R.id.booking_alert_subscribe_label_text)
    TextView subscribeLabelView;
    @BindView(R.id.booking_alert_card_image)
    ImageView alertImage;
    @BindView(R.id.booking_alert_email_input)
    TextInputLayout emailInputLayout;
    @BindView(R.id.booking_alert_ignore_button)
    Button ignoreButton;
    /**
     * Prefill for the email field. It stays null unless a user is connected when onCreate runs.
     */
    private String email;

    public ServiceException getServiceException() {
        return serviceException;
    }

    private ServiceException serviceException;

    /**
     * The values go into the argument bundle rather than into fields so they survive the fragment
     * being recreated. The keys must match those read in onCreate.
     */
    public static BookingAlertFragment newInstance(@NonNull UserWishes wishes,
                                                   @NonNull boolean outward,
                                                   @NonNull ServiceException serviceException) {
        BookingAlertFragment fragment = new BookingAlertFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("users-wishes", wishes);
        arguments.putBoolean("is-outward", outward);
        arguments.putSerializable("service-exception", serviceException);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            wishes = (UserWishes) bundle.getSerializable("users-wishes");
            outward = bundle.getBoolean("is-outward");
            serviceException = (ServiceException) bundle.getSerializable("service-exception");
        }
        if(AppPreferences2.isConnected()) {
            this.email = AppPreferences2.getUser().email;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement BookingAlertCallback, this cast throws ClassCastException
        // on attach.
        this.listener = (BookingAlertCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.fragment_booking_alert, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            populateViews();
            // Prefills only on first creation. On restore, the field keeps the text it had, so
            // input the user typed is not overwritten by the stored address.
            if (savedInstanceState == null) {
                emailInputLayout.getEditText().setText(email);
            }
            return view;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    private void populateViews() {
        EventBus.getInstance().register(this);
        // Without wishes, the views keep their layout defaults and the ignore button's visibility
        // is left unchanged.
        if (wishes == null) return;

        // For the return leg, origin and destination swap. With origin A, destination B and
        // outward false, the view shows B then A, and the date comes from inwardDate with the
        // inward label.
        odTextView.setTexts((outward) ? wishes.origin.label : wishes.destination.label,
                (outward) ? wishes.destination.label : wishes.origin.label,
                false);

        String day = DateFormatter.INSTANCE.formatDayNumber(outward ? wishes.outwardDate : wishes.inwardDate, getActivity());
        String month = DateFormatUtils.formatMonthFull(outward ? wishes.outwardDate : wishes.inwardDate, getActivity());
        // The chosen string resource is a format taking the day first, then the month.
        dateView.setText(String.format(getString(outward ? R.string.mytickets_outward_departure_on : R.string.mytickets_inward_departure_on), day, month));

        // Whether dismissing is offered depends on the leg, on whether the trip is a round trip,
        // and on the service exception passed in.
        ignoreButton.setVisibility(ProposalHelper.isIgnoreButtonRequired(outward, wishes.roundTrip, serviceException) ? View.VISIBLE : View.GONE);
    }

    private void applyMaxWidth(int width) {
        odTextView.setMaxWidth(width);
        dateView.setMaxWidth(width);
        subscribeLabelView.setMaxWidth(width);
        emailInputLayout.getEditText().setMaxWidth(width);
    }

    @OnClick(R.id.booking_alert_subscribe_button)
    public void subscribeToAlert() {
        emailInputLayout.setError(null);
        String email = emailInputLayout.getEditText().getText().toString().trim();
        if (ValidationUtils.isEmailValid(email)) {
            listener.onSubscribeToAlert(email);
        } else {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.email_error, emailInputLayout);
        }
    }

    @OnClick(R.id.booking_alert_ignore_button)
    public void ignoreAlert() {
        listener.onIgnoreBookingAlert();
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onGlobalLayout() {
        applyMaxWidth(alertImage.getMeasuredWidth());
    }
}

/*
 * Runs the second step of creating the alert as the view half of a presenter contract. The
 * presenter pushes stations, schedules, traveler details, card compatibility, email, notification
 * state and a budget range into the bound widgets. The create button, notification switch and
 * budget seek bar report user actions back to it. setPresenter must be called before
 * onActivityCreated, which starts the presenter and then wires the create button. The fragment
 * stays registered on the EventBus while its view exists, and showProgress and hideProgress share
 * one lazily created loading dialog.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccountAvatar;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTimeSlotRange;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTravelSchedules;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TextSeekBar;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.core.ui.components.traveldate.TravelDepartureView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import app.common.util.StringKt;
import app.dialog.LoadingDialogFragment;
import app.ui.text.PriceFormatter;

import java.math.BigDecimal;
import java.text.DateFormatSymbols;

public class TelroNoCreateSecondStepFragment extends BaseFragment implements TelroNoCreateSecondStepContract.TelroNoCreateSecondStepView {
    /**
     * Used without a null check in onActivityCreated and in every listener, so it must be set
     * before the activity is created.
     */
    private TelroNoCreateSecondStepContract.TelroNoCreateSecondStepPresenter presenter;

    private DialogFragment progressDialog;

    /**
     * The views below are filled by ButterKnife.bind in onCreateView and are usable only while
     * that view exists.
     */
    @BindView(R.id.traveler_synthesis_avatar)
    ImageView mTravelerAvatar;

    @BindView(R.id.traveler_synthesis_title)
    TextView mTravelerAgeRank;

    @BindView(R.id.traveler_synthesis_subtitle)
    TextView mTravelerComCard;

    @BindView(R.id.fragment_cheap_alert_create_second_step_com_card_not_compatible)
    TextView mTravelerComCardNotCompatibleError;

    @BindView(R.id.fragment_cheap_alert_create_second_step_budget_min)
    TextView mBudgetMin;

    @BindView(R.id.fragment_cheap_alert_create_second_step_budget_feedback)
    TextView mBudgetFeedback;

    @BindView(R.id.fragment_cheap_alert_create_second_step_budget_seek_bar)
    TextSeekBar mBudgetSeekBar;

    @BindView(R.id.fragment_cheap_alert_create_second_step_continue_button)
    Button mCreateAlertButton;

    @BindView(R.id.fragment_cheap_alert_create_second_step_notification_layout)
    View mNotificationLayout;

    @BindView(R.id.fragment_cheap_alert_create_second_step_notification_label)
    TextView mNotificationLabel;

    @BindView(R.id.fragment_cheap_alert_create_second_step_notification_switch)
    SwitchCompat mNotificationSwitch;

    @BindView(R.id.fragment_cheap_alert_create_second_step_od_view)
    VerticalODView mOutwardInwardTravelView;

    @BindView(R.id.fragment_cheap_alert_create_second_step_travel_date_outward)
    TravelDepartureView mOutwardTravelDateView;

    @BindView(R.id.fragment_cheap_alert_create_second_step_travel_date_inward)
    TravelDepartureView mInwardTravelDateView;

    @BindView(R.id.fragment_cheap_alert_create_second_step_email)
    TextView mUserEmail;

    /**
     * No arguments are stored; every piece of data reaches the fragment later through presenter
     * calls.
     */
    public static TelroNoCreateSecondStepFragment newInstance() {
        return new TelroNoCreateSecondStepFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block registers on the EventBus even if inflating or binding throws, keeping
        // registration paired with the unregister in onDestroyView.
        try {
            View view = inflater.inflate(R.layout.fragment_cheap_alert_create_second_step, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // start runs after onCreateView has bound the views, so any show method it calls can touch
        // them. The click listener is attached afterwards, so createAlert cannot be reached before
        // start.
        presenter.start();

        mCreateAlertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.createAlert();
            }
        });
    }

    @Override
    public void setPresenter(@NonNull TelroNoCreateSecondStepContract.TelroNoCreateSecondStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showStations(@NonNull Station departureStation, @NonNull Station arrivalStation) {
        mOutwardInwardTravelView.setOriginAndDestination(departureStation.label, arrivalStation.label);
    }

    @Override
    public void showOutwardSchedules(@NonNull TelroNoTravelSchedules outwardTravelSchedules) {
        bindSchedules(outwardTravelSchedules, mOutwardTravelDateView, true);
    }

    @Override
    public void showInwardSchedules(@NonNull TelroNoTravelSchedules inwardTravelSchedules) {
        bindSchedules(inwardTravelSchedules, mInwardTravelDateView, false);
    }

    private void bindSchedules(@NonNull TelroNoTravelSchedules travelSchedules,
                               @NonNull TravelDepartureView travelDateView,
                               boolean isOutwardSchedules) {
        travelDateView.setVisibility(View.VISIBLE);
        // DateFormatSymbols weekday arrays are indexed by Calendar day constants that start at 1
        // and leave slot 0 empty, hence ordinal() + 1: ordinal 0 reads index 1, the slot for
        // Calendar.SUNDAY.
        travelDateView.bindDeparture(isOutwardSchedules,
                false,
                formatDayAndTimeRange(travelSchedules.getWeekDay().ordinal() + 1,
                        travelSchedules.getTimeSlotRange()),
                null);
    }

    /**
     * A slot that DateUtils.isWholeDay treats as the whole day yields only the full weekday name.
     * Any other slot yields the short weekday name, a space and the formatted time range. Both
     * names come from LocaleHelper's current locale, with the first letter capitalised.
     */
    private String formatDayAndTimeRange(int dayOfWeek, @NonNull TelroNoTimeSlotRange timeSlotRange) {
        if (DateUtils.isWholeDay(timeSlotRange.getStartHour(), timeSlotRange.getStartMin(), timeSlotRange.getEndHour(), timeSlotRange.getEndMin())) {
            return StringKt.capitalizeFirst(new DateFormatSymbols(LocaleHelper.INSTANCE.getCurrentLocale()).getWeekdays()[dayOfWeek]);
        }

        String dayOfWeekCapitalizedShortText = StringKt.capitalizeFirst(new DateFormatSymbols(LocaleHelper.INSTANCE.getCurrentLocale()).getShortWeekdays()[dayOfWeek]);
        String timeSlotText = DateUtils.formatTimeRange(timeSlotRange.getStartHour(), timeSlotRange.getStartMin(), timeSlotRange.getEndHour(), timeSlotRange.getEndMin(), true, getContext());
        return dayOfWeekCapitalizedShortText + " " + timeSlotText;
    }

    /**
     * ageRank is a string resource id passed to setText(int). idCardRes is a resource id too, and
     * a value of zero or less hides the card line instead of showing it.
     */
    @Override
    public void showTravelers(int ageRank, int idCardRes) {
        UserAccountAvatar userAccount = new UserAccountAvatar();
        // Loads the account avatar into the image view, with the no-avatar drawable as
        // placeholder.
        userAccount.load(getContext()).placeholder(R.drawable.passenger_no_avatar_booking).into(mTravelerAvatar);
        mTravelerAgeRank.setText(ageRank);
        if (idCardRes > 0) {
            mTravelerComCard.setText(idCardRes);
            mTravelerComCard.setVisibility(View.VISIBLE);
        } else {
            mTravelerComCard.setVisibility(View.GONE);
        }
    }

    /**
     * The message is formatted on every call, so allowedComCardsRes must be a valid string id even
     * when the flag hides the error.
     */
    @Override
    public void showBradeLiaError(boolean isNotCompatibleWithComCard, int allowedComCardsRes) {
        String allowedComCards = getString(allowedComCardsRes);
        String errorMsg = getString(R.string.best_price_alert_creation_commercial_card_not_allowed, allowedComCards);
        mTravelerComCardNotCompatibleError.setText(errorMsg);
        mTravelerComCardNotCompatibleError.setVisibility(isNotCompatibleWithComCard ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserEmail(String email) {
        mUserEmail.setText(email);
    }

    @Override
    public void setNotificationVisibility(int visibility) {
        mNotificationLayout.setVisibility(visibility);
        // Each call replaces the switch's listener. Once the listener is set,
        // setNotificationChecked reports to the presenter as well, because a CompoundButton calls
        // its listener whenever setChecked changes the state.
        mNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.onNotificationChecked(isChecked);
            }
        });
    }

    @Override
    public void setNotificationChecked(boolean checked) {
        mNotificationSwitch.setChecked(checked);
    }

    /**
     * Worked example with min 12.4, max 80.3 and initialPrice 45.7: roundedMin is 12, the seek bar
     * max is ceil(68.3) = 69 and the starting progress is ceil(33.7) = 34, while the thumb text
     * shows the initial price rounded down, 45. Moving to progress p shows p + 12, and the
     * reported budget is clamped to the range, so p = 0 reports 12.4 and p = 69 reports 80.3.
     */
    @Override
    public void showBudgetRange(final double min, final double max, double initialPrice) {
        final BigDecimal roundedMin = BigDecimal.valueOf(min).setScale(0, BigDecimal.ROUND_DOWN);

        // The seek bar starts at zero, so its values are offset by the rounded minimum budget.
        final int seekBarAmplitude = BigDecimal.valueOf(max - roundedMin.intValue()).setScale(0, BigDecimal.ROUND_UP).intValue();
        final int seekBarMin = BigDecimal.valueOf(initialPrice - roundedMin.intValue()).setScale(0, BigDecimal.ROUND_UP).intValue();

        mBudgetMin.setText(PriceFormatter.formatIntegerPrice(getContext(), roundedMin.intValue()));
        mBudgetSeekBar.setMax(seekBarAmplitude);

        // The feedback always starts as high, whatever the initial price. Later levels are chosen
        // by the presenter calling one of the three feedback methods.
        showHighBudgetFeedback();

        mBudgetSeekBar.setProgress(seekBarMin);
        int initialPriceRounded = BigDecimal.valueOf(initialPrice).setScale(0, BigDecimal.ROUND_DOWN).intValue();
        String initialSeekBarPrice = PriceFormatter.formatIntegerPrice(getContext(), initialPriceRounded);
        mBudgetSeekBar.setText(initialSeekBarPrice);

        // The listener is attached after setProgress, so placing the initial progress does not
        // call onBudgetChanged.
        mBudgetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The callback can fire after the fragment is detached. Without a context, neither
                // the price text nor the presenter update is made.
                if (getContext() == null) {
                    return;
                }
                int roundedProgress = progress + roundedMin.intValue();
                mBudgetSeekBar.setText(PriceFormatter.formatIntegerPrice(getContext(), roundedProgress));
                double computedPrice = roundedProgress;
                // Clamping is needed because the minimum was rounded down and the amplitude
                // rounded up. Each end of the bar can therefore overshoot the real range by less
                // than one unit.
                if (computedPrice < min) {
                    computedPrice = min;
                } else if (computedPrice > max) {
                    computedPrice = max;
                }
                presenter.onBudgetChanged(computedPrice);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void openLink(String url) {
        startActivity(IntentFactory.newBrowserIntent(getContext(), url));
    }

    /**
     * The progress drawable must be a LayerDrawable with an android.R.id.progress layer, or the
     * cast or the layer lookup fails. The thumb, the progress layer and the thumb text all receive
     * the same colour.
     */
    private void tintSeekBar(int color) {
        mBudgetSeekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((LayerDrawable) mBudgetSeekBar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress).setColorFilter(color,
                PorterDuff.Mode.SRC_ATOP);
        mBudgetSeekBar.setTextColor(color);
    }

    /**
     * Returns without tinting when the fragment has no context, since the colour resource cannot
     * be resolved without one.
     */
    private void applyBudgetColor(int colorId) {
        if (getContext() == null) {
            return;
        }
        int color = ContextCompat.getColor(getContext(), colorId);

        tintSeekBar(color);
        mBudgetFeedback.setTextColor(color);
    }

    /**
     * Each feedback level pairs one colour, applied to the seek bar and the feedback text, with
     * its own message string.
     */
    @Override
    public void showHighBudgetFeedback() {
        applyBudgetColor(R.color.cheap_alert_budget_high_range_color);
        setBudgetFeedbackText(getString(R.string.best_price_alert_create_budget_high));
    }

    @Override
    public void showModerateBudgetFeedback() {
        applyBudgetColor(R.color.cheap_alert_budget_moderate_range_color);
        setBudgetFeedbackText(getString(R.string.best_price_alert_create_budget_moderate));
    }

    @Override
    public void showLowBudgetFeedback() {
        applyBudgetColor(R.color.cheap_alert_budget_low_range_color);
        setBudgetFeedbackText(getString(R.string.best_price_alert_create_budget_low));
    }

    @Override
    public void showError(RuntimeException e) {
        // Displaying the error is left entirely to ErrorHandler2, given the current context.
        new ErrorHandler2().handle(getContext(), e);
    }

    private void setBudgetFeedbackText(String feedback) {
        mBudgetFeedback.setText(feedback);
    }

    @Override
    public void showProgress() {
        // The dialog is created on the first call, and shown when not already visible and a
        // fragment manager is available.
        if (progressDialog == null) {
            progressDialog = LoadingDialogFragment.newInstance(R.string.common_loading);
        }
        if (!progressDialog.isVisible() && getFragmentManager() != null) {
            progressDialog.show(getFragmentManager(), "PROGRESS_DIALOG_FRAGMENT_TAG");
        }
    }

    @Override
    public void hideProgress() {
        // Dismisses a dialog that has been handed to a fragment manager, even if its show has not
        // committed yet or its host is paused; a dialog never shown is left alone.
        if (progressDialog != null && progressDialog.getFragmentManager() != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }
}

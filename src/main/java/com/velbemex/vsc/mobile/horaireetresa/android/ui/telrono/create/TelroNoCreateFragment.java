/*
 * Renders the second step of creating an alert and sends user input to a presenter through the
 * TelroNoSchedulesView calls. Once the activity exists, the host receives this view and a
 * coroutine scope, and later hands over the presenter through setStartable, which stores it and
 * starts it at once. The presenter then drives the screen: it pushes stations, outbound and inward
 * schedules, counts, a price range, budget colour states, and progress or error feedback. User
 * actions go back as presenter calls from the continue button, the notification switch and the
 * budget seek bar, whose position becomes a price clamped to the given range.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.core.model.Error;
import com.velbemex.core.ui.components.traveldate.TravelDepartureView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentTelroNoCreateSecondStepBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.TravelerSynthesisBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTimeSlotRange;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTravelSchedules;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TextSeekBar;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.dialog.LoadingDialogFragment;
import app.ui.text.PriceFormatter;
import app.common.util.StringKt;

import java.math.BigDecimal;
import java.text.DateFormatSymbols;

/**
 * Second step of cheap alert creation. The host activity attaches this view in onActivityCreated,
 * and the presenter is supplied through setStartable.
 */
public class TelroNoCreateFragment extends BaseBindingFragment<FragmentTelroNoCreateSecondStepBinding> implements TelroNoSchedulesView {

    /**
     * Set only by setStartable; the click, switch and seek bar handlers call it with no null
     * check, so it must be set before the user can use them.
     */
    private TelroNoRangeView presenter;
    /**
     * Bound in onViewCreated from the included synthesis layout and cleared in onDestroyView, so
     * showTravelTimes works only while the view exists.
     */
    private TravelerSynthesisBinding badgeBinding;
    /**
     * Created on demand by showProgress and kept, so hideProgress dismisses the same instance that
     * was shown.
     */
    private DialogFragment progressDialog;

    /**
     * The day is an index into the DateFormatSymbols weekday arrays, where 1 is Sunday and 7 is
     * Saturday. A whole-day slot gets the full lowercased day name; any other slot gets the short
     * name, a space and the formatted hour range.
     */
    private String formatTimeSlot(int day, TelroNoTimeSlotRange range) {
        String dayLabel;
        if (DateUtils.isWholeDay(range.getStartHour(), range.getStartMin(), range.getEndHour(), range.getEndMin())) {
            dayLabel = StringKt.toLowerCase2(new DateFormatSymbols(LocaleHelper.INSTANCE.getCurrentLocale()).getWeekdays()[day]);
        } else {
            final String shortWeekDay = StringKt.toLowerCase2(new DateFormatSymbols(LocaleHelper.INSTANCE.getCurrentLocale()).getShortWeekdays()[day]);
            dayLabel = shortWeekDay + " " + DateUtils.formatTimeRange(range.getStartHour(), range.getStartMin(), range.getEndHour(), range.getEndMin(), true, requireContext());
        }
        return dayLabel;
    }

    private void onSubmitClicked(View v) {
        presenter.onRangeUpdated();
    }

    private void onNotifyToggled(CompoundButton buttonView, boolean isChecked) {
        presenter.setEnabledState(isChecked);
    }

    @NonNull
    public static TelroNoCreateFragment newInstance() {
        return new TelroNoCreateFragment();
    }

    /**
     * Resolves the colour resource once and applies it to both the seek bar and the feedback
     * label, so every budget state colours them alike.
     */
    private void applyBudgetColor(@ColorRes int colorRes) {
        int color = ContextCompat.getColor(requireContext(), colorRes);
        tintSeekBar(color);
        getBinding().budgetFeedback.setTextColor(color);
    }

    private void setBudgetLabel(String text) {
        getBinding().budgetFeedback.setText(text);
    }

    /**
     * Only the layer with id android.R.id.progress is tinted, so the background track keeps its
     * colour. The cast throws ClassCastException if the progress drawable is not a LayerDrawable.
     * SRC_ATOP keeps each drawable's shape and alpha and replaces only its colour.
     */
    private void tintSeekBar(int color) {
        getBinding().budgetSeekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((LayerDrawable) getBinding().budgetSeekBar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress).setColorFilter(
                color, PorterDuff.Mode.SRC_ATOP);
        getBinding().budgetSeekBar.setTextColor(color);
    }

    private void bindSchedule(TelroNoTravelSchedules schedules, TravelDepartureView departureView, boolean outbound) {
        departureView.setVisibility(View.VISIBLE);
        // The zero-based weekday ordinal plus one gives the DateFormatSymbols index, so ordinal 0
        // maps to index 1, Sunday. This matches the day adapter, whose label array starts at
        // Sunday for ordinal 0.
        departureView.bindDeparture(outbound, false,
                formatTimeSlot(schedules.getWeekDay().ordinal() + 1, schedules.getTimeSlotRange()), null);

    }

    @Override
    public void showTravelTimes(int chosenDays, int chosenTimeSlotsCount) {
        // Both values go to setText(int), so they are string resource ids, not numbers to print. A
        // subtitle id of 0 hides the subtitle instead.
        badgeBinding.travelerSynthesisTitle.setText(chosenDays);
        if (chosenTimeSlotsCount > 0) {
            badgeBinding.travelerSynthesisSubtitle.setText(chosenTimeSlotsCount);
            badgeBinding.travelerSynthesisSubtitle.setVisibility(View.VISIBLE);
        } else {
            badgeBinding.travelerSynthesisSubtitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Error error) {
        new ErrorMessageHandler().handleCoreError(requireContext(), error);
    }

    @Override
    public void showSchedules(TelroNoTravelSchedules schedules) {
        bindSchedule(schedules, getBinding().travelDateOutward, true);
    }

    @Override
    public void showEmptyState() {
        // Moderate state. hideSchedules sets the low state and showRetry the high state in the
        // same way, with a colour and a message.
        applyBudgetColor(R.color.cheap_alert_budget_moderate_range_color);
        setBudgetLabel(getString(R.string.best_price_alert_create_budget_moderate));
    }

    @Override
    public void showCount(int visibility) {
        // Sets visibility from a View constant such as View.GONE. Each call replaces the switch
        // listener, so toggles reach presenter.setEnabledState.
        getBinding().notificationLayout.setVisibility(visibility);
        getBinding().notificationSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            onNotifyToggled(compoundButton, b);
        });
    }

    @Override
    public void showTitle(String title) {
        // Opens a new activity for the given id string; nothing on this screen changes.
        startActivity(NavigationIntents.openTelroNoForId(requireContext(), title));
    }

    @Override
    protected FragmentTelroNoCreateSecondStepBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTelroNoCreateSecondStepBinding.inflate(inflater, container, false);
    }

    @Override
    public void showStations(Station stationStart, Station stationEnd) {
        getBinding().odView.setOriginAndDestination(stationStart.label, stationEnd.label);
    }

    @Override
    public void showAlertSchedules(TelroNoTravelSchedules schedules) {
        bindSchedule(schedules, getBinding().travelDateInward, false);
    }

    @Override
    public void hideSchedules() {
        applyBudgetColor(R.color.cheap_alert_budget_low_range_color);
        setBudgetLabel(getString(R.string.best_price_alert_create_budget_low));
    }

    @Override
    public void showPriceRange(double minPrice, double maxPrice, double estimatePrice) {
        // Example: min 12.4, max 57.2, estimate 30.5. The minimum rounds down to 12. The max
        // offset 45.2 rounds up to 46, and the estimate offset 18.5 rounds up to 19. The bar runs
        // 0 to 46 and starts at 19.
        TextSeekBar seekBar = getBinding().budgetSeekBar;
        // The seek bar progress is an offset from the rounded minimum price.
        final BigDecimal minBigDecimal = BigDecimal.valueOf(minPrice).setScale(0, BigDecimal.ROUND_DOWN);
        final BigDecimal maxBigDecimal = BigDecimal.valueOf(maxPrice - minBigDecimal.intValue()).setScale(0, BigDecimal.ROUND_UP);
        final BigDecimal estimateBigDecimal = BigDecimal.valueOf(estimatePrice - minBigDecimal.intValue()).setScale(0, BigDecimal.ROUND_UP);
        getBinding().budgetMin.setText(PriceFormatter.formatIntegerPrice(requireContext(), minBigDecimal.intValue()));
        seekBar.setMax(maxBigDecimal.intValue());
        // Applies the high-range colour and message before the initial progress is set.
        showRetry();
        // On a first call no listener is attached yet, so this initial value is not sent to the
        // presenter. On later calls the previous listener still receives it, with its own earlier
        // minimum.
        seekBar.setProgress(estimateBigDecimal.intValue());
        final BigDecimal estimatePriceText = BigDecimal.valueOf(estimatePrice).setScale(0, BigDecimal.ROUND_DOWN);
        // The thumb text shows the estimate rounded down (30 for 30.5), while the progress offset
        // was rounded up (12 + 19 = 31). Text and position can differ by one until the bar moves.
        seekBar.setText(PriceFormatter.formatIntegerPrice(requireContext(), estimatePriceText.intValue()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // With the example above, progress 0 gives 12 and progress 46 gives 58.
                final int budgetValue = minBigDecimal.intValue() + progress;
                seekBar.setText(PriceFormatter.formatIntegerPrice(requireContext(), budgetValue));
                double rangeProgressValue = budgetValue;
                // Clamps to the exact price range: 12 becomes 12.4 and 58 becomes 57.2, because
                // the rounded bar ends reach past both limits.
                if (rangeProgressValue < minPrice) {
                    rangeProgressValue = minPrice;
                } else if (rangeProgressValue > maxPrice) {
                    rangeProgressValue = maxPrice;
                }
                // fromUser is ignored, so changes made in code also reach the presenter.
                presenter.setProgress(rangeProgressValue);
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
    public void setLoading(boolean visible) {
        // Checks or unchecks the notification switch. If showCount has set a listener and the
        // state changes, the change also reaches presenter.setEnabledState.
        getBinding().notificationSwitch.setChecked(visible);
    }

    @Override
    public void showMessage(String text) {
        getBinding().email.setText(text);
    }

    /**
     * The host activity must implement TelroNoCreateHost, or the cast fails. It receives the
     * view-lifecycle scope, so its work is tied to this view rather than to the fragment.
     */
    @Override
    @CallSuper
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((TelroNoCreateHost) requireActivity()).attachView(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // Continue asks the presenter to apply the current range through onRangeUpdated.
        getBinding().continueButton.setOnClickListener(v -> onSubmitClicked(v));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the synthesis header binding so it is not used with a destroyed view. The next
        // onViewCreated binds it again.
        badgeBinding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        badgeBinding = TravelerSynthesisBinding.bind(getBinding().travelSynthesis.getRoot());
    }

    @Override
    public void showRetry() {
        applyBudgetColor(R.color.cheap_alert_budget_high_range_color);
        setBudgetLabel(getString(R.string.best_price_alert_create_budget_high));
    }

    @Override
    public void setSelected(boolean available, @StringRes int segmentName) {
        // The segment name is formatted into the incompatibility message. The message is shown
        // when available is true and hidden otherwise.
        final String comercialCardSegmentName = getString(segmentName);
        getBinding().comCardNotCompatible.setText(getString(R.string.best_price_alert_creation_commercial_card_not_allowed, comercialCardSegmentName));
        getBinding().comCardNotCompatible.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStartable(TelroNoRangeView presenter) {
        this.presenter = presenter;
        // The presenter starts as soon as it is stored, so anything it pushes back through this
        // view needs the binding to exist.
        this.presenter.start();
    }

    @Override
    public void showProgress() {
        // The dialog is created on the first call, and shown only while it is not visible.
        if (progressDialog == null) {
            progressDialog = LoadingDialogFragment.newInstance(R.string.common_loading);
        }
        if (!progressDialog.isVisible()) {
            progressDialog.show(getParentFragmentManager(), "PROGRESS_DIALOG_FRAGMENT_TAG");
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

    /**
     * Package-private, so only a host activity in this package can implement it.
     */
    interface TelroNoCreateHost {
        void attachView(@NonNull TelroNoSchedulesView schedulesView, @NonNull LifecycleCoroutineScope lifecycleOwner);
    }
}

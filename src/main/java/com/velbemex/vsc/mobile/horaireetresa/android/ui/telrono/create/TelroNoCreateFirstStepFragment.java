/*
 * Drives the first step of creating an alert. It shows the origin and destination block, the
 * round-trip choice, the outward and inward day and time-range pickers, and a month-range picker
 * for the travel period. It implements the contract's View methods for rendering and forwards each
 * user change to the presenter. setPresenter must run before onActivityCreated, which dereferences
 * the presenter to start it and wire the listeners. Station searches return through
 * onActivityResult under one request code. Two things survive recreation through the
 * saved-instance bundle: whether each day section is expanded, and whether the controls are
 * enabled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDayOfWeek;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleSectionView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.ODBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview.RangeBar;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview.LineTickPaint;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.common.util.StringKt;
import app.dialog.LoadingDialogFragment;
import app.ui.dimens.DateFormatter;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

public class TelroNoCreateFirstStepFragment extends BaseFragment implements TelroNoCreateFirstStepContract.View {

    /**
     * Bundle keys written in onSaveInstanceState and read back in onActivityCreated. Each read
     * defaults to false when its key is absent.
     */
    private static final String OUTWARD_SCHEDULES_SECTION_VIEW_EXPANDED_KEY = "OUTWARD_SCHEDULES_SECTION_VIEW_EXPANDED";
    private static final String INWARD_SCHEDULES_SECTION_VIEW_EXPANDED_KEY = "INWARD_SCHEDULES_SECTION_VIEW_EXPANDED";
    private static final String ALERT_CREATION_ENABLED = "ALERT_CREATION_ENABLED";

    /**
     * One request code serves both origin and destination searches. onActivityResult tells them
     * apart by the END_POINT extra, not by the code.
     */
    private static final int ITINERARY_RESULT_REQUEST_CODE = 654;

    /**
     * Null until setPresenter is called. onActivityCreated and every listener built here
     * dereference it without a check.
     */
    private TelroNoCreateFirstStepContract.Presenter presenter;

    /**
     * Bound by ButterKnife in onCreateView. These fields only point at live views after that bind.
     */
    @BindView(R.id.fragment_cheap_alert_create_first_step_od_bloc)
    ODBloc mODBlock;
    @BindView(R.id.fragment_cheap_alert_create_first_step_outward_time_selection)
    TextView mOutwardTimeRangeTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_outward_day_picker)
    ExpandableHeightGridView mOutwardSchedulesDayPicker;
    @BindView(R.id.fragment_cheap_alert_create_first_step_roundtrip)
    RadioGroup mRoundTripRadioGroup;
    @BindView(R.id.fragment_cheap_alert_create_first_step_continue)
    Button mContinueButton;
    @BindView(R.id.fragment_cheap_alert_create_first_step_outward_day_picker_header)
    CollapsibleSectionView mOutwardSchedulesDayPickerSectionView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_inward_time_selection)
    TextView mInwardTimeRangeTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_inward_day_picker)
    ExpandableHeightGridView mInwardSchedulesDayPicker;
    @BindView(R.id.fragment_cheap_alert_create_first_step_inward_day_picker_header)
    CollapsibleSectionView mInwardSchedulesDayPickerSectionView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_travel_period_selection)
    TextView mTravelPeriodTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_travel_period_title)
    TextView mTravelPeriodTitleTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_outward_time_title)
    TextView mOutwardTimeRangeTitleTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_inward_time_selection_title)
    TextView mInwardTimeRangeTitleTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_travel_period_selector_bounds_min)
    TextView mTravelPeriodMinBoundTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_travel_period_selector_bounds_max)
    TextView mTravelPeriodMaxBoundTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_travel_period_selector)
    RangeBar mTravelPeriodPicker;

    @BindView(R.id.fragment_cheap_alert_create_first_step_inward_time_picker_bounds_min)
    TextView mInwardTimeRangeBoundMinTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_inward_time_picker_bounds_max)
    TextView mInwardTimeRangeBoundMaxTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_outward_time_picker_bounds_min)
    TextView mOutwardTimeRangeBoundMinTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_outward_time_picker_bounds_max)
    TextView mOutwardTimeRangeBoundMaxTextView;

    @BindView(R.id.fragment_cheap_alert_create_first_step_outward_time_picker)
    RangeBar mOutwardTimeRangePicker;
    @BindView(R.id.fragment_cheap_alert_create_first_step_inward_time_picker)
    RangeBar mInwardTimeRangePicker;

    @BindView(R.id.fragment_cheap_alert_create_first_step_outward_day_picker_title)
    TextView mOutwardSchedulesTitleTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_outward_schedules_container)
    ViewGroup mOutwardSchedulesContainer;
    @BindView(R.id.fragment_cheap_alert_create_first_step_inward_schedules_container)
    ViewGroup mInwardSchedulesContainer;
    @BindView(R.id.fragment_cheap_alert_create_first_step_inward_day_picker_title)
    TextView mInwardSchedulesTitleTextView;
    @BindView(R.id.fragment_cheap_alert_create_first_step_od_bloc_error)
    IconMessageView mErrorMessageView;

    /**
     * Mirror the saved state. onSaveInstanceState refreshes them from the live views.
     * onActivityCreated restores them. The two expanded flags only take effect when
     * showOutwardDays or showInwardDays applies them to the section headers.
     */
    private boolean outwardSectionExpanded;
    private boolean inwardSectionExpanded;
    private boolean alertCreationEnabled;

    /**
     * Created lazily on the first showLoading and reused afterwards. Its fragment manager tells
     * whether it has been handed over for display.
     */
    private DialogFragment loadingDialog;

    public static TelroNoCreateFirstStepFragment newInstance() {
        return new TelroNoCreateFirstStepFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root;
        // The finally block registers with the EventBus even when inflation or binding throws. The
        // exception still propagates, so root is returned only on success.
        try {
            root = inflater.inflate(R.layout.fragment_cheap_alert_create_first_step, container, false);
            Unbinder unbinder = ButterKnife.bind(this, root);
            setUnbinder(unbinder);
        } finally {
            EventBus.getInstance().register(this);
        }
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored values are applied only on recreation. On a first creation the controls keep
        // their layout state until setAlertCreationEnabled is called.
        if (savedInstanceState != null) {
            outwardSectionExpanded = savedInstanceState.getBoolean(OUTWARD_SCHEDULES_SECTION_VIEW_EXPANDED_KEY, false);
            inwardSectionExpanded = savedInstanceState.getBoolean(INWARD_SCHEDULES_SECTION_VIEW_EXPANDED_KEY, false);
            alertCreationEnabled = savedInstanceState.getBoolean(ALERT_CREATION_ENABLED, false);
            setAlertCreationEnabled(alertCreationEnabled);
        }
        // The presenter starts before the listeners below are attached. A RadioGroup.check made
        // while starting therefore does not echo back as onRoundTripChanged.
        presenter.start();
        mRoundTripRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the "yes" button counts as a round trip. Any other id, including -1 for a
                // cleared group, is reported as false.
                presenter.onRoundTripChanged(checkedId == R.id.fragment_cheap_alert_create_first_step_roundtrip_yes);
            }
        });

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onContinueClicked();
            }
        });

        setupOdBlock();
    }

    /**
     * Binds the block with no stations yet. The listener routes each block event to the matching
     * presenter callback, and the trailing flags are passed through as they stand.
     */
    public void setupOdBlock() {
        mODBlock.bind(null, null, new ODBloc.BlocListener() {
            @Override
            public void onDestinationUpdated(Station origin, Station back) {
                // Reacts only when the second station argument is null. The presenter is then told
                // the destination end point was selected, and the destination is cleared with
                // geolocation false. Any other update is ignored.
                if (back == null) {
                    presenter.onEndPointSelected("DESTINATION");
                    presenter.onDestinationChanged(null, false);
                }
            }

            @Override
            public void onOriginUpdated(Station origin, Station back) {
                // Same rule as the destination case: with a null second station, the origin end
                // point is reported and the origin is cleared.
                if (back == null) {
                    presenter.onEndPointSelected("ORIGIN");
                    presenter.onOriginChanged(null, false);
                }
            }

            // Clicks hand the station currently in the block, possibly null, to the presenter.
            @Override
            public void onOriginClicked(Station origin) {
                presenter.onOriginUpdated(origin);
            }

            @Override
            public void onDestinationClicked(Station distance) {
                presenter.onDestinationUpdated(distance);
            }

            @Override
            public void onStationsSwapped(Station endPoint, Station geolocated) {
                presenter.onStationsSwapped(endPoint, geolocated);
            }

            @Override
            public void onSameStationsSelected() {

            }
        }, false, true, true, true);
    }

    /**
     * The range bar has one tick per entry of times, from index 0 to size-1. Start and end pairs
     * are located with lastIndexOf, which relies on Pair equality and takes the later entry if a
     * pair repeats. Example: with five entries, where rangeStart equals times[1] and rangeEnd
     * equals times[3], the ticks run 0..4 and 1..3 is selected. A pair absent from times gives -1.
     */
    @Override
    public void showOutwardTimeRange(final List<Pair<Integer, Integer>> times, Pair<Integer, Integer> rangeStart,
                                     Pair<Integer, Integer> rangeEnd) {
        mOutwardTimeRangePicker.setTickPaint(LineTickPaint.create(mOutwardTimeRangePicker));
        mOutwardTimeRangePicker.setTickStart(0);
        mOutwardTimeRangePicker.setTickEnd(times.size() - 1);
        mOutwardTimeRangePicker.setSelectedRange(times.lastIndexOf(rangeStart), times.lastIndexOf(rangeEnd));

        String timeRangeText = DateUtils.formatTimeRange(
                rangeStart.first,
                rangeStart.second,
                rangeEnd.first,
                rangeEnd.second,
                false, getContext());
        mOutwardTimeRangeTextView.setText(timeRangeText);

        // The bound labels come from rangeStart and rangeEnd, not from the first and last entries
        // of times. The listener below never updates them, so they keep the values given on this
        // call.
        final String[] minText = {DateFormatter.INSTANCE.formatTimeRange(rangeStart.first, rangeStart.second, getContext())};
        mOutwardTimeRangeBoundMinTextView.setText(minText[0]);

        final String[] maxText = {DateFormatter.INSTANCE.formatTimeRange(rangeEnd.first, rangeEnd.second, getContext())};
        mOutwardTimeRangeBoundMaxTextView.setText(maxText[0]);

        // Each call replaces the listener, which captures this call's times list. Thumb indices
        // are mapped back to pairs in that list. The summary text is refreshed before the
        // presenter is notified of the new range.
        mOutwardTimeRangePicker.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChanged(RangeBar bar, int rangeStart, int rangeEnd, String minRangeText, String maxRangeText) {
                Pair<Integer, Integer> minTime = times.get(rangeStart);
                Pair<Integer, Integer> maxTime = times.get(rangeEnd);
                String timeRangeText = DateUtils.formatTimeRange(
                        minTime.first,
                        minTime.second,
                        maxTime.first,
                        maxTime.second,
                        false, getContext());
                mOutwardTimeRangeTextView.setText(timeRangeText);
                presenter.onOutwardTimeRangeChanged(minTime, maxTime);
            }
        });
    }

    /**
     * Inward counterpart of showOutwardTimeRange: the same tick layout, lastIndexOf lookup, fixed
     * bound labels and index-to-pair mapping, but it reports through onInwardTimeRangeChanged.
     */
    @Override
    public void showInwardTimeRange(final List<Pair<Integer, Integer>> times, Pair<Integer, Integer> rangeStart,
                                    Pair<Integer, Integer> rangeEnd) {

        mInwardTimeRangePicker.setTickPaint(LineTickPaint.create(mInwardTimeRangePicker));
        mInwardTimeRangePicker.setTickStart(0);
        mInwardTimeRangePicker.setTickEnd(times.size() - 1);
        mInwardTimeRangePicker.setSelectedRange(times.lastIndexOf(rangeStart), times.lastIndexOf(rangeEnd));

        String timeRangeText = DateUtils.formatTimeRange(
                rangeStart.first,
                rangeStart.second,
                rangeEnd.first,
                rangeEnd.second,
                false, getContext());
        mInwardTimeRangeTextView.setText(timeRangeText);

        String minText = DateFormatter.INSTANCE.formatTimeRange(rangeStart.first, rangeStart.second, getContext());
        mInwardTimeRangeBoundMinTextView.setText(minText);

        String maxText = DateFormatter.INSTANCE.formatTimeRange(rangeEnd.first, rangeEnd.second, getContext());
        mInwardTimeRangeBoundMaxTextView.setText(maxText);

        mInwardTimeRangePicker.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChanged(RangeBar bar, int rangeStart, int rangeEnd, String minRangeText, String maxRangeText) {
                Pair<Integer, Integer> minTime = times.get(rangeStart);
                Pair<Integer, Integer> maxTime = times.get(rangeEnd);
                String timeRangeText = DateUtils.formatTimeRange(
                        minTime.first,
                        minTime.second,
                        maxTime.first,
                        maxTime.second,
                        false, getContext());
                mInwardTimeRangeTextView.setText(timeRangeText);
                presenter.onInwardTimeRangeChanged(minTime, maxTime);
            }
        });
    }


    @Override
    public void setPresenter(TelroNoCreateFirstStepContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRoundTrip(boolean roundTrip) {
        // RadioGroup.check does nothing if the id is already checked. When it does change the
        // selection after onActivityCreated, the attached listener reports the new value back to
        // the presenter.
        mRoundTripRadioGroup.check(roundTrip ? R.id.fragment_cheap_alert_create_first_step_roundtrip_yes : R.id.fragment_cheap_alert_create_first_step_roundtrip_no);
    }

    @Override
    public void showOrigin(Station origin) {
        mODBlock.onOriginChanged(origin);
    }

    @Override
    public void showDestination(Station back) {
        mODBlock.onDestinationChanged(back);
    }

    /**
     * Clears both the errors drawn inside the block and the separate message view below it.
     */
    @Override
    public void hideOdError() {
        mODBlock.clearErrors();
        mErrorMessageView.setVisibility(View.GONE);
    }

    /**
     * Only reveals the message view and hides the keyboard. Errors inside the block are set
     * through the dedicated show*Error methods.
     */
    @Override
    public void showOdError() {
        mErrorMessageView.setVisibility(View.VISIBLE);
        DialogHelper.hideKeyboard(getActivity());
    }

    @Override
    public void openOriginSearch(Station station, boolean geolocUsed) {
        // A non-null station is converted to its model form for the search screen. The "ORIGIN"
        // end-point string is passed along with the geolocation flag.
        Intent intent = NavigationIntents.openStationSearch(getContext(), station != null ? ConverterExt.toModel(station) : null, "ORIGIN", geolocUsed, false);
        // Starting through the activity on behalf of this fragment routes the result back to this
        // fragment's onActivityResult.
        getActivity().startActivityFromFragment(this, intent, ITINERARY_RESULT_REQUEST_CODE);
    }

    @Override
    public void openDestinationSearch(Station station, boolean geolocUsed) {
        Intent intent = NavigationIntents.openStationSearch(getContext(), station != null ? ConverterExt.toModel(station) : null, "DESTINATION", geolocUsed, false);
        getActivity().startActivityFromFragment(this, intent, ITINERARY_RESULT_REQUEST_CODE);
    }

    @Override
    public void showLoading() {
        // A single dialog instance is reused across calls. A dialog already handed to a fragment
        // manager, even before its show commits, is not shown twice.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFragment.newInstance(R.string.common_loading);
        }
        if (loadingDialog.getFragmentManager() == null) {
            loadingDialog.show(getFragmentManager(), "PROGRESS_DIALOG_FRAGMENT_TAG");
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is dismissed once handed to a fragment manager, even if its show has not
        // committed yet. A dialog that was never shown is left alone.
        if (loadingDialog != null && loadingDialog.getFragmentManager() != null) {
            // Allowing state loss lets the dismissal proceed even after the host's state has been
            // saved, instead of failing.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Greys out or restores the continue button, the round-trip buttons, both schedule sections
     * and the travel period. The origin/destination block and the day grids' items are not
     * touched. The continue button's enabled state is what onSaveInstanceState later records as
     * the flag.
     */
    @Override
    public void setAlertCreationEnabled(boolean enabled) {
        mContinueButton.setEnabled(enabled);
        setRoundTripEnabled(enabled);
        setOutwardSectionEnabled(enabled);
        setInwardSectionEnabled(enabled);
        setTravelPeriodEnabled(enabled);
    }

    /**
     * Looks the buttons up through getView(), so it must run after onCreateView. It is called from
     * onActivityCreated, where the view exists.
     */
    private void setRoundTripEnabled(boolean enabled) {
        getView().findViewById(R.id.fragment_cheap_alert_create_first_step_roundtrip_yes).setEnabled(enabled);
        getView().findViewById(R.id.fragment_cheap_alert_create_first_step_roundtrip_no).setEnabled(enabled);
    }

    /**
     * Disables the header and range bar and recolours the labels. Title and summary labels switch
     * between black and grey_4H, and bound labels between grey_2H and grey_4H.
     */
    private void setOutwardSectionEnabled(boolean enabled) {
        mOutwardSchedulesDayPickerSectionView.setEnabled(enabled);
        setRangeBarEnabled(mOutwardTimeRangePicker, enabled);
        setTextViewEnabled(mOutwardTimeRangeTextView, enabled);
        setTextViewEnabled(mOutwardTimeRangeTitleTextView, enabled);
        setTextViewEnabled(mOutwardSchedulesTitleTextView, enabled);
        setBoundTextViewEnabled(mOutwardTimeRangeBoundMinTextView, enabled);
        setBoundTextViewEnabled(mOutwardTimeRangeBoundMaxTextView, enabled);
    }

    private void setInwardSectionEnabled(boolean enabled) {
        mInwardSchedulesDayPickerSectionView.setEnabled(enabled);
        setRangeBarEnabled(mInwardTimeRangePicker, enabled);
        setTextViewEnabled(mInwardTimeRangeTextView, enabled);
        setTextViewEnabled(mInwardTimeRangeTitleTextView, enabled);
        setTextViewEnabled(mInwardSchedulesTitleTextView, enabled);
        setBoundTextViewEnabled(mInwardTimeRangeBoundMinTextView, enabled);
        setBoundTextViewEnabled(mInwardTimeRangeBoundMaxTextView, enabled);
    }

    private void setTravelPeriodEnabled(boolean enabled) {
        setRangeBarEnabled(mTravelPeriodPicker, enabled);
        setTextViewEnabled(mTravelPeriodTitleTextView, enabled);
        setTextViewEnabled(mTravelPeriodTextView, enabled);
        setBoundTextViewEnabled(mTravelPeriodMinBoundTextView, enabled);
        setBoundTextViewEnabled(mTravelPeriodMaxBoundTextView, enabled);
    }

    /**
     * A disabled bar also stops drawing its ticks, so it looks inert as well as refusing input.
     */
    private void setRangeBarEnabled(RangeBar rangeBar, boolean enabled) {
        rangeBar.setEnabled(enabled);
        rangeBar.setDrawTicks(enabled);
    }

    /**
     * Disabled text shares grey_4H with disabled bound labels, so a disabled section is uniformly
     * grey.
     */
    private void setTextViewEnabled(TextView view, boolean enabled) {
        view.setTextColor(ResourcesCompat.getColor(getResources(), enabled ? R.color.black : R.color.grey_4H, null));
    }

    private void setBoundTextViewEnabled(TextView view, boolean enabled) {
        view.setTextColor(ResourcesCompat.getColor(getResources(), enabled ? R.color.grey_2H : R.color.grey_4H, null));
    }

    /**
     * A fresh adapter is built on each call. The header shows the selected day's name in the app's
     * current locale, and the expanded state comes from the saved flag. A click only reports the
     * day to the presenter; the header and selection change when selectOutwardDay is called.
     */
    @Override
    public void showOutwardDays(TelroNoDayOfWeek selectedDay, List<TelroNoDayOfWeek> availableDays) {
        mOutwardSchedulesDayPickerSectionView.setExpanded(outwardSectionExpanded);
        mOutwardSchedulesDayPickerSectionView.setHeaderText(getDayName(LocaleHelper.INSTANCE.getCurrentLocale(), selectedDay));
        TelroNoDayAdapter adapter = new TelroNoDayAdapter(availableDays, selectedDay, getContext());
        mOutwardSchedulesDayPicker.setAdapter(adapter);
        adapter.setOnDayClickListener(new TelroNoDayAdapter.OnDayClickListener() {
            @Override
            public void onDayClick(View checkedBox, TelroNoDayOfWeek dayOfWeek, int position) {
                presenter.onOutwardDayChanged(dayOfWeek);
            }
        });
    }

    @Override
    public void showInwardDays(TelroNoDayOfWeek selectedDay, List<TelroNoDayOfWeek> availableDays) {
        // Also makes the inward container visible, undoing hideInwardSchedules.
        mInwardSchedulesDayPickerSectionView.setExpanded(inwardSectionExpanded);
        mInwardSchedulesContainer.setVisibility(View.VISIBLE);
        mInwardSchedulesDayPickerSectionView.setHeaderText(getDayName(LocaleHelper.INSTANCE.getCurrentLocale(), selectedDay));
        TelroNoDayAdapter adapter = new TelroNoDayAdapter(availableDays, selectedDay, getContext());
        mInwardSchedulesDayPicker.setAdapter(adapter);
        adapter.setOnDayClickListener(new TelroNoDayAdapter.OnDayClickListener() {
            @Override
            public void onDayClick(View checkedBox, TelroNoDayOfWeek dayOfWeek, int position) {
                presenter.onInwardDayChanged(dayOfWeek);
            }
        });
    }

    /**
     * weekdays[1] is Sunday, so TelroNoDayOfWeek ordinal 0 must be Sunday, ordinal 1 Monday
     * (weekdays[2]), and so on. Reordering that enum shifts every displayed day name.
     */
    private String getDayName(Locale locale, TelroNoDayOfWeek day) {
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
        String[] weekdays = dateFormatSymbols.getWeekdays();
        // getWeekdays() is indexed from 1 (Calendar.SUNDAY)
        return StringKt.capitalizeFirst(weekdays[day.ordinal() + 1]);
    }

    @Override
    public void selectOutwardDay(TelroNoDayOfWeek day) {
        // Updates the header, marks the day in the grid's adapter, then collapses the section so
        // the list closes after a pick.
        mOutwardSchedulesDayPickerSectionView.setHeaderText(getDayName(LocaleHelper.INSTANCE.getCurrentLocale(), day));
        ((TelroNoDayAdapter) mOutwardSchedulesDayPicker.getAdapter()).setSelectedDay(day);
        mOutwardSchedulesDayPickerSectionView.collapse();
    }

    @Override
    public void selectInwardDay(TelroNoDayOfWeek day) {
        mInwardSchedulesDayPickerSectionView.setHeaderText(getDayName(LocaleHelper.INSTANCE.getCurrentLocale(), day));
        TelroNoDayAdapter adapter = (TelroNoDayAdapter) mInwardSchedulesDayPicker.getAdapter();
        // The adapter is null after hideInwardSchedules cleared it. The header text and collapse
        // are still applied in that case.
        if (adapter != null) {
            adapter.setSelectedDay(day);
        }
        mInwardSchedulesDayPickerSectionView.collapse();
    }

    @Override
    public void hideInwardSchedules() {
        // Removing the adapter leaves selectInwardDay with a null adapter until showInwardDays
        // installs a new one.
        mInwardSchedulesContainer.setVisibility(View.GONE);
        mInwardSchedulesDayPicker.setAdapter(null);
        mInwardSchedulesDayPicker.setOnItemClickListener(null);
    }

    @Override
    public void openSecondStep(TelroNo alert, TelroNoEligibilityInfo telroNoEligibilityInfo) {
        // The second step runs as a new activity built from the alert and its eligibility info.
        // This fragment is not finished.
        startActivity(IntentFactory.createTelroNoIntent(getContext(), alert, telroNoEligibilityInfo));
    }

    @Override
    public void showOriginError() {
        mODBlock.showOriginError();
    }

    @Override
    public void showDestinationError() {
        mODBlock.showDestinationError();
    }

    @Override
    public void showSameStationsError() {
        mODBlock.showSameStationError();
    }

    /**
     * The bar has one more tick than there are months, because ticks mark month boundaries and the
     * selected end is exclusive. Example: with six months, a start of 1 and an end of 3, the ticks
     * run 0..6 and 1..4 is selected. A drag to 1..4 maps back to allMonths[1]..allMonths[3], and
     * the presenter receives indices 1 and 3.
     */
    @Override
    public void showTravelPeriod(final Integer[] allMonths, int selectedMonthRangeStart, int selectedMonthRangeEnd) {
        mTravelPeriodPicker.setTickPaint(LineTickPaint.create(mInwardTimeRangePicker));
        mTravelPeriodPicker.setTickStart(0);
        mTravelPeriodPicker.setTickEnd(allMonths.length);
        mTravelPeriodPicker.setSelectedRange(selectedMonthRangeStart, selectedMonthRangeEnd + 1);

        // Entries of allMonths index into the short month names of the default locale, which are
        // 0-based. The bound labels show the first and last month upper-cased.
        String minText = new DateFormatSymbols().getShortMonths()[allMonths[0]].toUpperCase();
        String maxText = new DateFormatSymbols().getShortMonths()[allMonths[allMonths.length - 1]].toUpperCase();
        mTravelPeriodMinBoundTextView.setText(minText);
        mTravelPeriodMaxBoundTextView.setText(maxText);

        mTravelPeriodTextView.setText(DateUtils.formatMonthRange(allMonths[0], allMonths[selectedMonthRangeStart],
                allMonths[selectedMonthRangeEnd], getContext()));
        mTravelPeriodPicker.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChanged(RangeBar bar, int rangeStart, int rangeEnd, String minRangeText, String maxRangeText) {
                Integer selectedTravelRangeFrom = allMonths[rangeStart];
                // The end tick sits one past the last selected month, hence the subtraction both
                // here and in the indices given to the presenter.
                Integer selectedTravelRangeTo = allMonths[rangeEnd - 1];
                mTravelPeriodTextView.setText(DateUtils.formatMonthRange(allMonths[0], selectedTravelRangeFrom, selectedTravelRangeTo, getContext()));
                presenter.onTravelPeriodChanged(rangeStart, rangeEnd - 1);
            }
        });
    }

    @Override
    public void showError(RuntimeException e, String message) {
        // Each error goes to a new handler together with the hosting activity and the message.
        ErrorHandler2 errorHandler = new ErrorHandler2();
        errorHandler.handle(getActivity(), e, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the search request code with extras is handled. Any other
        // result falls straight through to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == ITINERARY_RESULT_REQUEST_CODE
                && data != null && data.getExtras() != null) {
            Station station = (Station) data.getExtras().getSerializable("STATION");
            boolean isFromLocalisation = data.getExtras().getBoolean("GEOLOC_USED", false);
            // Only an END_POINT of "ORIGIN" updates the origin. Any other value, or none, updates
            // the destination. The presenter is told before the block redraws the station, and the
            // geolocation flag defaults to false.
            if ("ORIGIN".equals(data.getExtras().getString("END_POINT"))) {
                presenter.onOriginChanged(station, isFromLocalisation);
                showOrigin(station);
            } else {
                presenter.onDestinationChanged(station, isFromLocalisation);
                showDestination(station);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The fields are refreshed from the live views before writing, so the bundle stores the
        // current state rather than the values last restored.
        outwardSectionExpanded = mOutwardSchedulesDayPickerSectionView.isExpanded();
        inwardSectionExpanded = mInwardSchedulesDayPickerSectionView.isExpanded();
        alertCreationEnabled = mContinueButton.isEnabled();

        outState.putBoolean(OUTWARD_SCHEDULES_SECTION_VIEW_EXPANDED_KEY, outwardSectionExpanded);
        outState.putBoolean(INWARD_SCHEDULES_SECTION_VIEW_EXPANDED_KEY, inwardSectionExpanded);
        outState.putBoolean(ALERT_CREATION_ENABLED, alertCreationEnabled);
    }
}

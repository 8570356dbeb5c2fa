/*
 * Fragment for the first step of creating an alert: it shows an origin/destination bloc, a
 * round-trip choice, outward and inward day pickers with hour range bars, a travel-month range bar
 * and a continue button. Widget events go out to `presenter`, and the presenter calls back through
 * the `TelroNoCreatePresenter` methods to fill or enable those widgets. The order is
 * `onViewCreated`, which caches the bloc and sections, then `onActivityCreated`, which attaches to
 * the host, restores saved flags and calls `presenter.start()`. Station picks go through the
 * station search screen under request code 654 and come back in `onActivityResult`.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.LoadingDialogFragment;
import app.ui.pass.UiHelper;
import app.ui.dimens.DateFormatter;
import app.common.util.StringKt;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentTelroNoCreateFirstStepBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDayOfWeek;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleSectionView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.ODBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview.LineTickPaint;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview.RangeBar;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Widget events go to `presenter`. The presenter drives the screen back through the overridden
 * interface methods.
 */
public class PriceRange
extends BaseBindingFragment<FragmentTelroNoCreateFirstStepBinding>
implements TelroNoCreatePresenter {
    /**
     * Mirrors the continue button's enabled flag. It is captured in `onSaveInstanceState` and
     * re-applied with `setAlertCreationEnabled` on restore.
     */
    private boolean alertCreationEnabled;
    /**
     * Restored from the bundle before `presenter.start()` runs. `showInwardDays` applies it with
     * `setExpanded`.
     */
    private boolean inwardExpanded;
    /**
     * Cached in `onViewCreated`, so it is null before that callback.
     */
    private CollapsibleSectionView inwardSection;
    /**
     * Restored from the bundle before `presenter.start()` runs. `showOutwardDays` applies it with
     * `setExpanded`.
     */
    private boolean outwardExpanded;
    private CollapsibleSectionView outwardSection;
    private ODBloc odBloc;
    /**
     * Created on the first `showProgressDialog` and reused after that. `hideProgressDialog` only
     * dismisses it and leaves it set.
     */
    private DialogFragment progressDialog;
    /**
     * Set only by `setStartable`, and null until then. Every event handler and `onActivityCreated`
     * dereference it.
     */
    private TelroNoCreateView presenter;

    /**
     * Weekday names come from `DateFormatSymbols`, so ordinal 0 reads index 1, the Sunday entry,
     * and ordinal 6 reads index 7, the Saturday entry. The name is then lowercased.
     */
    private String getDayName(Locale locale, TelroNoDayOfWeek day) {
        // DateFormatSymbols weekdays are 1-based, index 0 is empty
        return StringKt.toLowerCase2(new DateFormatSymbols(locale).getWeekdays()[day.ordinal() + 1]);
    }

    public static PriceRange newInstance() {
        return new PriceRange();
    }

    /**
     * The view and position are ignored; only the day is forwarded.
     */
    private void onInwardDayClicked(View view, TelroNoDayOfWeek day, int position) {
        this.presenter.showReturnDay(day);
    }

    private void onOutwardDayClicked(View view, TelroNoDayOfWeek day, int position) {
        this.presenter.showOutwardDay(day);
    }

    /**
     * Passes true only when the "yes" button is the checked id. The "no" id, or any other id,
     * passes false.
     */
    private void onRoundTripChecked(RadioGroup radioGroup, int checkedId) {
        this.presenter.setDirectOnly(checkedId == R.id.fragment_cheap_alert_create_first_step_roundtrip_yes);
    }

    private void onSubmitClicked(View view) {
        this.presenter.showDatePicker();
    }

    @Override
    public void setAlertCreationEnabled(boolean enabled) {
        this.getBinding().continueButton.setEnabled(enabled);
        this.setSearchButtonsEnabled(enabled);
        this.setOutwardEnabled(enabled);
        this.setInwardEnabled(enabled);
        this.setTimeRangeEnabled(enabled);
    }

    private void setInwardEnabled(boolean enabled) {
        this.inwardSection.setEnabled(enabled);
        this.setRangeBarEnabled(this.getBinding().inwardTimePicker, enabled);
        this.setValueColor(this.getBinding().inwardTimeSelection, enabled);
        this.setValueColor(this.getBinding().inwardTimeSelectionTitle, enabled);
        this.setValueColor(this.getBinding().inwardDayPickerTitle, enabled);
        this.setLabelColor(this.getBinding().inwardTimePickerBoundsMin, enabled);
        this.setLabelColor(this.getBinding().inwardTimePickerBoundsMax, enabled);
    }

    /**
     * Colour for the min/max bound labels: grey_2H when enabled, grey_4H when disabled. No theme
     * is passed.
     */
    private void setLabelColor(TextView textView, boolean enabled) {
        int colorRes = enabled ? R.color.grey_2H : R.color.grey_4H;
        textView.setTextColor(ResourcesCompat.getColor(this.getResources(), colorRes, null));
    }

    private void setOutwardEnabled(boolean enabled) {
        this.outwardSection.setEnabled(enabled);
        this.setRangeBarEnabled(this.getBinding().outwardTimePicker, enabled);
        this.setValueColor(this.getBinding().outwardTimeSelection, enabled);
        this.setValueColor(this.getBinding().outwardTimeTitle, enabled);
        this.setValueColor(this.getBinding().outwardDayPickerTitle, enabled);
        this.setLabelColor(this.getBinding().outwardTimePickerBoundsMin, enabled);
        this.setLabelColor(this.getBinding().outwardTimePickerBoundsMax, enabled);
    }

    /**
     * Ticks are drawn only while the bar is enabled, so a disabled bar looks flat.
     */
    private void setRangeBarEnabled(RangeBar rangeBar, boolean enabled) {
        rangeBar.setEnabled(enabled);
        rangeBar.setDrawTicks(enabled);
    }

    private void setSearchButtonsEnabled(boolean enabled) {
        this.getBinding().roundtripYes.setEnabled(enabled);
        this.getBinding().roundtripNo.setEnabled(enabled);
    }

    private void setTimeRangeEnabled(boolean enabled) {
        this.setRangeBarEnabled(this.getBinding().travelPeriodSelector, enabled);
        this.setValueColor(this.getBinding().travelPeriodTitle, enabled);
        this.setValueColor(this.getBinding().travelPeriodSelection, enabled);
        this.setLabelColor(this.getBinding().travelPeriodSelectorBoundsMin, enabled);
        this.setLabelColor(this.getBinding().travelPeriodSelectorBoundsMax, enabled);
    }

    /**
     * Colour for titles and selected-value texts: black when enabled, grey_4H when disabled, the
     * same grey as disabled labels.
     */
    private void setValueColor(TextView textView, boolean enabled) {
        int colorRes = enabled ? R.color.black : R.color.grey_4H;
        textView.setTextColor(ResourcesCompat.getColor(this.getResources(), colorRes, null));
    }

    /**
     * Binds the bloc with no stations, a listener and the boolean flags shown. Clicks, clears and
     * swaps are forwarded to the presenter, and a same-station selection is ignored.
     */
    private void setupOdBloc() {
        this.odBloc.bind(null, null, new ODBloc.BlocListener(){

            @Override
            public void onDestinationClicked(Station station) {
                PriceRange.this.presenter.showDepartureStation(station);
            }

            @Override
            public void onDestinationUpdated(Station station, Station updatedStation) {
                // Only a cleared destination is reported from here. It sends the "DESTINATION"
                // key, then resets the selection with null and no geolocation.
                if (updatedStation == null) {
                    PriceRange.this.presenter.showMessage("DESTINATION");
                    PriceRange.this.presenter.showStationSelection(null, false);
                }
            }

            @Override
            public void onOriginClicked(Station station) {
                PriceRange.this.presenter.showArrivalStation(station);
            }

            @Override
            public void onOriginUpdated(Station station, Station updatedStation) {
                // A cleared origin is handled the same way, with the "ORIGIN" key.
                if (updatedStation == null) {
                    PriceRange.this.presenter.showMessage("ORIGIN");
                    PriceRange.this.presenter.setStationSelected(null, false);
                }
            }

            @Override
            public void onSameStationsSelected() {
            }

            @Override
            public void onStationsSwapped(Station origin, Station destination) {
                PriceRange.this.presenter.showRoute(origin, destination);
            }
        }, true, true, true, false);
    }

    /**
     * The bar's end index is exclusive, to match `showDateRange`. Example: months {3,4,5,6} with
     * start 1 and end 3 gives startMonth 4 and lastIndex 2, so endMonth is 5. The label is
     * formatted from months[0]=3, 4 and 5, and the presenter gets the inclusive indices 1 and 2.
     */
    private void updateDepartureDateRange(Integer[] months, RangeBar rangeBar, int startIndex, int endIndex, String startLabel, String endLabel) {
        Integer startMonth = months[startIndex];
        // the range bar's end tick is one past the last selected month
        int lastIndex = endIndex - 1;
        Integer endMonth = months[lastIndex];
        this.getBinding().travelPeriodSelection.setText(DateUtils.formatMonthRange(months[0], startMonth, endMonth, this.getContext()));
        this.presenter.showPassengerCount(startIndex, lastIndex);
    }

    /**
     * Listener for the bar set up in `showInwardTimes`; both indices are inclusive here. It looks
     * up the two pairs, writes the formatted range into `outwardTimeSelection` and passes the
     * pairs to `showHourRange`.
     */
    private void updateInwardTimeRange(List<Pair<Integer, Integer>> times, RangeBar rangeBar, int startIndex, int endIndex, String startLabel, String endLabel) {
        Pair<Integer, Integer> start = times.get(startIndex);
        Pair<Integer, Integer> end = times.get(endIndex);
        String text = DateUtils.formatTimeRange(start.first, start.second, end.first, end.second, false, this.getContext());
        this.getBinding().outwardTimeSelection.setText(text);
        this.presenter.showHourRange(start, end);
    }

    /**
     * Listener for the bar set up in `showOutwardTimes`; both indices are inclusive. It writes the
     * formatted range into `inwardTimeSelection` and passes the pairs to `showTimeRange`.
     */
    private void updateOutwardTimeRange(List<Pair<Integer, Integer>> times, RangeBar rangeBar, int startIndex, int endIndex, String startLabel, String endLabel) {
        Pair<Integer, Integer> start = times.get(startIndex);
        Pair<Integer, Integer> end = times.get(endIndex);
        String text = DateUtils.formatTimeRange(start.first, start.second, end.first, end.second, false, this.getContext());
        this.getBinding().inwardTimeSelection.setText(text);
        this.presenter.showTimeRange(start, end);
    }

    @Override
    public FragmentTelroNoCreateFirstStepBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes false for attach, so the fragment framework adds the returned root to the
        // container itself.
        return FragmentTelroNoCreateFirstStepBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * The host is handed this view before `presenter.start()`, because `presenter` is assigned
     * only through `setStartable`.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((CreateViewHost)this.requireActivity()).attachView(this);
        // Restoring happens only when the fragment is recreated; every missing key defaults to
        // false.
        if (savedInstanceState != null) {
            boolean enabled;
            this.outwardExpanded = savedInstanceState.getBoolean("OUTWARD_SCHEDULES_SECTION_VIEW_EXPANDED", false);
            this.inwardExpanded = savedInstanceState.getBoolean("INWARD_SCHEDULES_SECTION_VIEW_EXPANDED", false);
            this.alertCreationEnabled = enabled = savedInstanceState.getBoolean("ALERT_CREATION_ENABLED", false);
            this.setAlertCreationEnabled(enabled);
        }
        // Runs after the host attach and the restore, so the restored expansion flags are already
        // set when the presenter starts.
        this.presenter.start();
        // These listeners are registered after `start()`, so a `setRoundTrip` made during start
        // does not call `setDirectOnly`.
        this.getBinding().roundtripGroup.setOnCheckedChangeListener((group, checkedId) -> this.onRoundTripChecked(group, checkedId));
        this.getBinding().continueButton.setOnClickListener(view -> this.onSubmitClicked(view));
        // The bloc is bound after `start()`, with null stations.
        this.setupOdBloc();
    }

    /**
     * Any `END_POINT` other than "ORIGIN", including a missing one, is treated as the destination.
     * The presenter is told before the bloc is redrawn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 654 is the request code of the station search screen
        if (resultCode == Activity.RESULT_OK && requestCode == 654 && data != null && data.getExtras() != null) {
            // The extra is read as a core Station and converted to the legacy bean. GEOLOC_USED
            // defaults to false.
            Station station = ConverterExt.toLegacyModel((com.velbemex.core.model.common.Station)data.getExtras().getSerializable("STATION"));
            boolean geolocUsed = data.getExtras().getBoolean("GEOLOC_USED", false);
            if ("ORIGIN".equals(data.getExtras().getString("END_POINT"))) {
                this.presenter.setStationSelected(station, geolocUsed);
                this.setOrigin(station);
            } else {
                this.presenter.showStationSelection(station, geolocUsed);
                this.setDestination(station);
            }
        }
        // `super` runs for every result, including unmatched request codes and cancels.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onInwardDaySelected(TelroNoDayOfWeek day) {
        // Updates the header with the localized day name, marks the day in the adapter if one is
        // set, then expands the section.
        this.inwardSection.setHeaderText(this.getDayName(LocaleHelper.INSTANCE.getCurrentLocale(), day));
        TelroNoDayAdapter telroNoDayAdapter = (TelroNoDayAdapter)this.getBinding().inwardDayPicker.getAdapter();
        if (telroNoDayAdapter != null) {
            telroNoDayAdapter.setSelectedDay(day);
        }
        this.inwardSection.expand();
    }

    @Override
    public void onOutwardDaySelected(TelroNoDayOfWeek day) {
        // Same steps as the inward version, using the outward section and picker.
        this.outwardSection.setHeaderText(this.getDayName(LocaleHelper.INSTANCE.getCurrentLocale(), day));
        ((TelroNoDayAdapter)this.getBinding().outwardDayPicker.getAdapter()).setSelectedDay(day);
        this.outwardSection.expand();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The live widget state is read into the fields first. The keys written here are the ones
        // `onActivityCreated` reads back.
        this.outwardExpanded = this.outwardSection.isExpanded();
        this.inwardExpanded = this.inwardSection.isExpanded();
        this.alertCreationEnabled = this.getBinding().continueButton.isEnabled();
        bundle.putBoolean("OUTWARD_SCHEDULES_SECTION_VIEW_EXPANDED", this.outwardExpanded);
        bundle.putBoolean("INWARD_SCHEDULES_SECTION_VIEW_EXPANDED", this.inwardExpanded);
        bundle.putBoolean("ALERT_CREATION_ENABLED", this.alertCreationEnabled);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs before `onActivityCreated`, so the bloc and sections are cached before
        // `presenter.start()` can call back into them.
        this.odBloc = this.getBinding().odBloc;
        this.outwardSection = this.getBinding().outwardDayPickerHeader;
        this.inwardSection = this.getBinding().inwardDayPickerHeader;
    }

    @Override
    public void openAlertConfirmation(TelroNo telroNo, TelroNoEligibilityInfo telroNoEligibilityInfo) {
        // Opens the eligibility screen; no result is requested.
        this.startActivity(NavigationIntents.openTelroNoEligibility(this.getContext(), telroNo, telroNoEligibilityInfo));
    }

    @Override
    public void openDestinationPicker(Station station, boolean useGeoloc) {
        // A null legacy station stays null; otherwise it is converted to the core model.
        com.velbemex.core.model.common.Station coreStation = station != null ? ConverterExt.toModel(station) : null;
        // The "DESTINATION" end point sent here comes back as END_POINT, which `onActivityResult`
        // uses to route the pick.
        Intent intent = NavigationIntents.openStationSearch(this.getContext(), coreStation, "DESTINATION", useGeoloc, false);
        // Starting through the fragment sends the result to this fragment's `onActivityResult`
        // under code 654.
        this.requireActivity().startActivityFromFragment(this, intent, 654);
    }

    @Override
    public void openOriginPicker(Station station, boolean useGeoloc) {
        com.velbemex.core.model.common.Station coreStation = station != null ? ConverterExt.toModel(station) : null;
        // Sends the "ORIGIN" end point, the one value that `onActivityResult` routes to the origin
        // branch.
        Intent intent = NavigationIntents.openStationSearch(this.getContext(), coreStation, "ORIGIN", useGeoloc, false);
        this.requireActivity().startActivityFromFragment(this, intent, 654);
    }

    @Override
    public void setDestination(Station station) {
        // Only redraws the bloc; the presenter is not told from here.
        this.odBloc.onDestinationChanged(station);
    }

    @Override
    public void setOrigin(Station station) {
        this.odBloc.onOriginChanged(station);
    }

    @Override
    public void setStartable(TelroNoCreateView telroNoCreateView) {
        // The only place `presenter` is assigned. The host must call it before `onActivityCreated`
        // calls `start()`.
        this.presenter = telroNoCreateView;
    }

    @Override
    public void setRoundTrip(boolean roundTrip) {
        int checkedId = roundTrip ? R.id.fragment_cheap_alert_create_first_step_roundtrip_yes : R.id.fragment_cheap_alert_create_first_step_roundtrip_no;
        // `check` fires the round-trip listener once it is registered, so a later call also
        // reaches `setDirectOnly`.
        this.getBinding().roundtripGroup.check(checkedId);
    }

    @Override
    public void showDateRange(Integer[] months, int startIndex, int endIndex) {
        RangeBar rangeBar = this.getBinding().travelPeriodSelector;
        // Bound labels use the default locale's short month names, in upper case, while day names
        // use `LocaleHelper`'s locale.
        String firstMonth = new DateFormatSymbols().getShortMonths()[months[0].intValue()].toUpperCase();
        String lastMonth = new DateFormatSymbols().getShortMonths()[months[months.length - 1].intValue()].toUpperCase();
        // The tick paint is built from `inwardTimePicker`, not from this bar.
        rangeBar.setTickPaint(LineTickPaint.create(this.getBinding().inwardTimePicker));
        rangeBar.setTickStart(0.0f);
        rangeBar.setTickEnd(months.length);
        rangeBar.setSelectedRange(startIndex, endIndex + 1);
        this.getBinding().travelPeriodSelectorBoundsMin.setText(firstMonth);
        this.getBinding().travelPeriodSelectorBoundsMax.setText(lastMonth);
        this.getBinding().travelPeriodSelection.setText(DateUtils.formatMonthRange(months[0].intValue(), months[startIndex].intValue(), months[endIndex].intValue(), this.getContext()));
        // The listener captures this `months` array, so a later call replaces both the listener
        // and the array.
        rangeBar.setOnRangeBarChangeListener((bar, start, end, startLabel, endLabel) -> this.updateDepartureDateRange(months, bar, start, end, startLabel, endLabel));
    }

    @Override
    public void showError(com.velbemex.core.model.Error error, String message) {
        // Only the core error goes to the handler; the message argument is not used.
        new ErrorMessageHandler().handleCoreError(this.requireActivity(), error);
    }

    @Override
    public void showInwardDays(TelroNoDayOfWeek selectedDay, List<TelroNoDayOfWeek> days) {
        // Restores the saved expansion and makes the container visible again after `clearTimes`
        // has hidden it. A new adapter is installed on each call.
        this.inwardSection.setExpanded(this.inwardExpanded);
        this.getBinding().inwardSchedulesContainer.setVisibility(View.VISIBLE);
        this.inwardSection.setHeaderText(this.getDayName(LocaleHelper.INSTANCE.getCurrentLocale(), selectedDay));
        TelroNoDayAdapter adapter = new TelroNoDayAdapter(days, selectedDay, this.getContext());
        this.getBinding().inwardDayPicker.setAdapter(adapter);
        adapter.setOnDayClickListener((view, day, position) -> this.onInwardDayClicked(view, day, position));
    }

    @Override
    public void showInwardTimes(List<Pair<Integer, Integer>> times, Pair<Integer, Integer> start, Pair<Integer, Integer> end) {
        RangeBar rangeBar = this.getBinding().outwardTimePicker;
        String text = DateUtils.formatTimeRange(start.first, start.second, end.first, end.second, false, this.getContext());
        rangeBar.setTickPaint(LineTickPaint.create(rangeBar));
        rangeBar.setTickStart(0.0f);
        rangeBar.setTickEnd((float)times.size() - 1.0f);
        rangeBar.setSelectedRange(times.lastIndexOf(start), times.lastIndexOf(end));
        this.getBinding().outwardTimeSelection.setText(text);
        // The bound labels show the given start and end, not the first and last entries of the
        // list.
        this.getBinding().outwardTimePickerBoundsMin.setText(DateFormatter.INSTANCE.formatTimeRange(start.first, start.second, this.getContext()));
        this.getBinding().outwardTimePickerBoundsMax.setText(DateFormatter.INSTANCE.formatTimeRange(end.first, end.second, this.getContext()));
        rangeBar.setOnRangeBarChangeListener((bar, startIndex, endIndex, startLabel, endLabel) -> this.updateInwardTimeRange(times, bar, startIndex, endIndex, startLabel, endLabel));
    }

    @Override
    public void showLoadingOverlay() {
        // Shows the bloc's error view and scrolls the host to the top. `hideLoadingOverlay` hides
        // it again and also clears the bloc errors.
        this.getBinding().odBlocError.setVisibility(View.VISIBLE);
        UiHelper.scrollToTop(this.getActivity());
    }

    @Override
    public void showOriginSuggestions() {
        // Shows the bloc's same-station error.
        this.odBloc.showSameStationError();
    }

    @Override
    public void showOutwardDays(TelroNoDayOfWeek selectedDay, List<TelroNoDayOfWeek> days) {
        // Same steps as `showInwardDays` except that no container visibility changes.
        this.outwardSection.setExpanded(this.outwardExpanded);
        this.outwardSection.setHeaderText(this.getDayName(LocaleHelper.INSTANCE.getCurrentLocale(), selectedDay));
        TelroNoDayAdapter adapter = new TelroNoDayAdapter(days, selectedDay, this.getContext());
        this.getBinding().outwardDayPicker.setAdapter(adapter);
        adapter.setOnDayClickListener((view, day, position) -> this.onOutwardDayClicked(view, day, position));
    }

    @Override
    public void resetDestination() {
        // Shows the bloc's destination error.
        this.odBloc.showDestinationError();
    }

    @Override
    public void showProgressDialog() {
        DialogFragment dialog = this.progressDialog;
        if (dialog == null) {
            this.progressDialog = LoadingDialogFragment.newInstance(R.string.common_loading);
        }
        if (this.progressDialog.getFragmentManager() == null) {
            this.progressDialog.show(this.getParentFragmentManager(), "PROGRESS_DIALOG_FRAGMENT_TAG");
        }
    }

    @Override
    public void showDestinationSuggestions() {
        // Shows the bloc's origin error.
        this.odBloc.showOriginError();
    }

    @Override
    public void hideLoadingOverlay() {
        this.odBloc.clearErrors();
        this.getBinding().odBlocError.setVisibility(View.GONE);
    }

    @Override
    public void clearTimes() {
        // Hides the inward container and drops its adapter and click listener; `showInwardDays`
        // restores them.
        this.getBinding().inwardSchedulesContainer.setVisibility(View.GONE);
        this.getBinding().inwardDayPicker.setAdapter(null);
        this.getBinding().inwardDayPicker.setOnItemClickListener(null);
    }

    @Override
    public void showOutwardTimes(List<Pair<Integer, Integer>> times, Pair<Integer, Integer> start, Pair<Integer, Integer> end) {
        RangeBar rangeBar = this.getBinding().inwardTimePicker;
        rangeBar.setTickPaint(LineTickPaint.create(rangeBar));
        rangeBar.setTickStart(0.0f);
        rangeBar.setTickEnd((float)times.size() - 1.0f);
        rangeBar.setSelectedRange(times.lastIndexOf(start), times.lastIndexOf(end));
        String text = DateUtils.formatTimeRange(start.first, start.second, end.first, end.second, false, this.getContext());
        this.getBinding().inwardTimeSelection.setText(text);
        this.getBinding().inwardTimePickerBoundsMin.setText(DateFormatter.INSTANCE.formatTimeRange(start.first, start.second, this.getContext()));
        this.getBinding().inwardTimePickerBoundsMax.setText(DateFormatter.INSTANCE.formatTimeRange(end.first, end.second, this.getContext()));
        rangeBar.setOnRangeBarChangeListener((bar, startIndex, endIndex, startLabel, endLabel) -> this.updateOutwardTimeRange(times, bar, startIndex, endIndex, startLabel, endLabel));
    }

    /**
     * Dismisses the dialog once handed to a fragment manager, even before its show commits or
     * while the host is paused; state loss is allowed, so a saved state does not throw.
     */
    @Override
    public void hideProgressDialog() {
        DialogFragment dialog = this.progressDialog;
        // Before the first show, or once the dialog is no longer attached, nothing is dismissed.
        if (dialog != null && dialog.getFragmentManager() != null) {
            this.progressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The host activity must implement this, because `onActivityCreated` casts `requireActivity()`
     * to it.
     */
    interface CreateViewHost {
        void attachView(TelroNoCreatePresenter view);
    }
}

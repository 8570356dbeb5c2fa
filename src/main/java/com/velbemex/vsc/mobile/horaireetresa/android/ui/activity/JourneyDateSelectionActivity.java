/*
 * Lets the user pick an outward date and an optional inward date, each with an hour, and returns
 * both as Calendar extras with RESULT_OK. The launching intent's action names a SelectionMode,
 * which decides which picker fragment opens first. The picker fragments and the two
 * DateSelectorView selectors call back into this activity through its listener methods, and a null
 * inwardDate means there is no return trip. Hours coming from the fragments and the time picker
 * pass through updateOutwardDate or updateInwardDate, which clamp each value against the current
 * time and against the other date. On tablets a TimePickerCustom also feeds hours in; on phones it
 * is hidden and the screen is locked to portrait.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.DatePickerInwardFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.DatePickerOutwardFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateSelectorView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.TimePickerCustom;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.util.Calendar;
import java.util.Date;

/**
 * Activity that allows the selection of the outward &amp; inward dates.
 */
public class JourneyDateSelectionActivity extends HRAActivity implements DatePickerOutwardFragment.OutwardListener, DatePickerInwardFragment.InwardListener, DateSelectorView.SelectorListener, TimePickerCustom.TimeSelectedListener {

    private TextView timePickerTitle;
    /**
     * Selected dates. inwardDate stays null while no return date is chosen, and the selectors then
     * show an add-inward action.
     */
    private Date outwardDate = null;
    private Date inwardDate = null;

    private DateSelectorView mOutwardSelector;

    private DateSelectorView mInwardSelector;

    private String action;

    private View mDateSelectorView;
    private View mTimeSelectorView;
    private TimePickerCustom mTimePicker;
    private TextView mValidateButton;
    /**
     * Read from the intent or the saved state and defaults to true. When false, the selector bar
     * is hidden and the setters skip updating the selector and time picker views.
     */
    private boolean showSelectors;
    /**
     * Set in onCreate from DeviceUtils.isTablet. Phones get portrait only, no time picker, and an
     * outward fragment built without the inward date.
     */
    private boolean isPhone;

    /**
     * The mode's name becomes the intent action, which setupFragments and getActionForFragment
     * parse back with SelectionMode.valueOf. The dates travel under the same keys that
     * readIntentExtras reads, and a null inward Calendar means a one-way selection.
     */
    public static Intent createIntent(Context context, SelectionMode action, Calendar outwardDate, Calendar inwardDate, boolean showSelectors) {
        Intent newIntent = new Intent(context, JourneyDateSelectionActivity.class);
        newIntent.setAction(action.name());
        newIntent.putExtra("outwardDate", outwardDate);
        newIntent.putExtra("inwardDate", inwardDate);
        newIntent.putExtra("showSelectors", showSelectors);
        return newIntent;
    }


    @Override
    public void onSelectorClick(View v) {
        // Any selector other than the outward one opens the inward picker.
        if (v instanceof DateSelectorView) {
            DateSelectorView clickedSelector = (DateSelectorView) v;
            if (clickedSelector.equals(mOutwardSelector)) {
                showOutwardFragment();
            } else {
                showInwardFragment();
            }
        }
    }


    @Override
    public void onActionClick() {
        // Clearing the inward date first makes updateSelectorsForOutward draw the inward selector
        // in its empty add-inward state.
        setInwardDate(null);
        showOutwardFragment();
    }


    /**
     * Swaps fragment to Outward fragment
     */
    private void showOutwardFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag is what getCurrentFragmentTag and onTimeSelected look up to decide which date
        // the time picker edits.
        fragmentTransaction.replace(R.id.fragment_date_picker_container, createOutwardFragment(), "outwardDate_fragment");
        fragmentTransaction.commit();
        updateSelectorsForOutward();
    }

    /**
     * Swaps fragment to Inward Fragments
     */
    public void showInwardFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Uses the inward tag, so getCurrentFragmentTag reports the inward side from now on.
        fragmentTransaction.replace(R.id.fragment_date_picker_container, createInwardFragment(), "inwardDate_fragment");
        fragmentTransaction.commit();
        updateSelectorsForInward();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLayoutInflater().inflate(R.layout.activity_journey_dates_selection, mCoordinatorLayout);


        // Order matters here. Views must be bound before setupFragments touches the selectors,
        // isPhone must be known before fragments are built, and readIntentExtras must supply
        // action before setupFragments parses it.
        bindViews();
        isPhone = !DeviceUtils.isTablet(this);
        if (isPhone) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        readIntentExtras();
        setupFragments();
        setupTimePicker();
        setupValidateButton();
    }


    @Override
    protected void initToolbarManager() {
        super.initToolbarManager();
        getToolbarManager().setToolbarColor(ContextCompat.getColor(this, R.color.grey_6H));
    }

    private void bindViews() {
        mDateSelectorView = findViewById(R.id.date_selector_view);
        mOutwardSelector = (DateSelectorView) findViewById(R.id.date_selector_outward);
        mInwardSelector = (DateSelectorView) findViewById(R.id.date_selector_inward);

        mTimeSelectorView = findViewById(R.id.time_selector_view);
        mTimePicker = (TimePickerCustom) findViewById(R.id.timepicker_container);
        timePickerTitle = (TextView) findViewById(R.id.timepicker_title);

        mValidateButton = (TextView) findViewById(R.id.journey_selection_validate_button);

    }

    private void setupValidateButton() {
        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onValidate();
            }
        });
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so isPhone is already set. The saved action is the one
        // getActionForFragment produced, so the picker reopens on the side that was showing.
        action = savedInstanceState.getString("action");
        outwardDate = (Date) savedInstanceState.get("outwardDate");
        inwardDate = (Date) savedInstanceState.get("inwardDate");
        showSelectors = savedInstanceState.getBoolean("showSelectors", true);
        setupFragments();
        setupTimePicker();
        //View is created so call listeners
        Date restoredOutwardDate = outwardDate;
        Date restoredInwardDate = inwardDate;
        setOutwardDate(outwardDate);
        setInwardDate(inwardDate);
        // The setters apply default hours, so the saved dates are put back and re-clamped.
        outwardDate = restoredOutwardDate;
        inwardDate = restoredInwardDate;
        // Re-clamping with keepHour false keeps the saved hours but raises them to the current
        // minimum, and it refreshes the time picker and the selector hour text. The inward pass is
        // skipped for one-way selections.
        updateOutwardDate(null, false);
        if (inwardDate != null) {
            updateInwardDate(null, false);
        }

    }

    public void onValidate() {
        Intent resultIntent = new Intent();
        // Both dates go back as Calendars under the same keys createIntent uses, so the caller
        // reads the results the same way it passed the inputs.
        resultIntent.putExtra("outwardDate", DateUtils.calendar(outwardDate));
        resultIntent.putExtra("inwardDate", DateUtils.calendar(inwardDate));
        setResult(RESULT_OK, resultIntent);
        supportFinishAfterTransition();
    }


    /**
     * Hides the time selector when isPhone is set, otherwise listens to the time picker.
     */
    private void setupTimePicker() {
        // Only tablets register as TimeSelectedListener, so onTimeSelected is only reached there.
        if (isPhone) {
            mTimeSelectorView.setVisibility(View.GONE);
        } else {
            mTimePicker.setTimePickerSelector(this);
        }

    }

    public void hideDateSelector() {
        mDateSelectorView.setVisibility(View.GONE);
    }


    @Override
    public void onTimeSelected(Calendar time) {
        // The time picker edits the outward date only when an outward picker fragment is found
        // under its tag; otherwise the hour goes to the inward date.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("outwardDate_fragment");
        if (currentFragment instanceof DatePickerOutwardFragment) {
            updateOutwardDate(time, true);
            Logger.debug(" hour selected after update :=" + outwardDate.toString() + " ... " + time.getTime().toString());
        } else {
            updateInwardDate(time, true);
        }
        // The hour of day (0 to 23) is inserted as text into the
        // datepicker_accessibility_time_from string.
        setAccessibilityHour(String.valueOf(time.get(Calendar.HOUR_OF_DAY)));
    }

    private Fragment createOutwardFragment() {
        if (isPhone) {
            // On phones the outward picker is given no inward date.
            return DatePickerOutwardFragment.newInstance(getOutwardDate(), null);
        } else {
            return DatePickerOutwardFragment.newInstance(getOutwardDate(), getInwardDate());
        }
    }

    private Fragment createInwardFragment() {
        if (isPhone) {
            return DatePickerInwardFragment.newInstance(getOutwardDate(), getInwardDate());
        } else {
            return DatePickerInwardFragment.newInstance(getOutwardDate(), getInwardDate());
        }
    }

    /**
     * Starts from the current outwardDate. When keepHour is set, only the hour is taken from
     * toBeMinOutwardDate and the minutes, seconds and milliseconds are zeroed, so 15:42 in the
     * argument gives 15:00:00.000 on the outward day. The result is then clamped. A value earlier
     * than the formalized current hour becomes that hour. A value later than an inward date that
     * is not itself in the past becomes the inward date, so picking 14:00 when inward is 10:00 the
     * same day yields 10:00.
     */
    private void updateOutwardDate(Calendar toBeMinOutwardDate, boolean keepHour) {
        Calendar newMinOutwardCalendar = DateUtils.calendar(outwardDate);
        if (keepHour) {
            newMinOutwardCalendar.set(Calendar.HOUR_OF_DAY, toBeMinOutwardDate.get(Calendar.HOUR_OF_DAY));
            newMinOutwardCalendar.set(Calendar.MINUTE, 0);
            newMinOutwardCalendar.set(Calendar.SECOND, 0);
            newMinOutwardCalendar.set(Calendar.MILLISECOND, 0);
        }
        Calendar calMinDate = DateUtils.getFormalizedHourByDate(Calendar.getInstance().getTime());
        if (newMinOutwardCalendar.before(calMinDate)) {
            outwardDate = calMinDate.getTime();
        } else if (inwardDate != null && newMinOutwardCalendar.getTime().after(inwardDate) && !inwardDate.before(calMinDate.getTime())) {
            outwardDate = inwardDate;
        } else {
            outwardDate = newMinOutwardCalendar.getTime();
        }
        // Only a tablet showing the outward picker moves the time picker, which keeps its hour and
        // its lowest selectable index in line with the clamped value.
        if ("outwardDate_fragment".equals(getCurrentFragmentTag()) && !isPhone) {
            mTimePicker.setHourTimePicker(outwardDate);
            mTimePicker.updateMinIndex(outwardDate);
        }
        if (showSelectors) {
            Calendar minOutwardCalendar = DateUtils.calendar(outwardDate);
            mOutwardSelector.setHourViewText(minOutwardCalendar);
        }
    }


    /**
     * Starts from inwardDate, or from one day after outwardDate when there is no inward date, and
     * applies the hour the same way updateOutwardDate does. Clamping then raises a value before
     * the formalized current hour to that hour. Any value at or before outwardDate becomes
     * outwardDate itself: with outward at 18:00 and a picked inward of 09:00 on the same day,
     * inward becomes 18:00.
     */
    private void updateInwardDate(Calendar toBeMinInwardDate, boolean keepHour) {
        Calendar newMinInwardCalendar = DateUtils.calendar(inwardDate != null ? inwardDate : DateUtils.addDays(outwardDate, 1));
        if (keepHour) {
            newMinInwardCalendar.set(Calendar.HOUR_OF_DAY, toBeMinInwardDate.get(Calendar.HOUR_OF_DAY));
            newMinInwardCalendar.set(Calendar.MINUTE, 0);
            newMinInwardCalendar.set(Calendar.SECOND, 0);
            newMinInwardCalendar.set(Calendar.MILLISECOND, 0);
        }

        Calendar calMinDate = DateUtils.getFormalizedHourByDate(Calendar.getInstance().getTime());
        if (newMinInwardCalendar.before(calMinDate)) {
            inwardDate = calMinDate.getTime();
        } else if (newMinInwardCalendar.getTime().before(outwardDate) || newMinInwardCalendar.getTime().compareTo(outwardDate) == 0) {
            inwardDate = outwardDate;
        } else {
            inwardDate = newMinInwardCalendar.getTime();
        }

        if ("inwardDate_fragment".equals(getCurrentFragmentTag()) && !isPhone) {
            mTimePicker.setHourTimePicker(inwardDate);
            mTimePicker.updateMinIndex(inwardDate);
        }
        if (showSelectors) {
            Calendar minOutwardCalendar = DateUtils.calendar(inwardDate);
            mInwardSelector.setHourViewText(minOutwardCalendar);
        }
    }

    private void setupFragments() {
        //Setup selectors
        mOutwardSelector.setListener(this);
        mInwardSelector.setListener(this);

        //Setup fragments
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // action must name a SelectionMode constant, or valueOf throws. The round-trip and one-way
        // modes open the same fragment here; they only differ when getActionForFragment maps them
        // back.
        SelectionMode mode = SelectionMode.valueOf(action);
        switch (mode) {

            case fromOutward_roundTrip:
            case fromOutward_simpleOutward:
                fragmentTransaction.replace(R.id.fragment_date_picker_container, createOutwardFragment(), "outwardDate_fragment");
                updateSelectorsForOutward();
                break;
            case fromInward_roundTrip:
            case fromInward_simpleInward:
                fragmentTransaction.replace(R.id.fragment_date_picker_container, createInwardFragment(), "inwardDate_fragment");
                updateSelectorsForInward();
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
        // Hiding happens after the selectors have been given their state, so their content stays
        // consistent even while they are invisible.
        if (!showSelectors) {
            hideDateSelector();
        }
    }

    private void updateSelectorsForOutward() {
        // Outward is always shown filled and without an action. The inward selector always offers
        // its action, and appears as an empty add-inward entry when inwardDate is null.
        mOutwardSelector.applyState(DateSelectorView.SelectorState.FILLED_WITHOUT_ACTION, DateUtils.calendar(outwardDate), R.string.common_outward);
        mOutwardSelector.setSelectedLook(true);
        mInwardSelector.setSelectedLook(false);
        if (inwardDate == null) {
            mInwardSelector.applyState(DateSelectorView.SelectorState.EMPTY_WITH_ACTION, null, R.string.Add_inward_common);
        } else {
            mInwardSelector.applyState(DateSelectorView.SelectorState.FILLED_WITH_ACTION, DateUtils.calendar(inwardDate), R.string.common_inward);
        }
    }

    private void updateSelectorsForInward() {
        mOutwardSelector.applyState(DateSelectorView.SelectorState.FILLED_WITHOUT_ACTION, DateUtils.calendar(outwardDate), R.string.common_outward);
        mOutwardSelector.setSelectedLook(false);
        mInwardSelector.setSelectedLook(true);
        if (inwardDate == null) {
            // With no inward date yet, the selector previews outward plus one day, which is the
            // same default updateInwardDate starts from. This value is shown but not stored.
            mInwardSelector.applyState(DateSelectorView.SelectorState.FILLED_WITH_ACTION, DateUtils.calendar(DateUtils.addDays(outwardDate, 1)), R.string.common_inward);
        } else {
            mInwardSelector.applyState(DateSelectorView.SelectorState.FILLED_WITH_ACTION, DateUtils.calendar(inwardDate), R.string.common_inward);
        }
    }

    /**
     * Both dates pass through app.masking.DateUtils.normalize before being turned into Dates. An
     * absent extra leaves the field null.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        //Action
        action = intent.getAction();


        //Outward
        outwardDate = intent.getSerializableExtra("outwardDate") == null ? null : app.masking.DateUtils.normalize((Calendar) intent.getSerializableExtra("outwardDate")).getTime();

        //Inward
        inwardDate = intent.getSerializableExtra("inwardDate") == null ? null : app.masking.DateUtils.normalize((Calendar) intent.getSerializableExtra("inwardDate")).getTime();

        showSelectors = intent.getBooleanExtra("showSelectors", true);

    }

    public Date getOutwardDate() {
        return outwardDate;
    }

    /**
     * Replaces the outward date with the given day at a default hour: for today, the hour of the
     * formalized current time, with the minutes zeroed. The value is not clamped against
     * inwardDate here; the hour callbacks and onRestoreInstanceState rely on updateOutwardDate for
     * that.
     */
    @Override
    public void setOutwardDate(Date date) {
        Calendar cal = DateUtils.calendar(date);

        if (app.masking.DateUtils.isToday(date)) {
            Date now = new Date();
            Calendar calnow = DateUtils.getFormalizedHourByDate(now);
            cal.set(Calendar.HOUR_OF_DAY, calnow.get(Calendar.HOUR_OF_DAY));
        } else {
            //Default hour is 6 AM.
            cal.set(Calendar.HOUR_OF_DAY, 6);
        }
        cal.set(Calendar.MINUTE, 0);


        outwardDate = cal.getTime();
        if (showSelectors) {
            mOutwardSelector.setDateViewText(cal);
            mOutwardSelector.setHourViewText(cal);
            mTimePicker.setHourTimePicker(cal.getTime());
            mTimePicker.updateMinIndex(cal.getTime());
        }
    }


    public Date getInwardDate() {
        return inwardDate;
    }


    /**
     * When DateUtils.calendar yields null, the inward date is cleared and the views are left
     * untouched. The default hour is applied only when an inward date already existed: for today
     * the hour comes from app.masking.DateUtils.normalize, and for other days a fixed hour is
     * used. A first inward date keeps the hour it arrives with.
     */
    @Override
    public void setInwardDate(Date date) {
        Calendar cal = DateUtils.calendar(date);
        if (inwardDate != null && cal != null) {
            if (app.masking.DateUtils.isToday(date)) {
                Calendar result = app.masking.DateUtils.normalize(cal);
                cal.set(Calendar.HOUR_OF_DAY, result.get(Calendar.HOUR_OF_DAY));
            } else {
                //Default hour is 6 AM.
                cal.set(Calendar.HOUR_OF_DAY, 6);
            }
            cal.set(Calendar.MINUTE, 0);
        }

        if (cal != null) {
            inwardDate = cal.getTime();
        } else {
            inwardDate = null;
        }

        if (inwardDate != null && showSelectors) {
            mInwardSelector.setDateViewText(cal);
            mInwardSelector.setHourViewText(cal);
            mTimePicker.setHourTimePicker(cal.getTime());
            mTimePicker.updateMinIndex(cal.getTime());
        }
    }

    /**
     * The hour is forced from the fragment's date only while no outward date exists. Otherwise the
     * existing outward date is simply re-clamped through updateOutwardDate.
     */
    @Override
    public void setOutwardHour(Date outwardDate) {


        boolean keepHours = this.outwardDate == null;
        Calendar toBeMinOutwardCalendar = DateUtils.calendar(outwardDate);

        updateOutwardDate(toBeMinOutwardCalendar, keepHours);
    }

    /**
     * An empty inward date is first taken from the argument and then re-clamped through
     * updateInwardDate. keepHours is worked out after that assignment.
     */
    @Override
    public void setInwardHour(Date inwardDate) {
        if (this.inwardDate == null) {
            this.inwardDate = inwardDate;
        }

        boolean keepHours = this.inwardDate == null;
        Calendar toBeMinInwardCalendar = DateUtils.calendar(inwardDate);
        updateInwardDate(toBeMinInwardCalendar, keepHours);
    }

    private void setAccessibilityHour(String hour) {
        timePickerTitle.setContentDescription(String.format(getResources().getString(R.string.datepicker_accessibility_time_from), hour));
    }


    /**
     * Saves the mode for the fragment now showing rather than the original action, so restoring
     * reopens that side.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("outwardDate", getOutwardDate());
        outState.putSerializable("inwardDate", getInwardDate());
        outState.putString("action", getActionForFragment(getCurrentFragmentTag()));
        outState.putBoolean("showSelectors", showSelectors);
    }

    /**
     * Returns the inward tag only when a DatePickerInwardFragment is registered under it. With no
     * fragment at all, the answer is the outward tag.
     */
    public String getCurrentFragmentTag() {
        Fragment currentFragment;
        currentFragment = getSupportFragmentManager().findFragmentByTag("inwardDate_fragment");
        if (currentFragment instanceof DatePickerInwardFragment) {
            return "inwardDate_fragment";
        } else {
            return "outwardDate_fragment";
        }
    }

    /**
     * Derives the mode from the original intent action, not from the action field. Round-trip is
     * kept and the side follows the given tag. For example, fromInward_roundTrip with the outward
     * tag gives fromOutward_roundTrip, and fromOutward_simpleOutward with the inward tag gives
     * fromInward_simpleInward.
     */
    public String getActionForFragment(String currentFragmentTag) {
        SelectionMode mode = SelectionMode.valueOf(getIntent().getAction());
        SelectionMode newAction;
        if (currentFragmentTag.equals("outwardDate_fragment")) {

            if (mode == SelectionMode.fromInward_roundTrip || mode == SelectionMode.fromOutward_roundTrip) {
                newAction = SelectionMode.fromOutward_roundTrip;
            } else {
                newAction = SelectionMode.fromOutward_simpleOutward;
            }
        } else {
            if (mode == SelectionMode.fromInward_roundTrip || mode == SelectionMode.fromOutward_roundTrip) {

                newAction = SelectionMode.fromInward_roundTrip;
            } else {
                newAction = SelectionMode.fromInward_simpleInward;
            }
        }
        return newAction.name();
    }

    /**
     * Constant names travel as intent action strings and as saved-state strings, and are parsed
     * back with valueOf, so they must match exactly.
     */
    public enum SelectionMode {
        fromOutward_roundTrip,
        fromInward_roundTrip,
        fromOutward_simpleOutward,
        fromInward_simpleInward;
    }
}

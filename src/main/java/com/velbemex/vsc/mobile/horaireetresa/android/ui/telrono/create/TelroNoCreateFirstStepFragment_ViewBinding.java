/*
 * Connects the fields of the first-step fragment to views in an inflated layout, and later clears
 * them. The constructor finds each view by its resource id under source, casts it to the field's
 * type and stores it directly in the fragment. After that, the fragment can use its fields like
 * ordinary views. unbind reverses this by releasing the fragment and nulling every field it set.
 * The expected order is one construction per inflated view, followed by exactly one unbind when
 * that view goes away.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleSectionView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.ODBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview.RangeBar;

/**
 * One instance serves one fragment and one inflated view. After unbind it holds nothing and cannot
 * be reused for another view.
 */
public class TelroNoCreateFirstStepFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null as the sign that the bindings
     * were already cleared.
     */
    private TelroNoCreateFirstStepFragment target;

    /**
     * Each lookup searches the view tree under source for the id, checks the view's type and
     * writes it straight into the fragment's field, so those fields must be reachable from this
     * package. A missing id or a view of another type makes findRequiredViewAsType throw, and the
     * quoted field name is what that error reports.
     */
    @UiThread
    public TelroNoCreateFirstStepFragment_ViewBinding(TelroNoCreateFirstStepFragment target, View source) {
        this.target = target;

        target.mODBlock = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_od_bloc, "field 'mODBlock'", ODBloc.class);
        target.mErrorMessageView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_od_bloc_error, "field 'mErrorMessageView'", IconMessageView.class);
        target.mRoundTripRadioGroup = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_roundtrip, "field 'mRoundTripRadioGroup'", RadioGroup.class);
        target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_continue, "field 'mContinueButton'", Button.class);
        // Outward and inward schedules each bind the same four views: a title, a container, a
        // day-picker grid and its collapsible header. A layout that lacks any of them fails here
        // at bind time rather than later at first use.
        target.mOutwardSchedulesTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_outward_day_picker_title, "field 'mOutwardSchedulesTitleTextView'", TextView.class);
        target.mOutwardSchedulesContainer = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_outward_schedules_container, "field 'mOutwardSchedulesContainer'", ViewGroup.class);
        target.mOutwardSchedulesDayPicker = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_outward_day_picker, "field 'mOutwardSchedulesDayPicker'", ExpandableHeightGridView.class);
        target.mOutwardSchedulesDayPickerSectionView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_outward_day_picker_header, "field 'mOutwardSchedulesDayPickerSectionView'", CollapsibleSectionView.class);
        target.mInwardSchedulesTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_inward_day_picker_title, "field 'mInwardSchedulesTitleTextView'", TextView.class);
        target.mInwardSchedulesContainer = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_inward_schedules_container, "field 'mInwardSchedulesContainer'", ViewGroup.class);
        target.mInwardSchedulesDayPicker = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_inward_day_picker, "field 'mInwardSchedulesDayPicker'", ExpandableHeightGridView.class);
        target.mInwardSchedulesDayPickerSectionView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_inward_day_picker_header, "field 'mInwardSchedulesDayPickerSectionView'", CollapsibleSectionView.class);
        // Each time-range block binds a title, a selection text, a RangeBar and two texts for its
        // lower and upper bounds. The travel-period block further down binds the same five kinds
        // of view in a different order.
        target.mOutwardTimeRangeTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_outward_time_title, "field 'mOutwardTimeRangeTitleTextView'", TextView.class);
        target.mOutwardTimeRangeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_outward_time_selection, "field 'mOutwardTimeRangeTextView'", TextView.class);
        target.mOutwardTimeRangePicker = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_outward_time_picker, "field 'mOutwardTimeRangePicker'", RangeBar.class);
        target.mOutwardTimeRangeBoundMinTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_outward_time_picker_bounds_min, "field 'mOutwardTimeRangeBoundMinTextView'", TextView.class);
        target.mOutwardTimeRangeBoundMaxTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_outward_time_picker_bounds_max, "field 'mOutwardTimeRangeBoundMaxTextView'", TextView.class);
        target.mInwardTimeRangeTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_inward_time_selection_title, "field 'mInwardTimeRangeTitleTextView'", TextView.class);
        target.mInwardTimeRangeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_inward_time_selection, "field 'mInwardTimeRangeTextView'", TextView.class);
        target.mInwardTimeRangePicker = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_inward_time_picker, "field 'mInwardTimeRangePicker'", RangeBar.class);
        target.mInwardTimeRangeBoundMinTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_inward_time_picker_bounds_min, "field 'mInwardTimeRangeBoundMinTextView'", TextView.class);
        target.mInwardTimeRangeBoundMaxTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_inward_time_picker_bounds_max, "field 'mInwardTimeRangeBoundMaxTextView'", TextView.class);
        target.mTravelPeriodTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_travel_period_title, "field 'mTravelPeriodTitleTextView'", TextView.class);
        target.mTravelPeriodPicker = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_travel_period_selector, "field 'mTravelPeriodPicker'", RangeBar.class);
        target.mTravelPeriodTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_travel_period_selection, "field 'mTravelPeriodTextView'", TextView.class);
        target.mTravelPeriodMinBoundTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_travel_period_selector_bounds_min, "field 'mTravelPeriodMinBoundTextView'", TextView.class);
        target.mTravelPeriodMaxBoundTextView = Utils.findRequiredViewAsType(source, R.id.fragment_cheap_alert_create_first_step_travel_period_selector_bounds_max, "field 'mTravelPeriodMaxBoundTextView'", TextView.class);
    }

    /**
     * CallSuper obliges any override to call this method, so the null check and the clearing below
     * still run when a subclass extends the unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are released.
        // A second call therefore reaches the null check and throws, instead of clearing a
        // fragment twice or touching a fragment that has moved on.
        TelroNoCreateFirstStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view hierarchy, so those
        // views can be collected even while the fragment instance lives on. The fields stay null
        // until a new binding is constructed for a fresh view.
        target.mODBlock = null;
        target.mErrorMessageView = null;
        target.mRoundTripRadioGroup = null;
        target.mContinueButton = null;
        target.mOutwardSchedulesTitleTextView = null;
        target.mOutwardSchedulesContainer = null;
        target.mOutwardSchedulesDayPicker = null;
        target.mOutwardSchedulesDayPickerSectionView = null;
        target.mInwardSchedulesTitleTextView = null;
        target.mInwardSchedulesContainer = null;
        target.mInwardSchedulesDayPicker = null;
        target.mInwardSchedulesDayPickerSectionView = null;
        target.mOutwardTimeRangeTitleTextView = null;
        target.mOutwardTimeRangeTextView = null;
        target.mOutwardTimeRangePicker = null;
        target.mOutwardTimeRangeBoundMinTextView = null;
        target.mOutwardTimeRangeBoundMaxTextView = null;
        target.mInwardTimeRangeTitleTextView = null;
        target.mInwardTimeRangeTextView = null;
        target.mInwardTimeRangePicker = null;
        target.mInwardTimeRangeBoundMinTextView = null;
        target.mInwardTimeRangeBoundMaxTextView = null;
        target.mTravelPeriodTitleTextView = null;
        target.mTravelPeriodPicker = null;
        target.mTravelPeriodTextView = null;
        target.mTravelPeriodMinBoundTextView = null;
        target.mTravelPeriodMaxBoundTextView = null;
    }
}

/*
 * Shows a titled card with a RecyclerView of radio-card choices and a warning message that is
 * visible only while the adapter reports the priority-seat choice as selected. setPlacementOptions
 * creates the adapter, and the selection getters, setters and state saving all go through it, so
 * that call must come first. Child views are kept out of automatic state saving; instead the
 * selected code travels in a custom BaseSavedState and is reapplied through the adapter on
 * restore. The placement type is only stored for callers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RadioCardBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RadioCardAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

/**
 * Selection card view for placement options
 */
public class PlacementOptionView extends LinearLayout implements RadioCardAdapter.Listener {
	/**
	 * Null until setPlacementOptions runs, and replaced by each later call, which drops the
	 * previous selection.
	 */
	private RadioCardAdapter presenter;

	private final TextView titleView;
	private final TextView subtitleView;

	private final RecyclerView listView;

	/**
	 * Toggled by the adapter callbacks below: VISIBLE for the priority seat, GONE for any other
	 * choice.
	 */
	private final MessageView warningView;

	private int placementType;

	public PlacementOptionView(Context context) {
		this(context, null);
	}

	public PlacementOptionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating into this view must come before the lookups below, which search the inflated
		// children.
		inflate(getContext(), R.layout.view_placement_option, this);
		setOrientation(VERTICAL);

		titleView = (TextView) findViewById(R.id.placement_option_title);
		subtitleView = (TextView) findViewById(R.id.placement_option_subtitle);
		listView = (RecyclerView) findViewById(R.id.placement_option_list);
		warningView = (MessageView) findViewById(R.id.placement_warning);
	}

	@Override
	public void onPrioritySeatSelected() {
		warningView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onOtherSelected() {
		warningView.setVisibility(View.GONE);
	}

	/**
	 * Only this view's own state goes into the container; the selection is carried by
	 * PlacementOptionSavedState instead.
	 */
	@Override
	protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
		// Do not auto save & restore subviews
		dispatchFreezeSelfOnly(container);
	}

	@Override
	protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
		// Mirrors dispatchSaveInstanceState, so restore reads only what was frozen.
		dispatchThawSelfOnly(container);
	}

	@Override protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// Needs the adapter, because getCheckedCode asks it for the current code.
		return new PlacementOptionSavedState(superState, getCheckedCode());
	}

	@Override protected void onRestoreInstanceState(Parcelable state) {
		// The cast relies on the state coming from onSaveInstanceState above; the parent's part is
		// unwrapped and handed back before the code is applied.
		PlacementOptionSavedState ss = (PlacementOptionSavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		setCheckedCode(ss.getCheckedCode());
	}

	public String getCheckedCode() {
		String code = presenter.getSelectedCode();
		// Empty codes are reported as null, so callers and the saved state see a single "nothing
		// selected" value.
		return StringUtils.isNotEmpty(code) ? code : null;
	}

	public void setCheckedCode(String code) {
		presenter.selectByCode(code);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setSubTitle(String subTitle) {
		subtitleView.setText(subTitle);
	}

	public void setPlacementType(int placementType) {
		this.placementType = placementType;
	}

	public int getPlacementType() {
		return placementType;
	}

	public void setPlacementOptions(List<RadioCardBloc> placementOptions) {
		// This view is the listener, so selection changes reach the two warning callbacks.
		presenter = new RadioCardAdapter(getContext(), placementOptions, this);
		listView.setAdapter(presenter);
	}

	/**
	 * Parcel layout is the parent state followed by one string; both constructors and
	 * writeToParcel keep that order.
	 */
	static class PlacementOptionSavedState extends BaseSavedState {

		String checkedCode;

		public PlacementOptionSavedState(Parcelable superState, String checkedCode) {
			super(superState);
			this.checkedCode = checkedCode;
		}

		public PlacementOptionSavedState(Parcel in) {
			super(in);
			this.checkedCode = in.readString();
		}

		public String getCheckedCode() {
			return checkedCode;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeString(this.checkedCode);
		}

		/**
		 * Parcelable requires this creator so the system can rebuild the state from a parcel.
		 */
		public static final Creator<PlacementOptionSavedState> CREATOR = new Creator<PlacementOptionSavedState>() {
			@Override public PlacementOptionSavedState createFromParcel(Parcel source) {return new PlacementOptionSavedState(source);}
			@Override public PlacementOptionSavedState[] newArray(int size) {return new PlacementOptionSavedState[size];}
		};
	}
}

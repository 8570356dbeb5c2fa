/*
 * A checkable card for one delivery mode, which a subclass builds by calling init with its own
 * layout. init styles the card and makes a tap check it. Every state change goes through
 * setChecked. It notifies the registered listener only when the state really changes, then shows
 * or hides the checkedView child to match. Because toggle never unchecks, a tap alone cannot clear
 * a selection; only setChecked(false) does.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

/** Defines a delivery mode instance. */
public abstract class AbstractDeliveryModeView extends RelativeLayout implements Checkable {

	/**
	 * Read and written only through setChecked, isChecked and toggle, so the listener and
	 * checkedView stay in step with it.
	 */
	protected boolean mChecked;

	OnCheckedChangeListener mListener;

	DeliveryMode mDeliveryMode;

	/** User click callback. */
	public interface OnCheckedChangeListener {
		void onCheckedChanged(AbstractDeliveryModeView v, boolean checked);
	}

	public AbstractDeliveryModeView(Context context, AttributeSet attrs, DeliveryMode deliveryMode) {
		super(context, attrs);
		mDeliveryMode = deliveryMode;
	}

	public DeliveryMode getDeliveryMode() {
		return mDeliveryMode;
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
		mListener = l;
	}

	void init(Context context, int layout) {
		inflate(context, layout, this);
		setBackgroundResource(R.drawable.deliverymode_background);
		// One dimension is used as the padding on all four sides and as the bottom margin that
		// separates stacked cards.
		int padding = (int) context.getResources().getDimension(R.dimen.deliveryMode_padding);
		setPadding(padding, padding, padding, padding);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 0, 0, padding);
		setLayoutParams(layoutParams);
		requestLayout();
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				toggle();

			}
		});
	}

	@Override
	public void setChecked(boolean checked) {
		// The listener runs before mChecked is updated, so isChecked() inside the callback still
		// reports the old state. Setting the value the card already has notifies no one but still
		// refreshes the UI.
		if (mListener != null && mChecked != checked) {
			mListener.onCheckedChanged(this, checked);
		}
		mChecked = checked;
		updateUI();
	}

	private void updateUI() {
		// A layout without checkedView is tolerated, for example before init has inflated one; the
		// state is then kept without any visual.
		View v = findViewById(R.id.checkedView);
		if (v != null) {
			if (mChecked) {
				v.setVisibility(VISIBLE);
			} else {
				v.setVisibility(GONE);
			}
		}

	}

	/** Only checks the view; an already checked view stays checked. */
	@Override
	public void toggle() {
		if (!mChecked) {
			setChecked(!mChecked);
		}
	}

	@Override
	public boolean isChecked() {
		return mChecked;
	}

}

/*
 * A toggle button whose right-side arrow follows the checked state: up when checked, down when
 * not. setViewtoExpand ties the toggle to another view, animating it open or closed on each state
 * change.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.animation.Animations;

public class ExpandButton extends CompoundButton {

	int mDrawableUpResId = R.drawable.ic_arrow_up;
	int mDrawableDownResId = R.drawable.ic_arrow_down;

	public ExpandButton(Context context) {
		this(context, null);
	}

	public ExpandButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		setClickable(true);

		int iconPadding = (int)context.getResources().getDimension(R.dimen.spacing_small);
		setCompoundDrawablePadding(iconPadding);
		// Field initialisers run only after the superclass constructor returns, so any setChecked
		// call made during it sees both resource ids as 0; this call applies the arrow once they
		// hold real drawables.
		setExpandArrow(isChecked());
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		setExpandArrow(checked);
	}

	private void setExpandArrow(boolean isChecked) {
		if (isChecked) {
			setCompoundDrawablesWithIntrinsicBounds(0, 0, mDrawableUpResId, 0);
		} else {
			setCompoundDrawablesWithIntrinsicBounds(0, 0, mDrawableDownResId, 0);
		}
	}

	/**
	 * Replaces any earlier checked-change listener, so only the last view passed is driven; the
	 * listener fires only when the state actually changes.
	 */
	public void setViewtoExpand(final View view) {
		setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton compositeView, boolean isChecked) {
				if (isChecked) {
					Animations.expand(getContext(), view);
				} else {
					Animations.collapse(getContext(), view);
				}
			}
		});
	}
}

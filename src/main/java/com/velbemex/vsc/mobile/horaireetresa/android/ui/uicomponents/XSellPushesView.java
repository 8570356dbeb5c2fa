/*
 * Holds cross-sell cards inside a table that contains one centred horizontal LinearLayout. Every
 * add method appends a card to that row and returns it, so the caller can attach a click listener.
 * The first card's layout params are left as they are, while each later card gets a fixed width
 * and a left margin that spaces it from the card before. removeAllViews empties only that inner
 * row, so the row survives and can be refilled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
* This view contains all the pushes available on a cross-sell layout,
* laid out in a single horizontal row.
*/
public class XSellPushesView extends TableLayout {

	/**
	 * The single row that every card is added to. It is created once in the constructor and never
	 * replaced.
	 */
	private LinearLayout pushContainer;

	public XSellPushesView(Context context) {
        this(context, null);
	}

	public XSellPushesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These are TableLayout params: the row fills the table, with a small top margin above it.
        LayoutParams tableParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tableParams.setMargins(0, getContext().getResources().getDimensionPixelSize(R.dimen.margin_small), 0, 0);

        pushContainer = new LinearLayout(context);
		pushContainer.setOrientation(LinearLayout.HORIZONTAL);
		pushContainer.setGravity(Gravity.CENTER_HORIZONTAL);
		addView(pushContainer, tableParams);
	}

	@Override
	public void removeAllViews() {
		// Clears the cards but keeps pushContainer attached, because every add method relies on
		// it.
		pushContainer.removeAllViews();
	}

	public XSellPushView addPush(@StringRes int title, @DrawableRes int icon, @Nullable String subtitle) {
		XSellPushView xsellView = new XSellPushView(getContext());
		xsellView.bind(title, icon, subtitle);
		// Example: a third card finds two children, so it gets the push width and the left margin.
		// The first card finds none and is added with its params untouched.
		if (pushContainer.getChildCount() > 0) {
			int leftMargin = getResources().getDimensionPixelSize(R.dimen.xsell_layout_push_left_margin);
			int pushWidth = getResources().getDimensionPixelSize(R.dimen.xsell_layout_push_home_width);
			LinearLayout.LayoutParams xsellParams = new LinearLayout.LayoutParams(pushWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			xsellParams.setMargins(leftMargin, 0, 0, 0);
			xsellView.setLayoutParams(xsellParams);
		}
		pushContainer.addView(xsellView);
		return xsellView;
	}

	/**
	 * A push card with a title, a line of interest and an image, all given as resources.
	 */
	public XSellPushView addPushView(@StringRes int title, @StringRes int interest, @DrawableRes int image) {
		// Follows the same spacing rule as addPush, but the card is filled from three resource ids
		// through initComponents.
		XSellPushView xsellView = new XSellPushView(getContext());
		xsellView.initComponents(title, interest, image);
		if (pushContainer.getChildCount() > 0) {
			int leftMargin = getResources().getDimensionPixelSize(R.dimen.xsell_layout_push_left_margin);
			int pushWidth = getResources().getDimensionPixelSize(R.dimen.xsell_layout_push_home_width);
			LinearLayout.LayoutParams xsellParams = new LinearLayout.LayoutParams(pushWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			xsellParams.setMargins(leftMargin, 0, 0, 0);
			xsellView.setLayoutParams(xsellParams);
		}
		pushContainer.addView(xsellView);
		return xsellView;
	}

	public ServiceButton addWidePush(@StringRes int title, @StringRes int description, @DrawableRes int icon) {
		ServiceButton xsellView = new ServiceButton(getContext());
		xsellView.bind(title, description, icon);
		// Wide cards follow the same first-card rule but use the wider width dimension.
		if (pushContainer.getChildCount() > 0) {
			int leftMargin = getResources().getDimensionPixelSize(R.dimen.xsell_layout_push_left_margin);
			int pushWidth = getResources().getDimensionPixelSize(R.dimen.xsell_layout_push_home_wide_width);
			LinearLayout.LayoutParams xsellParams = new LinearLayout.LayoutParams(pushWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			xsellParams.setMargins(leftMargin, 0, 0, 0);
			xsellView.setLayoutParams(xsellParams);
		}
		pushContainer.addView(xsellView);
		return xsellView;
	}
}

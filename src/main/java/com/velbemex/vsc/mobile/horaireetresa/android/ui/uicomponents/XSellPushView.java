/*
 * Promotional card with an image, a title and an interest line. The constructors chain to the
 * three-argument one, which inflates the card layout and keeps its three children in fields. The
 * card can be filled in two ways. initComponents takes all three values from resources, takes the
 * children out of accessibility and gives the card one description that ends with the order-button
 * label. bind takes a title resource, an image and an optional subtitle string.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class XSellPushView extends FrameLayout {

	/**
	 * Set once in the constructor; both filling methods write through these fields instead of
	 * looking views up again.
	 */
	private TextView mPushInterestText;
	private TextView mPushTitleText;
	private ImageView mPushImage;

	public XSellPushView(Context context) {
		this(context, null);
	}

	public XSellPushView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public XSellPushView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		View view = inflate(context, R.layout.view_xsell_push_card, this);

		mPushImage = (ImageView) view.findViewById(R.id.xsell_push_image);
		mPushTitleText = (TextView) view.findViewById(R.id.xsell_push_title);
		mPushInterestText = (TextView) view.findViewById(R.id.xsell_push_interest_text);
	}

	public void initComponents(@StringRes int pushTitleResId, @StringRes int pushInterestResId, @DrawableRes int pushImgSrcResId) {

		// Taking the children out of accessibility makes screen readers announce only the card's
		// own content description, set at the end of this method.
		ViewCompat.setImportantForAccessibility(mPushTitleText, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		ViewCompat.setImportantForAccessibility(mPushInterestText, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		ViewCompat.setImportantForAccessibility(mPushImage, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

		String pushTitle = getContext().getString(pushTitleResId);
		String pushInterest = getContext().getString(pushInterestResId);

		mPushImage.setImageResource(pushImgSrcResId);
		mPushTitleText.setText(pushTitle);
		mPushInterestText.setText(pushInterest);

		// The description joins title, interest text and the order-button label with single
		// spaces, so the card is read as one action.
		setContentDescription(pushTitle + " " + pushInterest + " " + getResources().getString(R.string.xsell_btn_order));
	}

	/**
	 * Sets the card from a title and an image resource; the interest line shows the subtitle, and
	 * is hidden without one.
	 */
	public void bind(@StringRes int pushTitleResId, @DrawableRes int pushImgSrcResId, @Nullable String subtitle) {
		String pushTitle = getContext().getString(pushTitleResId);
		mPushImage.setImageResource(pushImgSrcResId);
		mPushTitleText.setText(pushTitle);
		mPushInterestText.setText(subtitle);
		// Only null hides the interest line; any non-null subtitle, even an empty one, makes it
		// VISIBLE, which also undoes an earlier hide.
		mPushInterestText.setVisibility(subtitle == null ? GONE : VISIBLE);
		// With no subtitle the description is the title alone; otherwise it is the title, a space,
		// then the subtitle.
		setContentDescription(subtitle == null ? pushTitle : pushTitle + " " + subtitle);
	}
}

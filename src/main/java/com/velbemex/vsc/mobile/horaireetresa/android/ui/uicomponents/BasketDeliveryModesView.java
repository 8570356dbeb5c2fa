/*
 * Lists the basket's delivery modes, one icon-and-label row per distinct mode, and exposes a
 * single click zone for changing them. display rebuilds the list from scratch on each call and
 * also sets the text of the modify label. setOnClickListener wires only that click zone, not the
 * whole view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BasketDeliveryModesView extends LinearLayout {

	private ViewGroup	mDeliveryModesContainer;
	private View		mClickZone;
	private TextView	modifyDeliveryModeView;

	public BasketDeliveryModesView(Context context) {
		this(context, null);
	}

	public BasketDeliveryModesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.fragment_tgv__provider_step_basket_delivery_modes, this);

		mDeliveryModesContainer = (ViewGroup) findViewById(R.id.tgv2__basket__delivery_modes__container);
		mClickZone = findViewById(R.id.tgv2__basket__delivery_modes__click_zone);
		modifyDeliveryModeView = (TextView) findViewById(R.id.tgv2__basket__delivery_modes__modify);

		setOrientation(VERTICAL);
	}

	/**
	 * Overloads, rather than overrides, View.setOnClickListener. The listener goes on the click
	 * zone only, and a null listener leaves the zone clickable but silent.
	 */
	public void setOnClickListener(final EventsListener listener) {
		mClickZone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClickBasketDeliveryModes();
				}
			}
		});
	}

	/**
	 * Clearing first makes repeated calls replace the rows rather than append to them. The
	 * LinkedHashSet drops duplicates while keeping first-seen order, so [HOME, OPTION, HOME]
	 * yields two rows, HOME then OPTION, and null entries are skipped. The modify label is
	 * rewritten for every non-null mode, so the last one decides: [OPTION, HOME] ends with the
	 * not-option text. An empty list leaves the container empty and the label unchanged.
	 */
	public BasketDeliveryModesView display(@NonNull List<DeliveryMode> deliveryModes) {
		mDeliveryModesContainer.removeAllViews();
		Set<DeliveryMode> newDeliveryModes = new LinkedHashSet<>(deliveryModes);

		// Each row gets only a top margin of spacing_default, which separates it from the row
		// above.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		int verticalMargin = getResources().getDimensionPixelSize(R.dimen.spacing_default);
		params.setMargins(0, verticalMargin, 0, 0);

		for (DeliveryMode deliveryMode : newDeliveryModes) {
			if (deliveryMode != null) {
				TextView deliveryModeView = new DeliveryModeView(getContext());
				// Both the icon and the label text come from the mode's model form through the
				// extension helpers.
				deliveryModeView.setCompoundDrawablesWithIntrinsicBounds(DeliveryModeExtensionsKt.getIconResId(DeliveryModeExtensionsKt.toModel(deliveryMode)), 0, 0, 0);
				deliveryModeView.setText(DeliveryModeExtensionsKt.getStringResId(DeliveryModeExtensionsKt.toModel(deliveryMode)));
				mDeliveryModesContainer.addView(deliveryModeView, params);

				if (DeliveryMode.OPTION.equals(deliveryMode)){
					modifyDeliveryModeView.setText(R.string.tgv2__delivery_mode_label_option);
				}else{
					modifyDeliveryModeView.setText(R.string.tgv2__delivery_mode_label_not_option);
				}

			}
		}

		return this;
	}

	/**
	 * Styling is set in code: the basket text appearance, padding between icon and text, and
	 * vertical centring.
	 */
	public static class DeliveryModeView extends AppCompatTextView {

		public DeliveryModeView(Context context) {
			super(context);

			setTextAppearance(context, R.style.TextAppearance_VSC_BasketTicketMode);
			int padding = getResources().getDimensionPixelSize(R.dimen.tgv_delivery_mode_text_margin);

			setCompoundDrawablePadding(padding);
			setGravity(Gravity.CENTER_VERTICAL);
		}

	}

	public interface EventsListener {
		void onClickBasketDeliveryModes();
	}
}

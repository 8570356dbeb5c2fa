/*
 * One fare entry showing a fare name and its conditions. The whole view is clickable and each tap
 * animates the conditions open or closed and swaps the arrow beside the name to match.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.animation.Animations;

public class FareView extends LinearLayout {
	
	public FareView(Context context, Fare fare) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The view takes the "more" button id itself; findViewById checks a view's own id first,
		// so the later lookup for this id returns this view and a tap anywhere on it toggles.
		setId(R.id.productlist_farefamily_details_info_more_btn);
		setClickable(true);

		// Inflate custom view layout
		inflate(context, R.layout.productlist_farefamily_item_tabletlayout_fare, this);
		
		fillInView(fare);
    }

	private void fillInView(final Fare fare){
		
		final TextView fareNameView = (TextView)findViewById(R.id.productlist_farefamily_details_info_farename);
		final TextView fareConditionsView = (TextView)findViewById(R.id.productlist_farefamily_restrictions);
		
		fareNameView.setText(fare.name);
		fareConditionsView.setText(fare.conditions);

		findViewById(R.id.productlist_farefamily_details_info_more_btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The current visibility of the conditions picks the direction, so no separate
				// state is kept; the layout's initial visibility decides what the first tap does.
				if (fareConditionsView.getVisibility() == View.VISIBLE) {
					Animations.collapse(getContext(), fareConditionsView);
					fareNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
				} else {
					Animations.expand(getContext(), fareConditionsView);
					fareNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
				}
			}
		});
	}

}

/*
 * Shows one fare's name and its conditions text in a card, and lets a tap on the card fold or
 * unfold the conditions. The view is built in the constructor and filled by bind, which also
 * installs the tap handler. On a tap, the conditions view is animated, the arrow beside the name
 * is flipped, and the parent view's height is animated by the measured height of the conditions so
 * the surrounding layout grows or shrinks with it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velbemex.core.ui.components.segmentdetail.FareViewData;
import com.velbemex.core.utils.android.extensions.StringExtKt;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations;

import app.ui.text.AccessibilityUtils;
import app.ui.text.ViewUtils2;

public class FareConditionsView extends FrameLayout {

    private TextView nameText;
    private TextView conditionsText;
    private CardView card;

    /**
     * The layout is inflated into this view before the lookups; without it the three view fields
     * would be null.
     */
    public FareConditionsView(Context context) {
        super(context);
        inflate(context, R.layout.view_fare_travel, this);

        nameText = findViewById(R.id.view_fare_travel_name);
        conditionsText = findViewById(R.id.view_fare_travel_condition);
        card = findViewById(R.id.view_fare_travel_bloc);
    }


    /**
     * Must follow construction. Each call sets both texts and sets a new click listener on the
     * card, which replaces any earlier listener.
     */
    public void bind(FareViewData fareViewData) {
        nameText.setText(fareViewData.getName());
        conditionsText.setText(StringExtKt.toSpanned(fareViewData.getConditions()));

        findViewById(R.id.view_fare_travel_bloc).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The parent is cast to View, so this view must be attached when tapped;
                        // its current measured height is where the height animation starts.
                        View parent = (View) getParent();
                        int startHeight = parent.getMeasuredHeight();
                        int endHeight;

                        // The current visibility of the conditions decides the direction: visible
                        // means fold, anything else means unfold.
                        if (conditionsText.getVisibility() == VISIBLE) {
                            ViewAnimations.collapse(getContext(), conditionsText);
                            nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_big, 0);
                            // Example: a parent measured at 400 px, with conditions measuring 120
                            // px at the card's width, ends at 280 px here or at 520 px in the
                            // unfold branch.
                            endHeight = startHeight - ViewUtils2.measureHeight(conditionsText, card.getWidth());
                        } else {
                            ViewAnimations.expand(getContext(), conditionsText);
                            nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_big, 0);
                            endHeight = startHeight + ViewUtils2.measureHeight(conditionsText, card.getWidth());
                            // When touch exploration is on, a fixed prefix string plus the fare
                            // name and conditions are announced, so screen-reader users hear the
                            // content that has just unfolded.
                            if(AccessibilityUtils.isTouchExplorationActive(getContext())) {
                                String message = getResources().getString(R.string.propositions_row_night_train_placement_fare) + " "
                                        + nameText.getText().toString() + " "
                                        + conditionsText.getText().toString();
                                conditionsText.announceForAccessibility(message);
                            }
                        }
                        // The parent is animated separately from the conditions view, so its end
                        // height is worked out above rather than read after the fold.
                        ViewAnimations.animateHeight(parent, startHeight, endHeight);
                    }
                }
        );
    }
}

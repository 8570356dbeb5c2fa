/*
 * Renders a placement as coach and place numbers with an icon, plus an optional type line. The
 * constructor stores its flags first, then inflates the layout and fills it once, so later changes
 * to the placement are not reflected. The short constructor turns off both highlighting and
 * greying.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;

public class PlacementView extends LinearLayout {

    private boolean highlightPlacement;

    private boolean hidePlacementType;

    private boolean greyPlace;

    public PlacementView(final Context context, final MobilePlacement placement,
            boolean hidePlacementType) {
        this(context, placement, false, false, hidePlacementType);
    }

    public PlacementView(final Context context, final MobilePlacement placement,
            boolean highlightPlacement, boolean greyPlace, boolean hidePlacementType) {
        super(context);

        this.highlightPlacement = highlightPlacement;
        this.greyPlace = greyPlace;
        this.hidePlacementType = hidePlacementType;

        inflate(context, R.layout.placement_layout, this);
        fillInView(placement);
    }

    private void fillInView(MobilePlacement placement) {
        // A non-empty berth level swaps the icon background to the bed shape; otherwise the
        // layout's icon stays.
        if (!TextUtils.isEmpty(placement.berthLevel)) {
            ImageView placeIV = (ImageView) findViewById(R.id.id_place_iv);
            placeIV.setBackgroundResource(R.drawable.shape_wagon_bed);
        }

        final TextView carTV = (TextView) findViewById(R.id.id_car_tv);
        final TextView placeNumberTV = (TextView) findViewById(R.id.id_place_number_tv);

        // Highlighting sets both numbers to the selected-coverflow text size, given in pixels so
        // no further scaling is applied.
        if (highlightPlacement) {
            Resources ressources = getResources();
            int size = ressources.getDimensionPixelSize(R.dimen.text_coverflow_select__size);

            carTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            placeNumberTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }

        carTV.setText(placement.coachNumber);
        placeNumberTV.setText(placement.placeNumber);

        // The type line and its separator are shown only when not hidden and at least one of seat
        // placement or berth level is present. Seat placement wins when both are set, so a seat
        // placement plus a berth level shows the seat placement.
        if (!hidePlacementType
                && (!TextUtils.isEmpty(placement.seatPlacement)
                        || !TextUtils.isEmpty(placement.berthLevel))) {
            final TextView placeTV = (TextView) findViewById(R.id.id_place_tv);
            final View placeLayoutSeparator = findViewById(R.id.id_place_separator);
            if (!TextUtils.isEmpty(placement.seatPlacement)) {
                placeTV.setText(placement.seatPlacement);
            } else if (!TextUtils.isEmpty(placement.berthLevel)) {
                placeTV.setText(placement.berthLevel);
            }
            placeTV.setVisibility(View.VISIBLE);

            // Grey is applied only when the type line is shown.
            if (greyPlace) {
                placeTV.setTextColor(ResourcesCompat.getColor(getResources(), R.color.app_text_grey, null));
            }

            placeLayoutSeparator.setVisibility(View.VISIBLE);
        }
    }
}

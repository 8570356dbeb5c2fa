/*
 * Shows a placement's type as a single text line: the seat placement, or the berth level when the
 * seat placement is empty, optionally in grey.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;

public class PlacementTypeView extends LinearLayout {

    private boolean greyPlace;

    public PlacementTypeView(final Context context, final MobilePlacement placement) {
        this(context, placement, false);
    }

    public PlacementTypeView(final Context context, final MobilePlacement placement,
            boolean greyPlace) {
        super(context);

        // Stored before inflation because fillInView reads it during construction.
        this.greyPlace = greyPlace;

        inflate(context, R.layout.placement_type_layout, this);
        fillInView(placement);
    }

    private void fillInView(MobilePlacement placement) {
        final TextView placeTV = (TextView) findViewById(R.id.id_place_tv);

        // When both values are empty, the text view keeps its layout text; for example, an empty
        // seat placement with a berth level set shows the berth level.
        if (!TextUtils.isEmpty(placement.seatPlacement)) {
            placeTV.setText(placement.seatPlacement);
        } else if (!TextUtils.isEmpty(placement.berthLevel)) {
            placeTV.setText(placement.berthLevel);
        }

        if (greyPlace) {
            placeTV.setTextColor(ResourcesCompat.getColor(getResources(), R.color.app_text_grey, null));
        }
    }
}

/*
 * Renders one segment of a delivered order as a boarding-card row: route by station names,
 * departure time with an in-time or late prefix, train icon and number, seat placements and
 * platform. The constructor inflates the layout, fills it once and tags the view with the segment
 * id. Placement rendering ends in one of three outcomes: a full-train notice, a no-placement
 * notice, or one row per placement with optional type rows. For IdTGV segments, a comfort line for
 * the first placement is added.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.SpaceComfortKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PlatformInformationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PlacementHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

/**
 * AftersaleTicketSegmentView class This class displays the segments only of order's delivered
 * 
 */
public class AftersaleTicketSegmentView extends RelativeLayout {

    /**
     * focused is passed on as the enabled flag of fillInView: true selects the in-time label and
     * false the late label.
     */
    public AftersaleTicketSegmentView(Context context, MobileSegment mobileSegment, boolean focused) {
        super(context);

        inflate(getContext(), R.layout.fragment_myticket_boardingcard_item, this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        setLayoutParams(params);
        fillInView(mobileSegment, focused);
        // Tagging with the segment id lets a parent find this row for a given segment.
        setTag(mobileSegment.idSegment);
        requestLayout();
    }

    /**
     * Fill in the view with the provided seg.
     * 
     * @param mobileSegment
     *            to display.
     * @param enabled
     *            true to show the departure time as in time, false as late.
     */
    private void fillInView(MobileSegment mobileSegment, boolean enabled) {
        displayCurrentActiveSegmentLayout(mobileSegment, enabled);
    }

    /** Display the current segment. */
    private void displayCurrentActiveSegmentLayout(MobileSegment mobileSegment, boolean enabled) {
        // OD
        ODTextView odTextView = (ODTextView) findViewById(R.id.od_textview);
        odTextView.setTexts(mobileSegment.departureStation.stationName,
                mobileSegment.destinationStation.stationName, false, android.R.style.TextAppearance);

        CharSequence departureTimeStr = DateFormatUtils.formatStandardTime(mobileSegment.departureDate,
                getContext());
        // The bold text appearance covers the time string from its first to its last character.
        SpannableString spannedTime = new SpannableString(departureTimeStr);
        TextAppearanceSpan timeSpan = new TextAppearanceSpan(getContext(), R.style.TextView_Bold);
        spannedTime.setSpan(timeSpan, 0, spannedTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // departure date
        if (enabled) {
            TextView fulltrain = ((TextView) findViewById(R.id.in_time_textView));
            // append keeps any text the inflated label already holds, then adds the prefix, a
            // space and the bold time. Only the chosen label is made visible.
            fulltrain.append(getContext().getString(R.string.forfaitdeparture_text));
            fulltrain.append(" ");
            fulltrain.append(spannedTime);
            fulltrain.setVisibility(View.VISIBLE);
        } else {
            TextView fulltrain = ((TextView) findViewById(R.id.late_textView));
            fulltrain.append(getContext().getString(R.string.forfaitdepartureLate_text));
            fulltrain.append(" ");
            fulltrain.append(spannedTime);
            fulltrain.setVisibility(View.VISIBLE);
        }

        // Display the TER logo if there is a coach
        if (mobileSegment.isCoach()) {
            ImageView trainIconImageView = (ImageView) findViewById(R.id.train_icon);
            // Coach segments replace the icon background with ter_step_icon; other segments keep
            // the layout's default.
            trainIconImageView.setBackgroundResource(R.drawable.ter_step_icon);
        }

        // Train number
        Drawable trainIcon = ContextCompat.getDrawable(getContext(), ActivityHelper.getTrainIconResource(getContext(),
                mobileSegment.trainType));
        TextView trainNumberView = ((TextView) findViewById(R.id.train_number_textview));
        // The train-type icon sits to the left of the text, which is the train label, a space,
        // then trainNumber.
        trainNumberView.setCompoundDrawablesWithIntrinsicBounds(trainIcon, null, null, null);
        trainNumberView.setText(getContext().getString(R.string.text_train) +
         		" " + mobileSegment.trainNumber);

        // Placement information
        fillPlacement(mobileSegment);

        // Platform Layout
        fillPlatformNumber(mobileSegment);

    }

    /** Display the platform number if exist */
    private void fillPlatformNumber(MobileSegment mobileSegment) {
        // Formatting is left to PlatformInformationBusinessService, and whatever string it returns
        // is set as is.
        String platformNumberStr = PlatformInformationBusinessService.formatPlatformNumber(mobileSegment,
                getContext());
        TextView platformNumber = (TextView) findViewById(R.id.platformNumber);
        platformNumber.setText(platformNumberStr);
    }

    /** Display placement information. */
    private void fillPlacement(MobileSegment mobileSegment) {
        boolean isIdTGV = mobileSegment.isIdTgv();
        ViewGroup placementLayout = (ViewGroup) findViewById(R.id.placement_custom_layout);
        // Hidden first, so only the branch with placements to list makes it visible again.
        placementLayout.setVisibility(View.GONE);
        // If we display something concerning placement
        if (mobileSegment.placements == null || mobileSegment.placements.isEmpty() || mobileSegment.isFullTrain()) {
            // If the train is full
            if (mobileSegment.isFullTrain()) {
                // This check comes before the no-placement case, so a full train shows this notice
                // even when placements exist.
                findViewById(R.id.full_train).setVisibility(View.VISIBLE);
                // If no placement.
            } else {
                // Reached only when the list is null or empty and the train is not full.
                findViewById(R.id.no_placement).setVisibility(View.VISIBLE);
            }
        } else {
            placementLayout.setVisibility(View.VISIBLE);
            // Cleared so that views from the inflated layout or an earlier fill are not kept
            // beside the new rows.
            placementLayout.removeAllViews();
            // Add a view to note each placements.
            for (MobilePlacement mobilePlacement : mobileSegment.placements) {
                // The helper decides, placement by placement, whether a separate type row follows;
                // the same flag is also passed to PlacementView.
                boolean placementTypeDisplay = PlacementHelper.addSpecificPlacementTypeLine(getContext(),
                        mobilePlacement);
                PlacementView inflatedView = new PlacementView(getContext(), mobilePlacement, true, true,
                        placementTypeDisplay);
                placementLayout.addView(inflatedView);
                if (placementTypeDisplay) {
                    Log.d("Add special line for placement type");
                    placementLayout.addView(new PlacementTypeView(getContext(), mobilePlacement, false));
                }
            }
            // We display the information for the first placement for an Idtgv
            if (isIdTGV && mobileSegment.placements.get(0).spaceComfort != null) {
                // get(0) is in range because this branch runs only for a non-empty list; only the
                // first placement's comfort is shown.
                fillIdTGVPlacement(mobileSegment.placements.get(0));
            }
        }
    }

    /** Add an additional line for placement when idtgv. */
    private void fillIdTGVPlacement(MobilePlacement mobilePlacement) {
        // spaceComfort is converted to a comfort type, then to its name resource, which fills
        // etic_your_placement. The caller has already checked that it is not null.
        String displayForPlacement = getContext().getString(R.string.etic_your_placement,
                getContext().getText(SpaceComfortKt.getNameResId(SpaceComfortKt.toSpaceComfortType(mobilePlacement.spaceComfort))));
        ((TextView) findViewById(R.id.placement_information_textview)).setText(displayForPlacement);
        findViewById(R.id.placement_information_textview).setVisibility(View.VISIBLE);
    }
}

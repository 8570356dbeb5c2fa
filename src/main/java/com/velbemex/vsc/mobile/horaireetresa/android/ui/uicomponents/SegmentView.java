/*
 * Builds the white, vertical card that shows one train segment: times and stations, travel class,
 * train number, seating, fare names, optional fare conditions and any disruption. The constructor
 * sets the layout params, calls the overridable inflateLayout to add the child views, then calls
 * fillInView, which runs one filler per block. Each filler looks up its children by id, so
 * whatever layout is inflated must supply those ids. The fillers share no fields, only the
 * inflated view hierarchy, and all of them run once, during construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.UserTravelClassExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.SpaceComfortKt;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PlacementHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class SegmentView extends LinearLayout {

    /**
     * showFare chooses between adding FareView rows and hiding the whole conditions block.
     * showDisruptionReason is passed on to fillDisruption, where it also decides whether a delay
     * alone is enough to show a disruption view.
     */
    public SegmentView(Context context, MobileSegment segment, Disruption journeyDisruption, boolean showDisruptionReason, boolean showFare) {
        super(context);
        this.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
        this.setOrientation(LinearLayout.VERTICAL);

        // Must come before fillInView, since every filler finds its target views with findViewById
        // among the views added here.
        inflateLayout();
        fillInView(segment, journeyDisruption, showDisruptionReason, showFare);
    }

    /**
     * Protected, so a subclass can inflate a different layout; fillPlacement checks
     * none_passenger_allowed2 for null, so a layout may leave that view out.
     */
    protected void inflateLayout() {
        inflate(getContext(), R.layout.view_segment, this);
    }

    /**
     * remplissage des informations avec les informations du segment
     *
     * @param segment le segment
     */
    private void fillInView(MobileSegment segment, Disruption journeyDisruption, boolean showDisruptionReason, boolean showFare) {
        // heure de départ / arrivée
        fillTime(segment);

        // classe
        fillClass(segment);

        // numero de train
        fillTrain(segment);

        // places
        fillPlacement(segment);

        // titre/icone tarif
        fillFare(segment);

        // Conditions tarifaires
        if (showFare){
            fillFareCondition(segment);
        }else{
            hideFareCondition();
        }

        // affichage des disruptions
        fillDisruption(segment, journeyDisruption, showDisruptionReason);

    }

    /**
     * When the schedule was modified, each time cell shows the current time in bold above the
     * previous time struck through; otherwise it shows just the formatted current time. The
     * station names always come from the segment's departure and destination stations.
     */
    private void fillTime(MobileSegment segment) {
        CharSequence departureTime = DateFormatUtils.formatTimeGeneric(segment.departureDate, getContext());
        CharSequence arrivalTime = DateFormatUtils.formatTimeGeneric(segment.arrivalDate, getContext());
        if (segment.isScheduleModified()) {
            CharSequence deprecatedDepartureTime = DateFormatUtils.formatTimeGeneric(segment.deprecatedDepartureDate, getContext());
            CharSequence deprecatedArrivalTime = DateFormatUtils.formatTimeGeneric(segment.deprecatedArrivalDate, getContext());
            departureTime = newAndOldTime(departureTime, deprecatedDepartureTime);
            arrivalTime = newAndOldTime(arrivalTime, deprecatedArrivalTime);
        }
        ((TextView) findViewById(R.id.from_time)).setText(departureTime);
        ((TextView) findViewById(R.id.from_station)).setText(segment.departureStation.stationName);
        ((TextView) findViewById(R.id.to_time)).setText(arrivalTime);
        ((TextView) findViewById(R.id.to_station)).setText(segment.destinationStation.stationName);
    }

    /**
     * Builds "new\nold" as one styled string. The first newTime.length() characters get a large
     * bold style and black colour; the tail from the newline onward gets italic, regular size,
     * strikethrough and dark grey. For "10:15" and "10:05" the text is "10:15\n10:05", which is 11
     * characters. The new-time spans cover 0 to 5, and the old-time spans start at 11 − 5 − 1 = 5,
     * so the newline carries the old style.
     */
    private CharSequence newAndOldTime(CharSequence newTime, CharSequence deprecatedTime) {
        String newAndOldTime = newTime + "\n" + deprecatedTime;
        SpannableString newAndOldTimeSpan = new SpannableString(newAndOldTime);
        ForegroundColorSpan newTimeColor = new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.text_black, null));
        TextAppearanceSpan newTimeStyle = new TextAppearanceSpan(null, Typeface.BOLD, getContext().getResources().getDimensionPixelSize(R.dimen.text_large), null, null);
        TextAppearanceSpan deprecatedTimeStyle = new TextAppearanceSpan(null, Typeface.ITALIC, getContext().getResources().getDimensionPixelSize(R.dimen.text_regular), null, null);
        StrikethroughSpan deprecatedTimeStrike = new StrikethroughSpan();
        ForegroundColorSpan deprecatedTimeColor = new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.dark_grey, null));

        newAndOldTimeSpan.setSpan(newTimeStyle, 0, newTime.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        newAndOldTimeSpan.setSpan(newTimeColor, 0, newTime.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        newAndOldTimeSpan.setSpan(deprecatedTimeStrike, newAndOldTime.length()-deprecatedTime.length()-1, newAndOldTime.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        newAndOldTimeSpan.setSpan(deprecatedTimeStyle, newAndOldTime.length()-deprecatedTime.length()-1, newAndOldTime.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        newAndOldTimeSpan.setSpan(deprecatedTimeColor, newAndOldTime.length()-deprecatedTime.length()-1, newAndOldTime.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return newAndOldTimeSpan;
    }

    private void fillTrain(MobileSegment segment) {
        TextView tvTrain = (TextView) findViewById(R.id.train_num);
        tvTrain.setText(segment.trainNumber);

    }

    /**
     * The train-type icon is always set to the left of the fare text. The text lists the distinct
     * non-empty fare names, one per line.
     */
    private void fillFare(MobileSegment segment) {
        TextView tvFare = (TextView) findViewById(R.id.fare);
        Drawable trainTypeDrawable = ContextCompat.getDrawable(getContext(), ActivityHelper.getTrainIconResource(getContext(), segment.trainType));
        tvFare.setCompoundDrawablesWithIntrinsicBounds(trainTypeDrawable, null, null, null);


        // A non-null first fare is used as the guard before the code walks the whole segment.fares
        // list.
        if (segment.getFirstFare() != null) {
            StringBuilder sb = new StringBuilder();
            // The HashSet drops fares that are equal under Fare's equals/hashCode, and its
            // iteration order need not match the order of segment.fares.
            Set<Fare> faresSet = new HashSet<>();
            for(Fare fare : segment.fares){
                faresSet.add(fare);
            }
            for(Fare fare : faresSet){
                if(StringUtils.isNotEmpty(fare.name)){
                    sb.append(fare.name).append(" \n");
                }
            }
            // Each name adds " \n", and cutting the last character removes only the final newline.
            // If no fare has a name, the builder stays empty and the text is not set here.
            if(sb.length() > 1){
                tvFare.setText(sb.substring(0, sb.length() -1));
            }

        } else {
            tvFare.setText("");
        }
    }

    /**
     * The placement block starts hidden. With no placements, or with a full train, it stays hidden
     * and at most a "no passenger" notice is shown. Otherwise the block is rebuilt with one
     * PlacementView per placement, each one followed by a PlacementTypeView when PlacementHelper
     * asks for it.
     */
    private void fillPlacement(MobileSegment segment) {
        ViewGroup placementLayout = (ViewGroup) findViewById(R.id.layout_placement);
        placementLayout.setVisibility(View.GONE);
        if (segment.placements == null || segment.placements.isEmpty() || segment.isFullTrain()) {
            // This is tested before isFullTrain, so a segment matching both shows only the second
            // notice, and only if the inflated layout contains that view.
            if (segment.isOuigo()) {
                if (findViewById(R.id.none_passenger_allowed2) != null) {
                    findViewById(R.id.none_passenger_allowed2).setVisibility(View.VISIBLE);
                }
            } else if (segment.isFullTrain()) {
                findViewById(R.id.none_passenger_allowed).setVisibility(View.VISIBLE);
            }
        } else {
            placementLayout.setVisibility(View.VISIBLE);
            // Clearing first stops any children of the placeholder from mixing with the generated
            // rows.
            placementLayout.removeAllViews();
            for (MobilePlacement placement : segment.placements) {
                boolean addSpecificPlacementTypeLine = PlacementHelper.addSpecificPlacementTypeLine(getContext(), placement);
                placementLayout.addView(new PlacementView(getContext(), placement, addSpecificPlacementTypeLine));
                if (addSpecificPlacementTypeLine) {
                    Log.d("Add special line for placement type");
                    placementLayout.addView(new PlacementTypeView(getContext(), placement));
                }
            }
            // The space comfort label is read from the first placement only. get(0) is reached
            // only after the list was checked to be non-null and non-empty.
            if (segment.isIdTgv() && segment.placements.get(0).spaceComfort != null) {
                fillIdTGVPlacement(getContext(), segment.placements.get(0));
            }

            if (segment.womenOnlyCompartment) {
                findViewById(R.id.women_only_compartment).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Formats confirmation_space_ref with the name of the placement's space comfort type, then
     * makes the text visible. Both resources are cast to String, which needs them to be unstyled,
     * because styled resource text comes back as a CharSequence that is not a String.
     */
    private void fillIdTGVPlacement(Context context, MobilePlacement placement) {
        ((TextView) findViewById(R.id.id_tgv_placement)).setText(String.format((String) context.getText(R.string.confirmation_space_ref), (String) context.getText(SpaceComfortKt.getNameResId(SpaceComfortKt.toSpaceComfortType(placement.spaceComfort)))));
        findViewById(R.id.id_tgv_placement).setVisibility(View.VISIBLE);
    }

    /**
     * Adds one FareView per distinct fare to fare_conditions. A null fares list adds nothing, and
     * existing children are kept, so each call appends further rows.
     */
    private void fillFareCondition(MobileSegment segment) {
        ViewGroup fareLayout = (ViewGroup) findViewById(R.id.fare_conditions);
        if (segment.fares != null) {
            Set<Fare> fares = new HashSet<>();
            fares.addAll(segment.fares);
            for (Fare fare : fares) {
                FareView fareView = new FareView(getContext(), fare);
                fareLayout.addView(fareView);
            }
        }
    }

    /**
     * The class label comes from the resource id that the extension maps from segment.travelClass.
     */
    private void fillClass(MobileSegment segment) {
        ((TextView) findViewById(R.id.travel_class)).setText(UserTravelClassExtensionsKt.getNameResId(segment.travelClass));
    }

    /**
     * Builds a merged Disruption field by field: reason and delay each come from the segment's own
     * disruption when that field is non-empty, and from the journey's otherwise. Nothing happens
     * when journeyDisruption is null, even if the segment has a disruption of its own.
     */
    private void fillDisruption(MobileSegment segment, Disruption journeyDisruption, boolean showReason) {
        if (journeyDisruption != null) {
            Disruption segmentDisruption = segment.segmentDisruption;
            Disruption merge = new Disruption();
            // ne remplir que si une information exploitable est présente
            if (segmentDisruption != null && StringUtils.isNotEmpty(segmentDisruption.reason)) {
                merge.reason = segmentDisruption.reason;
            } else {
                merge.reason = journeyDisruption.reason;
            }

            if (segmentDisruption != null && StringUtils.isNotEmpty(segmentDisruption.delay)) {
                merge.delay = segmentDisruption.delay;
            } else {
                merge.delay = journeyDisruption.delay;
            }

            // Example: with showReason true, an empty reason and delay "10 min", no view is added;
            // with showReason false the same data adds one. A non-empty reason always adds a view
            // to disruption_block2.
            if ((!showReason && StringUtils.isNotEmpty(merge.delay)) || StringUtils.isNotEmpty(merge.reason)) {
                DisruptionView disruption = new DisruptionView(getContext(), merge, showReason, true);
                ViewGroup disruptionBloc = (ViewGroup) findViewById(R.id.disruption_block2);
                disruptionBloc.addView(disruption);
            }
        }

    }

    /**
     * Used when showFare is false; it hides both the conditions title and the FareView container.
     */
    private void hideFareCondition() {
        findViewById(R.id.conditions_tarifaires).setVisibility(View.GONE);
        findViewById(R.id.fare_conditions).setVisibility(GONE);
    }

}

/*
 * Builds one row of an itinerary detail list for a local section, filling an inflated layout from
 * a Section and the itinerary's end addresses. The constructor binds the child views and then runs
 * init. init sets the origin/destination labels and the duration, then branches on the section
 * type. Public transport rows get a colored line label, a direction, a stop count and a tinted
 * route picto, while walking and waiting rows hide labels and draw a start cap, an end cap or a
 * dashed guideline. Finally a one-shot layout listener stretches the guideline column to the
 * height of the details column.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ItineraryInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.Information;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary.Section;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PublicTransportSectionType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ViewUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

public class SectionDetailView extends FrameLayout {

    private Section mSection;
    private TextView mOriginLabelView;
    private TextView mDestinationLabelView;

    private TextView mDurationView;
    private TextView mStopsCountView;

    private TextView mTransportLabel;
    private TextView mTransportDirection;

    private ImageView mTransportTypeIcon;
    private ImageView mTransportNumberIcon;

    private RelativeLayout mDetailsContainer;

    private LinearLayout mGuidelineContainer;

    /**
     * Position of this section within the itinerary; both flags may be true for a one-section
     * itinerary, and each branch below resolves that case in a fixed order.
     */
    private boolean isFirstSection = false;
    private boolean isLastSection = false;

    /**
     * Tint for the line label and route picto; it is only assigned in initPublicTransportView, so
     * it stays 0 for every other section type.
     */
    private int sectionColor;

    /**
     * Supplies the addresses shown in bold on the first and last sections, so it must be non-null
     * whenever either flag is set.
     */
    private ItineraryInformation mItineraryInformation;

    public SectionDetailView(Context context, Section section, boolean firstSection, boolean lastSection, ItineraryInformation itineraryInformation) {
        this(context, null, section, firstSection, lastSection, itineraryInformation);
    }

    public SectionDetailView(Context context, AttributeSet attrs, Section section, boolean firstSection, boolean lastSection, ItineraryInformation itineraryInformation) {
        super(context, attrs);

        // Attaching the layout to this view has to happen before the findViewById calls, which
        // search this view's children.
        inflate(getContext(), R.layout.section_detail_itinerary_component, this);
        mSection = section;
        isFirstSection = firstSection;
        isLastSection = lastSection;
        mItineraryInformation = itineraryInformation;

        mOriginLabelView = (TextView) findViewById(R.id.section_origin);
        mDestinationLabelView = (TextView) findViewById(R.id.section_destination);

        mDurationView = (TextView) findViewById(R.id.section_duration);

        mTransportLabel = (TextView) findViewById(R.id.section_transport_name);
        mTransportDirection = (TextView) findViewById(R.id.section_transport_direction);
        mStopsCountView = (TextView) findViewById(R.id.section_stops_count);

        mTransportTypeIcon = (ImageView) findViewById(R.id.section_transport_type_picto);
        mTransportNumberIcon = (ImageView) findViewById(R.id.section_transport_number_picto);

        mGuidelineContainer = (LinearLayout) findViewById(R.id.bb_guide_line);
        mDetailsContainer = (RelativeLayout) findViewById(R.id.section_container);

        // Runs last because every setup step reads the fields and child views bound above.
        init();
    }

    private void init() {
        setUpODView();
        setupDurationView();

        // PE and WA_PT share the walking layout; any other type gets no type-specific setup and
        // keeps only the labels, the duration and the guideline sizing.
        switch (mSection.getType()) {
            case PE:
            case WA_PT:
                initPedestrianView();
                break;
            case PT:
                initPublicTransportView();
                break;
            case TR_PT:
                initWaitView();
                break;
        }

        // The height match is deferred to a layout pass, since the details column has no measured
        // height yet.
        setUpGuideLineView();
    }

    /**
     * Initialises PT view
     */
    private void initPublicTransportView() {
        // Set background color
        sectionColor = ResourcesCompat.getColor(getResources(), R.color.horaires_redbarre, null);
        // Without Information, the label and direction keep their inflated state and the default
        // red color stays in force.
        Information information = mSection.getInformation();
        if (information != null) {
            // The label is the transport name, a space, then the line name; the line name is also
            // passed on its own to the spannable helper together with sectionColor.
            String labelLine = information.getTransportName() + " " + information.getLineName();
            if (information.getLineColor() != null) {
                // A line color string replaces the default before that color is used for both the
                // label and the picto tint below.
                sectionColor = Color.parseColor(information.getLineColor());
            }
            mTransportLabel.setText(SpannableUtils.makeColoredSpannable(getContext(), labelLine, sectionColor, false, new String[]{information.getLineName()}));
            //Set direction
            if (information.getLineDirection() != null) {
                // The direction is shown only when one exists, prefixed with the localized string
                // and a space; otherwise the view keeps its inflated visibility.
                mTransportDirection.setText(getResources().getString(R.string.vers) + " " + information.getLineDirection());
                mTransportDirection.setVisibility(VISIBLE);
            }
        }

        // Set Stops count
        if (!mSection.getStops().isEmpty()) {
            // For three stops this gives "3 " followed by the localized stops string; getStops()
            // must not be null because isEmpty is called on it.
            mStopsCountView.setText(mSection.getStops().size() + " " + getResources().getString(R.string.arrets));
            mStopsCountView.setVisibility(VISIBLE);
        }

        // Build guide line picto
        ImageView guideLinePicto = new ImageView(getContext());
        // The picto depends on whether the section is first, last, both or neither; see
        // getPTGuideLinePicto.
        guideLinePicto.setImageResource(getPTGuideLinePicto());
        guideLinePicto.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams guideLineParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        guideLinePicto.setLayoutParams(guideLineParams);
        // mutate gives this ImageView its own drawable state, so the color filter does not tint
        // other uses of the same resource.
        Drawable drawable = guideLinePicto.getDrawable().mutate();
        // MULTIPLY combines the line color with the picto's pixels, so the route graphic takes on
        // the line color.
        drawable.setColorFilter(sectionColor, PorterDuff.Mode.MULTIPLY);
        mGuidelineContainer.addView(guideLinePicto);
    }

    /**
     * Initializes Pedestrian view
     * If the section is the first section on the list : destination is not displayed
     */
    private void initPedestrianView() {
        // Walking sections show the walk text and the pedestrian pictogram in place of a line
        // label.
        mTransportLabel.setText(R.string.walk);
        mTransportNumberIcon.setImageResource(R.drawable.ic_vsct_pictogrammes_marcher_round);
        mTransportNumberIcon.setVisibility(VISIBLE);

        setUpPedestrianOrWaitingView();

    }

    private void initWaitView() {
        mTransportLabel.setText(R.string.wait);
        setUpPedestrianOrWaitingView();
    }

    /**
     * Middle sections hide both labels, the first section keeps only its origin, and the last
     * keeps only its destination.
     */
    private void setUpPedestrianOrWaitingView() {
        // When a section is both first and last, this branch wins, so only the destination is
        // hidden.
        if (isFirstSection) {
            mDestinationLabelView.setVisibility(GONE);
        } else if (isLastSection) {
            mOriginLabelView.setVisibility(GONE);
        } else {
            mOriginLabelView.setVisibility(GONE);
            mDestinationLabelView.setVisibility(GONE);
        }

        // Edge sections get a departure or arrival end cap in place of the dashed line.
        View bbEnd = null;
        if (isFirstSection) {
             bbEnd = inflate(getContext(), R.layout.bb_view_section_guideline_departure, null);
        }

        if (isLastSection) {
             // If the section is both first and last, the arrival layout overwrites the departure
             // one, so only the arrival cap is added.
             bbEnd = inflate(getContext(), R.layout.bb_view_section_guideline_arrival, null);
        }

        if (bbEnd != null) {
            mGuidelineContainer.addView(bbEnd);
        } else {
            // Middle sections have no end cap and get a dashed line instead.
            final DashedLineView dashLineTopView = new DashedLineView(getContext());
            dashLineTopView.setColor(R.color.brew_check_accessible_result_link);
            mGuidelineContainer.addView(dashLineTopView);
        }
    }

    /**
     * The duration is shown only when present; its content description prefixes the spoken
     * duration label for screen readers.
     */
    private void setupDurationView() {
        if (mSection.getDuration() != null) {
            String duration = DateFormatUtils.getShortDuration(mSection.getDuration(), this.getContext()).toString();
            mDurationView.setText(duration);
            mDurationView.setContentDescription(getResources().getString(R.string.tts_duration) + " " + duration);
            mDurationView.setVisibility(VISIBLE);
        }
    }

    /**
     * Station labels are set first, then the first and last sections replace them with the
     * itinerary's own addresses in bold; the section's origin and destination must be non-null.
     */
    private void setUpODView() {
        mOriginLabelView.setText(mSection.getOrigin().getLabel());
        mDestinationLabelView.setText(mSection.getDestination().getLabel());

        if (isFirstSection) {
            mOriginLabelView.setTypeface(null, Typeface.BOLD);
            mOriginLabelView.setText(mItineraryInformation.getOriginAddress());
        }

        if (isLastSection) {
            mDestinationLabelView.setTypeface(null, Typeface.BOLD);
            mDestinationLabelView.setText(mItineraryInformation.getDestinationAddress());
        }
    }

    /**
     * Defers the guideline height fix until layout has measured the details container.
     */
    private void setUpGuideLineView() {

        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The guideline is decorative, so accessibility services skip it.
                ViewCompat.setImportantForAccessibility(mGuidelineContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
                //Force the mGuidelineContainer to have same height as mDetailsContainer
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mGuidelineContainer.getLayoutParams();
                // Copies the measured height into the existing params; for example, a 240px
                // details column makes the guideline 240px tall, so the route line spans the whole
                // row.
                params.height = mDetailsContainer.getMeasuredHeight();
                mGuidelineContainer.setLayoutParams(params);

                //remove listener
                ViewUtils.removeOnGlobalLayoutListener(mDetailsContainer.getViewTreeObserver(), this);
            }
        };

        // Registers on the details container's observer; the listener removes itself after its
        // first call, so later layout passes do not repeat the work.
        mDetailsContainer.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * There are four cases: first and last gives the two-ended route picto, first only gives the
     * start, last only gives the end, and anything else gives the plain through picto.
     */
    private int getPTGuideLinePicto() {
        int resid = 0;

        if(isFirstSection && isLastSection) {
            resid = R.drawable.bb_roundpicto_redroute_2;
        } else if(isFirstSection) {
            resid = R.drawable.bb_roundpicto_redroute_start;
        } else if(isLastSection) {
            resid = R.drawable.bb_roundpicto_redroute_end;
        } else {
            resid = R.drawable.bb_roundpicto_redroute;
        }

        return resid;
    }
}

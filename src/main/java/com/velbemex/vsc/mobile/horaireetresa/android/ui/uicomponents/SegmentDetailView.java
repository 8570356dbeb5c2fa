/*
 * Builds one train segment row of an itinerary detail, showing departure and arrival station names
 * and times, the duration, on-board services, the train label and the train number. The
 * constructor binds the child views from the inflated layout, then init fills them from the
 * MobileSegment, emphasising the itinerary's first departure and last arrival. Optional dashed
 * lines add a top margin to the details block. A one-shot layout listener sizes the guideline
 * image to the details block and sets its icon.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.SegmentServiceView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ProposalHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.OnBoardServicesHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ViewUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

public class SegmentDetailView extends FrameLayout {

    private MobileSegment mSegment;

    private TextView mOriginTimeView;
    private TextView mOriginStationNameView;

    private TextView mDestinationTimeView;
    private TextView mDestinationStationNameView;

    private TextView mDurationView;
    private FrameLayout mServicesContainer;

    private TextView mTrainNumber;
    private TextView mTrainLabel;
    private ImageView mGuideLineView;
    private DashedLineView mDashLineTopView;
    private DashedLineView mDashLineBottomView;
    private RelativeLayout mDetailsContainer;

    /**
     * Drawable resource that is applied to the guideline only once the first layout pass has run.
     */
    private int mGuideLineIcon;
    private boolean mIsFirstSegment;
    private boolean mIsLastSegment;
    /**
     * Turns on the top and bottom dashed lines together with the extra top margin on the details
     * block.
     */
    private boolean mDisplayDashline;

    public SegmentDetailView(Context context, MobileSegment segment, int guideLineIcon, boolean firstSegment, boolean lastSegment, boolean displayDashLine) {
        this(context, null, segment, guideLineIcon, firstSegment, lastSegment, displayDashLine);
    }

    public SegmentDetailView(Context context, AttributeSet attrs, MobileSegment segment, int guideLineIcon, boolean firstSegment, boolean lastSegment, boolean displayDashLine) {
        super(context, attrs);

        // Must come before the findViewById calls, which look up the children just attached to
        // this view.
        inflate(getContext(), R.layout.segment_detail_itinerary_component, this);
        mSegment = segment;
        mGuideLineIcon = guideLineIcon;
        mIsFirstSegment = firstSegment;
        mIsLastSegment = lastSegment;
        mDisplayDashline = displayDashLine;

        mOriginTimeView = (TextView) findViewById(R.id.segment_origin_time);
        mOriginStationNameView = (TextView) findViewById(R.id.segment_origin_station_name);

        mDestinationTimeView = (TextView) findViewById(R.id.segment_destination_time);
        mDestinationStationNameView = (TextView) findViewById(R.id.segment_destination_station_name);

        mDurationView = (TextView) findViewById(R.id.segment_duration_label);
        mServicesContainer = (FrameLayout) findViewById(R.id.segment_on_board_services_container);

        mTrainNumber = (TextView) findViewById(R.id.segment_train_number);
        mTrainLabel = (TextView) findViewById(R.id.segment_train_label);
        mGuideLineView = (ImageView) findViewById(R.id.bb_guide_line);
        mDashLineTopView = (DashedLineView) findViewById(R.id.bb_dash_line_top);
        mDashLineBottomView = (DashedLineView) findViewById(R.id.bb_dash_line_bottom);
        mDetailsContainer = (RelativeLayout) findViewById(R.id.segment_container);

        init();
    }

    private void init() {

        //Set stations
        mOriginStationNameView.setText(mSegment.departureStation.stationName);
        // Ouigo segments get a distinct origin name color; on a first segment the bold typeface
        // below is added on top of it.
        if (mSegment.isOuigo()) {
            mOriginStationNameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_sbb, null));
        }
        mDestinationStationNameView.setText(mSegment.destinationStation.stationName);

        //Set times
        CharSequence departureTime = DateFormatUtils.formatStandardTime(mSegment.departureDate, getContext());
        mOriginTimeView.setText(departureTime);

        CharSequence arrivalTime = DateFormatUtils.formatStandardTime(mSegment.arrivalDate, getContext());
        mDestinationTimeView.setText(arrivalTime);

        // The first and last segments mark the trip's overall departure and arrival with color and
        // bold text.
        if (mIsFirstSegment) {
            mOriginTimeView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_opsk));
            mOriginStationNameView.setTypeface(null, Typeface.BOLD);
        }

        if (mIsLastSegment) {
            mDestinationTimeView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_opsk));
            mDestinationStationNameView.setTypeface(null, Typeface.BOLD);
        }

        //Set duration
        if (mSegment.durationInMillis > 0) {
            String duration = DateFormatUtils.getDuration(mSegment.durationInMillis, getContext());
            mDurationView.setText(duration);
            mDurationView.setContentDescription(getResources().getString(R.string.tts_duration) + " " + duration);
            mDurationView.setVisibility(VISIBLE);
        }

        //Set on board services
        if (mSegment.onboardServices != null) {
            // Service icons are resolved from the whole segment, and the services view is added
            // only when the services list is non-null.
            SegmentServiceView view = new SegmentServiceView(getContext(), OnBoardServicesHelper.getOnBoardServicesResources(getContext(), mSegment));
            mServicesContainer.addView(view);
        }

        //Add margin between RelativeLayout and TopDashline
        if (mDisplayDashline) {
            mDashLineTopView.setVisibility(VISIBLE);
            mDashLineBottomView.setVisibility(VISIBLE);

            //Add some top margin to the details container
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mDetailsContainer.getLayoutParams();
            // Reuses the guideline image width dimension as the top margin; the cast requires the
            // details block to sit inside a LinearLayout.
            lp.topMargin = getResources().getDimensionPixelOffset(R.dimen.section_detail_itinerary_image_width);
            mDetailsContainer.setLayoutParams(lp);
        }

        mTrainLabel.setText(mSegment.trainLabel);
        // ProposalHelper picks a color resource id from the segment, which ContextCompat then
        // resolves to a color value.
        mTrainLabel.setTextColor(ContextCompat.getColor(getContext(), ProposalHelper.getTrainColorId(mSegment)));
        mTrainNumber.setText(mSegment.trainNumber);

        // Set segment guide line icon
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The guideline is decorative and is hidden from accessibility services.
                ViewCompat.setImportantForAccessibility(mGuideLineView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
                //Force the mGuideLineView to have same height as mDetailsContainer
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        mDetailsContainer.getMeasuredHeight());
                // The new params carry no margins and take the measured height; for example, a
                // 180px details block gives a 180px guideline, and the icon is set only after
                // that.
                mGuideLineView.setLayoutParams(params);
                mGuideLineView.setImageResource(mGuideLineIcon);

                //remove listener
                ViewUtils.removeOnGlobalLayoutListener(mDetailsContainer.getViewTreeObserver(), this);
            }
        };

        // Registered here because the measured height is 0 before layout; the listener removes
        // itself after running once.
        mDetailsContainer.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}

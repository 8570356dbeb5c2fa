/*
 * Header for one travel segment, showing the origin and destination times, the station names, and
 * one description line. The station and time setters replace their text. The description setters
 * only append, so each should be called once, in this order: setTrainTypeAndNumber, then
 * setTravelClass, then setPhysicalSpace. A second call appends again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Date;

public class ComfortSegmentHeaderView extends FrameLayout {
    private TextView mOriginTimeView;
    private TextView mOriginStationNameView;
    private TextView mDestinationTimeView;
    private TextView mDestinationStationNameView;
    private TextView mTrainLabelAndClass;

    public ComfortSegmentHeaderView(Context context) {
        this(context, null);
    }

    public ComfortSegmentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first. Each child view is looked up once and cached, so the setters
        // avoid repeated lookups.
        inflate(getContext(), R.layout.view_comfort_segment_header, this);
        mOriginTimeView = (TextView) findViewById(R.id.comfort_segment_header_origin_time);
        mOriginStationNameView = (TextView) findViewById(R.id.comfort_segment_header_origin_station);
        mDestinationTimeView = (TextView) findViewById(R.id.comfort_segment_header_destination_time);
        mDestinationStationNameView = (TextView) findViewById(R.id.comfort_segment_header_destination_station);
        mTrainLabelAndClass = (TextView) findViewById(R.id.comfort_segment_header_train_description);
    }

    public void setDepartureStationName(String departureStationName) {
        mOriginStationNameView.setText(departureStationName);
    }

    public void setDestinationStationName(String destinationStationName) {
        mDestinationStationNameView.setText(destinationStationName);
    }

    public void setDepartureDate(Date departureDate) {
        // The shown text is whatever DateFormatUtils.formatStandardTime returns for this date in
        // the current context.
        CharSequence departureTime = DateFormatUtils.formatStandardTime(departureDate, getContext());
        mOriginTimeView.setText(departureTime);
    }

    public void setArrivalDate(Date arrivalDate) {
        CharSequence arrivalDateTime = DateFormatUtils.formatStandardTime(arrivalDate, getContext());
        mDestinationTimeView.setText(arrivalDateTime);
    }

    public void setTrainTypeAndNumber(String trainLabel, String trainNumber) {
        // append never clears the view, so on an empty view "TGV" and "6201" give "TGV 6201",
        // added after any text already there.
        mTrainLabelAndClass.append(trainLabel);
        mTrainLabelAndClass.append(" ");
        mTrainLabelAndClass.append(trainNumber);

    }

    public void setTravelClass(String travelClass) {
        // Each later part is prefixed with " | ", so after the previous call this gives "TGV 6201
        // | 2". Called first, the line would start with the separator.
        mTrainLabelAndClass.append(" | ");
        mTrainLabelAndClass.append(travelClass);
    }

    public void setPhysicalSpace(String physicalSpace) {
        mTrainLabelAndClass.append(" | ");
        mTrainLabelAndClass.append(physicalSpace);
    }}

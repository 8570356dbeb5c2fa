/*
 * Renders a travel's segments as a vertical chain of ticket-like cards, one row per segment. A
 * row's position picks its guide line, header and bottom backgrounds and font sizes. As a result,
 * the first row opens the chain, the last row closes it and the rows between join both neighbours.
 * Rows whose arrival has passed are dimmed, and a tap on a row's details passes its segment to the
 * listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.core.model.aftersale.AftersaleSegment;
import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import app.masking.DateUtils;
import app.common.util.StringKt;

import java.util.List;

public class SegmentAdapter extends RecyclerView.Adapter<SegmentAdapter.SegmentViewHolder> {

    private final Context context;
    private final List<AftersaleSegment> segments;
    /**
     * The same value is shown on every row.
     */
    private final int passengerCount;
    private final OnSegmentClickListener listener;

    public SegmentAdapter(Context context, List<AftersaleSegment> segments, int passengerCount, OnSegmentClickListener listener) {
        this.context = context;
        this.segments = segments;
        this.passengerCount = passengerCount;
        this.listener = listener;
    }

    /**
     * The only row or the last row gets the bottom with the nick; any other row gets the plain
     * one. With three segments, rows 0 and 1 get common_ticket_content_without_nick and row 2 gets
     * common_ticket_content.
     */
    private int getContentBackground(int position) {
        return segments.size() == 1
                || position == segments.size() - 1
                ? R.drawable.common_ticket_content
                : R.drawable.common_ticket_content_without_nick;
    }

    /**
     * The last row's destination uses the larger font_title1, just as the first row's origin does
     * in getOriginTextSize. With one segment, both names are large.
     */
    private int getDestinationTextSize(int position) {
        return context.getResources().getDimensionPixelSize(position == segments.size() - 1 ? R.dimen.font_title1 : R.dimen.font_title2);
    }

    /**
     * With three segments, the rows get line_circle_point, line_point_point and line_point_circle;
     * a single segment gets line_circle_circle.
     */
    private int getLineDrawable(int position) {
        int size = segments.size();
        if (size == 1) {
            return R.drawable.line_circle_circle;
        } else if (position == 0) {
            return R.drawable.line_circle_point;
        } else if (position == size - 1) {
            return R.drawable.line_point_circle;
        } else {
            return R.drawable.line_point_point;
        }
    }

    private int getOriginTextSize(int position) {
        return context.getResources().getDimensionPixelSize(position == 0 ? R.dimen.font_title1 : R.dimen.font_title2);
    }

    /**
     * Only the first or only row gets the full header; later rows get a top that continues the
     * card above.
     */
    private int getHeaderBackground(int position) {
        return segments.size() == 1 || position == 0
                ? R.drawable.common_ticket_header
                : R.drawable.common_ticket_content_top_without_nick;
    }

    /**
     * With a null listener, taps do nothing; the view argument is not used.
     */
    private void onSegmentClicked(AftersaleSegment segment, View view) {
        if (this.listener != null) {
            this.listener.onSegmentClick(segment);
        }
    }

    /**
     * Text sizes are set in pixels because getDimensionPixelSize already converts the dimension.
     * The segment is tagged on the row twice, once without a key and once under R.id.segment.
     */
    @Override
    public void onBindViewHolder(SegmentViewHolder holder, final int position) {
        final AftersaleSegment segment = segments.get(position);
        holder.itemView.setTag(segment);
        holder.itemView.setTag(R.id.segment, segment);
        holder.originStation.setTextSize(TypedValue.COMPLEX_UNIT_PX, getOriginTextSize(position));
        holder.originStation.setText(StringKt.toLowerWordsSpaced(segment.getDepartureStation().getStationName()));
        holder.destinationStation.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDestinationTextSize(position));
        holder.destinationStation.setText(StringKt.toLowerWordsSpaced(segment.getDestinationStation().getStationName()));

        holder.passengerCountView.setNbPassenger(passengerCount);
        holder.guidelineIcon.setImageResource(getLineDrawable(position));
        holder.topEdgeContainer.setBackgroundResource(getHeaderBackground(position));
        holder.bottomEdgeIcon.setBackgroundResource(getContentBackground(position));
        holder.detailsContainer.setOnClickListener(view -> onSegmentClicked(segment, view));

        // Both branches set alpha because rows are recycled. Without the reset, a row once used
        // for an expired segment would stay dimmed at 0.2 when it shows a current one.
        if (DateUtils.isExpired(segment.getArrivalDate())) {
            holder.topEdgeContainer.setAlpha(0.2f);
            holder.bottomEdgeIcon.setAlpha(0.2f);
        } else {
            holder.topEdgeContainer.setAlpha(1f);
            holder.bottomEdgeIcon.setAlpha(1f);
        }
    }

    @Override
    public SegmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cb2d_segment_item, parent, false);
        return new SegmentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return segments.size();
    }

    /**
     * Looks up each child view once when the row is inflated, so binding does not search the
     * layout again.
     */
    static class SegmentViewHolder extends RecyclerView.ViewHolder {
        ImageView guidelineIcon;
        ImageView bottomEdgeIcon;
        TextView originStation;
        TextView destinationStation;
        HumanPassengerCountView passengerCountView;
        RelativeLayout detailsContainer;
        LinearLayout topEdgeContainer;

        public SegmentViewHolder(View view) {
            super(view);
            detailsContainer = view.findViewById(R.id.segment_details_container);
            guidelineIcon = view.findViewById(R.id.segment_guideline_icon);
            originStation = view.findViewById(R.id.segment_origin_station);
            destinationStation = view.findViewById(R.id.segment_destination_station);
            passengerCountView = view.findViewById(R.id.segment_nb_passenger);
            topEdgeContainer = view.findViewById(R.id.segment_top_edge_container);
            bottomEdgeIcon = view.findViewById(R.id.segment_bottom_edge);
        }
    }

    /**
     * Implemented by the host activity to react to a tapped segment.
     */
    public interface OnSegmentClickListener {
        public void onSegmentClick(AftersaleSegment segment);
    };
}

/*
 * A list row that shows one RecentSearch and reports taps on it. setRecentSearch stores the
 * search, then fills three parts of the inflated layout: the dates, the passenger count and the
 * origin–destination route. It also tags the row with the search. Click and long-click events are
 * forwarded to the Listener with whatever search is stored at that moment, so a row can be rebound
 * to another search and reused.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.core.ui.components.od.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;

import androidx.core.content.res.ResourcesCompat;

import app.ui.dimens.DateFormatter;
import app.ui.text.SpannableTextUtils;

import java.util.Date;

public class RecentSearchRowView extends FrameLayout {
    private Listener listener;
    private RecentSearch recentSearch;

    public RecentSearchRowView(final Context context) {
        // Passing null attributes sends every instance through the two-argument constructor, so
        // inflation and listener setup happen in one place.
        this(context, null);
    }

    public RecentSearchRowView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this FrameLayout itself, which is why the later findViewById
        // calls on the row resolve the date, passenger and route views.
        inflate(getContext(), R.layout.booking_recent_search_row, this);
        setupClickListeners();
    }

    private void setupClickListeners() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (listener != null) {
                    listener.onSearchClicked(recentSearch);
                }
            }
        });
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                // With no listener this returns false, so the long press is not reported as
                // consumed.
                return listener != null && listener.onSearchLongClicked(recentSearch);
            }
        });
    }

    private void bindDates() {
        final TextView outwardView = findViewById(R.id.booking_recent_search_outward_date);
        final TextView inwardView = findViewById(R.id.booking_recent_search_inward_date);

        final Date currentTimeDate = new Date();
        // A null search blanks the outward text and hides the return line.
        if (recentSearch == null) {
            outwardView.setText("");
            inwardView.setVisibility(GONE);
        } else {
            //checks that the date has not lapsed
            if (currentTimeDate.before(recentSearch.outwardDate)) {
                // An outward date still in the future gets both a detailed and a short form. Both
                // are passed into the outward-departure string resource.
                final CharSequence outwardDateDetailed = DateFormatter.INSTANCE.formatDetailed(recentSearch.outwardDate, getContext());
                final CharSequence shortDate = DateFormatter.INSTANCE.formatShortDate(recentSearch.outwardDate, getContext());

                final SpannableString waypoint =
                        SpannableTextUtils.createFormatted(getContext(),
                                R.string.mytickets_outward_departure_on, R.color.black, outwardDateDetailed.toString(), shortDate.toString());

                outwardView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_2H, null));
                outwardView.setText(waypoint);
                // Visibility is set back to VISIBLE because a reused row may have hidden this view
                // for an earlier, lapsed search.
                outwardView.setVisibility(VISIBLE);
                //only if there is a returning date
                if (recentSearch.destinationStation != null && recentSearch.inwardDate != null && currentTimeDate.before(recentSearch.inwardDate)) {
                    final CharSequence inwardDateDetailed = DateFormatter.INSTANCE.formatDetailed(recentSearch.inwardDate, getContext());
                    final CharSequence inwardShortDate = DateFormatter.INSTANCE.formatShortDate(recentSearch.inwardDate, getContext());

                    final SpannableString returnDateText =
                            SpannableTextUtils.createFormatted(getContext(),
                                    R.string.mytickets_inward_departure_on, R.color.black, inwardDateDetailed.toString(), inwardShortDate.toString());

                    inwardView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_2H, null));
                    inwardView.setText(returnDateText);
                    inwardView.setVisibility(VISIBLE);
                } else {
                    // A one-way search, a missing return date or a return date already past hides
                    // the return line.
                    inwardView.setVisibility(GONE);
                }
            } else {
                //hiding date view
                findViewById(R.id.booking_recent_search_outward_date).setVisibility(GONE);
                findViewById(R.id.booking_recent_search_inward_date).setVisibility(GONE);
            }
        }
    }

    private void bindPassengers() {
        final TextView view = findViewById(R.id.booking_recent_search_row_passenger);
        if (recentSearch == null) {
            view.setText("");
        } else {
            // The count is the size of extraTravelers. For example, 3 picks the plural string
            // formatted with 3, while 0 or 1 pick the singular one.
            final int passengerCount = recentSearch.extraTravelers.size();
            view.setText(String.format(passengerCount > 1 ? getContext().getString(R.string.common_passengers) :
                    getContext().getString(R.string.common_passenger), passengerCount));
        }
    }

    private void bindRoute() {
        final ODTextView view = findViewById(R.id.booking_recent_search_row_from_to);
        if (recentSearch == null) {
            view.setVisibility(GONE);
        } else {
            // For a non-null search, originStation must be set, because its label is read
            // directly. A missing destinationStation becomes an empty label.
            view.setVisibility(VISIBLE);
            view.setRoute(recentSearch.originStation.label, recentSearch.destinationStation != null ? recentSearch.destinationStation.label : "", recentSearch.isRoundTrip(), R.style.text_view_od_recent_search);
        }
    }

    public void setOnRecentSearchViewListener(final Listener listener) {
        this.listener = listener;
    }

    public void setRecentSearch(final RecentSearch recentSearch) {
        this.recentSearch = recentSearch;
        bindDates();
        bindPassengers();
        bindRoute();
        // The search is stored as the view's tag so code holding only the View can get back the
        // bound RecentSearch.
        setTag(this.recentSearch);
    }

    /**
     * Both callbacks receive the search bound when the event fires. That search can be null if
     * setRecentSearch was never called or was given null.
     */
    public interface Listener { // NOSONAR

        void onSearchClicked(final RecentSearch recentSearch);

        boolean onSearchLongClicked(final RecentSearch recentSearch);
    }
}

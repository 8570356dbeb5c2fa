/*
 * Shows one saved search as a carousel card with outward and inward dates, traveler count, origin
 * and destination, and a favorite toggle. Setting a search refreshes every part and stores the
 * search as the view's tag; a null search blanks or hides the parts. Taps, long presses, the
 * delete button and toggle changes are forwarded with the current search to an optional
 * OnRecentSearchViewListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Date;

public class RecentSearchView extends FrameLayout {
    private ToggleButton mFavoriteToggle;
    private OnRecentSearchViewListener mOnRecentSearchViewListener;
    /**
     * Package-private flag that the toggle listener reads to ignore check changes made while parts
     * are being filled.
     */
    boolean isLoading = false;
    RecentSearch mRecentSearch;

    public RecentSearchView(final Context context, final AttributeSet attrs, final RecentSearch recentSearch) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_carousel, this);
        // Listeners are attached before the first setRecentSearch, so mFavoriteToggle, which
        // initButtons looks up, exists when setFavorite runs.
        initButtons();
        setRecentSearch(recentSearch);
    }

    public RecentSearchView(final Context context, final RecentSearch recentSearch) {
        this(context, null, recentSearch);
    }


    public void setOnRecentSearchViewListener(final OnRecentSearchViewListener onRecentSearchViewListener) {
        mOnRecentSearchViewListener = onRecentSearchViewListener;
    }

    public void setRecentSearch(final RecentSearch recentSearch) {
        // The flag must be raised before setFavorite and lowered after it; otherwise setChecked
        // would fire onCheckedChanged and report a favorite click for data that was only being
        // loaded.
        isLoading = true;
        mRecentSearch = recentSearch;
        initDateAndTime();
        initPassengersCount();
        setupOD();
        setFavorite();
        setTag(mRecentSearch);
        isLoading = false;
    }

    private void setFavorite() {
        if (mRecentSearch == null) {
            mFavoriteToggle.setVisibility(GONE);
        } else {
            mFavoriteToggle.setVisibility(VISIBLE);
            mFavoriteToggle.setChecked(mRecentSearch.favorite);
        }
    }

    private void initButtons() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (mOnRecentSearchViewListener != null) {
                    mOnRecentSearchViewListener.onClick(mRecentSearch);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                // A long press counts as handled only when a listener exists and onDelete returns
                // true; otherwise the event is left to other handlers.
                return mOnRecentSearchViewListener != null && mOnRecentSearchViewListener.onDelete(mRecentSearch);
            }
        });
        findViewById(R.id.carousel_button_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (mOnRecentSearchViewListener != null) {
                    // The delete button ignores the result of onDelete.
                    mOnRecentSearchViewListener.onDelete(mRecentSearch);
                }
            }
        });
        mFavoriteToggle = (ToggleButton) findViewById(R.id.carousel_button_favorite);
        mFavoriteToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isLoading) {
                    // The new state is written into the shared RecentSearch object before the
                    // listener is notified, so the listener receives it already updated.
                    mRecentSearch.favorite = isChecked;
                    if (mOnRecentSearchViewListener != null) {
                        mOnRecentSearchViewListener.onFavoriteClick(mRecentSearch);
                    }
                }
            }

        });
    }

    private void setupOD() {
        ODTextView odTextView = (ODTextView) findViewById(R.id.carousel_origin_destination);
        if (mRecentSearch == null) {
            odTextView.setVisibility(View.GONE);
        } else {
            odTextView.setVisibility(View.VISIBLE);
            odTextView.setTexts(
                    mRecentSearch.originStation.label,
                    mRecentSearch.destinationStation.label,
                    mRecentSearch.isRoundTrip(),
                    2131624253);
        }
    }

    private void initPassengersCount() {
        TextView textView = (TextView) findViewById(R.id.carousel_passengers);
        if (mRecentSearch == null) {
            textView.setText("");
        } else {
            // The count is the size of extraTravelers: more than 1 picks the plural string and 0
            // or 1 picks the singular. Example: 3 extra travelers format the plural string with 3.
            int passengersCount = mRecentSearch.extraTravelers.size();
            String passengersString;
            if (passengersCount > 1) {
                passengersString = getContext().getString(R.string.title_travelers);
            } else {
                passengersString = getContext().getString(R.string.title_traveler);
            }
            textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.default_text, null));
            // String.format uses the default locale, and the chosen string must accept an integer
            // argument.
            textView.setText(String.format(passengersString, passengersCount));
        }

    }

    private void initDateAndTime() {
        TextView outwardDateTv = (TextView) findViewById(R.id.carousel_outward_date);
        TextView inwardDateTv = (TextView) findViewById(R.id.carousel_inward_date);
        // The current time is read once, so a search whose outward date has passed hides both date
        // lines.
        Date now = new Date();
        if (mRecentSearch == null) {
            outwardDateTv.setText("");
            inwardDateTv.setVisibility(GONE);
        } else if (now.before(mRecentSearch.outwardDate)) {
            CharSequence sDate = DateFormatUtils.formatStandardDate(mRecentSearch.outwardDate, getContext());
            CharSequence sTime = DateFormatUtils.formatAutocompleteDate(mRecentSearch.outwardDate, getContext());
            SpannableString outwardFormattedDate = SpannableUtils.makeColoredSpannable(
                    getContext(), R.string.outward_standard,
                    R.color.gray,
                    new String[]{sDate.toString(),
                    sTime.toString()});
            outwardDateTv.setTextColor(ResourcesCompat.getColor(getResources(), R.color.default_text, null));
            outwardDateTv.setText(outwardFormattedDate);
            outwardDateTv.setVisibility(VISIBLE);
            // The return line appears only when a destination exists, an inward date is set and
            // that date is still in the future; otherwise it is hidden even though the outward
            // line shows.
            if (!(mRecentSearch.destinationStation == null)
                    && !(mRecentSearch.inwardDate == null)
                    && now.before(mRecentSearch.inwardDate)) {
                CharSequence inwardDate = DateFormatUtils.formatStandardDate(mRecentSearch.inwardDate, getContext());
                CharSequence inwardTime = DateFormatUtils.formatAutocompleteDate(mRecentSearch.inwardDate, getContext());
                SpannableString inwardFormattedDate = SpannableUtils.makeColoredSpannable(
                        getContext(), R.string.inward_standard,
                        R.color.gray,
                        new String[]{inwardDate.toString(),
                        inwardTime.toString()});
                inwardDateTv.setTextColor(ResourcesCompat.getColor(getResources(), R.color.default_text, null));
                inwardDateTv.setText(inwardFormattedDate);
                inwardDateTv.setVisibility(VISIBLE);
            } else {
                inwardDateTv.setVisibility(GONE);
            }
        } else {
            // These are the same ids as outwardDateTv and inwardDateTv, so both lines are hidden.
            findViewById(R.id.carousel_outward_date).setVisibility(GONE);
            findViewById(R.id.carousel_inward_date).setVisibility(GONE);
        }

    }


    /**
     * The boolean from onDelete decides whether a long press is consumed.
     */
    public interface OnRecentSearchViewListener {
        void onClick(RecentSearch recentSearch);

        boolean onDelete(RecentSearch recentSearch);

        void onFavoriteClick(RecentSearch recentSearch);
    }
}

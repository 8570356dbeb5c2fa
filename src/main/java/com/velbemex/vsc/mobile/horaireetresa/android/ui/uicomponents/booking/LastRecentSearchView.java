/*
 * Renders one saved search as a tappable card showing the route, travel dates, passenger counts
 * and a close icon. bind stores the RecentSearch and, when it is non-null, registers this as click
 * listener on the card and the close icon, then fills the three parts from it. Clicks go to the
 * SearchListener: the close icon requests a delete, and any other click turns the search back into
 * UserWishes for a new search. While no search is bound, setVisibility forces the card to GONE
 * whatever visibility is requested.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.common.PetTraveler;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.ODTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import app.ui.text.SpannableTextUtils;
import app.ui.dimens.DateFormatter;

import java.util.Date;
import java.util.List;

public class LastRecentSearchView extends RelativeLayout implements View.OnClickListener {

    /**
     * Receives search and delete requests; clicks are dropped while it is null.
     */
    private SearchListener listener;

    /**
     * The search currently shown. Null leaves the views with their earlier content and hides the
     * card through setVisibility.
     */
    private RecentSearch recentSearch;

    @BindView(R.id.last_recent_search_odt)
    ODTextView mOdTextView;

    @BindView(R.id.last_recent_search_dates)
    TextView mDatesTextView;

    @BindView(R.id.last_recent_search_passengers_human)
    HumanPassengerCountView mPassengersHumanTextView;

    @BindView(R.id.last_recent_search_passengers_pet)
    PetPassengerCountView mPassengersPetTextView;

    @BindView(R.id.last_recent_search_close)
    ImageView mClose;

    public LastRecentSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastRecentSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    private void initViews(Context context) {
        RelativeLayout.inflate(context, R.layout.view_last_recent_search, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Index into the today/tomorrow string arrays: 0 when the date is before noon,
     * otherwise 1. Each array therefore needs at least two entries.
     */
    private int getDayIndex(Date date) {
        if (date.before(app.masking.DateUtils.INSTANCE.atNoon(date))) {
            return 0;
        } else {
            return 1;
        }
    }

    private void onSearchClicked() {
        // Reached only through onClick, which checks the listener first.
        UserWishes userWishes = ConverterExt.toModel(RecentSearchService.toUserWishes(recentSearch));
        listener.onSearchRequested(userWishes);
    }

    private void onDeleteClicked() {
        listener.onDeleteRequested(recentSearch);
    }

    private void updateDates() {
        // Stays null in the today and tomorrow cases, which write the text directly; only the
        // round-trip and default branches set it for the final setText.
        SpannableString dateText = null;

        if (recentSearch.isRoundTrip()) {
            String outwardDate;
            // Only a round trip with both legs on the same day formats the outward date with
            // formatDayMonth; every other outward date in this method uses formatDateTime.
            if (app.masking.DateUtils.isSameDay(recentSearch.outwardDate, recentSearch.inwardDate)) {
                outwardDate = DateFormatter.INSTANCE.formatDayMonth(recentSearch.outwardDate, getContext());
            } else {
                outwardDate = DateFormatter.INSTANCE.formatDateTime(recentSearch.outwardDate, getContext());
            }

            String inwardDate = DateFormatter.INSTANCE.formatDateTime(recentSearch.inwardDate, getContext());
            dateText = SpannableTextUtils.createFormatted(getContext(),
                    R.string.last_research_round_trip,
                    android.R.color.black, outwardDate, inwardDate);

        } else {

            String time = DateFormatter.formatTime(recentSearch.outwardDate, getContext());
            // Day distance between the outward date and now. A value of 0 picks the today phrasing
            // and 1 the tomorrow phrasing; any other value, negative ones included, falls through
            // to the full date form.
            int days = app.masking.DateUtils.INSTANCE.daysBetween(recentSearch.outwardDate, new Date());
            switch (days) {
                case 0:
                    String[] todayStrings = getContext().getResources()
                            .getStringArray(R.array.last_research_today);
                    // Worked case: an outward time of 09:30 at day distance 0 is before noon, so
                    // getDayIndex returns 0 and todayStrings[0] is formatted with the time string;
                    // at 14:00, index 1 is used instead.
                    mDatesTextView.setText(String.format(todayStrings[getDayIndex(recentSearch.outwardDate)], time));
                    break;
                case 1:
                    String[] tomorrowStrings = getContext().getResources()
                            .getStringArray(R.array.last_research_tomorrow);
                    mDatesTextView.setText(String.format(tomorrowStrings[getDayIndex(recentSearch.outwardDate)], time));
                    break;
                default:

                    String date = DateFormatter.INSTANCE.formatDateTime(recentSearch.outwardDate, getContext());
                    dateText = SpannableTextUtils.createFormatted(getContext(),
                            R.string.common_the_date_at_time,
                            android.R.color.black, date, time);

                    break;
            }
        }
        if (dateText != null) {
            mDatesTextView.setText(dateText);
        }
    }

    private void updateOd() {
        mOdTextView.setVisibility(VISIBLE);
        // Both stations must be set, because their labels are read without a null check.
        mOdTextView.setRoute(recentSearch.originStation.label, recentSearch.destinationStation.label, recentSearch.isRoundTrip(), R.style.text_view_od_recent_search);
        mOdTextView.setTag(recentSearch);
    }

    private void updatePassengers() {
        // There is always at least one human traveler
        int humanCount = 1;
        int petCount = 0;

        // Each extra traveler counts once, as a pet if it is a PetTraveler and as a human
        // otherwise. For example, two extra humans and one pet give 3 humans and 1 pet.
        List<Traveler> travelers = ConverterExt.travelersToModel(recentSearch.extraTravelers);
        for (Traveler traveler : travelers) {
            if (traveler instanceof PetTraveler) {
                petCount++;
            } else {
                humanCount++;
            }
        }
        mPassengersHumanTextView.setNbPassenger(humanCount);

        // With no pets, the pet counter is hidden.
        if (petCount > 0) {
            mPassengersPetTextView.setVisibility(VISIBLE);
            mPassengersPetTextView.setNbPassenger(petCount);
        } else {
            mPassengersPetTextView.setVisibility(GONE);
        }
    }

    /**
     * bind(null) stores null without touching the views or the click listeners, so the previous
     * content stays. bind never changes visibility itself; the null only takes effect through
     * setVisibility.
     */
    public void bind(RecentSearch recentSearch) {
        this.recentSearch = recentSearch;
        if (recentSearch != null) {
            setOnClickListener(this);
            mClose.setOnClickListener(this);
            updateOd();
            updateDates();
            updatePassengers();
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Only the close icon is told apart by id. A click on the card itself, the only other
            // view given this listener, requests the search.
            if (mClose.getId() == v.getId()) {
                onDeleteClicked();
            } else {
                onSearchClicked();
            }
        }
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Because the check happens here, showing the card works only after bind has stored a
        // non-null search.
        super.setVisibility(recentSearch == null ? GONE : visibility);
    }

    /**
     * Implemented by the host to react to card taps: onSearchRequested gets the rebuilt
     * UserWishes, and onDeleteRequested gets the bound RecentSearch unchanged.
     */
    public interface SearchListener {
        void onSearchRequested(UserWishes userWishes);

        void onDeleteRequested(RecentSearch search);
    }

}

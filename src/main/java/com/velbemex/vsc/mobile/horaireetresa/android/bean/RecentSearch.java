/*
 * Holds one remembered trip search: stations, dates, travelers, train numbers and a few flags,
 * serializable so it can be stored and passed around. One constructor copies a UserWishes search
 * form and can truncate its dates to the hour. The other sets each field directly from its
 * arguments. Two searches count as the same trip when origin and destination labels, outward date,
 * extra-traveler count and inward date match, so duplicates are found whatever their favorite
 * flag, id or train numbers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import app.masking.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RecentSearch implements Serializable {


    /**
     * Stations are compared by label only in equals and hashCode. Both stations and their labels
     * must be non-null before either method is called.
     */
    public Station originStation;
    public Station destinationStation;
    public Date outwardDate;
    public Date inwardDate;

    public HumanTraveler firstTraveler;
    public boolean firstTravelerUseAccount;
    /**
     * Only the size of this list takes part in equality, so two searches with different extra
     * travelers but the same count compare equal. It must be non-null for equals and hashCode.
     */
    public List<Traveler> extraTravelers;

    public String outwardTrainNumber;
    public String inwardTrainNumber;

    public int id;
    public boolean favorite;
    public long searchDate;
    public boolean requireBradeLiaSell;
    /**
     * Direct trains only (the search's no-stops option).
     */
    public boolean direct;
    /**
     * The owner's travel class, stored with the search (RecentSearchDAO).
     */
    public UserTravelClass travelClass = UserTravelClass.SECOND;


    public RecentSearch() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecentSearch that = (RecentSearch) o;

        // Example: two Paris to Lyon searches on the same outward date, each with two extra
        // travelers, match even if only one is a favorite and their train numbers differ.
        boolean sameTrip = originStation.label.equals(that.originStation.label)
                && destinationStation.label.equals(that.destinationStation.label)
                && outwardDate.equals(that.outwardDate)
                && extraTravelers.size() == that.extraTravelers.size();

        // The inward date is compared only when this search has one. A one-way search equals
        // only another one-way search.
        if (isRoundTrip()) {
            return sameTrip && inwardDate.equals(that.inwardDate);
        } else {
            return sameTrip && that.inwardDate == null;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the fields that equals compares, using the usual 31 multiplier, so equal searches
        // hash alike. The inward date is folded in only when present, which matches the one-way
        // branch of equals.
        int result = originStation.label.hashCode();
        result = 31 * result + destinationStation.label.hashCode();
        result = 31 * result + extraTravelers.size();
        result = 31 * result + outwardDate.hashCode();
        if (inwardDate != null) {
            result = 31 * result + inwardDate.hashCode();
        }
        return result;
    }

    /**
     * A null inward date marks a one-way trip; equals and hashCode branch on it.
     */
    public boolean isRoundTrip() {
        return inwardDate != null;
    }

    /**
     * Sets every field from its arguments. id, searchDate, requireBradeLiaSell and direct keep
     * their defaults, and travelClass stays SECOND.
     */
    public RecentSearch(Station originStation,
                        Station destinationStation,
                        Date outwardDate,
                        Date inwardDate,
                        boolean favorite,
                        HumanTraveler firstTraveler,
                        List<Traveler> extraTravelers,
                        boolean firstTravelerUseAccount,
                        String outwardTrainNumber,
                        String inwardTrainNumber) {
        this.originStation = originStation;
        this.destinationStation = destinationStation;
        this.outwardDate = outwardDate;
        this.inwardDate = inwardDate;
        this.favorite = favorite;
        this.firstTraveler = firstTraveler;
        this.extraTravelers = extraTravelers;
        this.firstTravelerUseAccount = firstTravelerUseAccount;
        this.outwardTrainNumber = outwardTrainNumber;
        this.inwardTrainNumber = inwardTrainNumber;
    }

    /**
     * Builds a non-favorite search from the search form. Account use and both train numbers come
     * from userWishes, and the given travelers list is stored as the same reference.
     */
    public RecentSearch(UserWishes userWishes,
                        HumanTraveler firstTraveler,
                        List<Traveler> extraTravelers,
                        boolean isForOFUI,
                        boolean requireBradeLiaSell) {

        this.originStation = userWishes.origin;
        this.destinationStation = userWishes.destination;
        Date outwardDate = userWishes.outwardDate;
        // When isForOFUI is set, both dates are truncated to the hour. The inward date is
        // passed as is, so it is null for a one-way trip.
        this.outwardDate = isForOFUI ? DateUtils.truncateToHour(outwardDate) : outwardDate;
        this.inwardDate = isForOFUI ? DateUtils.truncateToHour(userWishes.inwardDate) : userWishes.inwardDate;

        this.favorite = false;

        this.firstTraveler = firstTraveler;
        this.extraTravelers = extraTravelers;
        this.firstTravelerUseAccount = userWishes.useAccount;

        this.outwardTrainNumber = userWishes.outwardTrainNumber;
        this.inwardTrainNumber = userWishes.inwardTrainNumber;

        this.requireBradeLiaSell = requireBradeLiaSell;

    }
}

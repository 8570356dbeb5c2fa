package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable calendar booking query. Every attribute is optional, and passengers keeps a null (not
 * given) apart from an empty list.
 */
public final class BookCalendarTravelQuery extends AbstractBookCalendarTravelQuery {
    private final @Nullable CalendarProposal outwardProposal;
    private final @Nullable CalendarProposal inwardProposal;
    private final @Nullable List<CalendarPassenger> passengers;
    private final @Nullable CalendarUserWishes userWishes;

    private BookCalendarTravelQuery(Builder builder) {
        this.outwardProposal = builder.outwardProposal;
        this.inwardProposal = builder.inwardProposal;
        // The builder's list is copied into an unmodifiable list, so later builder calls cannot
        // alter this instance. A null list stays null rather than becoming empty.
        this.passengers = builder.passengers == null ? null : createUnmodifiableList(true, builder.passengers);
        this.userWishes = builder.userWishes;
    }

    /**
     * @return The value of the {@code outwardProposal} attribute
     */
    @Override
    public @Nullable CalendarProposal getOutwardProposal() {
        return outwardProposal;
    }

    /**
     * @return The value of the {@code inwardProposal} attribute
     */
    @Override
    public @Nullable CalendarProposal getInwardProposal() {
        return inwardProposal;
    }

    /**
     * @return The value of the {@code passengers} attribute
     */
    @Override
    public @Nullable List<CalendarPassenger> getPassengers() {
        return passengers;
    }

    /**
     * @return The value of the {@code userWishes} attribute
     */
    @Override
    public @Nullable CalendarUserWishes getUserWishes() {
        return userWishes;
    }

    /**
     * This instance is equal to all instances of {@code BookCalendarTravelQuery} that have equal attribute values.
     * @param another an object to be compared with this instance
     * @return {@code true} if this object is equal to the specified object
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof BookCalendarTravelQuery
                && equalTo((BookCalendarTravelQuery) another);
    }

    private boolean equalTo(BookCalendarTravelQuery another) {
        // List equality is by content and order, so an empty emptyList() equals any other empty
        // list.
        return equals(outwardProposal, another.outwardProposal)
                && equals(inwardProposal, another.inwardProposal)
                && equals(passengers, another.passengers)
                && equals(userWishes, another.userWishes);
    }

    /**
     * Computes a hash code from attributes: {@code outwardProposal}, {@code inwardProposal}, {@code passengers}, {@code userWishes}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h * 33 + x scheme as the other queries. With all attributes null the result is just
        // 5381 multiplied by 33 four times, wrapping on overflow.
        int h = 5381;
        h += (h << 5) + hashCode(outwardProposal);
        h += (h << 5) + hashCode(inwardProposal);
        h += (h << 5) + hashCode(passengers);
        h += (h << 5) + hashCode(userWishes);
        return h;
    }

    @Override
    public String toString() {
        return "BookCalendarTravelQuery{" +
                "outwardProposal=" + outwardProposal +
                ", inwardProposal=" + inwardProposal +
                ", passengers=" + passengers +
                ", userWishes=" + userWishes +
                "}";
    }

    /**
     * Creates a builder for {@link BookCalendarTravelQuery BookCalendarTravelQuery}.
     * @return A new BookCalendarTravelQuery builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link BookCalendarTravelQuery BookCalendarTravelQuery}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private @Nullable CalendarProposal outwardProposal;
        private @Nullable CalendarProposal inwardProposal;
        /**
         * Null until a passenger method is called, which lets "no passengers given" survive into
         * the built query.
         */
        private @Nullable List<CalendarPassenger> passengers = null;
        private @Nullable CalendarUserWishes userWishes;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AbstractBookCalendarTravelQuery} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AbstractBookCalendarTravelQuery instance) {
            requireNonNull(instance, "instance");
            CalendarProposal outwardProposalValue = instance.getOutwardProposal();
            if (outwardProposalValue != null)
                outwardProposal(outwardProposalValue);
            CalendarProposal inwardProposalValue = instance.getInwardProposal();
            if (inwardProposalValue != null)
                inwardProposal(inwardProposalValue);
            List<CalendarPassenger> passengersValue = instance.getPassengers();
            if (passengersValue != null)
                addAllPassengers(passengersValue);
            CalendarUserWishes userWishesValue = instance.getUserWishes();
            if (userWishesValue != null)
                userWishes(userWishesValue);
            return this;
        }

        public final Builder outwardProposal(@Nullable CalendarProposal outwardProposal) {
            this.outwardProposal = outwardProposal;
            return this;
        }

        public final Builder inwardProposal(@Nullable CalendarProposal inwardProposal) {
            this.inwardProposal = inwardProposal;
            return this;
        }

        /**
         * Lazily creates the list. A null element throws NullPointerException and nothing is
         * added.
         */
        public final Builder addPassengers(CalendarPassenger element) {
            if (this.passengers == null)
                this.passengers = new ArrayList<>();

            //noinspection ConstantConditions
            this.passengers.add(requireNonNull(element, "passengers element"));
            return this;
        }

        /**
         * Elements are checked one at a time, so a null midway throws after the earlier ones have
         * already been added.
         */
        public final Builder addPassengers(CalendarPassenger... elements) {
            if (this.passengers == null) {
                this.passengers = new ArrayList<>();
            }
            for (CalendarPassenger element : elements) {
                requireNonNull(element, "passengers element");
                this.passengers.add(element);
            }
            return this;
        }

        /**
         * Replaces any earlier passengers. Passing null resets the attribute to absent instead of
         * empty.
         */
        public final Builder passengers(@Nullable Iterable<? extends CalendarPassenger> elements) {
            if (elements == null) {
                this.passengers = null;
                return this;
            }

            this.passengers = new ArrayList<>();
            return addAllPassengers(elements);
        }

        /**
         * A null iterable throws NullPointerException. A null element throws after earlier
         * elements were added, leaving the list partly filled.
         */
        public final Builder addAllPassengers(Iterable<? extends CalendarPassenger> elements) {
            requireNonNull(elements, "passengers element");
            if (this.passengers == null) {
                this.passengers = new ArrayList<>();
            }
            for (CalendarPassenger element : elements) {
                //noinspection ConstantConditions
                requireNonNull(element, "passengers element");
                this.passengers.add(element);
            }
            return this;
        }

        public final Builder userWishes(@Nullable CalendarUserWishes userWishes) {
            this.userWishes = userWishes;
            return this;
        }

        /**
         * Builds a new {@link BookCalendarTravelQuery BookCalendarTravelQuery}.
         * @return An immutable instance of BookCalendarTravelQuery
         */
        public BookCalendarTravelQuery build() {
            // No required attributes, so building always succeeds. The builder may be reused after
            // this, since the list is copied.
            return new BookCalendarTravelQuery(this);
        }
    }

    private static <T> T requireNonNull(T obj, String message) {
        if(obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    private static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
        }
        for(T element : iterable) {
            if (!skipNulls || element != null) {
                if (checkNulls) requireNonNull(element, "element");
                list.add(element);
            }
        }
        return list;
    }
    /**
     * With clone = true the caller's list is never exposed: 0 elements give emptyList(), 1 gives
     * singletonList(), and larger lists are copied before wrapping.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
            case 0: return Collections.emptyList();
            case 1: return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<>(list));
                } else {
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }
}

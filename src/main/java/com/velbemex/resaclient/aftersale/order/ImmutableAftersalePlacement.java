/*
 * Holds one passenger's seat placement as an immutable value: seven nullable strings plus a
 * nullable list of option strings. Instances come from the nested Builder or from copyOf. Each
 * with* method returns either this or a new instance that copies every other field. The list is
 * always stored as an unmodifiable list, and a null list ("never set") is kept distinct from an
 * empty one. equals, hashCode and toString cover all eight fields, and the static helpers at the
 * bottom do the null checks, null-safe equality and list copying.
 */
package com.velbemex.resaclient.aftersale.order;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ImmutableAftersalePlacement implements AftersalePlacement {
    @Nullable
    private final String passengerId;
    @Nullable
    private final String coachNumber;
    @Nullable
    private final String seatNumber;
    @Nullable
    private final String seatPosition;
    @Nullable
    private final String berthLevel;
    @Nullable
    private final String spaceComfort;
    @Nullable
    private final String deckLevel;
    @Nullable
    private final List<String> placementOptions;

    /**
     * Stores the arguments exactly as given, without copying, so every caller passes either null
     * or a list that is already unmodifiable.
     */
    private ImmutableAftersalePlacement(
            @Nullable String passengerId,
            @Nullable String coachNumber,
            @Nullable String seatNumber,
            @Nullable String seatPosition,
            @Nullable String berthLevel,
            @Nullable String spaceComfort,
            @Nullable String deckLevel,
            @Nullable List<String> placementOptions) {
        this.passengerId = passengerId;
        this.coachNumber = coachNumber;
        this.seatNumber = seatNumber;
        this.seatPosition = seatPosition;
        this.berthLevel = berthLevel;
        this.spaceComfort = spaceComfort;
        this.deckLevel = deckLevel;
        this.placementOptions = placementOptions;
    }

    @Override
    @Nullable
    public String getPassengerId() {
        return passengerId;
    }

    @Override
    @Nullable
    public String getCoachNumber() {
        return coachNumber;
    }

    @Override
    @Nullable
    public String getSeatNumber() {
        return seatNumber;
    }

    @Override
    @Nullable
    public String getSeatPosition() {
        return seatPosition;
    }

    @Override
    @Nullable
    public String getBerthLevel() {
        return berthLevel;
    }

    @Override
    @Nullable
    public String getSpaceComfort() {
        return spaceComfort;
    }

    @Override
    @Nullable
    public String getDeckLevel() {
        return deckLevel;
    }

    @Override
    @Nullable
    public List<String> getPlacementOptions() {
        return placementOptions;
    }

    /**
     * Returns this when the new value matches the current one under the null-safe equals helper,
     * so setting the same value again allocates nothing; otherwise builds a new instance with only
     * this field replaced. The other single-value with-methods below follow the same pattern.
     */
    public final ImmutableAftersalePlacement withPassengerId(@Nullable String value) {
        if (equals(this.passengerId, value)) return this;
        return new ImmutableAftersalePlacement(value, this.coachNumber, this.seatNumber, this.seatPosition, this.berthLevel, this.spaceComfort, this.deckLevel, this.placementOptions);
    }

    public final ImmutableAftersalePlacement withCoachNumber(@Nullable String value) {
        if (equals(this.coachNumber, value)) return this;
        return new ImmutableAftersalePlacement(this.passengerId, value, this.seatNumber, this.seatPosition, this.berthLevel, this.spaceComfort, this.deckLevel, this.placementOptions);
    }

    public final ImmutableAftersalePlacement withSeatNumber(@Nullable String value) {
        if (equals(this.seatNumber, value)) return this;
        return new ImmutableAftersalePlacement(this.passengerId, this.coachNumber, value, this.seatPosition, this.berthLevel, this.spaceComfort, this.deckLevel, this.placementOptions);
    }

    public final ImmutableAftersalePlacement withSeatPosition(@Nullable String value) {
        if (equals(this.seatPosition, value)) return this;
        return new ImmutableAftersalePlacement(this.passengerId, this.coachNumber, this.seatNumber, value, this.berthLevel, this.spaceComfort, this.deckLevel, this.placementOptions);
    }

    public final ImmutableAftersalePlacement withBerthLevel(@Nullable String value) {
        if (equals(this.berthLevel, value)) return this;
        return new ImmutableAftersalePlacement(this.passengerId, this.coachNumber, this.seatNumber, this.seatPosition, value, this.spaceComfort, this.deckLevel, this.placementOptions);
    }

    public final ImmutableAftersalePlacement withSpaceComfort(@Nullable String value) {
        if (equals(this.spaceComfort, value)) return this;
        return new ImmutableAftersalePlacement(this.passengerId, this.coachNumber, this.seatNumber, this.seatPosition, this.berthLevel, value, this.deckLevel, this.placementOptions);
    }

    public final ImmutableAftersalePlacement withDeckLevel(@Nullable String value) {
        if (equals(this.deckLevel, value)) return this;
        return new ImmutableAftersalePlacement(this.passengerId, this.coachNumber, this.seatNumber, this.seatPosition, this.berthLevel, this.spaceComfort, value, this.placementOptions);
    }

    /**
     * A null array gives an instance whose placementOptions is null. Otherwise the array is copied
     * into a fresh list and a null element throws NullPointerException with message "element".
     * This form never returns this, even when the contents already match.
     */
    public final ImmutableAftersalePlacement withPlacementOptions(@Nullable String... elements) {
        if (elements == null) {
            return new ImmutableAftersalePlacement(passengerId, coachNumber, seatNumber, seatPosition, berthLevel, spaceComfort, deckLevel, null);
        }
        List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAftersalePlacement(passengerId, coachNumber, seatNumber, seatPosition, berthLevel, spaceComfort, deckLevel, newValue);
    }

    /**
     * The shortcut is a reference comparison: passing back the list returned by
     * getPlacementOptions returns this, but an equal yet distinct list still produces a new
     * instance. Passing false for clone is enough here because createSafeList has just built a new
     * list, or returned the shared empty list.
     */
    public final ImmutableAftersalePlacement withPlacementOptions(@Nullable Iterable<String> elements) {
        if (this.placementOptions == elements) return this;
        List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAftersalePlacement(passengerId, coachNumber, seatNumber, seatPosition, berthLevel, spaceComfort, deckLevel, newValue);
    }

    @Override
    public boolean equals(Object another) {
        // Only another ImmutableAftersalePlacement can be equal; an object of a different
        // AftersalePlacement implementation never is, even when it holds the same values.
        if (this == another) return true;
        return another instanceof ImmutableAftersalePlacement
                && equalTo((ImmutableAftersalePlacement) another);
    }

    private boolean equalTo(ImmutableAftersalePlacement another) {
        return equals(passengerId, another.passengerId)
                && equals(coachNumber, another.coachNumber)
                && equals(seatNumber, another.seatNumber)
                && equals(seatPosition, another.seatPosition)
                && equals(berthLevel, another.berthLevel)
                && equals(spaceComfort, another.spaceComfort)
                && equals(deckLevel, another.deckLevel)
                && equals(placementOptions, another.placementOptions);
    }

    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + fieldHash, because h << 5 is 32 * h and is added to h.
        // With passengerId null the first step gives 5381 * 33 = 177573; int overflow on later
        // steps simply wraps.
        int h = 5381;
        h += (h << 5) + hashCode(passengerId);
        h += (h << 5) + hashCode(coachNumber);
        h += (h << 5) + hashCode(seatNumber);
        h += (h << 5) + hashCode(seatPosition);
        h += (h << 5) + hashCode(berthLevel);
        h += (h << 5) + hashCode(spaceComfort);
        h += (h << 5) + hashCode(deckLevel);
        h += (h << 5) + hashCode(placementOptions);
        return h;
    }

    @Override
    public String toString() {
        // Null fields print as "null" and the list prints through its own toString.
        return "AftersalePlacement{"
                + "passengerId=" + passengerId
                + ", coachNumber=" + coachNumber
                + ", seatNumber=" + seatNumber
                + ", seatPosition=" + seatPosition
                + ", berthLevel=" + berthLevel
                + ", spaceComfort=" + spaceComfort
                + ", deckLevel=" + deckLevel
                + ", placementOptions=" + placementOptions
                + "}";
    }

    /**
     * Hands back the argument itself when it is already immutable, without a copy. Otherwise it
     * goes through the builder, so a null argument fails in from with NullPointerException
     * "instance".
     */
    public static ImmutableAftersalePlacement copyOf(AftersalePlacement instance) {
        if (instance instanceof ImmutableAftersalePlacement) {
            return (ImmutableAftersalePlacement) instance;
        }
        return ImmutableAftersalePlacement.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is required here, so build() succeeds on a fresh builder and yields an instance with
     * every field null.
     */
    public static final class Builder {
        private String passengerId;
        private String coachNumber;
        private String seatNumber;
        private String seatPosition;
        private String berthLevel;
        private String spaceComfort;
        private String deckLevel;
        /**
         * Null means "no options set". The first add call creates the list, which lets build keep
         * null distinct from an empty list.
         */
        private List<String> placementOptions = null;

        private Builder() {
        }

        /**
         * Copies only the non-null values, so nulls in the source never clear values already in
         * this builder. Options are appended: calling from with sources holding [a] and then [b]
         * leaves [a, b].
         */
        public final Builder from(AftersalePlacement instance) {
            requireNonNull(instance, "instance");
            @Nullable String passengerIdValue = instance.getPassengerId();
            if (passengerIdValue != null) {
                passengerId(passengerIdValue);
            }
            @Nullable String coachNumberValue = instance.getCoachNumber();
            if (coachNumberValue != null) {
                coachNumber(coachNumberValue);
            }
            @Nullable String seatNumberValue = instance.getSeatNumber();
            if (seatNumberValue != null) {
                seatNumber(seatNumberValue);
            }
            @Nullable String seatPositionValue = instance.getSeatPosition();
            if (seatPositionValue != null) {
                seatPosition(seatPositionValue);
            }
            @Nullable String berthLevelValue = instance.getBerthLevel();
            if (berthLevelValue != null) {
                berthLevel(berthLevelValue);
            }
            @Nullable String spaceComfortValue = instance.getSpaceComfort();
            if (spaceComfortValue != null) {
                spaceComfort(spaceComfortValue);
            }
            @Nullable String deckLevelValue = instance.getDeckLevel();
            if (deckLevelValue != null) {
                deckLevel(deckLevelValue);
            }
            @Nullable List<String> placementOptionsValue = instance.getPlacementOptions();
            if (placementOptionsValue != null) {
                addAllPlacementOptions(placementOptionsValue);
            }
            return this;
        }

        public final Builder passengerId(@Nullable String passengerId) {
            this.passengerId = passengerId;
            return this;
        }

        public final Builder coachNumber(@Nullable String coachNumber) {
            this.coachNumber = coachNumber;
            return this;
        }

        public final Builder seatNumber(@Nullable String seatNumber) {
            this.seatNumber = seatNumber;
            return this;
        }

        public final Builder seatPosition(@Nullable String seatPosition) {
            this.seatPosition = seatPosition;
            return this;
        }

        public final Builder berthLevel(@Nullable String berthLevel) {
            this.berthLevel = berthLevel;
            return this;
        }

        public final Builder spaceComfort(@Nullable String spaceComfort) {
            this.spaceComfort = spaceComfort;
            return this;
        }

        public final Builder deckLevel(@Nullable String deckLevel) {
            this.deckLevel = deckLevel;
            return this;
        }

        /**
         * A null element throws NullPointerException "placementOptions element".
         */
        public final Builder addPlacementOptions(String element) {
            if (this.placementOptions == null) {
                this.placementOptions = new ArrayList<String>();
            }
            this.placementOptions.add(requireNonNull(element, "placementOptions element"));
            return this;
        }

        /**
         * The list is created even for an empty array, so calling this with no arguments turns
         * "not set" into an empty list.
         */
        public final Builder addPlacementOptions(String... elements) {
            if (this.placementOptions == null) {
                this.placementOptions = new ArrayList<String>();
            }
            for (String element : elements) {
                this.placementOptions.add(requireNonNull(element, "placementOptions element"));
            }
            return this;
        }

        /**
         * Replaces instead of appending. A null argument resets to "not set"; otherwise a new list
         * is started and filled.
         */
        public final Builder placementOptions(@Nullable Iterable<String> placementOptions) {
            if (placementOptions == null) {
                this.placementOptions = null;
                return this;
            }
            this.placementOptions = new ArrayList<String>();
            return addAllPlacementOptions(placementOptions);
        }

        /**
         * Rejects a null iterable up front. A null element throws partway through, and the
         * elements before it stay in the builder's list.
         */
        public final Builder addAllPlacementOptions(Iterable<String> elements) {
            requireNonNull(elements, "placementOptions element");
            if (this.placementOptions == null) {
                this.placementOptions = new ArrayList<String>();
            }
            for (String element : elements) {
                this.placementOptions.add(requireNonNull(element, "placementOptions element"));
            }
            return this;
        }

        public ImmutableAftersalePlacement build() {
            // Passing true for clone copies the builder's list, so later add calls on the same
            // builder cannot reach an instance already built. Lists of size 0 or 1 become
            // Collections.emptyList or singletonList.
            return new ImmutableAftersalePlacement(passengerId, coachNumber, seatNumber, seatPosition, berthLevel, spaceComfort, deckLevel, placementOptions == null ? null : createUnmodifiableList(true, placementOptions));
        }
    }

    /**
     * Returns its argument so the check can be used inline inside assignments and add calls.
     */
    private static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * a1 == a2 covers the case where both are null; otherwise it delegates to a1.equals, which
     * handles a null a2.
     */
    private static boolean equals(Object a1, Object a2) {
        return a1 == a2 || (a1 != null && a1.equals(a2));
    }

    /**
     * With checkNulls a null element throws NullPointerException "element", and skipNulls drops
     * nulls before that check; every caller here passes true and false. An empty Collection
     * returns the shared immutable empty list without iterating, while any other Iterable is
     * always walked.
     */
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0)
                return Collections.emptyList();
            list = new ArrayList<T>();
        } else {
            list = new ArrayList<T>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    /**
     * Example: ["A"] becomes singletonList("A"), while three elements go to the default branch.
     * Without clone the given list is trimmed in place and wrapped directly, so the caller must
     * hand over a list nobody else keeps.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }
}

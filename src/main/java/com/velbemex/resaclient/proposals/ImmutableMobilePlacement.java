package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Value class whose instances never change after construction. coachNumber and placeNumber are
 * non-null in every instance, because every path to the constructor checks them first. The other
 * four attributes may be null.
 */
public final class ImmutableMobilePlacement implements MobilePlacement {

    private final String coachNumber;
    private final String placeNumber;
    @Nullable
    private final String roomName;
    @Nullable
    private final String seatPlacement;
    @Nullable
    private final String spaceComfort;
    @Nullable
    private final String berthLevel;

    /**
     * The constructor performs no checks of its own. build() runs checkRequiredAttributes first,
     * and each with* method either passes a requireNonNull result or reuses this instance's
     * fields.
     */
    private ImmutableMobilePlacement(String coachNumber, String placeNumber, @Nullable String roomName, @Nullable String seatPlacement, @Nullable String spaceComfort, @Nullable String berthLevel) {
        this.coachNumber = coachNumber;
        this.placeNumber = placeNumber;
        this.roomName = roomName;
        this.seatPlacement = seatPlacement;
        this.spaceComfort = spaceComfort;
        this.berthLevel = berthLevel;
    }

    /**
     * @return The value of the {@code coachNumber} attribute
     */
    @Override
    public String getCoachNumber() {
        return coachNumber;
    }

    /**
     * @return The value of the {@code placeNumber} attribute
     */
    @Override
    public String getPlaceNumber() {
        return placeNumber;
    }

    /**
     * @return The value of the {@code roomName} attribute
     */
    @Override
    @Nullable
    public String getRoomName() {
        return roomName;
    }

    /**
     * @return The value of the {@code seatPlacement} attribute
     */
    @Override
    @Nullable
    public String getSeatPlacement() {
        return seatPlacement;
    }

    /**
     * @return The value of the {@code spaceComfort} attribute
     */
    @Override
    @Nullable
    public String getSpaceComfort() {
        return spaceComfort;
    }

    /**
     * @return The value of the {@code berthLevel} attribute
     */
    @Override
    @Nullable
    public String getBerthLevel() {
        return berthLevel;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobilePlacement#getCoachNumber() coachNumber} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for coachNumber
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobilePlacement withCoachNumber(String value) {
        // The identity check comes before the null check. Because coachNumber is never null, a
        // null argument never matches and still reaches requireNonNull, which throws
        // NullPointerException("coachNumber"). An equal but distinct String object fails this
        // check and produces a new copy.
        if (this.coachNumber == value) return this;
        String newValue = requireNonNull(value, "coachNumber");
        return new ImmutableMobilePlacement(newValue, this.placeNumber, this.roomName, this.seatPlacement, this.spaceComfort, this.berthLevel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobilePlacement#getPlaceNumber() placeNumber} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for placeNumber
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobilePlacement withPlaceNumber(String value) {
        if (this.placeNumber == value) return this;
        String newValue = requireNonNull(value, "placeNumber");
        return new ImmutableMobilePlacement(this.coachNumber, newValue, this.roomName, this.seatPlacement, this.spaceComfort, this.berthLevel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobilePlacement#getRoomName() roomName} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for roomName (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobilePlacement withRoomName(@Nullable String value) {
        // Two nulls are the same reference, so withRoomName(null) on an instance without a room
        // name returns this unchanged.
        if (this.roomName == value) return this;
        return new ImmutableMobilePlacement(this.coachNumber, this.placeNumber, value, this.seatPlacement, this.spaceComfort, this.berthLevel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobilePlacement#getSeatPlacement() seatPlacement} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for seatPlacement (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobilePlacement withSeatPlacement(@Nullable String value) {
        if (this.seatPlacement == value) return this;
        return new ImmutableMobilePlacement(this.coachNumber, this.placeNumber, this.roomName, value, this.spaceComfort, this.berthLevel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobilePlacement#getSpaceComfort() spaceComfort} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for spaceComfort (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobilePlacement withSpaceComfort(@Nullable String value) {
        if (this.spaceComfort == value) return this;
        return new ImmutableMobilePlacement(this.coachNumber, this.placeNumber, this.roomName, this.seatPlacement, value, this.berthLevel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobilePlacement#getBerthLevel() berthLevel} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for berthLevel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobilePlacement withBerthLevel(@Nullable String value) {
        if (this.berthLevel == value) return this;
        return new ImmutableMobilePlacement(this.coachNumber, this.placeNumber, this.roomName, this.seatPlacement, this.spaceComfort, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMobilePlacement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMobilePlacement
                && equalTo((ImmutableMobilePlacement) another);
    }

    private boolean equalTo(ImmutableMobilePlacement another) {
        // The required fields are compared directly because they are never null. The optional
        // fields go through the static two-argument equals below, which treats two nulls as equal.
        // Any attribute added here must also be added to hashCode, or equal objects may hash
        // differently.
        return coachNumber.equals(another.coachNumber)
                && placeNumber.equals(another.placeNumber)
                && equals(roomName, another.roomName)
                && equals(seatPlacement, another.seatPlacement)
                && equals(spaceComfort, another.spaceComfort)
                && equals(berthLevel, another.berthLevel);
    }

    /**
     * Computes a hash code from attributes: {@code coachNumber}, {@code placeNumber}, {@code roomName}, {@code seatPlacement}, {@code spaceComfort}, {@code berthLevel}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each attribute is folded in as h = h * 17 + hash, and a null optional attribute
        // contributes 0. For example, the first step gives 31 * 17 = 527 plus coachNumber's hash.
        // Int overflow wraps silently, which is harmless for a hash. The order of the attributes
        // affects the result.
        int h = 31;
        h = h * 17 + coachNumber.hashCode();
        h = h * 17 + placeNumber.hashCode();
        h = h * 17 + hashCode(roomName);
        h = h * 17 + hashCode(seatPlacement);
        h = h * 17 + hashCode(spaceComfort);
        h = h * 17 + hashCode(berthLevel);
        return h;
    }

    /**
     * Prints the immutable value {@code MobilePlacement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Null optional attributes print as "null".
        return "MobilePlacement{"
                + "coachNumber=" + coachNumber
                + ", placeNumber=" + placeNumber
                + ", roomName=" + roomName
                + ", seatPlacement=" + seatPlacement
                + ", spaceComfort=" + spaceComfort
                + ", berthLevel=" + berthLevel
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link MobilePlacement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MobilePlacement instance
     */
    public static ImmutableMobilePlacement copyOf(MobilePlacement instance) {
        // Any ImmutableMobilePlacement is returned as is, because it can never change. Other
        // implementations are copied through the builder. A null instance fails instanceof, and
        // from() then throws NullPointerException("instance"). A null required getter makes the
        // builder setter throw.
        if (instance instanceof ImmutableMobilePlacement) {
            return (ImmutableMobilePlacement) instance;
        }
        return ImmutableMobilePlacement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableMobilePlacement ImmutableMobilePlacement}.
     * <pre>
     * ImmutableMobilePlacement.builder()
     *    .coachNumber(String) // required {@link MobilePlacement#getCoachNumber() coachNumber}
     *    .placeNumber(String) // required {@link MobilePlacement#getPlaceNumber() placeNumber}
     *    .roomName(String | null) // nullable {@link MobilePlacement#getRoomName() roomName}
     *    .seatPlacement(String | null) // nullable {@link MobilePlacement#getSeatPlacement() seatPlacement}
     *    .spaceComfort(String | null) // nullable {@link MobilePlacement#getSpaceComfort() spaceComfort}
     *    .berthLevel(String | null) // nullable {@link MobilePlacement#getBerthLevel() berthLevel}
     *    .build();
     * </pre>
     * @return A new ImmutableMobilePlacement builder
     */
    public static ImmutableMobilePlacement.Builder builder() {
        return new ImmutableMobilePlacement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMobilePlacement ImmutableMobilePlacement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * A set bit means that required attribute has not been given yet. initBits starts at 0x3
         * (both missing), each required setter clears its own bit, and build() accepts only 0. No
         * method sets a bit again. The nullable setters leave the bits untouched.
         */
        private static final long INIT_BIT_COACH_NUMBER = 0x1L;
        private static final long INIT_BIT_PLACE_NUMBER = 0x2L;
        private long initBits = 0x3L;

        private String coachNumber;
        private String placeNumber;
        private @Nullable String roomName;
        private @Nullable String seatPlacement;
        private @Nullable String spaceComfort;
        private @Nullable String berthLevel;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MobilePlacement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MobilePlacement instance) {
            requireNonNull(instance, "instance");
            coachNumber(instance.getCoachNumber());
            placeNumber(instance.getPlaceNumber());
            // Only non-null optional values are copied, so a value already set on this builder
            // survives when the instance holds null there. Required values are always overwritten.
            String roomNameValue = instance.getRoomName();
            if (roomNameValue != null) {
                roomName(roomNameValue);
            }
            String seatPlacementValue = instance.getSeatPlacement();
            if (seatPlacementValue != null) {
                seatPlacement(seatPlacementValue);
            }
            String spaceComfortValue = instance.getSpaceComfort();
            if (spaceComfortValue != null) {
                spaceComfort(spaceComfortValue);
            }
            String berthLevelValue = instance.getBerthLevel();
            if (berthLevelValue != null) {
                berthLevel(berthLevelValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePlacement#getCoachNumber() coachNumber} attribute.
         * @param coachNumber The value for coachNumber 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder coachNumber(String coachNumber) {
            this.coachNumber = requireNonNull(coachNumber, "coachNumber");
            // Clearing bit 0x1 turns 0x3 into 0x2, which means only placeNumber is still missing.
            // Calling this setter again leaves the bit cleared.
            initBits &= ~INIT_BIT_COACH_NUMBER;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePlacement#getPlaceNumber() placeNumber} attribute.
         * @param placeNumber The value for placeNumber 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder placeNumber(String placeNumber) {
            this.placeNumber = requireNonNull(placeNumber, "placeNumber");
            initBits &= ~INIT_BIT_PLACE_NUMBER;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePlacement#getRoomName() roomName} attribute.
         * @param roomName The value for roomName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder roomName(@Nullable String roomName) {
            // Passing null clears any earlier value, including one copied by from().
            this.roomName = roomName;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePlacement#getSeatPlacement() seatPlacement} attribute.
         * @param seatPlacement The value for seatPlacement (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder seatPlacement(@Nullable String seatPlacement) {
            this.seatPlacement = seatPlacement;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePlacement#getSpaceComfort() spaceComfort} attribute.
         * @param spaceComfort The value for spaceComfort (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder spaceComfort(@Nullable String spaceComfort) {
            this.spaceComfort = spaceComfort;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePlacement#getBerthLevel() berthLevel} attribute.
         * @param berthLevel The value for berthLevel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder berthLevel(@Nullable String berthLevel) {
            this.berthLevel = berthLevel;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMobilePlacement ImmutableMobilePlacement}.
         * @return An immutable instance of MobilePlacement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMobilePlacement build() throws IllegalStateException {
            // This check must precede construction. Otherwise null required fields would reach the
            // constructor, and equals and hashCode would later throw NullPointerException.
            checkRequiredAttributes();
            return new ImmutableMobilePlacement(coachNumber, placeNumber, roomName, seatPlacement, spaceComfort, berthLevel);
        }

        private boolean coachNumberIsSet() {
            return (initBits & INIT_BIT_COACH_NUMBER) == 0;
        }

        private boolean placeNumberIsSet() {
            return (initBits & INIT_BIT_PLACE_NUMBER) == 0;
        }

        private void checkRequiredAttributes() throws IllegalStateException {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Missing names are listed in declaration order, e.g. "[coachNumber, placeNumber]"
            // when neither was set.
            if (!coachNumberIsSet()) attributes.add("coachNumber");
            if (!placeNumberIsSet()) attributes.add("placeNumber");
            return "Cannot build MobilePlacement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Returns its argument so it can be used inline in assignments and arguments.
     */
    private static <T> T requireNonNull(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }

    private static int hashCode(Object object) { return object != null ? object.hashCode() : 0; }
    /**
     * left == right also covers the case where both are null, so only left needs a null check
     * before equals.
     */
    private static boolean equals(Object left, Object right) { return left == right || (left != null && left.equals(right)); }
}

package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PublicTransportData}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePublicTransportData.builder()}.
 */
@Generated(from = "PublicTransportData", generator = "Immutables")
public final class ImmutablePublicTransportData extends PublicTransportData {
    private final Provider infosProvider;
    private final List<Region> infosRegions;
    private final List<Journey> journeys;
    private final boolean isTimeTable;

    private ImmutablePublicTransportData(Builder builder) {
        this.infosProvider = builder.infosProvider;
        this.infosRegions = createUnmodifiableList(true, builder.infosRegions);
        this.journeys = createUnmodifiableList(true, builder.journeys);
        this.isTimeTable = builder.isTimeTableIsSet()
                ? builder.isTimeTable
                : super.isTimeTable();
    }

    /**
     * @return The value of the {@code infosProvider} attribute
     */
    @Nullable
    @Override
    public Provider getInfosProvider() {
        return infosProvider;
    }

    /**
     * @return The value of the {@code infosRegions} attribute
     */
    @Override
    public List<Region> getInfosRegions() {
        return infosRegions;
    }

    /**
     * @return The value of the {@code isTimeTable} attribute
     */
    @Override
    public boolean isTimeTable() {
        return isTimeTable;
    }

    /**
     * @return The value of the {@code journeys} attribute
     */
    @Override
    public List<Journey> getJourneys() {
        return journeys;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePublicTransportData} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePublicTransportData
            && equalTo((ImmutablePublicTransportData) another);
    }

    private boolean equalTo(ImmutablePublicTransportData another) {
        return equals(infosProvider, another.infosProvider)
            && infosRegions.equals(another.infosRegions)
            && isTimeTable == another.isTimeTable
            && journeys.equals(another.journeys);
    }

    /**
     * Computes a hash code from attributes: {@code infosProvider}, {@code infosRegions}, {@code isTimeTable}, {@code journeys}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + hashCode(infosProvider);
        h += (h << 5) + infosRegions.hashCode();
        h += (h << 5) + (isTimeTable ? 1231 : 1237);
        h += (h << 5) + journeys.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PublicTransportData} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PublicTransportData{"
            + "infosProvider=" + infosProvider
            + ", infosRegions=" + infosRegions
            + ", isTimeTable=" + isTimeTable
            + ", journeys=" + journeys
            + "}";
    }

    /**
     * Creates a builder for {@link ImmutablePublicTransportData ImmutablePublicTransportData}.
     * @return A new ImmutablePublicTransportData builder
     */
    public static ImmutablePublicTransportData.Builder builder() {
        return new ImmutablePublicTransportData.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePublicTransportData ImmutablePublicTransportData}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "PublicTransportData", generator = "Immutables")
    public static final class Builder {
        private static final long OPT_BIT_IS_TIME_TABLE = 0x1L;
        private long optBits;

        private Provider infosProvider;
        private List<Region> infosRegions = new ArrayList<Region>();
        private boolean isTimeTable;
        private List<Journey> journeys = new ArrayList<Journey>();

        @SuppressWarnings("GuardedBy")
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PublicTransportData} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder from(PublicTransportData instance) {
            requireNonNull(instance, "instance");
            Provider infosProviderValue = instance.getInfosProvider();
            if (infosProviderValue != null) {
                infosProvider(infosProviderValue);
            }
            addAllInfosRegions(instance.getInfosRegions());
            isTimeTable(instance.isTimeTable());
            addAllJourneys(instance.getJourneys());
            return this;
        }

        /**
         * Initializes the value for the {@link PublicTransportData#getInfosProvider() infosProvider} attribute.
         * @param infosProvider The value for infosProvider (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder infosProvider(@Nullable Provider infosProvider) {
            this.infosProvider = infosProvider;
            return this;
        }

        /**
         * Adds one element to {@link PublicTransportData#getInfosRegions() infosRegions} list.
         * @param element A infosRegions element
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder addInfosRegions(Region element) {
            this.infosRegions.add(
                requireNonNull(element, "infosRegions element"));
            return this;
        }

        /**
         * Adds elements to {@link PublicTransportData#getInfosRegions() infosRegions} list.
         * @param elements An array of infosRegions elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder addInfosRegions(Region... elements) {
            for (Region e : elements) {
                this.infosRegions.add(
                    requireNonNull(e, "infosRegions element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link PublicTransportData#getInfosRegions() infosRegions} list.
         * @param elements An iterable of infosRegions elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder infosRegions(Iterable<? extends Region> elements) {
            this.infosRegions.clear();
            return addAllInfosRegions(elements);
        }

        /**
         * Adds elements to {@link PublicTransportData#getInfosRegions() infosRegions} list.
         * @param elements An iterable of infosRegions elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder addAllInfosRegions(Iterable<? extends Region> elements) {
            for (Region e : elements) {
                this.infosRegions.add(requireNonNull(e, "infosRegions element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link PublicTransportData#isTimeTable() isTimeTable} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PublicTransportData#isTimeTable() isTimeTable}.</em>
         * @param isTimeTable The value for isTimeTable 
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder isTimeTable(boolean isTimeTable) {
            this.isTimeTable = isTimeTable;
            optBits |= OPT_BIT_IS_TIME_TABLE;
            return this;
        }

        /**
         * Adds one element to {@link PublicTransportData#getJourneys() journeys} list.
         * @param element A journeys element
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder addJourneys(Journey element) {
            this.journeys.add(
                requireNonNull(element, "journeys element"));
            return this;
        }

        /**
         * Adds elements to {@link PublicTransportData#getJourneys() journeys} list.
         * @param elements An array of journeys elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder addJourneys(Journey... elements) {
            for (Journey e : elements) {
                this.journeys.add(
                    requireNonNull(e, "journeys element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link PublicTransportData#getJourneys() journeys} list.
         * @param elements An iterable of journeys elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder journeys(Iterable<? extends Journey> elements) {
            this.journeys.clear();
            return addAllJourneys(elements);
        }

        /**
         * Adds elements to {@link PublicTransportData#getJourneys() journeys} list.
         * @param elements An iterable of journeys elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder addAllJourneys(Iterable<? extends Journey> elements) {
            for (Journey e : elements) {
                this.journeys.add(requireNonNull(e, "journeys element"));
            }
            return this;
        }

        private boolean isTimeTableIsSet() {
            return (optBits & OPT_BIT_IS_TIME_TABLE) != 0;
        }

        /**
         * Builds a new {@link ImmutablePublicTransportData ImmutablePublicTransportData}.
         * @return An immutable instance of PublicTransportData
         */
        public ImmutablePublicTransportData build() {
            return new ImmutablePublicTransportData(this);
        }
    }

    private static List createSafeList(Iterable<?> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList();
        } else {
            list = new ArrayList();
        }
        for (Object element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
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

    private static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    private static int hashCode(Object o) {
        return o != null ? o.hashCode() : 0;
    }

    private static <T> T requireNonNull(T object, String message) {
        Objects.requireNonNull(object, message);
        return object;
    }
}

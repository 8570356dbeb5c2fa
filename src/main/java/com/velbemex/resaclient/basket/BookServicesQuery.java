package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable services booking query. The associations list is optional, and null means not given,
 * which differs from empty.
 */
public final class BookServicesQuery extends AbstractBookServicesQuery {
    private final @Nullable List<MobileTravelServicesAssociation> travelServicesAssociations;

    private BookServicesQuery(Builder builder) {
        // Copied into an unmodifiable list, so later changes through the builder do not reach this
        // instance. Null stays null.
        this.travelServicesAssociations = builder.travelServicesAssociations == null ? null : createUnmodifiableList(true, builder.travelServicesAssociations);
    }

    /**
     * @return The value of the {@code travelServicesAssociations} attribute
     */
    @Override public @Nullable List<MobileTravelServicesAssociation> getTravelServicesAssociations() {
        return travelServicesAssociations;
    }

    /**
     * This instance is equal to all instances of {@code BookServicesQuery} that have equal attribute values.
     * @param another an object to be compared with this instance
     * @return {@code true} if this object is equal to the specified object
     */
    @Override public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof BookServicesQuery
                && equalTo((BookServicesQuery) another);
    }

    private boolean equalTo(BookServicesQuery another) {
        // Content-based list comparison, so instances built from equal element sequences are equal
        // whatever list class backs them.
        return equals(travelServicesAssociations, another.travelServicesAssociations);
    }

    /**
     * Computes a hash code from attributes: {@code travelServicesAssociations}.
     * @return hashCode value
     */
    @Override public int hashCode() {
        // With a null list the result is 5381 * 33 = 177573. Otherwise the list hash, which
        // depends on element order, is added.
        int h = 5381;
        h += (h << 5) + hashCode(travelServicesAssociations);
        return h;
    }

    @Override public String toString() {
        return "BookServicesQuery{" +
                "travelServicesAssociations=" + travelServicesAssociations +
                "}";
    }

    /**
     * Creates a builder for {@link BookServicesQuery BookServicesQuery}.
     * @return A new BookServicesQuery builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link BookServicesQuery BookServicesQuery}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Null until an association is added or set, so an untouched builder produces a null
         * attribute.
         */
        private @Nullable List<MobileTravelServicesAssociation> travelServicesAssociations = null;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AbstractBookServicesQuery} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AbstractBookServicesQuery instance) {
            requireNonNull(instance, "instance");
            List<MobileTravelServicesAssociation> travelServicesAssociationsValue = instance.getTravelServicesAssociations();
            if (travelServicesAssociationsValue != null) {
                addAllTravelServicesAssociations(travelServicesAssociationsValue);
            }
            return this;
        }

        /**
         * Creates the list on first use. A null element throws NullPointerException and leaves the
         * list unchanged.
         */
        public final Builder addTravelServicesAssociations(MobileTravelServicesAssociation element) {
            if (this.travelServicesAssociations == null)
                this.travelServicesAssociations = new ArrayList<>();

            //noinspection ConstantConditions
            this.travelServicesAssociations.add(requireNonNull(element, "travelServicesAssociations element"));
            return this;
        }

        /**
         * A null in the array throws after the earlier elements have been appended.
         */
        public final Builder addTravelServicesAssociations(MobileTravelServicesAssociation... elements) {
            if (this.travelServicesAssociations == null) {
                this.travelServicesAssociations = new ArrayList<>();
            }
            for (MobileTravelServicesAssociation element : elements) {
                requireNonNull(element, "travelServicesAssociations element");
                this.travelServicesAssociations.add(element);
            }
            return this;
        }

        /**
         * Replaces the current associations. Null resets the attribute to absent.
         */
        public final Builder travelServicesAssociations(@Nullable Iterable<? extends MobileTravelServicesAssociation> elements) {
            if (elements == null) {
                this.travelServicesAssociations = null;
                return this;
            }

            this.travelServicesAssociations = new ArrayList<>();
            return addAllTravelServicesAssociations(elements);
        }

        /**
         * Rejects a null iterable. A null element aborts the loop, but elements added before it
         * stay.
         */
        public final Builder addAllTravelServicesAssociations(Iterable<? extends MobileTravelServicesAssociation> elements) {
            requireNonNull(elements, "travelServicesAssociations element");
            if (this.travelServicesAssociations == null) {
                this.travelServicesAssociations = new ArrayList<>();
            }
            for (MobileTravelServicesAssociation element : elements) {
                //noinspection ConstantConditions
                requireNonNull(element, "travelServicesAssociations element");
                this.travelServicesAssociations.add(element);
            }
            return this;
        }

        /**
         * Builds a new {@link BookServicesQuery BookServicesQuery}.
         * @return An immutable instance of BookServicesQuery
         */
        public BookServicesQuery build() {
            // Always succeeds, since there is no required attribute to check.
            return new BookServicesQuery(this);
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
     * Returns emptyList() for 0 elements and singletonList() for 1. Larger lists are copied when
     * clone is true, so the source list may keep changing afterwards.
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

/*
 * Implements AbstractCheckInQuery as an immutable value made only through its nested Builder. The
 * builder collects four strings, each required and non-null, and a passenger list; build checks a
 * bit mask of missing strings, then the private constructor copies the values and freezes the
 * passengers. equals, hashCode and toString all cover the same five fields.
 */
package com.velbemex.resaclient.aftersale.order;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Final with a private constructor, so instances come only from Builder.build.
 */
public final class CheckInQuery extends AbstractCheckInQuery {
    private final String name;
    private final String pnr;
    private final String folderId;
    private final String inventoryId;
    private final List<CheckInPassenger> passengers;

    private CheckInQuery(CheckInQuery.Builder builder) {
        this.name = builder.name;
        this.pnr = builder.pnr;
        this.folderId = builder.folderId;
        this.inventoryId = builder.inventoryId;
        // clone=true copies the builder's list, so later builder calls such as addPassengers
        // cannot change this instance.
        this.passengers = createUnmodifiableList(true, builder.passengers);
    }

    public String getName() {
        return this.name;
    }

    public String getPnr() {
        return this.pnr;
    }

    public String getFolderId() {
        return this.folderId;
    }

    public String getInventoryId() {
        return this.inventoryId;
    }

    /**
     * The returned list is unmodifiable; add or set on it throws UnsupportedOperationException.
     */
    public List<CheckInPassenger> getPassengers() {
        return this.passengers;
    }

    /**
     * Only another CheckInQuery can be equal; another AbstractCheckInQuery subclass with the same
     * values is not.
     */
    public boolean equals(Object another) {
        if(this == another) {
            return true;
        } else if(!(another instanceof CheckInQuery)) {
            return false;
        } else {
            CheckInQuery other = (CheckInQuery)another;
            return this.equalTo(other);
        }
    }

    /**
     * No field can be null because the builder rejects null strings and build requires all four,
     * so equals is called on them directly; passengers compare element by element in order.
     */
    private boolean equalTo(CheckInQuery another) {
        return this.name.equals(another.name) && this.pnr.equals(another.pnr) && this.folderId.equals(another.folderId) && this.inventoryId.equals(another.inventoryId) && this.passengers.equals(another.passengers);
    }

    /**
     * Each step h += (h << 5) + x equals h = 33*h + x, overflowing silently in int; fields fold in
     * the same order as equalTo, so equal objects hash equally.
     */
    public int hashCode() {
        int h = 172192 + this.name.hashCode() + 5381;
        h += (h << 5) + this.pnr.hashCode();
        h += (h << 5) + this.folderId.hashCode();
        h += (h << 5) + this.inventoryId.hashCode();
        h += (h << 5) + this.passengers.hashCode();
        return h;
    }

    /**
     * Example: CheckInQuery{name=A, pnr=B, folderId=C, inventoryId=D, passengers=[]}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("CheckInQuery{");
        builder.append("name=").append(this.name);
        builder.append(", ");
        builder.append("pnr=").append(this.pnr);
        builder.append(", ");
        builder.append("folderId=").append(this.folderId);
        builder.append(", ");
        builder.append("inventoryId=").append(this.inventoryId);
        builder.append(", ");
        builder.append("passengers=").append(this.passengers);
        return builder.append("}").toString();
    }

    public static CheckInQuery.Builder builder() {
        return new CheckInQuery.Builder();
    }

    /**
     * Returns obj unchanged, or throws NullPointerException whose message names the value, e.g.
     * "pnr".
     */
    private static <T> T requireNonNull(T obj, String message) {
        if(obj == null) {
            throw new NullPointerException(message);
        } else {
            return obj;
        }
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if(iterable instanceof Collection) {
            int size = ((Collection)iterable).size();
            if(size == 0) {
                return Collections.emptyList();
            }

            list = new ArrayList();
        } else {
            list = new ArrayList();
        }

        Iterator iterator = iterable.iterator();

        while(iterator.hasNext()) {
            T element = (T) iterator.next();
            if(!skipNulls || element != null) {
                if(checkNulls) {
                    requireNonNull(element, "element");
                }

                list.add(element);
            }
        }

        return list;
    }

    /**
     * Chooses an unmodifiable list by size: 0 gives the shared empty list, 1 a singleton of that
     * element, more a wrapped copy when clone is true.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if(clone) {
                    return Collections.unmodifiableList(new ArrayList(list));
                }
                if(list instanceof ArrayList) {
                    ((ArrayList) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
        }
    }

    /**
     * Collects values for one CheckInQuery; every setter returns this for chaining, and build
     * succeeds only once all four strings are set.
     */
    public static final class Builder {
        /**
         * One bit per required string; a bit still set in initBits means that value has not been
         * given.
         */
        private static final long INIT_BIT_NAME = 1L;
        private static final long INIT_BIT_PNR = 2L;
        private static final long INIT_BIT_FOLDER_ID = 4L;
        private static final long INIT_BIT_INVENTORY_ID = 8L;
        private long initBits;
        private String name;
        private String pnr;
        private String folderId;
        private String inventoryId;
        private List<CheckInPassenger> passengers;

        private Builder() {
            // 15 = 1|2|4|8, so all four required strings start out missing.
            this.initBits = 15L;
            this.passengers = new ArrayList();
        }

        /**
         * Copies every value through the setters, so the same null checks apply and all four bits
         * clear; passengers are appended to any already added.
         */
        public final CheckInQuery.Builder from(AbstractCheckInQuery instance) {
            requireNonNull(instance, "instance");
            this.name(instance.getName());
            this.pnr(instance.getPnr());
            this.folderId(instance.getFolderId());
            this.inventoryId(instance.getInventoryId());
            this.addAllPassengers(instance.getPassengers());
            return this;
        }

        public final CheckInQuery.Builder name(String name) {
            this.name = requireNonNull(name, "name");
            // -2L is ~1L, so this clears only the name bit; a second call just overwrites the
            // value.
            this.initBits &= -2L;
            return this;
        }

        public final CheckInQuery.Builder pnr(String pnr) {
            this.pnr = requireNonNull(pnr, "pnr");
            // -3L is ~2L, clearing the pnr bit; -5L and -9L below clear bits 4 and 8.
            this.initBits &= -3L;
            return this;
        }

        public final CheckInQuery.Builder folderId(String folderId) {
            this.folderId = requireNonNull(folderId, "folderId");
            this.initBits &= -5L;
            return this;
        }

        public final CheckInQuery.Builder inventoryId(String inventoryId) {
            this.inventoryId = requireNonNull(inventoryId, "inventoryId");
            this.initBits &= -9L;
            return this;
        }

        public final CheckInQuery.Builder addPassengers(CheckInPassenger element) {
            this.passengers.add(requireNonNull(element, "passengers element"));
            return this;
        }

        /**
         * Adds in array order; a null element throws midway, leaving the earlier elements already
         * added.
         */
        public final CheckInQuery.Builder addPassengers(CheckInPassenger... elements) {
            CheckInPassenger[] array = elements;
            int length = elements.length;

            for(int index = 0; index < length; ++index) {
                CheckInPassenger element = array[index];
                this.passengers.add(requireNonNull(element, "passengers element"));
            }

            return this;
        }

        /**
         * Replaces the passengers: clears first, then appends as addAllPassengers does.
         */
        public final CheckInQuery.Builder passengers(Iterable<? extends CheckInPassenger> elements) {
            this.passengers.clear();
            return this.addAllPassengers(elements);
        }

        public final CheckInQuery.Builder addAllPassengers(Iterable<? extends CheckInPassenger> elements) {
            CheckInPassenger element;
            // The update clause adds each element after it is read, so a null element throws after
            // the earlier ones were added.
            for(Iterator iterator = elements.iterator(); iterator.hasNext(); this.passengers.add(requireNonNull(element, "passengers element"))) {
                element = (CheckInPassenger)iterator.next();
            }

            return this;
        }

        /**
         * Fails with IllegalStateException naming each unset string, e.g. initBits 6 (2|4) gives
         * [pnr, folderId].
         */
        public CheckInQuery build() {
            if(this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new CheckInQuery(this);
            }
        }

        /**
         * Tests the bits in declaration order, so names always appear as name, pnr, folderId,
         * inventoryId.
         */
        private String formatRequiredAttributesMessage() {
            ArrayList attributes = new ArrayList();
            if((this.initBits & 1L) != 0L) {
                attributes.add("name");
            }

            if((this.initBits & 2L) != 0L) {
                attributes.add("pnr");
            }

            if((this.initBits & 4L) != 0L) {
                attributes.add("folderId");
            }

            if((this.initBits & 8L) != 0L) {
                attributes.add("inventoryId");
            }

            return "Cannot build CheckInQuery, some of required attributes are not set " + attributes;
        }
    }
}

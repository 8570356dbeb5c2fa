/*
 * Holds an after-sale ticket as an immutable value: a required Integer id, a list of passenger id
 * strings, optional barcode and watermark strings, an optional AftersaleTicketDetail and an
 * optional list of Alert. The nested Builder enforces id through a bit mask. copyOf reuses or
 * rebuilds an instance, and with* methods return this or a modified copy. Both lists are stored
 * unmodifiable, and the static helpers match those of the placement class.
 */
package com.velbemex.resaclient.aftersale.order;

import androidx.annotation.Nullable;

import com.velbemex.resaclient.Alert;
import com.velbemex.resaclient.common.AftersaleTicketDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Every built instance has a non-null id and a non-null passengerIds. The builder requires id and
 * starts passengerIds as an empty list, and withId rejects null, which is why equals and hashCode
 * call them directly.
 */
public final class ImmutableAftersaleTicket implements AftersaleTicket {
    private final Integer id;
    private final List<String> passengerIds;
    @Nullable
    private final String barcodeString;
    @Nullable
    private final String watermark;
    @Nullable
    private final AftersaleTicketDetail ticketDetails;
    @Nullable
    private final List<Alert> alerts;

    /**
     * Stores arguments as given; callers pass lists that are already unmodifiable.
     */
    private ImmutableAftersaleTicket(
            Integer id,
            List<String> passengerIds,
            @Nullable String barcodeString,
            @Nullable String watermark,
            @Nullable AftersaleTicketDetail ticketDetails,
            @Nullable List<Alert> alerts) {
        this.id = id;
        this.passengerIds = passengerIds;
        this.barcodeString = barcodeString;
        this.watermark = watermark;
        this.ticketDetails = ticketDetails;
        this.alerts = alerts;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public List<String> getPassengerIds() {
        return passengerIds;
    }

    @Override
    @Nullable
    public String getBarcodeString() {
        return barcodeString;
    }

    @Override
    @Nullable
    public String getWatermark() {
        return watermark;
    }

    @Override
    @Nullable
    public AftersaleTicketDetail getTicketDetails() {
        return ticketDetails;
    }

    @Override
    @Nullable
    public List<Alert> getAlerts() {
        return alerts;
    }

    /**
     * this.id.equals(null) is false, so a null value falls through to requireNonNull and throws
     * NullPointerException "id". An equal Integer returns this.
     */
    public final ImmutableAftersaleTicket withId(Integer value) {
        if (this.id.equals(value)) return this;
        Integer newValue = requireNonNull(value, "id");
        return new ImmutableAftersaleTicket(newValue, this.passengerIds, this.barcodeString, this.watermark, this.ticketDetails, this.alerts);
    }

    /**
     * Always creates a new instance. A null element throws NullPointerException "element", and an
     * empty array yields the shared empty list.
     */
    public final ImmutableAftersaleTicket withPassengerIds(String... elements) {
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAftersaleTicket(this.id, newValue, this.barcodeString, this.watermark, this.ticketDetails, this.alerts);
    }

    /**
     * Returns this only when the exact same list object is passed, for example the one returned by
     * getPassengerIds.
     */
    public final ImmutableAftersaleTicket withPassengerIds(Iterable<String> elements) {
        if (this.passengerIds == elements) return this;
        List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAftersaleTicket(this.id, newValue, this.barcodeString, this.watermark, this.ticketDetails, this.alerts);
    }

    public final ImmutableAftersaleTicket withBarcodeString(@Nullable String value) {
        if (equals(this.barcodeString, value)) return this;
        return new ImmutableAftersaleTicket(this.id, this.passengerIds, value, this.watermark, this.ticketDetails, this.alerts);
    }

    public final ImmutableAftersaleTicket withWatermark(@Nullable String value) {
        if (equals(this.watermark, value)) return this;
        return new ImmutableAftersaleTicket(this.id, this.passengerIds, this.barcodeString, value, this.ticketDetails, this.alerts);
    }

    /**
     * Unlike the string with-methods this compares by reference, so an equal but distinct detail
     * object still produces a new instance.
     */
    public final ImmutableAftersaleTicket withTicketDetails(@Nullable AftersaleTicketDetail value) {
        if (this.ticketDetails == value) return this;
        return new ImmutableAftersaleTicket(this.id, this.passengerIds, this.barcodeString, this.watermark, value, this.alerts);
    }

    /**
     * A null array clears alerts back to null; otherwise the array is copied and null elements are
     * rejected.
     */
    public final ImmutableAftersaleTicket withAlerts(@Nullable Alert... elements) {
        if (elements == null) {
            return new ImmutableAftersaleTicket(id, passengerIds, barcodeString, watermark, ticketDetails, null);
        }
        List<Alert> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAftersaleTicket(id, passengerIds, barcodeString, watermark, ticketDetails, newValue);
    }

    /**
     * Accepts an Iterable of any Alert subtype and copies it into a new List<Alert>.
     */
    public final ImmutableAftersaleTicket withAlerts(@Nullable Iterable<? extends Alert> elements) {
        if (this.alerts == elements) return this;
        List<Alert> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAftersaleTicket(id, passengerIds, barcodeString, watermark, ticketDetails, newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAftersaleTicket
                && equalTo((ImmutableAftersaleTicket) another);
    }

    /**
     * id and passengerIds are compared directly, since neither can be null; the optional fields
     * use the null-safe helper.
     */
    private boolean equalTo(ImmutableAftersaleTicket another) {
        return id.equals(another.id)
                && passengerIds.equals(another.passengerIds)
                && equals(barcodeString, another.barcodeString)
                && equals(watermark, another.watermark)
                && equals(ticketDetails, another.ticketDetails)
                && equals(alerts, another.alerts);
    }

    @Override
    public int hashCode() {
        // Same 33 * h + fieldHash scheme as the placement class. Integer.hashCode is the value
        // itself, so with id 7 the first step gives 5381 * 33 + 7 = 177580.
        int h = 5381;
        h += (h << 5) + id.hashCode();
        h += (h << 5) + passengerIds.hashCode();
        h += (h << 5) + hashCode(barcodeString);
        h += (h << 5) + hashCode(watermark);
        h += (h << 5) + hashCode(ticketDetails);
        h += (h << 5) + hashCode(alerts);
        return h;
    }

    @Override
    public String toString() {
        return "AftersaleTicket{"
                + "id=" + id
                + ", passengerIds=" + passengerIds
                + ", barcodeString=" + barcodeString
                + ", watermark=" + watermark
                + ", ticketDetails=" + ticketDetails
                + ", alerts=" + alerts
                + "}";
    }

    /**
     * Returns the same object when it is already immutable; otherwise it copies it through the
     * builder, which requires a non-null id.
     */
    public static ImmutableAftersaleTicket copyOf(AftersaleTicket instance) {
        if (instance instanceof ImmutableAftersaleTicket) {
            return (ImmutableAftersaleTicket) instance;
        }
        return ImmutableAftersaleTicket.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each required attribute owns one bit, and id is the only one. initBits starts with that
         * bit set and id() clears it: 1 & ~1 = 0. build() refuses while any bit remains.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private long initBits = 0x1L;

        private Integer id;
        /**
         * Starts empty rather than null, so a ticket built without passenger ids gets an empty
         * list.
         */
        private List<String> passengerIds = new ArrayList<String>();
        private String barcodeString;
        private String watermark;
        private AftersaleTicketDetail ticketDetails;
        private List<Alert> alerts = null;

        private Builder() {
        }

        /**
         * id is copied unconditionally, so a source whose getId returns null throws
         * NullPointerException "id". Passenger ids and alerts are appended to whatever the builder
         * already holds, and null optional values leave existing builder values alone.
         */
        public final Builder from(AftersaleTicket instance) {
            requireNonNull(instance, "instance");
            id(instance.getId());
            addAllPassengerIds(instance.getPassengerIds());
            @Nullable String barcodeStringValue = instance.getBarcodeString();
            if (barcodeStringValue != null) {
                barcodeString(barcodeStringValue);
            }
            @Nullable String watermarkValue = instance.getWatermark();
            if (watermarkValue != null) {
                watermark(watermarkValue);
            }
            @Nullable AftersaleTicketDetail ticketDetailsValue = instance.getTicketDetails();
            if (ticketDetailsValue != null) {
                ticketDetails(ticketDetailsValue);
            }
            @Nullable List<Alert> alertsValue = instance.getAlerts();
            if (alertsValue != null) {
                addAllAlerts(alertsValue);
            }
            return this;
        }

        public final Builder id(Integer id) {
            this.id = requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * No lazy creation is needed because passengerIds always exists. A null element throws
         * "passengerIds element".
         */
        public final Builder addPassengerIds(String element) {
            this.passengerIds.add(requireNonNull(element, "passengerIds element"));
            return this;
        }

        public final Builder addPassengerIds(String... elements) {
            for (String element : elements) {
                this.passengerIds.add(requireNonNull(element, "passengerIds element"));
            }
            return this;
        }

        /**
         * Clears the existing list and then appends, reusing the same list object, whereas
         * alerts(...) replaces its list with a new one.
         */
        public final Builder passengerIds(Iterable<String> elements) {
            this.passengerIds.clear();
            return addAllPassengerIds(elements);
        }

        public final Builder addAllPassengerIds(Iterable<String> elements) {
            for (String element : elements) {
                this.passengerIds.add(requireNonNull(element, "passengerIds element"));
            }
            return this;
        }

        public final Builder barcodeString(@Nullable String barcodeString) {
            this.barcodeString = barcodeString;
            return this;
        }

        public final Builder watermark(@Nullable String watermark) {
            this.watermark = watermark;
            return this;
        }

        public final Builder ticketDetails(@Nullable AftersaleTicketDetail ticketDetails) {
            this.ticketDetails = ticketDetails;
            return this;
        }

        /**
         * The list is created on the first add, switching alerts from "not set" to a list.
         */
        public final Builder addAlerts(Alert element) {
            if (this.alerts == null) {
                this.alerts = new ArrayList<Alert>();
            }
            this.alerts.add(requireNonNull(element, "alerts element"));
            return this;
        }

        public final Builder addAlerts(Alert... elements) {
            if (this.alerts == null) {
                this.alerts = new ArrayList<Alert>();
            }
            for (Alert element : elements) {
                this.alerts.add(requireNonNull(element, "alerts element"));
            }
            return this;
        }

        /**
         * A null argument resets alerts to "not set"; otherwise a new list replaces any earlier
         * one.
         */
        public final Builder alerts(@Nullable Iterable<? extends Alert> alerts) {
            if (alerts == null) {
                this.alerts = null;
                return this;
            }
            this.alerts = new ArrayList<Alert>();
            return addAllAlerts(alerts);
        }

        /**
         * A null iterable is rejected with message "alerts element". A null element aborts
         * partway, keeping the elements already added.
         */
        public final Builder addAllAlerts(Iterable<? extends Alert> elements) {
            requireNonNull(elements, "alerts element");
            if (this.alerts == null) {
                this.alerts = new ArrayList<Alert>();
            }
            for (Alert element : elements) {
                this.alerts.add(requireNonNull(element, "alerts element"));
            }
            return this;
        }

        public ImmutableAftersaleTicket build() {
            // Throws IllegalStateException while id is unset instead of building an instance with
            // a null id.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // Both lists are copied, so further changes to this builder do not reach the built
            // ticket. An unset alerts list stays null.
            return new ImmutableAftersaleTicket(id, createUnmodifiableList(true, passengerIds), barcodeString, watermark, ticketDetails, alerts == null ? null : createUnmodifiableList(true, alerts));
        }

        private String formatRequiredAttributesMessage() {
            // With id missing the message ends in "[id]", for example "Cannot build
            // AftersaleTicket, some of required attributes are not set [id]".
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build AftersaleTicket, some of required attributes are not set " + attributes;
        }
    }

    private static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    private static boolean equals(Object a1, Object a2) {
        return a1 == a2 || (a1 != null && a1.equals(a2));
    }

    /**
     * Every caller passes checkNulls true and skipNulls false, so any null element throws
     * NullPointerException "element". An empty Collection returns the shared empty list
     * immediately.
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
     * Sizes 0 and 1 map to Collections.emptyList and singletonList. For larger lists, clone
     * decides whether a copy is wrapped or the given list is trimmed and wrapped in place.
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

package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Disruption", generator = "Immutables")
public final class ImmutableDisruption
        implements Disruption {
    private final @Nullable String reason;
    private final @Nullable String delay;
    private final @Nullable List<DisruptionReason> reasons;
    private final @Nullable Long departureDelay;
    private final @Nullable Long arrivalDelay;
    private final @Nullable Date newDepartureDate;
    private final @Nullable Date newArrivalDate;
    private final @Nullable Long newDuration;
    private final @Nullable TownInfo newOrigin;
    private final @Nullable TownInfo newDestination;

    private ImmutableDisruption(
            @Nullable String reason,
            @Nullable String delay,
            @Nullable List<DisruptionReason> reasons,
            @Nullable Long departureDelay,
            @Nullable Long arrivalDelay,
            @Nullable Date newDepartureDate,
            @Nullable Date newArrivalDate,
            @Nullable Long newDuration,
            @Nullable TownInfo newOrigin,
            @Nullable TownInfo newDestination) {
        this.reason = reason;
        this.delay = delay;
        this.reasons = reasons;
        this.departureDelay = departureDelay;
        this.arrivalDelay = arrivalDelay;
        this.newDepartureDate = newDepartureDate;
        this.newArrivalDate = newArrivalDate;
        this.newDuration = newDuration;
        this.newOrigin = newOrigin;
        this.newDestination = newDestination;
    }

    @Override
    public @Nullable String getReason() {
        return reason;
    }

    @Override
    public @Nullable String getDelay() {
        return delay;
    }

    @Override
    public @Nullable List<DisruptionReason> getReasons() {
        return reasons;
    }

    @Override
    public @Nullable Long getDepartureDelay() {
        return departureDelay;
    }

    @Override
    public @Nullable Long getArrivalDelay() {
        return arrivalDelay;
    }

    @Override
    public @Nullable Date getNewDepartureDate() {
        return newDepartureDate;
    }

    @Override
    public @Nullable Date getNewArrivalDate() {
        return newArrivalDate;
    }

    @Override
    public @Nullable Long getNewDuration() {
        return newDuration;
    }

    @Override
    public @Nullable TownInfo getNewOrigin() {
        return newOrigin;
    }

    @Override
    public @Nullable TownInfo getNewDestination() {
        return newDestination;
    }

    public final ImmutableDisruption withReason(@Nullable String value) {
        if (equals(this.reason, value)) return this;
        return new ImmutableDisruption(
                value,
                this.delay,
                this.reasons,
                this.departureDelay,
                this.arrivalDelay,
                this.newDepartureDate,
                this.newArrivalDate,
                this.newDuration,
                this.newOrigin,
                this.newDestination);
    }

    public final ImmutableDisruption withDelay(@Nullable String value) {
        if (equals(this.delay, value)) return this;
        return new ImmutableDisruption(
                this.reason,
                value,
                this.reasons,
                this.departureDelay,
                this.arrivalDelay,
                this.newDepartureDate,
                this.newArrivalDate,
                this.newDuration,
                this.newOrigin,
                this.newDestination);
    }

    public final ImmutableDisruption withReasons(@Nullable DisruptionReason... elements) {
        if (elements == null) return new ImmutableDisruption(
                this.reason,
                this.delay,
                null,
                this.departureDelay,
                this.arrivalDelay,
                this.newDepartureDate,
                this.newArrivalDate,
                this.newDuration,
                this.newOrigin,
                this.newDestination);
        List<DisruptionReason> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableDisruption(
                this.reason,
                this.delay,
                newValue,
                this.departureDelay,
                this.arrivalDelay,
                this.newDepartureDate,
                this.newArrivalDate,
                this.newDuration,
                this.newOrigin,
                this.newDestination);
    }

    public final ImmutableDisruption withReasons(@Nullable Iterable<? extends DisruptionReason> elements) {
        if (this.reasons == elements) return this;
        List<DisruptionReason> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableDisruption(
                this.reason,
                this.delay,
                newValue,
                this.departureDelay,
                this.arrivalDelay,
                this.newDepartureDate,
                this.newArrivalDate,
                this.newDuration,
                this.newOrigin,
                this.newDestination);
    }

    public final ImmutableDisruption withDepartureDelay(@Nullable Long value) {
        if (equals(this.departureDelay, value)) return this;
        return new ImmutableDisruption(
                this.reason,
                this.delay,
                this.reasons,
                value,
                this.arrivalDelay,
                this.newDepartureDate,
                this.newArrivalDate,
                this.newDuration,
                this.newOrigin,
                this.newDestination);
    }

    public final ImmutableDisruption withArrivalDelay(@Nullable Long value) {
        if (equals(this.arrivalDelay, value)) return this;
        return new ImmutableDisruption(
                this.reason,
                this.delay,
                this.reasons,
                this.departureDelay,
                value,
                this.newDepartureDate,
                this.newArrivalDate,
                this.newDuration,
                this.newOrigin,
                this.newDestination);
    }

    public final ImmutableDisruption withNewDepartureDate(@Nullable Date value) {
        if (this.newDepartureDate == value) return this;
        return new ImmutableDisruption(
                this.reason,
                this.delay,
                this.reasons,
                this.departureDelay,
                this.arrivalDelay,
                value,
                this.newArrivalDate,
                this.newDuration,
                this.newOrigin,
                this.newDestination);
    }

    public final ImmutableDisruption withNewArrivalDate(@Nullable Date value) {
        if (this.newArrivalDate == value) return this;
        return new ImmutableDisruption(
                this.reason,
                this.delay,
                this.reasons,
                this.departureDelay,
                this.arrivalDelay,
                this.newDepartureDate,
                value,
                this.newDuration,
                this.newOrigin,
                this.newDestination);
    }

    public final ImmutableDisruption withNewDuration(@Nullable Long value) {
        if (equals(this.newDuration, value)) return this;
        return new ImmutableDisruption(
                this.reason,
                this.delay,
                this.reasons,
                this.departureDelay,
                this.arrivalDelay,
                this.newDepartureDate,
                this.newArrivalDate,
                value,
                this.newOrigin,
                this.newDestination);
    }

    public final ImmutableDisruption withNewOrigin(@Nullable TownInfo value) {
        if (this.newOrigin == value) return this;
        return new ImmutableDisruption(
                this.reason,
                this.delay,
                this.reasons,
                this.departureDelay,
                this.arrivalDelay,
                this.newDepartureDate,
                this.newArrivalDate,
                this.newDuration,
                value,
                this.newDestination);
    }

    public final ImmutableDisruption withNewDestination(@Nullable TownInfo value) {
        if (this.newDestination == value) return this;
        return new ImmutableDisruption(
                this.reason,
                this.delay,
                this.reasons,
                this.departureDelay,
                this.arrivalDelay,
                this.newDepartureDate,
                this.newArrivalDate,
                this.newDuration,
                this.newOrigin,
                value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDisruption
                && equalTo((ImmutableDisruption) another);
    }

    private boolean equalTo(ImmutableDisruption another) {
        return equals(reason, another.reason)
                && equals(delay, another.delay)
                && equals(reasons, another.reasons)
                && equals(departureDelay, another.departureDelay)
                && equals(arrivalDelay, another.arrivalDelay)
                && equals(newDepartureDate, another.newDepartureDate)
                && equals(newArrivalDate, another.newArrivalDate)
                && equals(newDuration, another.newDuration)
                && equals(newOrigin, another.newOrigin)
                && equals(newDestination, another.newDestination);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + hashCode(reason);
        h += (h << 5) + hashCode(delay);
        h += (h << 5) + hashCode(reasons);
        h += (h << 5) + hashCode(departureDelay);
        h += (h << 5) + hashCode(arrivalDelay);
        h += (h << 5) + hashCode(newDepartureDate);
        h += (h << 5) + hashCode(newArrivalDate);
        h += (h << 5) + hashCode(newDuration);
        h += (h << 5) + hashCode(newOrigin);
        h += (h << 5) + hashCode(newDestination);
        return h;
    }

    @Override
    public String toString() {
        return "Disruption{"
                + "reason=" + reason
                + ", delay=" + delay
                + ", reasons=" + reasons
                + ", departureDelay=" + departureDelay
                + ", arrivalDelay=" + arrivalDelay
                + ", newDepartureDate=" + newDepartureDate
                + ", newArrivalDate=" + newArrivalDate
                + ", newDuration=" + newDuration
                + ", newOrigin=" + newOrigin
                + ", newDestination=" + newDestination
                + "}";
    }

    public static ImmutableDisruption copyOf(Disruption instance) {
        if (instance instanceof ImmutableDisruption) {
            return (ImmutableDisruption) instance;
        }
        return ImmutableDisruption.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(from = "Disruption", generator = "Immutables")
    public static final class Builder {
        private @Nullable String reason;
        private @Nullable String delay;
        private List<DisruptionReason> reasons = null;
        private @Nullable Long departureDelay;
        private @Nullable Long arrivalDelay;
        private @Nullable Date newDepartureDate;
        private @Nullable Date newArrivalDate;
        private @Nullable Long newDuration;
        private @Nullable TownInfo newOrigin;
        private @Nullable TownInfo newDestination;

        private Builder() {
        }

        public final Builder from(Disruption instance) {
            requireNonNull(instance, "instance");
            String reasonValue = instance.getReason();
            if (reasonValue != null) {
                reason(reasonValue);
            }
            String delayValue = instance.getDelay();
            if (delayValue != null) {
                delay(delayValue);
            }
            List<DisruptionReason> reasonsValue = instance.getReasons();
            if (reasonsValue != null) {
                addAllReasons(reasonsValue);
            }
            Long departureDelayValue = instance.getDepartureDelay();
            if (departureDelayValue != null) {
                departureDelay(departureDelayValue);
            }
            Long arrivalDelayValue = instance.getArrivalDelay();
            if (arrivalDelayValue != null) {
                arrivalDelay(arrivalDelayValue);
            }
            Date newDepartureDateValue = instance.getNewDepartureDate();
            if (newDepartureDateValue != null) {
                newDepartureDate(newDepartureDateValue);
            }
            Date newArrivalDateValue = instance.getNewArrivalDate();
            if (newArrivalDateValue != null) {
                newArrivalDate(newArrivalDateValue);
            }
            Long newDurationValue = instance.getNewDuration();
            if (newDurationValue != null) {
                newDuration(newDurationValue);
            }
            TownInfo newOriginValue = instance.getNewOrigin();
            if (newOriginValue != null) {
                newOrigin(newOriginValue);
            }
            TownInfo newDestinationValue = instance.getNewDestination();
            if (newDestinationValue != null) {
                newDestination(newDestinationValue);
            }
            return this;
        }

        public final Builder reason(@Nullable String reason) {
            this.reason = reason;
            return this;
        }

        public final Builder delay(@Nullable String delay) {
            this.delay = delay;
            return this;
        }

        public final Builder addReasons(DisruptionReason element) {
            if (this.reasons == null) {
                this.reasons = new ArrayList<DisruptionReason>();
            }
            this.reasons.add(requireNonNull(element, "reasons element"));
            return this;
        }

        public final Builder addReasons(DisruptionReason... elements) {
            if (this.reasons == null) {
                this.reasons = new ArrayList<DisruptionReason>();
            }
            for (DisruptionReason element : elements) {
                this.reasons.add(requireNonNull(element, "reasons element"));
            }
            return this;
        }

        public final Builder reasons(@Nullable Iterable<? extends DisruptionReason> elements) {
            if (elements == null) {
                this.reasons = null;
                return this;
            }
            this.reasons = new ArrayList<DisruptionReason>();
            return addAllReasons(elements);
        }

        public final Builder addAllReasons(Iterable<? extends DisruptionReason> elements) {
            requireNonNull(elements, "reasons element");
            if (this.reasons == null) {
                this.reasons = new ArrayList<DisruptionReason>();
            }
            for (DisruptionReason element : elements) {
                this.reasons.add(requireNonNull(element, "reasons element"));
            }
            return this;
        }

        public final Builder departureDelay(@Nullable Long departureDelay) {
            this.departureDelay = departureDelay;
            return this;
        }

        public final Builder arrivalDelay(@Nullable Long arrivalDelay) {
            this.arrivalDelay = arrivalDelay;
            return this;
        }

        public final Builder newDepartureDate(@Nullable Date newDepartureDate) {
            this.newDepartureDate = newDepartureDate;
            return this;
        }

        public final Builder newArrivalDate(@Nullable Date newArrivalDate) {
            this.newArrivalDate = newArrivalDate;
            return this;
        }

        public final Builder newDuration(@Nullable Long newDuration) {
            this.newDuration = newDuration;
            return this;
        }

        public final Builder newOrigin(@Nullable TownInfo newOrigin) {
            this.newOrigin = newOrigin;
            return this;
        }

        public final Builder newDestination(@Nullable TownInfo newDestination) {
            this.newDestination = newDestination;
            return this;
        }

        public ImmutableDisruption build() {
            return new ImmutableDisruption(
                    reason,
                    delay,
                    reasons == null ? null : createUnmodifiableList(true, reasons),
                    departureDelay,
                    arrivalDelay,
                    newDepartureDate,
                    newArrivalDate,
                    newDuration,
                    newOrigin,
                    newDestination);
        }
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                }
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
        }
    }

    private static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    private static <T> T requireNonNull(T object, String name) {
        return Objects.requireNonNull(object, name);
    }

    private static int hashCode(Object o) {
        return o != null ? o.hashCode() : 0;
    }
}

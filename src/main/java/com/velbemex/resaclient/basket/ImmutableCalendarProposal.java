package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable implementation of {@link CalendarProposal}.
 */
public final class ImmutableCalendarProposal extends CalendarProposal {
  /**
   * Per-attribute stages: 0 means not started, -1 means computing (so seeing it again is a cycle),
   * 1 means done.
   */
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * While non-null, the derived-segment getters go through this shim, so a superclass computation
   * that calls them during construction gets a memoized value. It is nulled at the end of the
   * constructor. Being volatile, every reader sees that switch.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final @Nullable String currency;
  private final @Nullable Double price;
  private final boolean isAvailable;
  private final @Nullable Long duration;
  private final @Nullable Long proposalId;
  private final @Nullable Integer availableSeats;
  private final @Nullable String proposalPriceType;
  private final List<CalendarSegment> segments;
  private final @Nullable CalendarSegment departureSegment;
  private final @Nullable CalendarSegment arrivalSegment;

  private ImmutableCalendarProposal(Builder builder) {
    this.currency = builder.currency;
    this.price = builder.price;
    this.isAvailable = builder.isAvailable;
    this.duration = builder.duration;
    this.proposalId = builder.proposalId;
    this.availableSeats = builder.availableSeats;
    this.proposalPriceType = builder.proposalPriceType;
    // Copies the builder's list, so later builder changes do not reach this instance.
    this.segments = createUnmodifiableList(true, builder.segments);
    // Runs after every plain field is assigned, so a superclass computation reached through the
    // shim sees them set. Each derived value is computed at most once and stored in a final field.
    this.departureSegment = initShim.getDepartureSegment();
    this.arrivalSegment = initShim.getArrivalSegment();
    // From here on, the getters return the final fields and the shim is never consulted again.
    this.initShim = null;
  }

  /**
   * Returns the value of the {@link CalendarProposal#getCurrency() currency} attribute.
   * @return a value for currency
   */
  @Override
  public @Nullable String getCurrency() {
    return this.currency;
  }

  /**
   * Returns the value of the {@link CalendarProposal#getPrice() price} attribute.
   * @return a value for price
   */
  @Override
  public @Nullable Double getPrice() {
    return this.price;
  }

  /**
   * Returns the value of the {@link CalendarProposal#isAvailable() isAvailable} attribute.
   * @return a value for isAvailable
   */
  @Override
  public boolean isAvailable() {
    return this.isAvailable;
  }

  /**
   * Returns the value of the {@link CalendarProposal#getDuration() duration} attribute.
   * @return a value for duration
   */
  @Override
  public @Nullable Long getDuration() {
    return this.duration;
  }

  /**
   * Returns the value of the {@link CalendarProposal#getProposalId() proposalId} attribute.
   * @return a value for proposalId
   */
  @Override
  public @Nullable Long getProposalId() {
    return this.proposalId;
  }

  /**
   * Returns the value of the {@link CalendarProposal#getAvailableSeats() availableSeats} attribute.
   * @return a value for availableSeats
   */
  @Override
  public @Nullable Integer getAvailableSeats() {
    return this.availableSeats;
  }

  /**
   * Returns the value of the {@link CalendarProposal#getProposalPriceType() proposalPriceType} attribute.
   * @return a value for proposalPriceType
   */
  @Override
  public @Nullable String getProposalPriceType() {
    return this.proposalPriceType;
  }

  /**
   * Returns the value of the {@link CalendarProposal#getSegments() segments} attribute.
   * @return a value for segments
   */
  @Override
  public List<CalendarSegment> getSegments() {
    return this.segments;
  }

  /**
   * Returns the value of the {@link CalendarProposal#getDepartureSegment() departureSegment} attribute.
   * @return a value for departureSegment
   */
  @Override
  public @Nullable CalendarSegment getDepartureSegment() {
    // The volatile field is read once into a local, so the null check and the call use the same
    // reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDepartureSegment()
        : this.departureSegment;
  }

  /**
   * Returns the value of the {@link CalendarProposal#getArrivalSegment() arrivalSegment} attribute.
   * @return a value for arrivalSegment
   */
  @Override
  public @Nullable CalendarSegment getArrivalSegment() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getArrivalSegment()
        : this.arrivalSegment;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCalendarProposal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only instances of this class can compare equal. Any other CalendarProposal implementation is
    // unequal, even with identical values.
    return another instanceof ImmutableCalendarProposal
        && equalTo((ImmutableCalendarProposal) another);
  }

  private boolean equalTo(ImmutableCalendarProposal another) {
    // Nullable attributes, including both derived segments, use the null-safe helper. segments is
    // never null, so its own equals is called directly.
    return equals(currency, another.currency)
        && equals(price, another.price)
        && isAvailable == another.isAvailable
        && equals(duration, another.duration)
        && equals(proposalId, another.proposalId)
        && equals(availableSeats, another.availableSeats)
        && equals(proposalPriceType, another.proposalPriceType)
        && segments.equals(another.segments)
        && equals(departureSegment, another.departureSegment)
        && equals(arrivalSegment, another.arrivalSegment);
  }

  /**
   * Computes a hash code from attributes: {@code currency}, {@code price}, {@code isAvailable}, {@code duration}, {@code proposalId}, {@code availableSeats}, {@code proposalPriceType}, {@code segments}, {@code departureSegment}, {@code arrivalSegment}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, starting from 5381. For example, the first step gives
    // 177573 + hashCode(currency). Int overflow wraps silently, which is harmless for hashing.
    int h = 5381;
    h += (h << 5) + hashCode(currency);
    h += (h << 5) + hashCode(price);
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h += (h << 5) + (isAvailable ? 1231 : 1237);
    h += (h << 5) + hashCode(duration);
    h += (h << 5) + hashCode(proposalId);
    h += (h << 5) + hashCode(availableSeats);
    h += (h << 5) + hashCode(proposalPriceType);
    h += (h << 5) + segments.hashCode();
    h += (h << 5) + hashCode(departureSegment);
    h += (h << 5) + hashCode(arrivalSegment);
    return h;
  }

  /**
   * Prints the immutable value {@code CalendarProposal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CalendarProposal"
        + "{currency=" + currency
        + ", price=" + price
        + ", isAvailable=" + isAvailable
        + ", duration=" + duration
        + ", proposalId=" + proposalId
        + ", availableSeats=" + availableSeats
        + ", proposalPriceType=" + proposalPriceType
        + ", segments=" + segments
        + ", departureSegment=" + departureSegment
        + ", arrivalSegment=" + arrivalSegment
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableCalendarProposal ImmutableCalendarProposal}.
   * @return A new ImmutableCalendarProposal builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCalendarProposal ImmutableCalendarProposal}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_IS_AVAILABLE = 1L;
    /**
     * Each set bit marks a required attribute still unset. Only isAvailable is required, because
     * as a primitive it has no absent state.
     */
    private long initBits = 0x1L;

    private @Nullable String currency;
    private @Nullable Double price;
    private boolean isAvailable;
    private @Nullable Long duration;
    private @Nullable Long proposalId;
    private @Nullable Integer availableSeats;
    private @Nullable String proposalPriceType;
    private List<CalendarSegment> segments = new ArrayList<CalendarSegment>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CalendarProposal} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CalendarProposal instance) {
      // Null optional values from the instance leave current builder values untouched. isAvailable
      // is always copied and so counts as set.
      requireNonNull(instance, "instance");
      String currencyValue = instance.getCurrency();
      if (currencyValue != null) {
        currency(currencyValue);
      }
      Double priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      isAvailable(instance.isAvailable());
      Long durationValue = instance.getDuration();
      if (durationValue != null) {
        duration(durationValue);
      }
      Long proposalIdValue = instance.getProposalId();
      if (proposalIdValue != null) {
        proposalId(proposalIdValue);
      }
      Integer availableSeatsValue = instance.getAvailableSeats();
      if (availableSeatsValue != null) {
        availableSeats(availableSeatsValue);
      }
      String proposalPriceTypeValue = instance.getProposalPriceType();
      if (proposalPriceTypeValue != null) {
        proposalPriceType(proposalPriceTypeValue);
      }
      // Appends to any segments already present rather than replacing them.
      addAllSegments(instance.getSegments());
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarProposal#getCurrency() currency} attribute.
     * @param currency The value for currency (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currency(@Nullable String currency) {
      this.currency = currency;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarProposal#getPrice() price} attribute.
     * @param price The value for price (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(@Nullable Double price) {
      this.price = price;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarProposal#isAvailable() isAvailable} attribute.
     * @param isAvailable The value for isAvailable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAvailable(boolean isAvailable) {
      this.isAvailable = isAvailable;
      // Clears the required bit, so build() accepts the builder even when false was set
      // explicitly.
      initBits &= ~INIT_BIT_IS_AVAILABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarProposal#getDuration() duration} attribute.
     * @param duration The value for duration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(@Nullable Long duration) {
      this.duration = duration;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarProposal#getProposalId() proposalId} attribute.
     * @param proposalId The value for proposalId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proposalId(@Nullable Long proposalId) {
      this.proposalId = proposalId;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarProposal#getAvailableSeats() availableSeats} attribute.
     * @param availableSeats The value for availableSeats (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder availableSeats(@Nullable Integer availableSeats) {
      this.availableSeats = availableSeats;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarProposal#getProposalPriceType() proposalPriceType} attribute.
     * @param proposalPriceType The value for proposalPriceType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proposalPriceType(@Nullable String proposalPriceType) {
      this.proposalPriceType = proposalPriceType;
      return this;
    }

    /**
     * Adds one element to {@link CalendarProposal#getSegments() segments} list.
     * @param element A segments element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(CalendarSegment element) {
      // A null element throws NullPointerException with message "segments element".
      this.segments.add(requireNonNull(element, "segments element"));
      return this;
    }

    /**
     * Adds elements to {@link CalendarProposal#getSegments() segments} list.
     * @param elements An array of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(CalendarSegment... elements) {
      for (CalendarSegment element : elements) {
        // Elements before a null are already added when the exception is thrown, leaving the
        // builder partly filled.
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CalendarProposal#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segments(Iterable<? extends CalendarSegment> elements) {
      // If a later element is null, the list stays cleared and partly refilled.
      this.segments.clear();
      return addAllSegments(elements);
    }

    /**
     * Adds elements to {@link CalendarProposal#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSegments(Iterable<? extends CalendarSegment> elements) {
      for (CalendarSegment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableCalendarProposal ImmutableCalendarProposal}.
     * @return An immutable instance of CalendarProposal
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCalendarProposal build() {
      // Example: if isAvailable was never set, this throws "Cannot build CalendarProposal, some of
      // required attributes are not set [isAvailable]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCalendarProposal(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_IS_AVAILABLE) != 0) attributes.add("isAvailable");
      return "Cannot build CalendarProposal, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  private static int hashCode(Object obj) {
    // Null hashes to 0.
    return obj != null ? obj.hashCode() : 0;
  }

  private static boolean equals(Object a, Object b) {
    // The identity check also makes two nulls equal.
    return a == b || (a != null && a.equals(b));
  }

  /**
   * An empty collection yields the shared immutable empty list, and anything else yields a new
   * mutable ArrayList. skipNulls drops nulls before checkNulls sees them. With checkNulls alone, a
   * null throws NullPointerException with message "element".
   */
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
    // Zero elements share the immutable empty list and one element uses a singleton list. Larger
    // lists are wrapped read-only.
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      // When clone is true, a copy is wrapped. Otherwise the caller's list itself is trimmed and
      // wrapped, so the caller must not modify it afterwards.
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

  /**
   * Resolves the derived segment attributes once during construction and detects initializer cycles.
   */
  private final class InitShim {
    private int departureSegmentBuildStage = STAGE_UNINITIALIZED;
    private CalendarSegment departureSegment;

    CalendarSegment getDepartureSegment() {
      // Re-entry while computing means the superclass computation depends on itself, directly or
      // through arrivalSegment. It fails fast instead of recursing until the stack overflows.
      if (departureSegmentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (departureSegmentBuildStage == STAGE_UNINITIALIZED) {
        departureSegmentBuildStage = STAGE_INITIALIZING;
        // A null result, as for an empty segment list, is stored as is.
        this.departureSegment = ImmutableCalendarProposal.super.getDepartureSegment();
        departureSegmentBuildStage = STAGE_INITIALIZED;
      }
      return this.departureSegment;
    }

    private int arrivalSegmentBuildStage = STAGE_UNINITIALIZED;
    private CalendarSegment arrivalSegment;

    CalendarSegment getArrivalSegment() {
      // Same cycle detection as departureSegment. A cycle between the two lists both names in the
      // message.
      if (arrivalSegmentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (arrivalSegmentBuildStage == STAGE_UNINITIALIZED) {
        arrivalSegmentBuildStage = STAGE_INITIALIZING;
        this.arrivalSegment = ImmutableCalendarProposal.super.getArrivalSegment();
        arrivalSegmentBuildStage = STAGE_INITIALIZED;
      }
      return this.arrivalSegment;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (departureSegmentBuildStage == STAGE_INITIALIZING) attributes.add("departureSegment");
      if (arrivalSegmentBuildStage == STAGE_INITIALIZING) attributes.add("arrivalSegment");
      // Example: a self-dependent departureSegment gives "Cannot build CalendarProposal, attribute
      // initializers form cycle[departureSegment]".
      return "Cannot build CalendarProposal, attribute initializers form cycle" + attributes;
    }
  }
}

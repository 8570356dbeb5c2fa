package com.velbemex.resaclient.common;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Value type for one segment's proposal. Only seatProposal may be null; the other references are
 * checked non-null by the builder and the with-methods before any instance exists.
 */
public final class ImmutableMobileSegmentProposal implements MobileSegmentProposal {
  private final int relatedSegmentId;
  private final MobilePlacementOptions placementOptions;
  private final String travelClass;
  private final @Nullable String seatProposal;

  /**
   * Does no null checks of its own, so every caller must validate first: build() through the
   * setters, and the with-methods through requireNonNull.
   */
  private ImmutableMobileSegmentProposal(
      int relatedSegmentId,
      MobilePlacementOptions placementOptions,
      String travelClass,
      @Nullable String seatProposal) {
    this.relatedSegmentId = relatedSegmentId;
    this.placementOptions = placementOptions;
    this.travelClass = travelClass;
    this.seatProposal = seatProposal;
  }

  @Override
  public int getRelatedSegmentId() {
    return relatedSegmentId;
  }

  @Override
  public MobilePlacementOptions getPlacementOptions() {
    return placementOptions;
  }

  @Override
  public String getTravelClass() {
    return travelClass;
  }

  @Override
  public @Nullable String getSeatProposal() {
    return seatProposal;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSegmentProposal#getRelatedSegmentId() relatedSegmentId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for relatedSegmentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSegmentProposal withRelatedSegmentId(int value) {
    // An int is compared by value, so passing the current id returns this instance unchanged.
    if (this.relatedSegmentId == value) return this;
    int newValue = value;
    return new ImmutableMobileSegmentProposal(newValue, this.placementOptions, this.travelClass, this.seatProposal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSegmentProposal#getPlacementOptions() placementOptions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for placementOptions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSegmentProposal withPlacementOptions(MobilePlacementOptions value) {
    // Reference comparison only: an equal but distinct options object still yields a new copy. A
    // null argument never matches the non-null field, so it reaches requireNonNull and throws.
    if (this.placementOptions == value) return this;
    MobilePlacementOptions newValue = requireNonNull(value, "placementOptions");
    return new ImmutableMobileSegmentProposal(this.relatedSegmentId, newValue, this.travelClass, this.seatProposal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSegmentProposal#getTravelClass() travelClass} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for travelClass
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSegmentProposal withTravelClass(String value) {
    // An equal but distinct String instance fails this check and still produces a new copy.
    if (this.travelClass == value) return this;
    String newValue = requireNonNull(value, "travelClass");
    return new ImmutableMobileSegmentProposal(this.relatedSegmentId, this.placementOptions, newValue, this.seatProposal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSegmentProposal#getSeatProposal() seatProposal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seatProposal (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSegmentProposal withSeatProposal(@Nullable String value) {
    // Null is accepted here, so clearing the seat proposal is allowed. Null against null returns
    // this.
    if (this.seatProposal == value) return this;
    @Nullable String newValue = value;
    return new ImmutableMobileSegmentProposal(this.relatedSegmentId, this.placementOptions, this.travelClass, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileSegmentProposal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileSegmentProposal
        && equalTo((ImmutableMobileSegmentProposal) another);
  }

  /**
   * placementOptions and travelClass are never null, so they can be compared directly.
   * seatProposal goes through the null-safe two-argument static helper, not Object.equals.
   */
  private boolean equalTo(ImmutableMobileSegmentProposal another) {
    return relatedSegmentId == another.relatedSegmentId
        && placementOptions.equals(another.placementOptions)
        && travelClass.equals(another.travelClass)
        && equals(seatProposal, another.seatProposal);
  }

  /**
   * Computes a hash code from attributes: {@code relatedSegmentId}, {@code placementOptions}, {@code travelClass}, {@code seatProposal}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 527 is 31 * 17, used as the seed; int overflow wraps silently. With relatedSegmentId 1 and
    // every other hash 0, this gives 528 * 17 * 17 * 17 = 2,594,064.
    return (((relatedSegmentId + 527) * 17 + placementOptions.hashCode()) * 17 + travelClass.hashCode()) * 17
        + hashCode(seatProposal);
  }

  /**
   * Prints the immutable value {@code MobileSegmentProposal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileSegmentProposal{"
        + "relatedSegmentId=" + relatedSegmentId
        + ", placementOptions=" + placementOptions
        + ", travelClass=" + travelClass
        + ", seatProposal=" + seatProposal
        + "}";
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * Null-safe equality: two nulls are equal, and null never equals a non-null value.
   */
  private static boolean equals(@Nullable Object a, @Nullable Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  private static int hashCode(@Nullable Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Creates an immutable copy of a {@link MobileSegmentProposal} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileSegmentProposal instance
   */
  public static ImmutableMobileSegmentProposal copyOf(MobileSegmentProposal instance) {
    // Already immutable, so no copy is needed. A null instance falls through, and from() throws
    // NullPointerException("instance").
    if (instance instanceof ImmutableMobileSegmentProposal) {
      return (ImmutableMobileSegmentProposal) instance;
    }
    return ImmutableMobileSegmentProposal.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileSegmentProposal ImmutableMobileSegmentProposal}.
   * <pre>
   * ImmutableMobileSegmentProposal.builder()
   *    .relatedSegmentId(int) // required {@link MobileSegmentProposal#getRelatedSegmentId() relatedSegmentId}
   *    .placementOptions(com.velbemex.resaclient.common.MobilePlacementOptions) // required {@link MobileSegmentProposal#getPlacementOptions() placementOptions}
   *    .travelClass(String) // required {@link MobileSegmentProposal#getTravelClass() travelClass}
   *    .seatProposal(String | null) // nullable {@link MobileSegmentProposal#getSeatProposal() seatProposal}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileSegmentProposal builder
   */
  public static ImmutableMobileSegmentProposal.Builder builder() {
    return new ImmutableMobileSegmentProposal.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileSegmentProposal ImmutableMobileSegmentProposal}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all three set (0x7), and each
     * setter clears its own bit. seatProposal has no bit because it is optional.
     */
    private static final long INIT_BIT_RELATED_SEGMENT_ID = 0x1L;
    private static final long INIT_BIT_PLACEMENT_OPTIONS = 0x2L;
    private static final long INIT_BIT_TRAVEL_CLASS = 0x4L;
    private long initBits = 0x7L;

    private int relatedSegmentId;
    private MobilePlacementOptions placementOptions;
    private String travelClass;
    private @Nullable String seatProposal;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileSegmentProposal} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileSegmentProposal instance) {
      requireNonNull(instance, "instance");
      relatedSegmentId(instance.getRelatedSegmentId());
      placementOptions(instance.getPlacementOptions());
      travelClass(instance.getTravelClass());
      // A null seat proposal is skipped, so a value already set on this builder survives from().
      @Nullable String seatProposalValue = instance.getSeatProposal();
      if (seatProposalValue != null) {
        seatProposal(seatProposalValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegmentProposal#getRelatedSegmentId() relatedSegmentId} attribute.
     * @param relatedSegmentId The value for relatedSegmentId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder relatedSegmentId(int relatedSegmentId) {
      this.relatedSegmentId = relatedSegmentId;
      // Calling a setter again just overwrites the value; the bit stays cleared.
      initBits &= ~INIT_BIT_RELATED_SEGMENT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegmentProposal#getPlacementOptions() placementOptions} attribute.
     * @param placementOptions The value for placementOptions 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder placementOptions(MobilePlacementOptions placementOptions) {
      this.placementOptions = requireNonNull(placementOptions, "placementOptions");
      initBits &= ~INIT_BIT_PLACEMENT_OPTIONS;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegmentProposal#getTravelClass() travelClass} attribute.
     * @param travelClass The value for travelClass 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelClass(String travelClass) {
      this.travelClass = requireNonNull(travelClass, "travelClass");
      initBits &= ~INIT_BIT_TRAVEL_CLASS;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegmentProposal#getSeatProposal() seatProposal} attribute.
     * @param seatProposal The value for seatProposal (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder seatProposal(@Nullable String seatProposal) {
      // No init bit is touched, so build() succeeds whether or not this is ever called.
      this.seatProposal = seatProposal;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileSegmentProposal ImmutableMobileSegmentProposal}.
     * @return An immutable instance of MobileSegmentProposal
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileSegmentProposal build() throws IllegalStateException {
      checkRequiredAttributes();
      return new ImmutableMobileSegmentProposal(relatedSegmentId, placementOptions, travelClass, seatProposal);
    }

    private boolean relatedSegmentIdIsSet() {
      return (initBits & INIT_BIT_RELATED_SEGMENT_ID) == 0;
    }

    private boolean placementOptionsIsSet() {
      return (initBits & INIT_BIT_PLACEMENT_OPTIONS) == 0;
    }

    private boolean travelClassIsSet() {
      return (initBits & INIT_BIT_TRAVEL_CLASS) == 0;
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      // Any bit left set means a required attribute was never assigned. For example, if only
      // relatedSegmentId was set, initBits is 0x6.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      // Missing names are always listed in declaration order. With initBits 0x6 the message ends
      // in [placementOptions, travelClass].
      List<String> attributes = new ArrayList<>();
      if (!relatedSegmentIdIsSet()) attributes.add("relatedSegmentId");
      if (!placementOptionsIsSet()) attributes.add("placementOptions");
      if (!travelClassIsSet()) attributes.add("travelClass");
      return "Cannot build MobileSegmentProposal, some of required attributes are not set " + attributes;
    }
  }
}

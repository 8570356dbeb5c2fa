/*
 * Holds one segment proposal as an immutable value: a segment id, placement options, a travel
 * class and an optional seat proposal. New values come from the nested Builder, from copyOf or
 * from the with methods. Each of these returns a separate object and leaves the existing one
 * unchanged. The Builder tracks its three required values in a bitmask, and build refuses to
 * finish until all are given, so placementOptions and travelClass are never null on a built
 * object.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableMobileSegmentProposal implements MobileSegmentProposal {
  private final int relatedSegmentId;
  private final MobilePlacementOptions placementOptions;
  private final String travelClass;
  @Nullable
  private final String seatProposal;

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

  @Nullable
  @Override
  public String getSeatProposal() {
    return seatProposal;
  }

  public final ImmutableMobileSegmentProposal withRelatedSegmentId(int value) {
    // Returns this when the id is unchanged, so repeating a call with the same value creates
    // nothing.
    if (this.relatedSegmentId == value) return this;
    int newValue = value;
    return new ImmutableMobileSegmentProposal(newValue, this.placementOptions, this.travelClass, this.seatProposal);
  }

  public final ImmutableMobileSegmentProposal withPlacementOptions(MobilePlacementOptions value) {
    // This compares references, not equals, so an equal but distinct options object still yields a
    // new instance. A null argument fails in requireNonNull with a NullPointerException naming the
    // field.
    if (this.placementOptions == value) return this;
    MobilePlacementOptions newValue = requireNonNull(value, "placementOptions");
    return new ImmutableMobileSegmentProposal(this.relatedSegmentId, newValue, this.travelClass, this.seatProposal);
  }

  public final ImmutableMobileSegmentProposal withTravelClass(String value) {
    if (this.travelClass == value) return this;
    String newValue = requireNonNull(value, "travelClass");
    return new ImmutableMobileSegmentProposal(this.relatedSegmentId, this.placementOptions, newValue, this.seatProposal);
  }

  public final ImmutableMobileSegmentProposal withSeatProposal(@Nullable String value) {
    // Null is accepted because the seat proposal is optional. When both the old and new values are
    // null, the reference check returns this.
    if (this.seatProposal == value) return this;
    String newValue = value;
    return new ImmutableMobileSegmentProposal(this.relatedSegmentId, this.placementOptions, this.travelClass, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileSegmentProposal
        && equalTo((ImmutableMobileSegmentProposal) another);
  }

  private boolean equalTo(ImmutableMobileSegmentProposal another) {
    // placementOptions and travelClass are called directly because construction keeps them
    // non-null. seatProposal goes through the null-safe static equals.
    return relatedSegmentId == another.relatedSegmentId
        && placementOptions.equals(another.placementOptions)
        && travelClass.equals(another.travelClass)
        && equals(seatProposal, another.seatProposal);
  }

  @Override
  public int hashCode() {
    // Starts at 527 and adds the id, then folds in each further field as h * 17 + fieldHash, with
    // int overflow wrapping. For id 3 the value is 530 before placementOptions is mixed in. A null
    // seat proposal adds 0.
    int h = 527;
    h += relatedSegmentId;
    h = h * 17 + placementOptions.hashCode();
    h = h * 17 + travelClass.hashCode();
    h = h * 17 + hashCode(seatProposal);
    return h;
  }

  @Override
  public String toString() {
    return "MobileSegmentProposal{"
        + "relatedSegmentId=" + relatedSegmentId
        + ", placementOptions=" + placementOptions
        + ", travelClass=" + travelClass
        + ", seatProposal=" + seatProposal
        + "}";
  }

  public static ImmutableMobileSegmentProposal copyOf(MobileSegmentProposal instance) {
    // An instance of this class is returned as it is, since it cannot change. Any other
    // implementation is copied through the Builder, and a null argument fails there with a
    // NullPointerException naming "instance".
    if (instance instanceof ImmutableMobileSegmentProposal) {
      return (ImmutableMobileSegmentProposal) instance;
    }
    return ImmutableMobileSegmentProposal.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_RELATED_SEGMENT_ID = 0x1L;
    private static final long INIT_BIT_PLACEMENT_OPTIONS = 0x2L;
    private static final long INIT_BIT_TRAVEL_CLASS = 0x4L;
    /**
     * Each set bit marks a required attribute not yet given: 0x1 is the id, 0x2 the placement
     * options and 0x4 the travel class, so 0x7 means none are set. seatProposal has no bit and
     * stays optional.
     */
    private long initBits = 0x7L;

    private int relatedSegmentId;
    private MobilePlacementOptions placementOptions;
    private String travelClass;
    @Nullable
    private String seatProposal;

    private Builder() {
    }

    public final Builder from(MobileSegmentProposal instance) {
      requireNonNull(instance, "instance");
      relatedSegmentId(instance.getRelatedSegmentId());
      placementOptions(instance.getPlacementOptions());
      travelClass(instance.getTravelClass());
      String seatProposalValue = instance.getSeatProposal();
      // A null seat proposal is skipped rather than copied, so a value set earlier on this builder
      // survives when the source has none.
      if (seatProposalValue != null) {
        seatProposal(seatProposalValue);
      }
      return this;
    }

    public final Builder relatedSegmentId(int relatedSegmentId) {
      this.relatedSegmentId = relatedSegmentId;
      // Clearing the bit records the id as given even when it is 0, which the int default alone
      // could not show.
      initBits &= ~INIT_BIT_RELATED_SEGMENT_ID;
      return this;
    }

    public final Builder placementOptions(MobilePlacementOptions placementOptions) {
      this.placementOptions = requireNonNull(placementOptions, "placementOptions");
      initBits &= ~INIT_BIT_PLACEMENT_OPTIONS;
      return this;
    }

    public final Builder travelClass(String travelClass) {
      this.travelClass = requireNonNull(travelClass, "travelClass");
      initBits &= ~INIT_BIT_TRAVEL_CLASS;
      return this;
    }

    public final Builder seatProposal(@Nullable String seatProposal) {
      this.seatProposal = seatProposal;
      return this;
    }

    public ImmutableMobileSegmentProposal build() throws IllegalStateException {
      // For example, a builder given only the id still has initBits 0x6, so build throws
      // IllegalStateException listing [placementOptions, travelClass].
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
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      // Only names whose bit is still set are listed, in the fixed order of the checks below.
      List<String> attributes = new ArrayList<String>();
      if (!relatedSegmentIdIsSet()) attributes.add("relatedSegmentId");
      if (!placementOptionsIsSet()) attributes.add("placementOptions");
      if (!travelClassIsSet()) attributes.add("travelClass");
      return "Cannot build MobileSegmentProposal, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) throw new NullPointerException(message);
    return object;
  }

  private static int hashCode(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}

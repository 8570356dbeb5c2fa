/*
 * Holds one segment's seat wishes as a value object built through a Builder, with every attribute
 * optional. The builder gathers scalar values through plain setters and builds the berth level
 * list through add, addAll and replace methods. build() can be called at any time and repeatedly,
 * because the constructor takes its own unmodifiable copy of the list. equals, hashCode and
 * toString use the same five fields, so the list takes part in them by content and order.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link PlacementSelection},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutablePlacementSelection implements PlacementSelection {
  private final @Nullable String segmentId;
  private final @Nullable String placementCode;
  private final @Nullable Boolean isFacingForward;
  private final @Nullable Boolean isWomenOnlyCompartment;
  /**
   * Null when the builder never touched the list and empty when it was given an empty iterable;
   * these two cases are not equal to each other.
   */
  private final @Nullable List<String> berthLevelSelection;

  private ImmutablePlacementSelection(Builder builder) {
    this.segmentId = builder.segmentId;
    this.placementCode = builder.placementCode;
    this.isFacingForward = builder.isFacingForward;
    this.isWomenOnlyCompartment = builder.isWomenOnlyCompartment;
    // Copying here separates the instance from the builder: adding elements to the builder
    // afterwards leaves instances already built unchanged. The unmodifiable wrapper makes mutation
    // through the getter throw UnsupportedOperationException.
    this.berthLevelSelection = builder.berthLevelSelection == null ? null : Collections.unmodifiableList(new ArrayList<String>(builder.berthLevelSelection));
  }

  @Override
  public @Nullable String getSegmentId() {
    return segmentId;
  }

  @Override
  public @Nullable String getPlacementCode() {
    return placementCode;
  }

  @Override
  public @Nullable Boolean isFacingForward() {
    return isFacingForward;
  }

  @Override
  public @Nullable Boolean isWomenOnlyCompartment() {
    return isWomenOnlyCompartment;
  }

  @Override
  public @Nullable List<String> getBerthLevelSelection() {
    return berthLevelSelection;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlacementSelection
        && equalTo((ImmutablePlacementSelection) another);
  }

  private boolean equalTo(ImmutablePlacementSelection another) {
    // List fields compare with List.equals, so the same strings in a different order make two
    // selections unequal.
    return Objects.equals(segmentId, another.segmentId)
        && Objects.equals(placementCode, another.placementCode)
        && Objects.equals(isFacingForward, another.isFacingForward)
        && Objects.equals(isWomenOnlyCompartment, another.isWomenOnlyCompartment)
        && Objects.equals(berthLevelSelection, another.berthLevelSelection);
  }

  @Override
  public int hashCode() {
    // Uses the same h*33 + fieldHash accumulation with int wrap-around. A null field adds 0, and
    // the list adds its List.hashCode.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(segmentId);
    h += (h << 5) + Objects.hashCode(placementCode);
    h += (h << 5) + Objects.hashCode(isFacingForward);
    h += (h << 5) + Objects.hashCode(isWomenOnlyCompartment);
    h += (h << 5) + Objects.hashCode(berthLevelSelection);
    return h;
  }

  @Override
  public String toString() {
    return "PlacementSelection{"
        + "segmentId=" + segmentId
        + ", placementCode=" + placementCode
        + ", isFacingForward=" + isFacingForward
        + ", isWomenOnlyCompartment=" + isWomenOnlyCompartment
        + ", berthLevelSelection=" + berthLevelSelection
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutablePlacementSelection} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable String segmentId;
    private @Nullable String placementCode;
    private @Nullable Boolean isFacingForward;
    private @Nullable Boolean isWomenOnlyCompartment;
    /**
     * Starts null so that a selection built without any list call reports no berth levels rather
     * than an empty list.
     */
    private @Nullable List<String> berthLevelSelection = null;

    private Builder() {
    }

    public final Builder segmentId(@Nullable String segmentId) {
      this.segmentId = segmentId;
      return this;
    }

    public final Builder placementCode(@Nullable String placementCode) {
      this.placementCode = placementCode;
      return this;
    }

    public final Builder isFacingForward(@Nullable Boolean isFacingForward) {
      this.isFacingForward = isFacingForward;
      return this;
    }

    public final Builder isWomenOnlyCompartment(@Nullable Boolean isWomenOnlyCompartment) {
      this.isWomenOnlyCompartment = isWomenOnlyCompartment;
      return this;
    }

    public final Builder addBerthLevelSelection(String element) {
      // Null elements are dropped silently, so the built list never holds null.
      if (element == null) return this;
      // The list is created on first use, which keeps the field null until an element or iterable
      // arrives.
      if (this.berthLevelSelection == null) this.berthLevelSelection = new ArrayList<String>();
      this.berthLevelSelection.add(element);
      return this;
    }

    public final Builder addAllBerthLevelSelection(Iterable<? extends String> elements) {
      // The elements argument itself must not be null, because the for-each loop would throw
      // NullPointerException; call berthLevelSelection(null) to clear the list.
      for (String element : elements) {
        addBerthLevelSelection(element);
      }
      // Creates a list even when the iterable was empty, so addAll of nothing yields an empty list
      // instead of leaving the field null.
      if (this.berthLevelSelection == null) this.berthLevelSelection = new ArrayList<String>();
      return this;
    }

    public final Builder berthLevelSelection(@Nullable Iterable<? extends String> elements) {
      // Null puts the list back to the unset state, which differs from passing an empty iterable.
      if (elements == null) {
        this.berthLevelSelection = null;
        return this;
      }
      // This replaces rather than appends, because earlier elements are discarded before the new
      // ones are added. For example, adding "A" and then calling this with ["B"] leaves just
      // ["B"].
      this.berthLevelSelection = new ArrayList<String>();
      return addAllBerthLevelSelection(elements);
    }

    public ImmutablePlacementSelection build() {
      return new ImmutablePlacementSelection(this);
    }
  }
}

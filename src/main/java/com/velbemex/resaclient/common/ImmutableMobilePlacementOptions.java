package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable value of MobilePlacementOptions. The six lists are never null and never change after
 * construction. The two booleans come from the Builder when set there, and otherwise from the
 * superclass accessors.
 */
public final class ImmutableMobilePlacementOptions extends MobilePlacementOptions {
  /**
   * Stages of one lazily computed boolean inside InitShim. INITIALIZING marks a superclass
   * accessor that is running, so re-entering it is reported as a cycle instead of recursing
   * forever.
   */
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Non-null only while a constructor runs, and each constructor sets it to null as its last step.
   * While it is set, the boolean accessors go through the shim and may call into the superclass.
   * Afterwards they read the final fields.
   */
  private volatile InitShim initShim = new InitShim();

  private final boolean isFacingForwardAllowed;
  private final List<MobilePlacementOption> placementOptionsAllowed;
  private final List<MobileDeckLevel> deckLevelsAllowed;
  private final List<MobileSeatPosition> seatPositionsAllowed;
  private final List<MobileCoachType> coachTypesAllowed;
  private final List<MobileBerthLevel> berthLevelsAllowed;
  private final List<MobileSpaceComfort> spaceComfortsAllowed;
  private final boolean isWomenOnlyCompartmentAvailable;

  /**
   * Builder path. Booleans not set on the Builder fall back to the superclass accessor through the
   * shim.
   */
  private ImmutableMobilePlacementOptions(Builder builder) {
    // The lists are assigned before any superclass accessor can run, so a superclass accessor that
    // reads a list getter sees the built values. The Builder's own ArrayList is copied (clone
    // true), so later edits to the Builder do not reach this instance.
    this.placementOptionsAllowed = createUnmodifiableList(true, builder.placementOptionsAllowedBuilder);
    this.deckLevelsAllowed = createUnmodifiableList(true, builder.deckLevelsAllowedBuilder);
    this.seatPositionsAllowed = createUnmodifiableList(true, builder.seatPositionsAllowedBuilder);
    this.coachTypesAllowed = createUnmodifiableList(true, builder.coachTypesAllowedBuilder);
    this.berthLevelsAllowed = createUnmodifiableList(true, builder.berthLevelsAllowedBuilder);
    this.spaceComfortsAllowed = createUnmodifiableList(true, builder.spaceComfortsAllowedBuilder);
    // The shim is seeded only when the Builder flag is set. An unset boolean is computed on first
    // read, from the superclass accessor.
    if (builder.isFacingForwardAllowedIsSet()) {
      initShim.isFacingForwardAllowed(builder.isFacingForwardAllowed);
    }
    if (builder.isWomenOnlyCompartmentAvailableIsSet()) {
      initShim.isWomenOnlyCompartmentAvailable(builder.isWomenOnlyCompartmentAvailable);
    }
    // This read triggers the superclass fallback if needed. If that fallback calls
    // isWomenOnlyCompartmentAvailable(), the call is routed through the same shim, because
    // initShim is still non-null.
    this.isFacingForwardAllowed = initShim.isFacingForwardAllowed();
    this.isWomenOnlyCompartmentAvailable = initShim.isWomenOnlyCompartmentAvailable();
    // From here on, the accessors return the final fields and no superclass accessor is called
    // again.
    this.initShim = null;
  }

  /**
   * Copy path used by the with* methods. Every value is supplied, so the shim is fully seeded and
   * no superclass accessor is called. The lists must already be unmodifiable, because they are
   * stored as given.
   */
  private ImmutableMobilePlacementOptions(
      boolean isFacingForwardAllowed,
      List<MobilePlacementOption> placementOptionsAllowed,
      List<MobileDeckLevel> deckLevelsAllowed,
      List<MobileSeatPosition> seatPositionsAllowed,
      List<MobileCoachType> coachTypesAllowed,
      List<MobileBerthLevel> berthLevelsAllowed,
      List<MobileSpaceComfort> spaceComfortsAllowed,
      boolean isWomenOnlyCompartmentAvailable) {
    this.isFacingForwardAllowed = isFacingForwardAllowed;
    this.placementOptionsAllowed = placementOptionsAllowed;
    this.deckLevelsAllowed = deckLevelsAllowed;
    this.seatPositionsAllowed = seatPositionsAllowed;
    this.coachTypesAllowed = coachTypesAllowed;
    this.berthLevelsAllowed = berthLevelsAllowed;
    this.spaceComfortsAllowed = spaceComfortsAllowed;
    this.isWomenOnlyCompartmentAvailable = isWomenOnlyCompartmentAvailable;
    // Seeding keeps the shim consistent while it is still reachable, even though both fields are
    // already final.
    initShim.isFacingForwardAllowed(isFacingForwardAllowed);
    initShim.isWomenOnlyCompartmentAvailable(isWomenOnlyCompartmentAvailable);
    // The shim is cleared last, so that accessors read the fields from now on.
    this.initShim = null;
  }

  /**
   * Computes each boolean at most once per construction. The stage byte holds -1, 0 or 1.
   */
  private final class InitShim {
    private byte isFacingForwardAllowedStage = STAGE_UNINITIALIZED;
    private boolean isFacingForwardAllowed;

    /**
     * Returns the seeded value, or calls the superclass once. Entering again while that call is
     * still running throws IllegalStateException.
     */
    boolean isFacingForwardAllowed() {
      // Re-entry during the superclass call means the attribute initializers depend on each other
      // in a loop.
      if (isFacingForwardAllowedStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFacingForwardAllowedStage == STAGE_UNINITIALIZED) {
        isFacingForwardAllowedStage = STAGE_INITIALIZING;
        // This may call other accessors of this object. Those see the assigned lists and the shim,
        // so a dependency that loops back lands in the INITIALIZING check above.
        this.isFacingForwardAllowed = ImmutableMobilePlacementOptions.super.isFacingForwardAllowed();
        isFacingForwardAllowedStage = STAGE_INITIALIZED;
      }
      return isFacingForwardAllowed;
    }

    /**
     * Explicit values win: the stage is marked INITIALIZED, so the superclass fallback is never
     * run for this attribute.
     */
    boolean isFacingForwardAllowed(boolean isFacingForwardAllowedValue) {
      this.isFacingForwardAllowed = isFacingForwardAllowedValue;
      isFacingForwardAllowedStage = STAGE_INITIALIZED;
      return isFacingForwardAllowedValue;
    }

    private byte isWomenOnlyCompartmentAvailableStage = STAGE_UNINITIALIZED;
    private boolean isWomenOnlyCompartmentAvailable;

    /**
     * Same staged lazy lookup as isFacingForwardAllowed(), for the second boolean.
     */
    boolean isWomenOnlyCompartmentAvailable() {
      if (isWomenOnlyCompartmentAvailableStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isWomenOnlyCompartmentAvailableStage == STAGE_UNINITIALIZED) {
        isWomenOnlyCompartmentAvailableStage = STAGE_INITIALIZING;
        this.isWomenOnlyCompartmentAvailable = ImmutableMobilePlacementOptions.super.isWomenOnlyCompartmentAvailable();
        isWomenOnlyCompartmentAvailableStage = STAGE_INITIALIZED;
      }
      return isWomenOnlyCompartmentAvailable;
    }

    boolean isWomenOnlyCompartmentAvailable(boolean isWomenOnlyCompartmentAvailableValue) {
      this.isWomenOnlyCompartmentAvailable = isWomenOnlyCompartmentAvailableValue;
      isWomenOnlyCompartmentAvailableStage = STAGE_INITIALIZED;
      return isWomenOnlyCompartmentAvailableValue;
    }

    /**
     * Names every attribute that is INITIALIZING at the moment of failure. The list's toString
     * appends it, for example "...cycle[isFacingForwardAllowed]".
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<String>();
      if (isFacingForwardAllowedStage == STAGE_INITIALIZING) attributes.add("isFacingForwardAllowed");
      if (isWomenOnlyCompartmentAvailableStage == STAGE_INITIALIZING) attributes.add("isWomenOnlyCompartmentAvailable");
      return "Cannot build MobilePlacementOptions, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code isFacingForwardAllowed} attribute
   */
  @Override
  public boolean isFacingForwardAllowed() {
    // The volatile field is read once into a local, so the null check and the use see the same
    // reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFacingForwardAllowed()
        : this.isFacingForwardAllowed;
  }

  /**
   * @return The value of the {@code placementOptionsAllowed} attribute
   * @deprecated
   */
  @Deprecated
  @Override
  public List<MobilePlacementOption> getPlacementOptionsAllowed() {
    return placementOptionsAllowed;
  }

  /**
   * @return The value of the {@code deckLevelsAllowed} attribute
   */
  @Override
  public List<MobileDeckLevel> getDeckLevelsAllowed() {
    return deckLevelsAllowed;
  }

  /**
   * @return The value of the {@code seatPositionsAllowed} attribute
   */
  @Override
  public List<MobileSeatPosition> getSeatPositionsAllowed() {
    return seatPositionsAllowed;
  }

  /**
   * @return The value of the {@code coachTypesAllowed} attribute
   */
  @Override
  public List<MobileCoachType> getCoachTypesAllowed() {
    return coachTypesAllowed;
  }

  /**
   * @return The value of the {@code berthLevelsAllowed} attribute
   */
  @Override
  public List<MobileBerthLevel> getBerthLevelsAllowed() {
    return berthLevelsAllowed;
  }

  /**
   * @return The value of the {@code spaceComfortsAllowed} attribute
   */
  @Override
  public List<MobileSpaceComfort> getSpaceComfortsAllowed() {
    return spaceComfortsAllowed;
  }

  /**
   * @return The value of the {@code isWomenOnlyCompartmentAvailable} attribute
   */
  @Override
  public boolean isWomenOnlyCompartmentAvailable() {
    // Same single volatile read as in isFacingForwardAllowed().
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isWomenOnlyCompartmentAvailable()
        : this.isWomenOnlyCompartmentAvailable;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePlacementOptions#isFacingForwardAllowed() isFacingForwardAllowed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFacingForwardAllowed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacementOptions withIsFacingForwardAllowed(boolean value) {
    // A primitive compare: an unchanged value returns this and allocates nothing.
    if (this.isFacingForwardAllowed == value) return this;
    boolean newValue = value;
    return new ImmutableMobilePlacementOptions(
        newValue,
        this.placementOptionsAllowed,
        this.deckLevelsAllowed,
        this.seatPositionsAllowed,
        this.coachTypesAllowed,
        this.berthLevelsAllowed,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getPlacementOptionsAllowed() placementOptionsAllowed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @deprecated
   */
  @Deprecated
  public final ImmutableMobilePlacementOptions withPlacementOptionsAllowed(MobilePlacementOption... elements) {
    // The varargs form has no identity check and always returns a new instance. A null element
    // throws NullPointerException "element". The safe list is a fresh ArrayList, so it is wrapped
    // without a second copy.
    List<MobilePlacementOption> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        newValue,
        this.deckLevelsAllowed,
        this.seatPositionsAllowed,
        this.coachTypesAllowed,
        this.berthLevelsAllowed,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getPlacementOptionsAllowed() placementOptionsAllowed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of placementOptionsAllowed elements to set
   * @return A modified copy of {@code this} object
   * @deprecated
   */
  @Deprecated
  public final ImmutableMobilePlacementOptions withPlacementOptionsAllowed(Iterable<? extends MobilePlacementOption> elements) {
    // Only the very same list object returns this. An equal but distinct iterable still produces a
    // new instance.
    if (this.placementOptionsAllowed == elements) return this;
    List<MobilePlacementOption> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        newValue,
        this.deckLevelsAllowed,
        this.seatPositionsAllowed,
        this.coachTypesAllowed,
        this.berthLevelsAllowed,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getDeckLevelsAllowed() deckLevelsAllowed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobilePlacementOptions withDeckLevelsAllowed(MobileDeckLevel... elements) {
    // Same as the placementOptionsAllowed varargs form: always a new instance, and null elements
    // are rejected.
    List<MobileDeckLevel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        newValue,
        this.seatPositionsAllowed,
        this.coachTypesAllowed,
        this.berthLevelsAllowed,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getDeckLevelsAllowed() deckLevelsAllowed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of deckLevelsAllowed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobilePlacementOptions withDeckLevelsAllowed(Iterable<? extends MobileDeckLevel> elements) {
    // Reference check only, as for placementOptionsAllowed.
    if (this.deckLevelsAllowed == elements) return this;
    List<MobileDeckLevel> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        newValue,
        this.seatPositionsAllowed,
        this.coachTypesAllowed,
        this.berthLevelsAllowed,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getSeatPositionsAllowed() seatPositionsAllowed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobilePlacementOptions withSeatPositionsAllowed(MobileSeatPosition... elements) {
    // Always a new instance, and null elements are rejected.
    List<MobileSeatPosition> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        this.deckLevelsAllowed,
        newValue,
        this.coachTypesAllowed,
        this.berthLevelsAllowed,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getSeatPositionsAllowed() seatPositionsAllowed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of seatPositionsAllowed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobilePlacementOptions withSeatPositionsAllowed(Iterable<? extends MobileSeatPosition> elements) {
    // Reference check only. An equal copy still builds a new instance.
    if (this.seatPositionsAllowed == elements) return this;
    List<MobileSeatPosition> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        this.deckLevelsAllowed,
        newValue,
        this.coachTypesAllowed,
        this.berthLevelsAllowed,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getCoachTypesAllowed() coachTypesAllowed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobilePlacementOptions withCoachTypesAllowed(MobileCoachType... elements) {
    // Always a new instance, and null elements are rejected.
    List<MobileCoachType> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        this.deckLevelsAllowed,
        this.seatPositionsAllowed,
        newValue,
        this.berthLevelsAllowed,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getCoachTypesAllowed() coachTypesAllowed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of coachTypesAllowed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobilePlacementOptions withCoachTypesAllowed(Iterable<? extends MobileCoachType> elements) {
    // Reference check only. An equal copy still builds a new instance.
    if (this.coachTypesAllowed == elements) return this;
    List<MobileCoachType> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        this.deckLevelsAllowed,
        this.seatPositionsAllowed,
        newValue,
        this.berthLevelsAllowed,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getBerthLevelsAllowed() berthLevelsAllowed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobilePlacementOptions withBerthLevelsAllowed(MobileBerthLevel... elements) {
    // Always a new instance, and null elements are rejected.
    List<MobileBerthLevel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        this.deckLevelsAllowed,
        this.seatPositionsAllowed,
        this.coachTypesAllowed,
        newValue,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getBerthLevelsAllowed() berthLevelsAllowed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of berthLevelsAllowed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobilePlacementOptions withBerthLevelsAllowed(Iterable<? extends MobileBerthLevel> elements) {
    // Reference check only. An equal copy still builds a new instance.
    if (this.berthLevelsAllowed == elements) return this;
    List<MobileBerthLevel> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        this.deckLevelsAllowed,
        this.seatPositionsAllowed,
        this.coachTypesAllowed,
        newValue,
        this.spaceComfortsAllowed,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getSpaceComfortsAllowed() spaceComfortsAllowed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobilePlacementOptions withSpaceComfortsAllowed(MobileSpaceComfort... elements) {
    // Always a new instance, and null elements are rejected.
    List<MobileSpaceComfort> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        this.deckLevelsAllowed,
        this.seatPositionsAllowed,
        this.coachTypesAllowed,
        this.berthLevelsAllowed,
        newValue,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobilePlacementOptions#getSpaceComfortsAllowed() spaceComfortsAllowed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of spaceComfortsAllowed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobilePlacementOptions withSpaceComfortsAllowed(Iterable<? extends MobileSpaceComfort> elements) {
    // Reference check only. An equal copy still builds a new instance.
    if (this.spaceComfortsAllowed == elements) return this;
    List<MobileSpaceComfort> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        this.deckLevelsAllowed,
        this.seatPositionsAllowed,
        this.coachTypesAllowed,
        this.berthLevelsAllowed,
        newValue,
        this.isWomenOnlyCompartmentAvailable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePlacementOptions#isWomenOnlyCompartmentAvailable() isWomenOnlyCompartmentAvailable} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isWomenOnlyCompartmentAvailable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacementOptions withIsWomenOnlyCompartmentAvailable(boolean value) {
    // An unchanged value returns this.
    if (this.isWomenOnlyCompartmentAvailable == value) return this;
    boolean newValue = value;
    return new ImmutableMobilePlacementOptions(
        this.isFacingForwardAllowed,
        this.placementOptionsAllowed,
        this.deckLevelsAllowed,
        this.seatPositionsAllowed,
        this.coachTypesAllowed,
        this.berthLevelsAllowed,
        this.spaceComfortsAllowed,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobilePlacementOptions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Other MobilePlacementOptions implementations are never equal to this, even when every value
    // matches. Use copyOf first to compare them.
    if (this == another) return true;
    return another instanceof ImmutableMobilePlacementOptions
        && equalTo((ImmutableMobilePlacementOptions) another);
  }

  private boolean equalTo(ImmutableMobilePlacementOptions another) {
    // The lists are compared with List.equals, so element order matters: [A, B] is not equal to
    // [B, A]. The lists are never null, so no null checks are needed.
    return isFacingForwardAllowed == another.isFacingForwardAllowed
        && placementOptionsAllowed.equals(another.placementOptionsAllowed)
        && deckLevelsAllowed.equals(another.deckLevelsAllowed)
        && seatPositionsAllowed.equals(another.seatPositionsAllowed)
        && coachTypesAllowed.equals(another.coachTypesAllowed)
        && berthLevelsAllowed.equals(another.berthLevelsAllowed)
        && spaceComfortsAllowed.equals(another.spaceComfortsAllowed)
        && isWomenOnlyCompartmentAvailable == another.isWomenOnlyCompartmentAvailable;
  }

  /**
   * Computes a hash code from attributes: {@code isFacingForwardAllowed}, {@code placementOptionsAllowed}, {@code deckLevelsAllowed}, {@code seatPositionsAllowed}, {@code coachTypesAllowed}, {@code berthLevelsAllowed}, {@code spaceComfortsAllowed}, {@code isWomenOnlyCompartmentAvailable}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Must stay consistent with equalTo: every compared attribute takes part, in the same order.
    // Overflow wraps silently, which is harmless for a hash.
    int h = 31;
    // Boolean.hashCode is 1231 for true and 1237 for false. Starting at 31 with true, this line
    // gives 31 * 17 + 1231 = 1758.
    h = h * 17 + Boolean.valueOf(isFacingForwardAllowed).hashCode();
    h = h * 17 + placementOptionsAllowed.hashCode();
    h = h * 17 + deckLevelsAllowed.hashCode();
    h = h * 17 + seatPositionsAllowed.hashCode();
    h = h * 17 + coachTypesAllowed.hashCode();
    h = h * 17 + berthLevelsAllowed.hashCode();
    h = h * 17 + spaceComfortsAllowed.hashCode();
    h = h * 17 + Boolean.valueOf(isWomenOnlyCompartmentAvailable).hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MobilePlacementOptions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobilePlacementOptions{"
        + "isFacingForwardAllowed=" + isFacingForwardAllowed
        + ", placementOptionsAllowed=" + placementOptionsAllowed
        + ", deckLevelsAllowed=" + deckLevelsAllowed
        + ", seatPositionsAllowed=" + seatPositionsAllowed
        + ", coachTypesAllowed=" + coachTypesAllowed
        + ", berthLevelsAllowed=" + berthLevelsAllowed
        + ", spaceComfortsAllowed=" + spaceComfortsAllowed
        + ", isWomenOnlyCompartmentAvailable=" + isWomenOnlyCompartmentAvailable
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MobilePlacementOptions} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobilePlacementOptions instance
   */
  public static ImmutableMobilePlacementOptions copyOf(MobilePlacementOptions instance) {
    // An instance that is already immutable is returned as is. A null instance falls through and
    // is rejected by Builder.from with NullPointerException "instance".
    if (instance instanceof ImmutableMobilePlacementOptions) {
      return (ImmutableMobilePlacementOptions) instance;
    }
    // Copies through the accessors. Both booleans are then set explicitly, so the superclass
    // fallback is not used for them.
    return ImmutableMobilePlacementOptions.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobilePlacementOptions ImmutableMobilePlacementOptions}.
   * @return A new ImmutableMobilePlacementOptions builder
   */
  public static ImmutableMobilePlacementOptions.Builder builder() {
    return new ImmutableMobilePlacementOptions.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobilePlacementOptions ImmutableMobilePlacementOptions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One flag bit per boolean. Without these bits, an unset false could not be told apart from an
     * explicit false.
     */
    private static final long OPT_BIT_IS_FACING_FORWARD_ALLOWED = 0x1L;
    private static final long OPT_BIT_IS_WOMEN_ONLY_COMPARTMENT_AVAILABLE = 0x2L;
    /**
     * Starts at 0, meaning no boolean has been set. The list attributes need no flag: an unset
     * list is simply empty.
     */
    private long optBits;

    private boolean isFacingForwardAllowed;
    private ArrayList<MobilePlacementOption> placementOptionsAllowedBuilder = new ArrayList<>();
    private ArrayList<MobileDeckLevel> deckLevelsAllowedBuilder = new ArrayList<>();
    private ArrayList<MobileSeatPosition> seatPositionsAllowedBuilder = new ArrayList<>();
    private ArrayList<MobileCoachType> coachTypesAllowedBuilder = new ArrayList<>();
    private ArrayList<MobileBerthLevel> berthLevelsAllowedBuilder = new ArrayList<>();
    private ArrayList<MobileSpaceComfort> spaceComfortsAllowedBuilder = new ArrayList<>();
    private boolean isWomenOnlyCompartmentAvailable;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobilePlacementOptions} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobilePlacementOptions instance) {
      // Booleans are overwritten and marked as set. List elements are appended to whatever the
      // Builder already holds, so calling from twice duplicates them.
      requireNonNull(instance, "instance");
      isFacingForwardAllowed(instance.isFacingForwardAllowed());
      addAllPlacementOptionsAllowed(instance.getPlacementOptionsAllowed());
      addAllDeckLevelsAllowed(instance.getDeckLevelsAllowed());
      addAllSeatPositionsAllowed(instance.getSeatPositionsAllowed());
      addAllCoachTypesAllowed(instance.getCoachTypesAllowed());
      addAllBerthLevelsAllowed(instance.getBerthLevelsAllowed());
      addAllSpaceComfortsAllowed(instance.getSpaceComfortsAllowed());
      isWomenOnlyCompartmentAvailable(instance.isWomenOnlyCompartmentAvailable());
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacementOptions#isFacingForwardAllowed() isFacingForwardAllowed} attribute.
     * @param isFacingForwardAllowed The value for isFacingForwardAllowed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isFacingForwardAllowed(boolean isFacingForwardAllowed) {
      this.isFacingForwardAllowed = isFacingForwardAllowed;
      optBits |= OPT_BIT_IS_FACING_FORWARD_ALLOWED;
      return this;
    }

    /**
     * Adds one element to {@link MobilePlacementOptions#getPlacementOptionsAllowed() placementOptionsAllowed} list.
     * @param element A placementOptionsAllowed element
     * @return {@code this} builder for use in a chained invocation
     * @deprecated
     */
    @Deprecated
    public final Builder addPlacementOptionsAllowed(MobilePlacementOption element) {
      // A null element throws NullPointerException with the attribute name, and the list stays
      // unchanged.
      this.placementOptionsAllowedBuilder.add(
          requireNonNull(element, "placementOptionsAllowed element"));
      return this;
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getPlacementOptionsAllowed() placementOptionsAllowed} list.
     * @param elements An array of placementOptionsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     * @deprecated
     */
    @Deprecated
    public final Builder addPlacementOptionsAllowed(MobilePlacementOption... elements) {
      // Elements are added one by one. If the third element is null, the first two stay added
      // before the exception is thrown. A null array throws when the loop starts.
      for (MobilePlacementOption id : elements) {
        this.placementOptionsAllowedBuilder.add(
            requireNonNull(id, "placementOptionsAllowed element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobilePlacementOptions#getPlacementOptionsAllowed() placementOptionsAllowed} list.
     * @param elements An iterable of placementOptionsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     * @deprecated
     */
    @Deprecated
    public final Builder placementOptionsAllowed(Iterable<? extends MobilePlacementOption> elements) {
      // Clears first, so the replacement is total. A null element later on leaves the list
      // partially filled.
      this.placementOptionsAllowedBuilder.clear();
      return addAllPlacementOptionsAllowed(elements);
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getPlacementOptionsAllowed() placementOptionsAllowed} list.
     * @param elements An iterable of placementOptionsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     * @deprecated
     */
    @Deprecated
    public final Builder addAllPlacementOptionsAllowed(Iterable<? extends MobilePlacementOption> elements) {
      // Appends, keeping duplicates and order. Null elements are rejected one by one, as in the
      // varargs form, and a null iterable throws when the loop starts.
      for (MobilePlacementOption id : elements) {
        this.placementOptionsAllowedBuilder.add(
            requireNonNull(id, "placementOptionsAllowed element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobilePlacementOptions#getDeckLevelsAllowed() deckLevelsAllowed} list.
     * @param element A deckLevelsAllowed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDeckLevelsAllowed(MobileDeckLevel element) {
      // Null elements are rejected with the attribute name.
      this.deckLevelsAllowedBuilder.add(
          requireNonNull(element, "deckLevelsAllowed element"));
      return this;
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getDeckLevelsAllowed() deckLevelsAllowed} list.
     * @param elements An array of deckLevelsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDeckLevelsAllowed(MobileDeckLevel... elements) {
      // Partial add on a null element, as for placementOptionsAllowed.
      for (MobileDeckLevel id : elements) {
        this.deckLevelsAllowedBuilder.add(
            requireNonNull(id, "deckLevelsAllowed element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobilePlacementOptions#getDeckLevelsAllowed() deckLevelsAllowed} list.
     * @param elements An iterable of deckLevelsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deckLevelsAllowed(Iterable<? extends MobileDeckLevel> elements) {
      // Clear and then append. A failure part way leaves a partial list.
      this.deckLevelsAllowedBuilder.clear();
      return addAllDeckLevelsAllowed(elements);
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getDeckLevelsAllowed() deckLevelsAllowed} list.
     * @param elements An iterable of deckLevelsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllDeckLevelsAllowed(Iterable<? extends MobileDeckLevel> elements) {
      // Appends with null checks. Duplicates are kept.
      for (MobileDeckLevel id : elements) {
        this.deckLevelsAllowedBuilder.add(
            requireNonNull(id, "deckLevelsAllowed element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobilePlacementOptions#getSeatPositionsAllowed() seatPositionsAllowed} list.
     * @param element A seatPositionsAllowed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSeatPositionsAllowed(MobileSeatPosition element) {
      // Null elements are rejected with the attribute name.
      this.seatPositionsAllowedBuilder.add(
          requireNonNull(element, "seatPositionsAllowed element"));
      return this;
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getSeatPositionsAllowed() seatPositionsAllowed} list.
     * @param elements An array of seatPositionsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSeatPositionsAllowed(MobileSeatPosition... elements) {
      // Partial add on a null element.
      for (MobileSeatPosition id : elements) {
        this.seatPositionsAllowedBuilder.add(
            requireNonNull(id, "seatPositionsAllowed element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobilePlacementOptions#getSeatPositionsAllowed() seatPositionsAllowed} list.
     * @param elements An iterable of seatPositionsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder seatPositionsAllowed(Iterable<? extends MobileSeatPosition> elements) {
      // Clear and then append. A failure part way leaves a partial list.
      this.seatPositionsAllowedBuilder.clear();
      return addAllSeatPositionsAllowed(elements);
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getSeatPositionsAllowed() seatPositionsAllowed} list.
     * @param elements An iterable of seatPositionsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSeatPositionsAllowed(Iterable<? extends MobileSeatPosition> elements) {
      // Appends with null checks. Duplicates are kept.
      for (MobileSeatPosition id : elements) {
        this.seatPositionsAllowedBuilder.add(
            requireNonNull(id, "seatPositionsAllowed element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobilePlacementOptions#getCoachTypesAllowed() coachTypesAllowed} list.
     * @param element A coachTypesAllowed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCoachTypesAllowed(MobileCoachType element) {
      // Null elements are rejected with the attribute name.
      this.coachTypesAllowedBuilder.add(
          requireNonNull(element, "coachTypesAllowed element"));
      return this;
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getCoachTypesAllowed() coachTypesAllowed} list.
     * @param elements An array of coachTypesAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCoachTypesAllowed(MobileCoachType... elements) {
      // Partial add on a null element.
      for (MobileCoachType id : elements) {
        this.coachTypesAllowedBuilder.add(
            requireNonNull(id, "coachTypesAllowed element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobilePlacementOptions#getCoachTypesAllowed() coachTypesAllowed} list.
     * @param elements An iterable of coachTypesAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder coachTypesAllowed(Iterable<? extends MobileCoachType> elements) {
      // Clear and then append. A failure part way leaves a partial list.
      this.coachTypesAllowedBuilder.clear();
      return addAllCoachTypesAllowed(elements);
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getCoachTypesAllowed() coachTypesAllowed} list.
     * @param elements An iterable of coachTypesAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCoachTypesAllowed(Iterable<? extends MobileCoachType> elements) {
      // Appends with null checks. Duplicates are kept.
      for (MobileCoachType id : elements) {
        this.coachTypesAllowedBuilder.add(
            requireNonNull(id, "coachTypesAllowed element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobilePlacementOptions#getBerthLevelsAllowed() berthLevelsAllowed} list.
     * @param element A berthLevelsAllowed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBerthLevelsAllowed(MobileBerthLevel element) {
      // Null elements are rejected with the attribute name.
      this.berthLevelsAllowedBuilder.add(
          requireNonNull(element, "berthLevelsAllowed element"));
      return this;
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getBerthLevelsAllowed() berthLevelsAllowed} list.
     * @param elements An array of berthLevelsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBerthLevelsAllowed(MobileBerthLevel... elements) {
      // Partial add on a null element.
      for (MobileBerthLevel id : elements) {
        this.berthLevelsAllowedBuilder.add(
            requireNonNull(id, "berthLevelsAllowed element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobilePlacementOptions#getBerthLevelsAllowed() berthLevelsAllowed} list.
     * @param elements An iterable of berthLevelsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder berthLevelsAllowed(Iterable<? extends MobileBerthLevel> elements) {
      // Clear and then append. A failure part way leaves a partial list.
      this.berthLevelsAllowedBuilder.clear();
      return addAllBerthLevelsAllowed(elements);
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getBerthLevelsAllowed() berthLevelsAllowed} list.
     * @param elements An iterable of berthLevelsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBerthLevelsAllowed(Iterable<? extends MobileBerthLevel> elements) {
      // Appends with null checks. Duplicates are kept.
      for (MobileBerthLevel id : elements) {
        this.berthLevelsAllowedBuilder.add(
            requireNonNull(id, "berthLevelsAllowed element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobilePlacementOptions#getSpaceComfortsAllowed() spaceComfortsAllowed} list.
     * @param element A spaceComfortsAllowed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSpaceComfortsAllowed(MobileSpaceComfort element) {
      // Null elements are rejected with the attribute name.
      this.spaceComfortsAllowedBuilder.add(
          requireNonNull(element, "spaceComfortsAllowed element"));
      return this;
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getSpaceComfortsAllowed() spaceComfortsAllowed} list.
     * @param elements An array of spaceComfortsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSpaceComfortsAllowed(MobileSpaceComfort... elements) {
      // Partial add on a null element.
      for (MobileSpaceComfort id : elements) {
        this.spaceComfortsAllowedBuilder.add(
            requireNonNull(id, "spaceComfortsAllowed element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobilePlacementOptions#getSpaceComfortsAllowed() spaceComfortsAllowed} list.
     * @param elements An iterable of spaceComfortsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder spaceComfortsAllowed(Iterable<? extends MobileSpaceComfort> elements) {
      // Clear and then append. A failure part way leaves a partial list.
      this.spaceComfortsAllowedBuilder.clear();
      return addAllSpaceComfortsAllowed(elements);
    }

    /**
     * Adds elements to {@link MobilePlacementOptions#getSpaceComfortsAllowed() spaceComfortsAllowed} list.
     * @param elements An iterable of spaceComfortsAllowed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSpaceComfortsAllowed(Iterable<? extends MobileSpaceComfort> elements) {
      // Appends with null checks. Duplicates are kept.
      for (MobileSpaceComfort id : elements) {
        this.spaceComfortsAllowedBuilder.add(
            requireNonNull(id, "spaceComfortsAllowed element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacementOptions#isWomenOnlyCompartmentAvailable() isWomenOnlyCompartmentAvailable} attribute.
     * @param isWomenOnlyCompartmentAvailable The value for isWomenOnlyCompartmentAvailable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isWomenOnlyCompartmentAvailable(boolean isWomenOnlyCompartmentAvailable) {
      this.isWomenOnlyCompartmentAvailable = isWomenOnlyCompartmentAvailable;
      optBits |= OPT_BIT_IS_WOMEN_ONLY_COMPARTMENT_AVAILABLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobilePlacementOptions ImmutableMobilePlacementOptions}.
     * @return An immutable instance of MobilePlacementOptions
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableMobilePlacementOptions build() throws IllegalStateException {
      // The Builder stays usable afterwards: its lists are copied, so later edits do not change
      // the returned instance.
      return new ImmutableMobilePlacementOptions(this);
    }

    private boolean isFacingForwardAllowedIsSet() {
      // Example: with optBits 0x3, both booleans count as set, and 0x2 & 0x1 is 0, so at 0x2 only
      // the second is set.
      return (optBits & OPT_BIT_IS_FACING_FORWARD_ALLOWED) != 0;
    }

    private boolean isWomenOnlyCompartmentAvailableIsSet() {
      return (optBits & OPT_BIT_IS_WOMEN_ONLY_COMPARTMENT_AVAILABLE) != 0;
    }
  }

  /**
   * Throws NullPointerException carrying the given message, for example "deckLevelsAllowed
   * element".
   */
  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * With clone false, the caller must pass a list that nobody else holds, because it is wrapped
   * rather than copied.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    // Sizes 0 and 1 use the shared JDK immutable lists, so there is no wrapper and no copy.
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        // A copy is taken, so later changes to the source list cannot show through the wrapper.
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        // Trims the spare capacity of a presized or grown ArrayList that is about to be kept for
        // good.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Always returns a new ArrayList owned by the caller. A null iterable throws
   * NullPointerException when the loop starts.
   */
  private static <T> ArrayList<T> createSafeList(Iterable<? extends T> iterable) {
    ArrayList<T> list;
    // Presizing is only possible when the size is known. A plain Iterable grows the list as it
    // goes.
    if (iterable instanceof Collection<?>) {
      list = new ArrayList<T>(((Collection<?>) iterable).size());
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      // The first null element aborts the whole copy with NullPointerException "element", so no
      // partial list escapes.
      list.add(requireNonNull(element, "element"));
    }
    return list;
  }
}

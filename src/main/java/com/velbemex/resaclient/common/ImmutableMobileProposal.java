package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public final class ImmutableMobileProposal extends MobileProposal {
  /**
   * INITIALIZING is distinct from both end states so that re-entry during default computation can
   * be detected.
   */
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;

  /**
   * This field is non-null only while a constructor runs. The boolean accessors route through it
   * so that a default initializer in MobileProposal that reads another attribute gets a resolved
   * value rather than an unassigned final field. Reading it once into a local keeps the null check
   * and the use consistent.
   */
  @SuppressWarnings("Immutable")
  private volatile InitShim initShim = new InitShim();

  private final int proposalId;
  private final String proposalType;
  private final String flexibilityLevel;
  private final double price;
  private final @Nullable LocaleCurrencyPrice localeCurrencyPrice;
  private final List<Fare> fares;
  private final List<MobileSegmentProposal> segmentProposals;
  private final boolean isOtcAllowed;
  private final boolean isFirstDisplayedLevel;
  private final boolean isTopLevelDisplayed;
  private final @Nullable Double topLevelPriceGap;

  private ImmutableMobileProposal(ImmutableMobileProposal.Builder builder) {
    this.proposalId = builder.proposalId;
    this.proposalType = builder.proposalType;
    this.flexibilityLevel = builder.flexibilityLevel;
    this.price = builder.price;
    this.localeCurrencyPrice = builder.localeCurrencyPrice;
    // The other attributes are assigned before any boolean is resolved, so a default initializer
    // reading getFares(), getPrice() and the like sees the final values. The clone flag is true
    // because the builder keeps its list and may keep adding to it after build().
    this.fares = createUnmodifiableList(true, builder.faresBuilder);
    this.segmentProposals = createUnmodifiableList(true, builder.segmentProposalsBuilder);
    this.topLevelPriceGap = builder.topLevelPriceGap;
    if (builder.isOtcAllowedIsSet()) {
      initShim.isOtcAllowed(builder.isOtcAllowed);
    }
    if (builder.isFirstDisplayedLevelIsSet()) {
      initShim.isFirstDisplayedLevel(builder.isFirstDisplayedLevel);
    }
    if (builder.isTopLevelDisplayedIsSet()) {
      initShim.isTopLevelDisplayed(builder.isTopLevelDisplayed);
    }
    this.isOtcAllowed = initShim.isOtcAllowed();
    this.isFirstDisplayedLevel = initShim.isFirstDisplayedLevel();
    this.isTopLevelDisplayed = initShim.isTopLevelDisplayed();
    // Clearing the shim switches the three boolean accessors over to the final fields. From here
    // on the default initializers of MobileProposal are never invoked for this instance.
    this.initShim = null;
  }

  /**
   * Every caller passes values that are already resolved and lists that are already unmodifiable,
   * so nothing is copied here. The shim calls only record the values, and no initializer runs.
   */
  private ImmutableMobileProposal(
      int proposalId,
      String proposalType,
      String flexibilityLevel,
      double price,
      @Nullable LocaleCurrencyPrice localeCurrencyPrice,
      List<Fare> fares,
      List<MobileSegmentProposal> segmentProposals,
      boolean isOtcAllowed,
      boolean isFirstDisplayedLevel,
      boolean isTopLevelDisplayed,
      @Nullable Double topLevelPriceGap) {
    this.proposalId = proposalId;
    this.proposalType = proposalType;
    this.flexibilityLevel = flexibilityLevel;
    this.price = price;
    this.localeCurrencyPrice = localeCurrencyPrice;
    this.fares = fares;
    this.segmentProposals = segmentProposals;
    this.isOtcAllowed = isOtcAllowed;
    this.isFirstDisplayedLevel = isFirstDisplayedLevel;
    this.isTopLevelDisplayed = isTopLevelDisplayed;
    this.topLevelPriceGap = topLevelPriceGap;
    this.initShim.isOtcAllowed(isOtcAllowed);
    this.initShim.isFirstDisplayedLevel(isFirstDisplayedLevel);
    this.initShim.isTopLevelDisplayed(isTopLevelDisplayed);
    this.initShim = null;
  }

  // Resolves defaulted attributes during construction and detects initializer cycles.
  private final class InitShim {
    private byte isOtcAllowedStage = STAGE_UNINITIALIZED;
    private boolean isOtcAllowed;

    /**
     * Stage goes from UNINITIALIZED to INITIALIZING to INITIALIZED. If the default initializer
     * re-enters this accessor, directly or through another attribute's initializer, it finds
     * INITIALIZING and throws instead of recursing forever. If the initializer throws, the stage
     * stays INITIALIZING, which does not matter because construction has already failed.
     */
    boolean isOtcAllowed() {
      if (isOtcAllowedStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isOtcAllowedStage == STAGE_UNINITIALIZED) {
        isOtcAllowedStage = STAGE_INITIALIZING;
        this.isOtcAllowed = ImmutableMobileProposal.super.isOtcAllowed();
        isOtcAllowedStage = STAGE_INITIALIZED;
      }
      return this.isOtcAllowed;
    }
    
    /**
     * Marks the value as final for this construction, so a later read never falls back to the
     * default initializer.
     */
    boolean isOtcAllowed(boolean isOtcAllowed) {
      this.isOtcAllowed = isOtcAllowed;
      isOtcAllowedStage = STAGE_INITIALIZED;
      return isOtcAllowed;
    }

    private byte isFirstDisplayedLevelStage = STAGE_UNINITIALIZED;
    private boolean isFirstDisplayedLevel;

    boolean isFirstDisplayedLevel() {
      if (isFirstDisplayedLevelStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFirstDisplayedLevelStage == STAGE_UNINITIALIZED) {
        isFirstDisplayedLevelStage = STAGE_INITIALIZING;
        this.isFirstDisplayedLevel = ImmutableMobileProposal.super.isFirstDisplayedLevel();
        isFirstDisplayedLevelStage = STAGE_INITIALIZED;
      }
      return this.isFirstDisplayedLevel;
    }
    
    boolean isFirstDisplayedLevel(boolean isFirstDisplayedLevel) {
      this.isFirstDisplayedLevel = isFirstDisplayedLevel;
      isFirstDisplayedLevelStage = STAGE_INITIALIZED;
      return isFirstDisplayedLevel;
    }

    private byte isTopLevelDisplayedStage = STAGE_UNINITIALIZED;
    private boolean isTopLevelDisplayed;

    boolean isTopLevelDisplayed() {
      if (isTopLevelDisplayedStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isTopLevelDisplayedStage == STAGE_UNINITIALIZED) {
        isTopLevelDisplayedStage = STAGE_INITIALIZING;
        this.isTopLevelDisplayed = ImmutableMobileProposal.super.isTopLevelDisplayed();
        isTopLevelDisplayedStage = STAGE_INITIALIZED;
      }
      return this.isTopLevelDisplayed;
    }
    
    boolean isTopLevelDisplayed(boolean isTopLevelDisplayed) {
      this.isTopLevelDisplayed = isTopLevelDisplayed;
      isTopLevelDisplayedStage = STAGE_INITIALIZED;
      return isTopLevelDisplayed;
    }

    /**
     * Lists every attribute that is still mid-initialization. For example, if the default
     * isOtcAllowed() calls isTopLevelDisplayed() and that default calls isOtcAllowed() again, the
     * message ends in "[isOtcAllowed, isTopLevelDisplayed]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (isOtcAllowedStage == STAGE_INITIALIZING) attributes.add("isOtcAllowed");
      if (isFirstDisplayedLevelStage == STAGE_INITIALIZING) attributes.add("isFirstDisplayedLevel");
      if (isTopLevelDisplayedStage == STAGE_INITIALIZING) attributes.add("isTopLevelDisplayed");
      return "Cannot build MobileProposal, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code proposalId} attribute
   */
  @Override
  public int getProposalId() {
    return proposalId;
  }

  /**
   * @return The value of the {@code proposalType} attribute
   */
  @Override
  public String getProposalType() {
    return proposalType;
  }

  /**
   * @return The value of the {@code flexibilityLevel} attribute
   */
  @Override
  public String getFlexibilityLevel() {
    return flexibilityLevel;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public double getPrice() {
    return price;
  }

  /**
   * @return The value of the {@code localeCurrencyPrice} attribute
   */
  @Override
  public @Nullable LocaleCurrencyPrice getLocaleCurrencyPrice() {
    return localeCurrencyPrice;
  }

  /**
   * @return The value of the {@code fares} attribute
   */
  @Override
  public List<Fare> getFares() {
    return fares;
  }

  /**
   * @return The value of the {@code segmentProposals} attribute
   */
  @Override
  public List<MobileSegmentProposal> getSegmentProposals() {
    return segmentProposals;
  }

  /**
   * @return The value of the {@code isOtcAllowed} attribute
   */
  @Override
  public boolean isOtcAllowed() {
    // The local copy reads the volatile field once, so the null check and the call use the same
    // shim.
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isOtcAllowed()
        : this.isOtcAllowed;
  }

  /**
   * @return The value of the {@code isFirstDisplayedLevel} attribute
   */
  @Override
  public boolean isFirstDisplayedLevel() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isFirstDisplayedLevel()
        : this.isFirstDisplayedLevel;
  }

  /**
   * @return The value of the {@code isTopLevelDisplayed} attribute
   */
  @Override
  public boolean isTopLevelDisplayed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isTopLevelDisplayed()
        : this.isTopLevelDisplayed;
  }

  /**
   * @return The value of the {@code topLevelPriceGap} attribute
   */
  @Override
  public @Nullable Double getTopLevelPriceGap() {
    return topLevelPriceGap;
  }

  /**
   * Copy current immutable object by setting a value for the {@link MobileProposal#getProposalId() proposalId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for proposalId (can be the same, in this case original object is returned)
   * @return A new immutable MobileProposal instance
   */
  public final ImmutableMobileProposal withProposalId(int value) {
    // For a primitive, identical means equal, so an unchanged value returns this without
    // allocating.
    if (this.proposalId == value) return this;
    int newValue = value;
    return new ImmutableMobileProposal(newValue, this.proposalType, this.flexibilityLevel, this.price, this.localeCurrencyPrice, this.fares, this.segmentProposals, this.isOtcAllowed, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object by setting a value for the {@link MobileProposal#getProposalType() proposalType} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for proposalType
   * @return A new immutable MobileProposal instance
   */
  public final ImmutableMobileProposal withProposalType(String value) {
    // The short-circuit compares references, not equals(). An equal but distinct String still
    // produces a new instance. A null argument throws NullPointerException because the field
    // itself is never null.
    if (this.proposalType == value) return this;
    String newValue = requireNonNull(value, "proposalType");
    return new ImmutableMobileProposal(this.proposalId, newValue, this.flexibilityLevel, this.price, this.localeCurrencyPrice, this.fares, this.segmentProposals, this.isOtcAllowed, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object by setting a value for the {@link MobileProposal#getFlexibilityLevel() flexibilityLevel} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flexibilityLevel
   * @return A new immutable MobileProposal instance
   */
  public final ImmutableMobileProposal withFlexibilityLevel(String value) {
    if (this.flexibilityLevel == value) return this;
    String newValue = requireNonNull(value, "flexibilityLevel");
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, newValue, this.price, this.localeCurrencyPrice, this.fares, this.segmentProposals, this.isOtcAllowed, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object by setting a value for the {@link MobileProposal#getPrice() price} attribute.
   * @param value A new value for price
   * @return A new immutable MobileProposal instance
   */
  public final ImmutableMobileProposal withPrice(double value) {
    // There is no short-circuit here, so every call allocates a new instance, even for an
    // identical price.
    double newValue = value;
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, this.flexibilityLevel, newValue, this.localeCurrencyPrice, this.fares, this.segmentProposals, this.isOtcAllowed, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object by setting a value for the {@link MobileProposal#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localeCurrencyPrice
   * @return A new immutable MobileProposal instance
   */
  public final ImmutableMobileProposal withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
    if (this.localeCurrencyPrice == value) return this;
    LocaleCurrencyPrice newValue = value;
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, this.flexibilityLevel, this.price, newValue, this.fares, this.segmentProposals, this.isOtcAllowed, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link MobileProposal#getFares() fares}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileProposal withFares(Fare... elements) {
    // The varargs array is copied element by element, so later writes to the caller's array do not
    // leak in. A null element throws NullPointerException with the message "element".
    List<Fare> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, this.flexibilityLevel, this.price, this.localeCurrencyPrice, newValue, this.segmentProposals, this.isOtcAllowed, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link MobileProposal#getFares() fares}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fares elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileProposal withFares(Iterable<? extends Fare> elements) {
    // Only the exact list returned by getFares() matches. Any other iterable, even one with equal
    // contents, is copied.
    if (this.fares == elements) return this;
    List<Fare> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, this.flexibilityLevel, this.price, this.localeCurrencyPrice, newValue, this.segmentProposals, this.isOtcAllowed, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link MobileProposal#getSegmentProposals() segmentProposals}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileProposal withSegmentProposals(MobileSegmentProposal... elements) {
    List<MobileSegmentProposal> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, this.flexibilityLevel, this.price, this.localeCurrencyPrice, this.fares, newValue, this.isOtcAllowed, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link MobileProposal#getSegmentProposals() segmentProposals}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of segmentProposals elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileProposal withSegmentProposals(Iterable<? extends MobileSegmentProposal> elements) {
    if (this.segmentProposals == elements) return this;
    List<MobileSegmentProposal> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, this.flexibilityLevel, this.price, this.localeCurrencyPrice, this.fares, newValue, this.isOtcAllowed, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object by setting a value for the {@link MobileProposal#isOtcAllowed() isOtcAllowed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isOtcAllowed (can be the same, in this case original object is returned)
   * @return A new immutable MobileProposal instance
   */
  public final ImmutableMobileProposal withIsOtcAllowed(boolean value) {
    // The copy constructor stores the given value as is. The default initializer for isOtcAllowed
    // is not consulted.
    if (this.isOtcAllowed == value) return this;
    boolean newValue = value;
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, this.flexibilityLevel, this.price, this.localeCurrencyPrice, this.fares, this.segmentProposals, newValue, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object by setting a value for the {@link MobileProposal#isFirstDisplayedLevel() isFirstDisplayedLevel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFirstDisplayedLevel (can be the same, in this case original object is returned)
   * @return A new immutable MobileProposal instance
   */
  public final ImmutableMobileProposal withIsFirstDisplayedLevel(boolean value) {
    if (this.isFirstDisplayedLevel == value) return this;
    boolean newValue = value;
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, this.flexibilityLevel, this.price, this.localeCurrencyPrice, this.fares, this.segmentProposals, this.isOtcAllowed, newValue, this.isTopLevelDisplayed, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object by setting a value for the {@link MobileProposal#isTopLevelDisplayed() isTopLevelDisplayed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isTopLevelDisplayed (can be the same, in this case original object is returned)
   * @return A new immutable MobileProposal instance
   */
  public final ImmutableMobileProposal withIsTopLevelDisplayed(boolean value) {
    if (this.isTopLevelDisplayed == value) return this;
    boolean newValue = value;
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, this.flexibilityLevel, this.price, this.localeCurrencyPrice, this.fares, this.segmentProposals, this.isOtcAllowed, this.isFirstDisplayedLevel, newValue, this.topLevelPriceGap);
  }

  /**
   * Copy current immutable object by setting a value for the {@link MobileProposal#getTopLevelPriceGap() topLevelPriceGap} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topLevelPriceGap
   * @return A new immutable MobileProposal instance
   */
  public final ImmutableMobileProposal withTopLevelPriceGap(@Nullable Double value) {
    // Boxed Doubles are compared by reference. An equal value in a different Double object still
    // yields a new instance, while null against null returns this.
    if (this.topLevelPriceGap == value) return this;
    Double newValue = value;
    return new ImmutableMobileProposal(this.proposalId, this.proposalType, this.flexibilityLevel, this.price, this.localeCurrencyPrice, this.fares, this.segmentProposals, this.isOtcAllowed, this.isFirstDisplayedLevel, this.isTopLevelDisplayed, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileProposal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileProposal
        && equalTo((ImmutableMobileProposal) another);
  }

  private boolean equalTo(ImmutableMobileProposal another) {
    return proposalId == another.proposalId
        && proposalType.equals(another.proposalType)
        && flexibilityLevel.equals(another.flexibilityLevel)
        && Double.doubleToLongBits(price) == Double.doubleToLongBits(another.price)
        && equals(localeCurrencyPrice, another.localeCurrencyPrice)
        && fares.equals(another.fares)
        && segmentProposals.equals(another.segmentProposals)
        && isOtcAllowed == another.isOtcAllowed
        && isFirstDisplayedLevel == another.isFirstDisplayedLevel
        && isTopLevelDisplayed == another.isTopLevelDisplayed
        && equals(topLevelPriceGap, another.topLevelPriceGap);
  }

  /**
   * Computes a hash code from attributes: {@code proposalId}, {@code proposalType}, {@code flexibilityLevel}, {@code price}, {@code localeCurrencyPrice}, {@code fares}, {@code segmentProposals}, {@code isOtcAllowed}, {@code isFirstDisplayedLevel}, {@code isTopLevelDisplayed}, {@code topLevelPriceGap}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 31 and then, for each attribute in turn, is multiplied by 17 and gets
    // that attribute's hash added. With proposalId 5, the first step gives 31 * 17 + 5 = 532. The
    // arithmetic wraps on int overflow, and booleans contribute 1231 or 1237, matching
    // Boolean.hashCode.
    int h = 31;
    h = h * 17 + proposalId;
    h = h * 17 + proposalType.hashCode();
    h = h * 17 + flexibilityLevel.hashCode();
    h = h * 17 + Double.valueOf(price).hashCode();
    h = h * 17 + hashCode(localeCurrencyPrice);
    h = h * 17 + fares.hashCode();
    h = h * 17 + segmentProposals.hashCode();
    h = h * 17 + (isOtcAllowed ? 1231 : 1237);
    h = h * 17 + (isFirstDisplayedLevel ? 1231 : 1237);
    h = h * 17 + (isTopLevelDisplayed ? 1231 : 1237);
    h = h * 17 + hashCode(topLevelPriceGap);
    return h;
  }

  /**
   * Prints the immutable value {@code MobileProposal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileProposal{"
        + "proposalId=" + proposalId
        + ", proposalType=" + proposalType
        + ", flexibilityLevel=" + flexibilityLevel
        + ", price=" + price
        + ", localeCurrencyPrice=" + localeCurrencyPrice
        + ", fares=" + fares
        + ", segmentProposals=" + segmentProposals
        + ", isOtcAllowed=" + isOtcAllowed
        + ", isFirstDisplayedLevel=" + isFirstDisplayedLevel
        + ", isTopLevelDisplayed=" + isTopLevelDisplayed
        + ", topLevelPriceGap=" + topLevelPriceGap
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MobileProposal} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileProposal instance
   */
  public static ImmutableMobileProposal copyOf(MobileProposal instance) {
    // Any other MobileProposal goes through the builder, so its accessors must return non-null
    // required strings and non-null list elements, or the builder throws NullPointerException.
    if (instance instanceof ImmutableMobileProposal) {
      return (ImmutableMobileProposal) instance;
    }
    return ImmutableMobileProposal.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileProposal ImmutableMobileProposal}.
   * @return A new ImmutableMobileProposal builder
   */
  public static ImmutableMobileProposal.Builder builder() {
    return new ImmutableMobileProposal.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileProposal ImmutableMobileProposal}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes use clear-to-mark bits. initBits starts with all four bits set, and each
     * setter clears its own bit. If only proposalId and price are set, 0xf & ~0x1 & ~0x8 = 0x6,
     * and build() reports proposalType and flexibilityLevel.
     */
    private static final long INIT_BIT_PROPOSAL_ID = 0x1L;
    private static final long INIT_BIT_PROPOSAL_TYPE = 0x2L;
    private static final long INIT_BIT_FLEXIBILITY_LEVEL = 0x4L;
    private static final long INIT_BIT_PRICE = 0x8L;
    /**
     * Defaulted booleans use the opposite polarity: optBits starts at zero and each setter sets
     * its own bit.
     */
    private static final long OPT_BIT_IS_OTC_ALLOWED = 0x1L;
    private static final long OPT_BIT_IS_FIRST_DISPLAYED_LEVEL = 0x2L;
    private static final long OPT_BIT_IS_TOP_LEVEL_DISPLAYED = 0x4L;
    private long initBits = 0xfL;
    private long optBits;

    private int proposalId;
    private String proposalType;
    private String flexibilityLevel;
    private double price;
    private @Nullable LocaleCurrencyPrice localeCurrencyPrice;
    private ArrayList<Fare> faresBuilder = new ArrayList<Fare>();
    private ArrayList<MobileSegmentProposal> segmentProposalsBuilder = new ArrayList<MobileSegmentProposal>();
    private boolean isOtcAllowed;
    private boolean isFirstDisplayedLevel;
    private boolean isTopLevelDisplayed;
    private @Nullable Double topLevelPriceGap;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileProposal} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileProposal instance) {
      // Scalars and booleans are overwritten and lists are appended to. Calling from() twice on
      // one builder therefore duplicates every fare and segment proposal.
      requireNonNull(instance, "instance");
      proposalId(instance.getProposalId());
      proposalType(instance.getProposalType());
      flexibilityLevel(instance.getFlexibilityLevel());
      price(instance.getPrice());
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      // A null value from the instance leaves any value already set on this builder in place. It
      // does not clear it.
      if (localeCurrencyPriceValue != null) {
        localeCurrencyPrice(localeCurrencyPriceValue);
      }
      addAllFares(instance.getFares());
      addAllSegmentProposals(instance.getSegmentProposals());
      // The booleans are always copied as explicitly set. A copy therefore keeps the source's
      // values and never re-runs the default initializers.
      isOtcAllowed(instance.isOtcAllowed());
      isFirstDisplayedLevel(instance.isFirstDisplayedLevel());
      isTopLevelDisplayed(instance.isTopLevelDisplayed());
      Double topLevelPriceGapValue = instance.getTopLevelPriceGap();
      if (topLevelPriceGapValue != null) {
        topLevelPriceGap(topLevelPriceGapValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileProposal#getProposalId() proposalId} attribute.
     * @param proposalId The value for proposalId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proposalId(int proposalId) {
      this.proposalId = proposalId;
      initBits &= ~INIT_BIT_PROPOSAL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileProposal#getProposalType() proposalType} attribute.
     * @param proposalType The value for proposalType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proposalType(String proposalType) {
      // The required bit is cleared only after the null check passes. A rejected null therefore
      // leaves the attribute reported as missing.
      this.proposalType = requireNonNull(proposalType, "proposalType");
      initBits &= ~INIT_BIT_PROPOSAL_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileProposal#getFlexibilityLevel() flexibilityLevel} attribute.
     * @param flexibilityLevel The value for flexibilityLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flexibilityLevel(String flexibilityLevel) {
      this.flexibilityLevel = requireNonNull(flexibilityLevel, "flexibilityLevel");
      initBits &= ~INIT_BIT_FLEXIBILITY_LEVEL;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileProposal#getPrice() price} attribute.
     * @param price The value for price 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(double price) {
      this.price = price;
      initBits &= ~INIT_BIT_PRICE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileProposal#getLocaleCurrencyPrice() localeCurrencyPrice} attribute (can be {@code null}).
     * @param localeCurrencyPrice The value for localeCurrencyPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
      // This attribute is nullable and not tracked by any bit. build() succeeds whether or not it
      // was set.
      this.localeCurrencyPrice = localeCurrencyPrice;
      return this;
    }

    /**
     * Adds one element to {@link MobileProposal#getFares() fares} list.
     * @param element A fares element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFares(Fare element) {
      this.faresBuilder.add(requireNonNull(element, "fares element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileProposal#getFares() fares} list.
     * @param elements An array of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFares(Fare... elements) {
      // Elements are added one by one, so those before a null element stay in the list when the
      // NullPointerException is thrown.
      for (Fare element : elements) {
        this.faresBuilder.add(requireNonNull(element, "fares element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobileProposal#getFares() fares} list.
     * @param elements An iterable of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fares(Iterable<? extends Fare> elements) {
      // The old elements are cleared before the new ones are validated. A null element therefore
      // leaves the list holding only the elements that preceded it.
      this.faresBuilder.clear();
      return addAllFares(elements);
    }

    /**
     * Adds elements to {@link MobileProposal#getFares() fares} list.
     * @param elements An iterable of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFares(Iterable<? extends Fare> elements) {
      for (Fare element : elements) {
        this.faresBuilder.add(requireNonNull(element, "fares element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileProposal#getSegmentProposals() segmentProposals} list.
     * @param element A segmentProposals element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegmentProposals(MobileSegmentProposal element) {
      this.segmentProposalsBuilder.add(requireNonNull(element, "segmentProposals element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileProposal#getSegmentProposals() segmentProposals} list.
     * @param elements An array of segmentProposals elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegmentProposals(MobileSegmentProposal... elements) {
      for (MobileSegmentProposal element : elements) {
        this.segmentProposalsBuilder.add(requireNonNull(element, "segmentProposals element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobileProposal#getSegmentProposals() segmentProposals} list.
     * @param elements An iterable of segmentProposals elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segmentProposals(Iterable<? extends MobileSegmentProposal> elements) {
      this.segmentProposalsBuilder.clear();
      return addAllSegmentProposals(elements);
    }

    /**
     * Adds elements to {@link MobileProposal#getSegmentProposals() segmentProposals} list.
     * @param elements An iterable of segmentProposals elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSegmentProposals(Iterable<? extends MobileSegmentProposal> elements) {
      for (MobileSegmentProposal element : elements) {
        this.segmentProposalsBuilder.add(requireNonNull(element, "segmentProposals element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileProposal#isOtcAllowed() isOtcAllowed} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MobileProposal#isOtcAllowed() isOtcAllowed}.</em>
     * @param isOtcAllowed The value for isOtcAllowed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isOtcAllowed(boolean isOtcAllowed) {
      // Setting the bit makes the constructor use this value instead of the default from
      // MobileProposal.
      this.isOtcAllowed = isOtcAllowed;
      optBits |= OPT_BIT_IS_OTC_ALLOWED;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileProposal#isFirstDisplayedLevel() isFirstDisplayedLevel} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MobileProposal#isFirstDisplayedLevel() isFirstDisplayedLevel}.</em>
     * @param isFirstDisplayedLevel The value for isFirstDisplayedLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isFirstDisplayedLevel(boolean isFirstDisplayedLevel) {
      this.isFirstDisplayedLevel = isFirstDisplayedLevel;
      optBits |= OPT_BIT_IS_FIRST_DISPLAYED_LEVEL;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileProposal#isTopLevelDisplayed() isTopLevelDisplayed} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MobileProposal#isTopLevelDisplayed() isTopLevelDisplayed}.</em>
     * @param isTopLevelDisplayed The value for isTopLevelDisplayed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isTopLevelDisplayed(boolean isTopLevelDisplayed) {
      this.isTopLevelDisplayed = isTopLevelDisplayed;
      optBits |= OPT_BIT_IS_TOP_LEVEL_DISPLAYED;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileProposal#getTopLevelPriceGap() topLevelPriceGap} attribute (can be {@code null}).
     * @param topLevelPriceGap The value for topLevelPriceGap (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topLevelPriceGap(@Nullable Double topLevelPriceGap) {
      this.topLevelPriceGap = topLevelPriceGap;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileProposal ImmutableMobileProposal}.
     * @return An immutable instance of MobileProposal
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileProposal build() throws IllegalStateException {
      // If a required attribute is missing, this throws before any construction starts. The
      // builder stays usable, and each successful build copies the builder's lists.
      checkRequiredAttributes();
      return new ImmutableMobileProposal(this);
    }

    private boolean isOtcAllowedIsSet() {
      return (optBits & OPT_BIT_IS_OTC_ALLOWED) != 0;
    }

    private boolean isFirstDisplayedLevelIsSet() {
      return (optBits & OPT_BIT_IS_FIRST_DISPLAYED_LEVEL) != 0;
    }

    private boolean isTopLevelDisplayedIsSet() {
      return (optBits & OPT_BIT_IS_TOP_LEVEL_DISPLAYED) != 0;
    }

    /**
     * A required attribute counts as set when its bit has been cleared, the reverse of the
     * optional checks above.
     */
    private boolean proposalIdIsSet() {
      return (initBits & INIT_BIT_PROPOSAL_ID) == 0;
    }

    private boolean proposalTypeIsSet() {
      return (initBits & INIT_BIT_PROPOSAL_TYPE) == 0;
    }

    private boolean flexibilityLevelIsSet() {
      return (initBits & INIT_BIT_FLEXIBILITY_LEVEL) == 0;
    }

    private boolean priceIsSet() {
      return (initBits & INIT_BIT_PRICE) == 0;
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if (!proposalIdIsSet()) attributes.add("proposalId");
      if (!proposalTypeIsSet()) attributes.add("proposalType");
      if (!flexibilityLevelIsSet()) attributes.add("flexibilityLevel");
      if (!priceIsSet()) attributes.add("price");
      return "Cannot build MobileProposal, some of required attributes are not set " + attributes;
    }
  }

  /**
   * The message becomes the exception message, so it names the attribute that was null.
   */
  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * A null attribute contributes 0 to the hash.
   */
  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * Null-safe equality: two nulls are equal, and a null never equals a non-null value.
   */
  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * A Collection sizes the list up front, while any other Iterable grows it as it goes. Null
   * elements are rejected, and elements are added in the iterable's order.
   */
  private static <T> ArrayList<T> createSafeList(Iterable<? extends T> iterable) {
    ArrayList<T> list = iterable instanceof Collection<?>
        ? new ArrayList<T>(((Collection<?>) iterable).size())
        : new ArrayList<T>();
    for (T element : iterable) {
      list.add(requireNonNull(element, "element"));
    }
    return list;
  }

  /**
   * Empty and one-element lists become the shared empty list or a singleton whatever the flag
   * says. Pass clone as true when the caller still holds the list and may change it. Pass false
   * only for a freshly built list nobody else references, which is then wrapped in place.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // The wrapped list is kept for the instance's lifetime, so spare capacity is dropped
        // first.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}

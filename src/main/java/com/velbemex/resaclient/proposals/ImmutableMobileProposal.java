package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable MobileProposal. proposalId, proposalType and price must be set before building. The
 * lists are never null and hold no null elements. When the builder leaves isOtcAllowed or
 * isFirstDisplayedLevel unset, they take MobileProposal's own values.
 */
public final class ImmutableMobileProposal extends MobileProposal {
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Non-null only while a constructor runs, and both constructors set it to null as their last
   * step. The boolean accessors check it first, so defaults inherited from MobileProposal can be
   * resolved before the final fields are assigned.
   */
  private volatile InitShim initShim = new InitShim();
  private final int proposalId;
  private final String proposalType;
  private final double price;
  @Nullable
  private final LocaleCurrencyPrice localeCurrencyPrice;
  private final List<Fare> fares;
  private final List<MobileSegmentProposal> segmentProposals;
  private final boolean isOtcAllowed;
  private final boolean isFirstDisplayedLevel;

  private ImmutableMobileProposal(ImmutableMobileProposal.Builder builder) {
    this.proposalId = builder.proposalId;
    this.proposalType = builder.proposalType;
    this.price = builder.price;
    this.localeCurrencyPrice = builder.localeCurrencyPrice;
    // Cloned because the builder keeps its ArrayList and may change or reuse it after build().
    this.fares = createUnmodifiableList(true, builder.faresBuilder);
    this.segmentProposals = createUnmodifiableList(true, builder.segmentProposalsBuilder);
    // Explicit builder values go into the shim first. Reading back through the shim then falls
    // back to the inherited default only for the attributes the builder left unset.
    if (builder.isOtcAllowedIsSet()) {
      initShim.isOtcAllowed(builder.isOtcAllowed);
    }
    if (builder.isFirstDisplayedLevelIsSet()) {
      initShim.isFirstDisplayedLevel(builder.isFirstDisplayedLevel);
    }
    this.isOtcAllowed = initShim.isOtcAllowed();
    this.isFirstDisplayedLevel = initShim.isFirstDisplayedLevel();
    // Must stay after the two reads above. Once this is null, the accessors stop consulting the
    // shim and return the final fields.
    this.initShim = null;
  }

  private ImmutableMobileProposal(
      int proposalId,
      String proposalType,
      double price,
      @Nullable LocaleCurrencyPrice localeCurrencyPrice,
      List<Fare> fares,
      List<MobileSegmentProposal> segmentProposals,
      boolean isOtcAllowed,
      boolean isFirstDisplayedLevel) {
    this.proposalId = proposalId;
    this.proposalType = proposalType;
    this.price = price;
    this.localeCurrencyPrice = localeCurrencyPrice;
    this.fares = fares;
    this.segmentProposals = segmentProposals;
    this.isOtcAllowed = isOtcAllowed;
    this.isFirstDisplayedLevel = isFirstDisplayedLevel;
    // Mirrors the builder path, so an accessor called before the shim is cleared returns these
    // values and not the inherited defaults.
    this.initShim.isOtcAllowed(isOtcAllowed);
    this.initShim.isFirstDisplayedLevel(isFirstDisplayedLevel);
    this.initShim = null;
  }

  // Resolves default-valued attributes during construction and detects initializer cycles.
  private final class InitShim {
    /**
     * Each attribute moves from UNINITIALIZED to INITIALIZING to INITIALIZED. The stage is held in
     * a byte, which fits the constants -1, 0 and 1.
     */
    private byte isOtcAllowedStage = STAGE_UNINITIALIZED;
    private boolean isOtcAllowed;

    boolean isOtcAllowed() {
      // Reaching this while INITIALIZING means the inherited default called back into
      // isOtcAllowed, either directly or through isFirstDisplayedLevel. A cycle is reported here
      // instead of recursing without end.
      if (isOtcAllowedStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isOtcAllowedStage == STAGE_UNINITIALIZED) {
        isOtcAllowedStage = STAGE_INITIALIZING;
        // Calls MobileProposal's own isOtcAllowed rather than this class's override, so the
        // default is computed at most once. Any accessor it calls on this object is answered by
        // the shim.
        this.isOtcAllowed = ImmutableMobileProposal.super.isOtcAllowed();
        isOtcAllowedStage = STAGE_INITIALIZED;
      }
      return this.isOtcAllowed;
    }

    /**
     * An explicit value marks the attribute INITIALIZED, so the inherited default is never
     * evaluated for it.
     */
    boolean isOtcAllowed(boolean isOtcAllowed) {
      this.isOtcAllowed = isOtcAllowed;
      isOtcAllowedStage = STAGE_INITIALIZED;
      return isOtcAllowed;
    }

    private byte isFirstDisplayedLevelStage = STAGE_UNINITIALIZED;
    private boolean isFirstDisplayedLevel;

    boolean isFirstDisplayedLevel() {
      // Same cycle check as for isOtcAllowed.
      if (isFirstDisplayedLevelStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFirstDisplayedLevelStage == STAGE_UNINITIALIZED) {
        isFirstDisplayedLevelStage = STAGE_INITIALIZING;
        this.isFirstDisplayedLevel = ImmutableMobileProposal.super.isFirstDisplayedLevel();
        isFirstDisplayedLevelStage = STAGE_INITIALIZED;
      }
      return this.isFirstDisplayedLevel;
    }

    /**
     * An explicit value skips the inherited default, as it does for isOtcAllowed.
     */
    boolean isFirstDisplayedLevel(boolean isFirstDisplayedLevel) {
      this.isFirstDisplayedLevel = isFirstDisplayedLevel;
      isFirstDisplayedLevelStage = STAGE_INITIALIZED;
      return isFirstDisplayedLevel;
    }

    /**
     * Lists only the attributes caught mid-initialization. For example, the message ends
     * "cycle[isOtcAllowed, isFirstDisplayedLevel]" when each default reads the other.
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<String>();
      if (isOtcAllowedStage == STAGE_INITIALIZING) attributes.add("isOtcAllowed");
      if (isFirstDisplayedLevelStage == STAGE_INITIALIZING) attributes.add("isFirstDisplayedLevel");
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
   * @return The value of the {@code price} attribute
   */
  @Override
  public double getPrice() {
    return price;
  }

  /**
   * @return The value of the {@code localeCurrencyPrice} attribute
   */
  @Nullable
  @Override
  public LocaleCurrencyPrice getLocaleCurrencyPrice() {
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
   * @return the value of the {@code isOtcAllowed} attribute
   */
  @Override
  public boolean isOtcAllowed() {
    // Reads the volatile field once. While a constructor runs, the shim answers, including calls
    // made from inherited default methods. Afterwards the shim is null and the final field is
    // returned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isOtcAllowed()
        : this.isOtcAllowed;
  }

  /**
   * @return the value of the {@code isFirstDisplayedLevel} attribute
   */
  @Override
  public boolean isFirstDisplayedLevel() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFirstDisplayedLevel()
        : this.isFirstDisplayedLevel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileProposal#getProposalId() proposalId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for proposalId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileProposal withProposalId(int value) {
    // Returns this when the value is unchanged.
    if (this.proposalId == value) return this;
    int newValue = value;
    return new ImmutableMobileProposal(
        newValue,
        this.proposalType,
        this.price,
        this.localeCurrencyPrice,
        this.fares,
        this.segmentProposals,
        this.isOtcAllowed,
        this.isFirstDisplayedLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileProposal#getProposalType() proposalType} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for proposalType (can not be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileProposal withProposalType(String value) {
    // Compares references only, so an equal but distinct string still produces a copy. The field
    // is never null, so passing null always fails the check below and throws.
    if (this.proposalType == value) return this;
    String newValue = requireNonNull(value, "proposalType");
    return new ImmutableMobileProposal(
        this.proposalId,
        newValue,
        this.price,
        this.localeCurrencyPrice,
        this.fares,
        this.segmentProposals,
        this.isOtcAllowed,
        this.isFirstDisplayedLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileProposal#getPrice() price} attribute.
   * A new copy is always returned.
   * @param value A new value for price
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileProposal withPrice(double value) {
    // There is no equality check, so even the same price yields a new instance.
    double newValue = value;
    return new ImmutableMobileProposal(
        this.proposalId,
        this.proposalType,
        newValue,
        this.localeCurrencyPrice,
        this.fares,
        this.segmentProposals,
        this.isOtcAllowed,
        this.isFirstDisplayedLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileProposal#getLocaleCurrencyPrice() localeCurrencyPrice} attribute (can be {@code null}).
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localeCurrencyPrice (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileProposal withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
    // Compares references; passing null when the field is already null returns this.
    if (this.localeCurrencyPrice == value) return this;
    LocaleCurrencyPrice newValue = value;
    return new ImmutableMobileProposal(
        this.proposalId,
        this.proposalType,
        this.price,
        newValue,
        this.fares,
        this.segmentProposals,
        this.isOtcAllowed,
        this.isFirstDisplayedLevel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileProposal#getFares() fares}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileProposal withFares(Fare... elements) {
    // The varargs array is copied through createSafeList, which rejects null elements, so that
    // fresh list is wrapped without a second copy. A new instance is always returned, even for
    // equal contents.
    List<Fare> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobileProposal(
        this.proposalId,
        this.proposalType,
        this.price,
        this.localeCurrencyPrice,
        newValue,
        this.segmentProposals,
        this.isOtcAllowed,
        this.isFirstDisplayedLevel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileProposal#getFares() fares}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fares elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileProposal withFares(Iterable<? extends Fare> elements) {
    // Only the exact list returned by getFares() short-circuits. An equal list holding the same
    // fares still yields a copy.
    if (this.fares == elements) return this;
    List<Fare> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobileProposal(
        this.proposalId,
        this.proposalType,
        this.price,
        this.localeCurrencyPrice,
        newValue,
        this.segmentProposals,
        this.isOtcAllowed,
        this.isFirstDisplayedLevel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileProposal#getSegmentProposals() segmentProposals}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileProposal withSegmentProposals(MobileSegmentProposal... elements) {
    // Same as the fares varargs form: null elements are rejected and a new instance is always
    // returned.
    List<MobileSegmentProposal> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobileProposal(
        this.proposalId,
        this.proposalType,
        this.price,
        this.localeCurrencyPrice,
        this.fares,
        newValue,
        this.isOtcAllowed,
        this.isFirstDisplayedLevel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileProposal#getSegmentProposals() segmentProposals}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of segmentProposals elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileProposal withSegmentProposals(Iterable<? extends MobileSegmentProposal> elements) {
    // Only the exact list returned by getSegmentProposals() returns this.
    if (this.segmentProposals == elements) return this;
    List<MobileSegmentProposal> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobileProposal(
        this.proposalId,
        this.proposalType,
        this.price,
        this.localeCurrencyPrice,
        this.fares,
        newValue,
        this.isOtcAllowed,
        this.isFirstDisplayedLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileProposal#isOtcAllowed() isOtcAllowed} attribute.
   * A value strict bits equality used to compare primitive boolean values.
   * @param value A new value for isOtcAllowed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileProposal withIsOtcAllowed(boolean value) {
    if (this.isOtcAllowed == value) return this;
    boolean newValue = value;
    return new ImmutableMobileProposal(
        this.proposalId,
        this.proposalType,
        this.price,
        this.localeCurrencyPrice,
        this.fares,
        this.segmentProposals,
        newValue,
        this.isFirstDisplayedLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileProposal#isFirstDisplayedLevel() isFirstDisplayedLevel} attribute.
   * A value strict bits equality used to compare primitive boolean values.
   * @param value A new value for isFirstDisplayedLevel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileProposal withIsFirstDisplayedLevel(boolean value) {
    if (this.isFirstDisplayedLevel == value) return this;
    boolean newValue = value;
    return new ImmutableMobileProposal(
        this.proposalId,
        this.proposalType,
        this.price,
        this.localeCurrencyPrice,
        this.fares,
        this.segmentProposals,
        this.isOtcAllowed,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileProposal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableMobileProposal can be equal. A different MobileProposal implementation
    // holding the same values is not.
    return another instanceof ImmutableMobileProposal
        && equalTo((ImmutableMobileProposal) another);
  }

  private boolean equalTo(ImmutableMobileProposal another) {
    // Price is compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0; this matches
    // the Double hash used in hashCode(). proposalType is never null, so it is dereferenced
    // directly. localeCurrencyPrice may be null, so it goes through the null-safe helper.
    return proposalId == another.proposalId
        && proposalType.equals(another.proposalType)
        && Double.doubleToLongBits(price) == Double.doubleToLongBits(another.price)
        && equals(localeCurrencyPrice, another.localeCurrencyPrice)
        && fares.equals(another.fares)
        && segmentProposals.equals(another.segmentProposals)
        && isOtcAllowed == another.isOtcAllowed
        && isFirstDisplayedLevel == another.isFirstDisplayedLevel;
  }

  /**
   * Computes a hash code from attributes: {@code proposalId}, {@code proposalType}, {@code price}, {@code localeCurrencyPrice}, {@code fares}, {@code segmentProposals}, {@code isOtcAllowed}, {@code isFirstDisplayedLevel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 31 and folds in each attribute as h * 17 + value, wrapping on int overflow. For
    // example, proposalId 5 gives 31 * 17 + 5 = 532 after the first step. The booleans contribute
    // 1231 or 1237, the same values Boolean.hashCode returns.
    int h = 31;
    h = h * 17 + proposalId;
    h = h * 17 + proposalType.hashCode();
    h = h * 17 + Double.valueOf(price).hashCode();
    h = h * 17 + hashCode(localeCurrencyPrice);
    h = h * 17 + fares.hashCode();
    h = h * 17 + segmentProposals.hashCode();
    h = h * 17 + (isOtcAllowed ? 1231 : 1237);
    h = h * 17 + (isFirstDisplayedLevel ? 1231 : 1237);
    return h;
  }

  /**
   * Prints the immutable value {@code MobileProposal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MobileProposal{");
    builder.append("proposalId=").append(proposalId);
    builder.append(", ");
    builder.append("proposalType=").append(proposalType);
    builder.append(", ");
    builder.append("price=").append(price);
    builder.append(", ");
    builder.append("localeCurrencyPrice=").append(localeCurrencyPrice);
    builder.append(", ");
    builder.append("fares=").append(fares);
    builder.append(", ");
    builder.append("segmentProposals=").append(segmentProposals);
    builder.append(", ");
    builder.append("isOtcAllowed=").append(isOtcAllowed);
    builder.append(", ");
    builder.append("isFirstDisplayedLevel=").append(isFirstDisplayedLevel);
    return builder.append("}").toString();
  }

  /**
   * @return A new immutable MobileProposal instance
   */
  public static ImmutableMobileProposal copyOf(MobileProposal instance) {
    // An existing ImmutableMobileProposal is returned as is, not copied.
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
     * initBits starts at 0x7, with one bit per required attribute. Each setter clears its bit, and
     * build() needs all three bits cleared. optBits works the other way: a bit is set once a
     * default-backed boolean is given. The two masks live in separate fields, so their equal
     * values do not collide.
     */
    private static final long INIT_BIT_PROPOSAL_ID = 0x1L;
    private static final long INIT_BIT_PROPOSAL_TYPE = 0x2L;
    private static final long INIT_BIT_PRICE = 0x4L;
    private static final long OPT_BIT_IS_OTC_ALLOWED = 0x1L;
    private static final long OPT_BIT_IS_FIRST_DISPLAYED_LEVEL = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int proposalId;
    private String proposalType;
    private double price;
    private LocaleCurrencyPrice localeCurrencyPrice;
    private ArrayList<Fare> faresBuilder = new ArrayList<Fare>();
    private ArrayList<MobileSegmentProposal> segmentProposalsBuilder = new ArrayList<MobileSegmentProposal>();
    private boolean isOtcAllowed;
    private boolean isFirstDisplayedLevel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the given instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileProposal instance) {
      // Scalars overwrite the current values, but a null localeCurrencyPrice leaves the current
      // one in place. Fares and segmentProposals are appended, not replaced, so calling from twice
      // doubles both lists. Both booleans are read through the instance's accessors and marked as
      // set, so their defaults are not recomputed at build time.
      requireNonNull(instance, "instance");
      proposalId(instance.getProposalId());
      proposalType(instance.getProposalType());
      price(instance.getPrice());
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPriceValue != null) {
        localeCurrencyPrice(localeCurrencyPriceValue);
      }
      addAllFares(instance.getFares());
      addAllSegmentProposals(instance.getSegmentProposals());
      isOtcAllowed(instance.isOtcAllowed());
      isFirstDisplayedLevel(instance.isFirstDisplayedLevel());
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
      // Rejecting null here keeps the built proposalType non-null, which equals and hashCode rely
      // on.
      this.proposalType = requireNonNull(proposalType, "proposalType");
      initBits &= ~INIT_BIT_PROPOSAL_TYPE;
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
     * Initializes the value for the {@link MobileProposal#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
     * @param localeCurrencyPrice The value for localeCurrencyPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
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
      // The list is cleared first. If an element turns out to be null, the exception leaves the
      // list holding only the elements before it.
      this.faresBuilder.clear();
      return addAllFares(elements);
    }

    /**
     * Adds elements to {@link MobileProposal#getFares() fares} list.
     * @param elements An iterable of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFares(Iterable<? extends Fare> elements) {
      // Elements before a null one stay added when the exception is thrown.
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
      // The list is cleared first, so a null element leaves only the elements before it.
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
     * @param isOtcAllowed The value for isOtcAllowed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isOtcAllowed(boolean isOtcAllowed) {
      this.isOtcAllowed = isOtcAllowed;
      optBits |= OPT_BIT_IS_OTC_ALLOWED;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileProposal#isFirstDisplayedLevel() isFirstDisplayedLevel} attribute.
     * @param isFirstDisplayedLevel The value for isFirstDisplayedLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isFirstDisplayedLevel(boolean isFirstDisplayedLevel) {
      this.isFirstDisplayedLevel = isFirstDisplayedLevel;
      optBits |= OPT_BIT_IS_FIRST_DISPLAYED_LEVEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileProposal ImmutableMobileProposal}.
     * @return An immutable instance of MobileProposal
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileProposal build() throws IllegalStateException {
      // Required attributes are checked before any constructor work runs.
      checkRequiredAttributes();
      return new ImmutableMobileProposal(this);
    }

    private boolean isOtcAllowedIsSet() {
      return (optBits & OPT_BIT_IS_OTC_ALLOWED) != 0;
    }

    private boolean isFirstDisplayedLevelIsSet() {
      return (optBits & OPT_BIT_IS_FIRST_DISPLAYED_LEVEL) != 0;
    }

    private boolean proposalIdIsSet() {
      return (initBits & INIT_BIT_PROPOSAL_ID) == 0;
    }

    private boolean proposalTypeIsSet() {
      return (initBits & INIT_BIT_PROPOSAL_TYPE) == 0;
    }

    private boolean priceIsSet() {
      return (initBits & INIT_BIT_PRICE) == 0;
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    /**
     * For example, when only price was set, initBits is 0x3 and the message ends "[proposalId,
     * proposalType]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if (!proposalIdIsSet()) attributes.add("proposalId");
      if (!proposalTypeIsSet()) attributes.add("proposalType");
      if (!priceIsSet()) attributes.add("price");
      return "Cannot build MobileProposal, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Presizes only when the iterable reports a size. A null element throws
   * NullPointerException("element") before any list is returned.
   */
  private static <T> ArrayList<T> createSafeList(Iterable<? extends T> iterable) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      list.add(requireNonNull(element, "element"));
    }
    return list;
  }

  /**
   * Sizes 0 and 1 get a shared empty list or a singleton. When clone is false, the given list is
   * trimmed and wrapped rather than copied, so the caller must pass a fresh list that it no longer
   * changes. When clone is true, a copy is wrapped.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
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

  /**
   * Used instead of a library helper so that the message names the attribute or element.
   */
  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  private static boolean equals(Object a, Object b) {
    // Null-safe: two nulls are equal.
    return a == b || (a != null && a.equals(b));
  }
}

package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.Disruption;
import com.velbemex.resaclient.common.MobileSupplementaryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class ImmutableAftersaleTravel extends AftersaleTravel {
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Holds the type and classification while the constructor runs, so that defaults from
   * AftersaleTravel can call each other's getters; the constructor sets it to null once both
   * fields are assigned, and from then on the getters read the final fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  @Nullable
  private final Date departureDate;
  @Nullable
  private final Date arrivalDate;
  private final String type;
  private final String classification;
  @Nullable
  private final List<String> passengerIds;
  @Nullable
  private final Double bvdAmount;
  @Nullable
  private final Long durationInMillis;
  @Nullable
  private final String inventory;
  @Nullable
  private final AftersaleTownInfo origin;
  @Nullable
  private final AftersaleTownInfo destination;
  private final List<AftersaleSegment> segments;
  @Nullable
  private final Disruption segmentDisruption;
  @Nullable
  private final List<AftersaleConnection> connections;
  @Nullable
  private final List<MobileSupplementaryService> supplementaryServices;

  private ImmutableAftersaleTravel(ImmutableAftersaleTravel.Builder builder) {
    this.departureDate = builder.departureDate;
    this.arrivalDate = builder.arrivalDate;
    // A null builder list stays null, meaning the attribute is absent; a list created but left
    // empty becomes an empty list, which is not equal to null in equals().
    this.passengerIds = builder.passengerIds == null ? null : createUnmodifiableList(true, builder.passengerIds);
    this.bvdAmount = builder.bvdAmount;
    this.durationInMillis = builder.durationInMillis;
    this.inventory = builder.inventory;
    this.origin = builder.origin;
    this.destination = builder.destination;
    // Segments is the one list that is never null, because the builder starts it as an empty
    // ArrayList; copying with clone set keeps later builder calls from changing this instance.
    this.segments = createUnmodifiableList(true, builder.segments);
    this.segmentDisruption = builder.segmentDisruption;
    this.connections = builder.connections == null ? null : createUnmodifiableList(true, builder.connections);
    this.supplementaryServices = builder.supplementaryServices == null ? null : createUnmodifiableList(true, builder.supplementaryServices);
    // An explicit builder value is pushed into the shim first, so the superclass default for that
    // attribute is never consulted; if the builder left the attribute unset, getType() or
    // getClassification() below falls back to AftersaleTravel's own getter.
    if (builder.type != null) {
      initShim.type(builder.type);
    }
    if (builder.classification != null) {
      initShim.classification(builder.classification);
    }
    // Both values must be resolved before initShim is cleared, because a superclass default may
    // call the other getter, which only routes through the shim while it is still non-null.
    this.type = initShim.getType();
    this.classification = initShim.getClassification();
    // Clearing the shim switches getType() and getClassification() to plain field reads for the
    // rest of the object's life.
    this.initShim = null;
  }

  /**
   * Used by the with* methods: the arguments are stored as given, so callers must pass lists that
   * are already unmodifiable and a non-null type, classification and segments.
   */
  private ImmutableAftersaleTravel(
      @Nullable Date departureDate,
      @Nullable Date arrivalDate,
      String type,
      String classification,
      @Nullable List<String> passengerIds,
      @Nullable Double bvdAmount,
      @Nullable Long durationInMillis,
      @Nullable String inventory,
      @Nullable AftersaleTownInfo origin,
      @Nullable AftersaleTownInfo destination,
      List<AftersaleSegment> segments,
      @Nullable Disruption segmentDisruption,
      @Nullable List<AftersaleConnection> connections,
      @Nullable List<MobileSupplementaryService> supplementaryServices) {
    this.departureDate = departureDate;
    this.arrivalDate = arrivalDate;
    this.type = type;
    this.classification = classification;
    this.passengerIds = passengerIds;
    this.bvdAmount = bvdAmount;
    this.durationInMillis = durationInMillis;
    this.inventory = inventory;
    this.origin = origin;
    this.destination = destination;
    this.segments = segments;
    this.segmentDisruption = segmentDisruption;
    this.connections = connections;
    this.supplementaryServices = supplementaryServices;
    // No default resolution is needed here because every value, including type and classification,
    // comes from an already built instance.
    this.initShim = null;
  }

  /**
   * Per-attribute state machine used only during construction: UNINITIALIZED (0) means no value
   * yet, INITIALIZING (-1) means the superclass default is being computed, INITIALIZED (1) means
   * the value is fixed.
   */
  private final class InitShim {
    private int typeBuildStage = STAGE_UNINITIALIZED;
    private String type;

    String getType() {
      // Re-entering while the default is still being computed means the superclass defaults of
      // type and classification call each other, so construction fails here instead of recursing
      // until the stack overflows.
      if (typeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (typeBuildStage == STAGE_UNINITIALIZED) {
        typeBuildStage = STAGE_INITIALIZING;
        this.type = ImmutableAftersaleTravel.super.getType();
        // A superclass default of null is rejected with a NullPointerException whose message is
        // "type", because the attribute is required.
        this.type = requireNonNull(this.type, "type");
        typeBuildStage = STAGE_INITIALIZED;
      }
      return this.type;
    }

    /**
     * Marking the stage INITIALIZED here is what makes an explicit value win over the superclass
     * default.
     */
    void type(String type) {
      this.type = type;
      typeBuildStage = STAGE_INITIALIZED;
    }
    private int classificationBuildStage = STAGE_UNINITIALIZED;
    private String classification;

    String getClassification() {
      if (classificationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (classificationBuildStage == STAGE_UNINITIALIZED) {
        classificationBuildStage = STAGE_INITIALIZING;
        // Same rule as for type: the default is computed once, and a null default throws a
        // NullPointerException with the message "classification".
        this.classification = requireNonNull(ImmutableAftersaleTravel.super.getClassification(), "classification");
        classificationBuildStage = STAGE_INITIALIZED;
      }
      return this.classification;
    }

    void classification(String classification) {
      this.classification = classification;
      classificationBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-computation; if type's default calls classification's,
     * which calls type's again, the message ends with "[type, classification]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (typeBuildStage == STAGE_INITIALIZING) attributes.add("type");
      if (classificationBuildStage == STAGE_INITIALIZING) attributes.add("classification");
      return "Cannot build AftersaleTravel, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The departure date
   */
  @Override @Nullable
  public Date getDepartureDate() {
    return departureDate;
  }

  /**
   * @return The arrival date
   */
  @Override @Nullable
  public Date getArrivalDate() {
    return arrivalDate;
  }

  /**
   * @return The type
   */
  @Override
  public String getType() {
    // The field is read into a local once, so a shim cleared between the null check and the call
    // cannot cause a NullPointerException; a non-null shim only exists during construction.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getType()
        : this.type;
  }

  /**
   * @return The classification
   */
  @Override
  public String getClassification() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getClassification()
        : this.classification;
  }

  /**
   * @return The passengerIds
   */
  @Override @Nullable
  public List<String> getPassengerIds() {
    return passengerIds;
  }

  /**
   * @return The BVD amount
   */
  @Override @Nullable
  public Double getBvdAmount() {
    return bvdAmount;
  }

  /**
   * @return The duration
   */
  @Override @Nullable
  public Long getDurationInMillis() {
    return durationInMillis;
  }

  /**
   * @return The inventory
   */
  @Override @Nullable
  public String getInventory() {
    return inventory;
  }

  /**
   * @return The origin
   */
  @Override @Nullable
  public AftersaleTownInfo getOrigin() {
    return origin;
  }

  /**
   * @return The destination
   */
  @Override @Nullable
  public AftersaleTownInfo getDestination() {
    return destination;
  }

  /**
   * @return The segments
   */
  @Override
  public List<AftersaleSegment> getSegments() {
    return segments;
  }

  /**
   * @return The segment disruption
   */
  @Override @Nullable
  public Disruption getSegmentDisruption() {
    return segmentDisruption;
  }

  /**
   * @return The connections
   */
  @Override @Nullable
  public List<AftersaleConnection> getConnections() {
    return connections;
  }

  /**
   * @return The supplementaryServices
   */
  @Override @Nullable
  public List<MobileSupplementaryService> getSupplementaryServices() {
    return supplementaryServices;
  }

  /**
   * Copy the current immutable object by setting a
   * value for the {@link AftersaleTravel#getDepartureDate()
   * <em>departureDate</em>} attribute.
   *
   * @param value
   *          A new value for the departureDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTravel withDepartureDate(@Nullable Date value) {
    // Only the same reference returns this; an equal but distinct Date still produces a new
    // instance, even though equals() would call the two results equal.
    if (this.departureDate == value) {
      return this;
    }

    return new ImmutableAftersaleTravel(
        value,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object by setting a
   * value for the {@link AftersaleTravel#getArrivalDate()
   * <em>arrivalDate</em>} attribute.
   *
   * @param value
   *          A new value for the arrivalDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTravel withArrivalDate(@Nullable Date value) {
    if (this.arrivalDate == value) {
      return this;
    }

    return new ImmutableAftersaleTravel(
        this.departureDate,
        value,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object by setting a
   * value for the {@link AftersaleTravel#getType() <em>type</em>}
   * attribute.
   *
   * @param value
   *          A new value for the type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTravel withType(String value) {
    // A null value fails the equals() test and then throws a NullPointerException with the message
    // "type" on the next line, because the attribute is required.
    if (this.type.equals(value)) {
      return this;
    }

    String newValue = requireNonNull(value, "type");
    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        newValue,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object by setting a
   * value for the {@link AftersaleTravel#getClassification()
   * <em>classification</em>} attribute.
   *
   * @param value
   *          A new value for the classification
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTravel withClassification(String value) {
    // A null value throws a NullPointerException with the message "classification", for the same
    // reason as in withType.
    if (this.classification.equals(value)) {
      return this;
    }

    String newValue = requireNonNull(value, "classification");
    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        newValue,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleTravel#getPassengerIds() passengerIds}.
   *
   * @param elements
   *          The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAftersaleTravel withPassengerIds(@Nullable String... elements) {
    // Always builds a new instance, even for identical contents; null elements are dropped, and a
    // null array makes the attribute absent (null).
    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true)),
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleTravel#getPassengerIds() passengerIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of passengerIds elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAftersaleTravel withPassengerIds(@Nullable Iterable<String> elements) {
    // Passing back the exact list returned by getPassengerIds() yields this without copying; any
    // other iterable, even with equal contents, is copied.
    if (this.passengerIds == elements) {
      return this;
    }

    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        newValue,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object by setting a
   * value for the {@link AftersaleTravel#getBvdAmount()
   * <em>bvdAmount</em>} attribute.
   *
   * @param value
   *          A new value for the bvdAmount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTravel withBvdAmount(@Nullable Double value) {
    // Unlike the Date and town attributes, Double, Long and String values are compared with
    // equals(), so an equal value returns this.
    if (equals(this.bvdAmount, value)) {
      return this;
    }

    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        value,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object by setting a
   * value for the {@link AftersaleTravel#getDurationInMillis()
   * <em>durationInMillis</em>} attribute.
   *
   * @param value
   *          A new value for the durationInMillis
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTravel withDurationInMillis(@Nullable Long value) {
    if (equals(this.durationInMillis, value)) {
      return this;
    }

    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        value,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object by setting a
   * value for the {@link AftersaleTravel#getInventory()
   * <em>inventory</em>} attribute.
   *
   * @param value
   *          A new value for the inventory
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTravel withInventory(@Nullable String value) {
    if (equals(this.inventory, value)) {
      return this;
    }

    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        value,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object by setting a
   * value for the {@link AftersaleTravel#getOrigin() <em>origin</em>}
   * attribute.
   *
   * @param value
   *          A new value for the origin
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTravel withOrigin(@Nullable AftersaleTownInfo value) {
    if (this.origin == value) {
      return this;
    }

    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        value,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object by setting a
   * value for the {@link AftersaleTravel#getDestination()
   * <em>destination</em>} attribute.
   *
   * @param value
   *          A new value for the destination
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTravel withDestination(@Nullable AftersaleTownInfo value) {
    if (this.destination == value) {
      return this;
    }

    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        value,
        this.segments,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleTravel#getSegments() segments}.
   *
   * @param elements
   *          The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAftersaleTravel withSegments(AftersaleSegment... elements) {
    // Null elements throw a NullPointerException with the message "element", and a null array
    // fails inside Arrays.asList, because segments may be empty but never null.
    List<AftersaleSegment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        newValue,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleTravel#getSegments() segments}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of segments elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAftersaleTravel withSegments(Iterable<? extends AftersaleSegment> elements) {
    // Any other iterable is copied, so the new instance never shares a list with the caller.
    if (this.segments == elements) {
      return this;
    }

    List<AftersaleSegment> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        newValue,
        this.segmentDisruption,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object by setting a
   * value for the {@link AftersaleTravel#getSegmentDisruption()
   * <em>segmentDisruption</em>} attribute.
   *
   * @param value
   *          A new value for the segmentDisruption
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTravel withSegmentDisruption(@Nullable Disruption value) {
    if (this.segmentDisruption == value) {
      return this;
    }

    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        value,
        this.connections,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleTravel#getConnections() connections}.
   *
   * @param elements
   *          The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAftersaleTravel withConnections(@Nullable AftersaleConnection... elements) {
    // A null array clears connections to null, which is distinct from an empty list.
    if (elements == null) {
      return new ImmutableAftersaleTravel(
          this.departureDate,
          this.arrivalDate,
          this.type,
          this.classification,
          this.passengerIds,
          this.bvdAmount,
          this.durationInMillis,
          this.inventory,
          this.origin,
          this.destination,
          this.segments,
          this.segmentDisruption,
          null,
          this.supplementaryServices);
    }
    // Null elements inside the array are skipped rather than rejected, matching the builder's
    // addConnections.
    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true)),
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleTravel#getConnections() connections}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of connections elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAftersaleTravel withConnections(@Nullable Iterable<? extends AftersaleConnection> elements) {
    if (this.connections == elements) {
      return this;
    }

    List<AftersaleConnection> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        newValue,
        this.supplementaryServices);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleTravel#getSupplementaryServices() supplementaryServices}.
   *
   * @param elements
   *          The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAftersaleTravel withSupplementaryServices(@Nullable MobileSupplementaryService... elements) {
    // A null array clears supplementaryServices to null, which is distinct from an empty list.
    if (elements == null) {
      return new ImmutableAftersaleTravel(
          this.departureDate,
          this.arrivalDate,
          this.type,
          this.classification,
          this.passengerIds,
          this.bvdAmount,
          this.durationInMillis,
          this.inventory,
          this.origin,
          this.destination,
          this.segments,
          this.segmentDisruption,
          this.connections,
          null);
    }
    // Unlike connections, null elements here throw a NullPointerException, matching the builder's
    // addSupplementaryServices.
    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false)));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleTravel#getSupplementaryServices() supplementaryServices}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of supplementaryServices elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAftersaleTravel withSupplementaryServices(@Nullable Iterable<? extends MobileSupplementaryService> elements) {
    if (this.supplementaryServices == elements) {
      return this;
    }

    // Null elements throw a NullPointerException; a null iterable makes the attribute absent.
    List<MobileSupplementaryService> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAftersaleTravel(
        this.departureDate,
        this.arrivalDate,
        this.type,
        this.classification,
        this.passengerIds,
        this.bvdAmount,
        this.durationInMillis,
        this.inventory,
        this.origin,
        this.destination,
        this.segments,
        this.segmentDisruption,
        this.connections,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAftersaleTravel} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAftersaleTravel
        && equalTo((ImmutableAftersaleTravel) another);
  }

  /**
   * All fourteen attributes take part; lists compare by element order, so the same connections in
   * another order make the instances unequal.
   */
  private boolean equalTo(ImmutableAftersaleTravel another) {
    return equals(departureDate, another.departureDate)
        && equals(arrivalDate, another.arrivalDate)
        && type.equals(another.type)
        && classification.equals(another.classification)
        && equals(passengerIds, another.passengerIds)
        && equals(bvdAmount, another.bvdAmount)
        && equals(durationInMillis, another.durationInMillis)
        && equals(inventory, another.inventory)
        && equals(origin, another.origin)
        && equals(destination, another.destination)
        && segments.equals(another.segments)
        && equals(segmentDisruption, another.segmentDisruption)
        && equals(connections, another.connections)
        && equals(supplementaryServices, another.supplementaryServices);
  }

  /**
   * Computes a hash code from attributes: {@code departureDate}, {@code arrivalDate}, {@code type}, {@code classification}, {@code passengerIds}, {@code bvdAmount}, {@code durationInMillis}, {@code inventory}, {@code origin}, {@code destination}, {@code segments}, {@code segmentDisruption}, {@code connections}, {@code supplementaryServices}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381, and each step computes h = 33 * h + attributeHash, because h + (h << 5)
    // equals 33 * h; with a null departureDate the first step gives 5381 * 33 + 0 = 177573.
    // Overflow wraps silently in int arithmetic.
    int h = 5381;
    h += (h << 5) + hashCode(departureDate);
    h += (h << 5) + hashCode(arrivalDate);
    // Type, classification and segments are never null, so their hashCode() is called directly;
    // the other attributes go through the null-safe helper, which returns 0 for null.
    h += (h << 5) + type.hashCode();
    h += (h << 5) + classification.hashCode();
    h += (h << 5) + hashCode(passengerIds);
    h += (h << 5) + hashCode(bvdAmount);
    h += (h << 5) + hashCode(durationInMillis);
    h += (h << 5) + hashCode(inventory);
    h += (h << 5) + hashCode(origin);
    h += (h << 5) + hashCode(destination);
    h += (h << 5) + segments.hashCode();
    h += (h << 5) + hashCode(segmentDisruption);
    h += (h << 5) + hashCode(connections);
    h += (h << 5) + hashCode(supplementaryServices);
    return h;
  }

  /**
   * Prints the immutable value {@code AftersaleTravel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AftersaleTravel{"
        + "departureDate=" + departureDate
        + ", arrivalDate=" + arrivalDate
        + ", type=" + type
        + ", classification=" + classification
        + ", passengerIds=" + passengerIds
        + ", bvdAmount=" + bvdAmount
        + ", durationInMillis=" + durationInMillis
        + ", inventory=" + inventory
        + ", origin=" + origin
        + ", destination=" + destination
        + ", segments=" + segments
        + ", segmentDisruption=" + segmentDisruption
        + ", connections=" + connections
        + ", supplementaryServices=" + supplementaryServices
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AftersaleTravel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AftersaleTravel instance
   */
  public static ImmutableAftersaleTravel copyOf(AftersaleTravel instance) {
    // An instance of this class is returned as is; any other implementation is read through its
    // getters, and a null instance ends in a NullPointerException with the message "instance" from
    // Builder.from.
    if (instance instanceof ImmutableAftersaleTravel) {
      return (ImmutableAftersaleTravel) instance;
    }
    return ImmutableAftersaleTravel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAftersaleTravel ImmutableAftersaleTravel}.
   * @return A new ImmutableAftersaleTravel builder
   */
  public static ImmutableAftersaleTravel.Builder builder() {
    return new ImmutableAftersaleTravel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAftersaleTravel ImmutableAftersaleTravel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private Date departureDate;
    private Date arrivalDate;
    private String type;
    private String classification;
    /**
     * Null means the attribute is absent; an add call creates the list, so adding even zero
     * elements turns absent into an empty list.
     */
    private List<String> passengerIds = null;
    private Double bvdAmount;
    private Long durationInMillis;
    private String inventory;
    private AftersaleTownInfo origin;
    private AftersaleTownInfo destination;
    /**
     * Segments starts empty rather than null because the built value must never be null.
     */
    private List<AftersaleSegment> segments = new ArrayList<AftersaleSegment>();
    private Disruption segmentDisruption;
    private List<AftersaleConnection> connections = null;
    private List<MobileSupplementaryService> supplementaryServices = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AftersaleTravel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AftersaleTravel instance) {
      // Optional values that are null in the source leave any value already in the builder
      // untouched, while type and classification are always overwritten and must be non-null.
      requireNonNull(instance, "instance");
      Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        departureDate(departureDateValue);
      }
      Date arrivalDateValue = instance.getArrivalDate();
      if (arrivalDateValue != null) {
        arrivalDate(arrivalDateValue);
      }
      type(instance.getType());
      classification(instance.getClassification());
      List<String> passengerIdsValue = instance.getPassengerIds();
      if (passengerIdsValue != null) {
        // List attributes are appended to whatever the builder already holds, so calling from
        // twice duplicates their elements.
        addAllPassengerIds(passengerIdsValue);
      }
      Double bvdAmountValue = instance.getBvdAmount();
      if (bvdAmountValue != null) {
        bvdAmount(bvdAmountValue);
      }
      Long durationInMillisValue = instance.getDurationInMillis();
      if (durationInMillisValue != null) {
        durationInMillis(durationInMillisValue);
      }
      String inventoryValue = instance.getInventory();
      if (inventoryValue != null) {
        inventory(inventoryValue);
      }
      AftersaleTownInfo originValue = instance.getOrigin();
      if (originValue != null) {
        origin(originValue);
      }
      AftersaleTownInfo destinationValue = instance.getDestination();
      if (destinationValue != null) {
        destination(destinationValue);
      }
      // Segments are appended without a null check on the list, since getSegments() is required to
      // be non-null.
      addAllSegments(instance.getSegments());
      Disruption segmentDisruptionValue = instance.getSegmentDisruption();
      if (segmentDisruptionValue != null) {
        segmentDisruption(segmentDisruptionValue);
      }
      List<AftersaleConnection> connectionsValue = instance.getConnections();
      if (connectionsValue != null) {
        addAllConnections(connectionsValue);
      }
      List<MobileSupplementaryService> supplementaryServicesValue = instance.getSupplementaryServices();
      if (supplementaryServicesValue != null) {
        addAllSupplementaryServices(supplementaryServicesValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTravel#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDate(@Nullable Date departureDate) {
      this.departureDate = departureDate;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTravel#getArrivalDate() arrivalDate} attribute.
     * @param arrivalDate The value for arrivalDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalDate(@Nullable Date arrivalDate) {
      this.arrivalDate = arrivalDate;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTravel#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      // A null type is rejected here; leaving type unset instead makes build() fall back to
      // AftersaleTravel.getType().
      this.type = requireNonNull(type, "type");
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTravel#getClassification() classification} attribute.
     * @param classification The value for classification 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder classification(String classification) {
      this.classification = requireNonNull(classification, "classification");
      return this;
    }

    /**
     * Adds one element to {@link AftersaleTravel#getPassengerIds() passengerIds} list.
     * @param element A passengerIds element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengerIds(String element) {
      // The list is created even when element is null, so a call with null leaves an empty list
      // rather than an absent one; null elements are dropped silently.
      if (this.passengerIds == null) {
        this.passengerIds = new ArrayList<String>();
      }
      if (element != null) this.passengerIds.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AftersaleTravel#getPassengerIds() passengerIds} list.
     * @param elements An array of passengerIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengerIds(String... elements) {
      if (this.passengerIds == null) {
        this.passengerIds = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) this.passengerIds.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AftersaleTravel#getPassengerIds() passengerIds} list.
     * @param elements An iterable of passengerIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengerIds(@Nullable Iterable<String> elements) {
      // Null resets the attribute to absent; any other iterable replaces the current contents with
      // a fresh list.
      if (elements == null) {
        this.passengerIds = null;
        return this;
      }
      this.passengerIds = new ArrayList<String>();
      return addAllPassengerIds(elements);
    }

    /**
     * Adds elements to {@link AftersaleTravel#getPassengerIds() passengerIds} list.
     * @param elements An iterable of passengerIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPassengerIds(Iterable<String> elements) {
      // The iterable itself must not be null even though null elements are skipped; the exception
      // message is "passengerIds element".
      requireNonNull(elements, "passengerIds element");
      if (this.passengerIds == null) {
        this.passengerIds = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) this.passengerIds.add(element);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTravel#getBvdAmount() bvdAmount} attribute.
     * @param bvdAmount The value for bvdAmount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bvdAmount(@Nullable Double bvdAmount) {
      this.bvdAmount = bvdAmount;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTravel#getDurationInMillis() durationInMillis} attribute.
     * @param durationInMillis The value for durationInMillis (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder durationInMillis(@Nullable Long durationInMillis) {
      this.durationInMillis = durationInMillis;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTravel#getInventory() inventory} attribute.
     * @param inventory The value for inventory (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inventory(@Nullable String inventory) {
      this.inventory = inventory;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTravel#getOrigin() origin} attribute.
     * @param origin The value for origin (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder origin(@Nullable AftersaleTownInfo origin) {
      this.origin = origin;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTravel#getDestination() destination} attribute.
     * @param destination The value for destination (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destination(@Nullable AftersaleTownInfo destination) {
      this.destination = destination;
      return this;
    }

    /**
     * Adds one element to {@link AftersaleTravel#getSegments() segments} list.
     * @param element A segments element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(AftersaleSegment element) {
      // Segment elements are required, so a null throws a NullPointerException instead of being
      // skipped as it is for passengerIds and connections.
      this.segments.add(requireNonNull(element, "segments element"));
      return this;
    }

    /**
     * Adds elements to {@link AftersaleTravel#getSegments() segments} list.
     * @param elements An array of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(AftersaleSegment... elements) {
      for (AftersaleSegment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AftersaleTravel#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segments(Iterable<? extends AftersaleSegment> elements) {
      // Clearing before adding makes this a replace, where addAllSegments appends.
      this.segments.clear();
      return addAllSegments(elements);
    }

    /**
     * Adds elements to {@link AftersaleTravel#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSegments(Iterable<? extends AftersaleSegment> elements) {
      for (AftersaleSegment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTravel#getSegmentDisruption() segmentDisruption} attribute.
     * @param segmentDisruption The value for segmentDisruption (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segmentDisruption(@Nullable Disruption segmentDisruption) {
      this.segmentDisruption = segmentDisruption;
      return this;
    }

    /**
     * Adds one element to {@link AftersaleTravel#getConnections() connections} list.
     * @param element A connections element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addConnections(AftersaleConnection element) {
      // Null elements are skipped, but the list is still created, so the attribute becomes an
      // empty list rather than absent.
      if (this.connections == null) {
        this.connections = new ArrayList<AftersaleConnection>();
      }
      if (element != null) this.connections.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AftersaleTravel#getConnections() connections} list.
     * @param elements An array of connections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addConnections(AftersaleConnection... elements) {
      if (this.connections == null) {
        this.connections = new ArrayList<AftersaleConnection>();
      }
      for (AftersaleConnection element : elements) {
        if (element != null) this.connections.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AftersaleTravel#getConnections() connections} list.
     * @param elements An iterable of connections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder connections(@Nullable Iterable<? extends AftersaleConnection> elements) {
      if (elements == null) {
        this.connections = null;
        return this;
      }
      this.connections = new ArrayList<AftersaleConnection>();
      return addAllConnections(elements);
    }

    /**
     * Adds elements to {@link AftersaleTravel#getConnections() connections} list.
     * @param elements An iterable of connections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllConnections(Iterable<? extends AftersaleConnection> elements) {
      // The iterable must not be null, while null elements inside it are skipped.
      requireNonNull(elements, "connections element");
      if (this.connections == null) {
        this.connections = new ArrayList<AftersaleConnection>();
      }
      for (AftersaleConnection element : elements) {
        if (element != null) this.connections.add(element);
      }
      return this;
    }

    /**
     * Adds one element to {@link AftersaleTravel#getSupplementaryServices() supplementaryServices} list.
     * @param element A supplementaryServices element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSupplementaryServices(MobileSupplementaryService element) {
      if (this.supplementaryServices == null) {
        this.supplementaryServices = new ArrayList<MobileSupplementaryService>();
      }
      // Supplementary service elements are required, so a null throws a NullPointerException
      // instead of being skipped.
      this.supplementaryServices.add(requireNonNull(element, "supplementaryServices element"));
      return this;
    }

    /**
     * Adds elements to {@link AftersaleTravel#getSupplementaryServices() supplementaryServices} list.
     * @param elements An array of supplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSupplementaryServices(MobileSupplementaryService... elements) {
      if (this.supplementaryServices == null) {
        this.supplementaryServices = new ArrayList<MobileSupplementaryService>();
      }
      for (MobileSupplementaryService element : elements) {
        this.supplementaryServices.add(requireNonNull(element, "supplementaryServices element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AftersaleTravel#getSupplementaryServices() supplementaryServices} list.
     * @param elements An iterable of supplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder supplementaryServices(@Nullable Iterable<? extends MobileSupplementaryService> elements) {
      if (elements == null) {
        this.supplementaryServices = null;
        return this;
      }
      this.supplementaryServices = new ArrayList<MobileSupplementaryService>();
      return addAllSupplementaryServices(elements);
    }

    /**
     * Adds elements to {@link AftersaleTravel#getSupplementaryServices() supplementaryServices} list.
     * @param elements An iterable of supplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSupplementaryServices(Iterable<? extends MobileSupplementaryService> elements) {
      // Both the iterable and each element must be non-null, so a null element throws partway
      // through.
      requireNonNull(elements, "supplementaryServices element");
      if (this.supplementaryServices == null) {
        this.supplementaryServices = new ArrayList<MobileSupplementaryService>();
      }
      for (MobileSupplementaryService element : elements) {
        this.supplementaryServices.add(requireNonNull(element, "supplementaryServices element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableAftersaleTravel ImmutableAftersaleTravel}.
     * @return An immutable instance of AftersaleTravel
     */
    public ImmutableAftersaleTravel build() {
      // The constructor copies every list, so instances built earlier are not changed by later
      // calls on this builder.
      return new ImmutableAftersaleTravel(this);
    }
  }

  /**
   * Copies an iterable into a fresh list; when skipNulls is true, null elements are dropped before
   * checkNulls is looked at, so skipping wins if both flags are set.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      // An empty Collection returns the shared empty list at once; a non-Collection iterable that
      // yields nothing still returns an empty ArrayList.
      if (size == 0) {
        return Collections.emptyList();
      }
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
   * With clone false the given list is wrapped directly, so it must be a list no other code keeps,
   * such as the fresh one from createSafeList; with clone true a copy is taken first.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    // Empty and one-element lists get the compact JDK immutables; only two or more elements are
    // wrapped in an unmodifiable view.
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // Trimming frees unused capacity in a list that will never grow again once wrapped.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * A null attribute hashes to 0.
   */
  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * The message is the attribute name, so the exception tells which field was missing.
   */
  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  private static boolean equals(Object a, Object b) {
    // The reference test makes two nulls equal and skips equals() for the same object.
    return a == b || (a != null && a.equals(b));
  }
}

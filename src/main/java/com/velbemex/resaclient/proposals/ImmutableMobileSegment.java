/*
 * Holds one travel segment as an immutable value: stored attributes (ids, train descriptors,
 * stations, dates, optional details and three lists) plus derived flags and a product type whose
 * values come from the superclass's own methods. Instances come from the nested Builder, from
 * copyOf, or from the with-methods. The Builder tracks required attributes in a bit mask and
 * refuses to build while any is missing. The with-methods copy every field and replace one. Both
 * constructors first store all attributes and then compute each derived value once through
 * InitShim, which caches results and reports any cycle; the shim is then dropped. Lists are held
 * unmodifiable, and equals, hashCode and toString cover stored and derived attributes alike.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Declared final, so every accessor returns exactly the values fixed by one of the two private
 * constructors.
 */
@SuppressWarnings({"all"})
public final class ImmutableMobileSegment extends MobileSegment {
  // Stage codes kept per derived attribute inside InitShim. 0 means not yet computed, -1 means a
  // computation is running, and 1 means the cached value is ready. A call that finds -1 has
  // re-entered its own computation, which is treated as a cycle.
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  // Non-null only while a constructor runs, and set to null as the constructor's last step.
  // Accessors read it once into a local: non-null sends the call through the caching shim, and
  // null means the final fields below are filled. Because the field is volatile, its null write is
  // seen by other threads that read it.
  private volatile InitShim initShim = new InitShim();
  // Required attributes. The builder setters and the with-methods reject null for these, so
  // equalTo and hashCode call their own equals and hashCode directly.
  private final Integer idSegment;
  private final String travelClass;
  private final String trainType;
  private final String trainCategory;
  private final String trainNumber;
  // Nullable attribute. It may hold null and is compared and hashed through the null-tolerant
  // static helpers at the end of the class.
  private final @Nullable Boolean isHandicapped;
  private final TownInfo destinationStation;
  private final Date departureDate;
  private final @Nullable Date deprecatedDepartureDate;
  private final Date arrivalDate;
  private final @Nullable Date deprecatedArrivalDate;
  private final TownInfo departureStation;
  private final @Nullable String trainPeriod;
  private final @Nullable String reservationStatus;
  // Unmodifiable lists. Sizes 0 and 1 are shared library instances, and longer lists are wrapped
  // copies, so a built segment cannot be altered through getPlacements, getFares or getTicketing.
  private final List<MobilePlacement> placements;
  private final List<Fare> fares;
  private final List<MobileTicket> ticketing;
  private final @Nullable MobilePlacementOptions placementOptions;
  private final @Nullable Boolean fullTrainExchangeEnable;
  private final @Nullable String fullTrainIndicator;
  private final @Nullable Disruption segmentDisruption;
  // From here on the fields are derived values, filled once per construction from the superclass
  // implementations through InitShim. Only isWomenOnlyCompartment can also be supplied by a
  // caller.
  private final String productType;
  // The one derived value a caller may set. If the builder leaves it unset, the constructor asks
  // the superclass for its default.
  private final boolean isWomenOnlyCompartment;
  private final boolean isIdTgv;
  private final boolean isOuigo;
  private final boolean isFullTrain;
  private final boolean isEurostar;
  private final boolean isEuropean;
  private final boolean isTGV;
  private final boolean isIntercite;
  private final boolean isNightTrain;
  private final boolean isCoach;
  private final boolean isDomestic;
  private final boolean isForeign;
  private final boolean isInternational;
  private final boolean isDepartureScheduleModified;
  private final boolean isArrivalScheduleModified;
  private final boolean isScheduleModified;

  // Builder path. It copies the builder's values and passes its working lists with clone set to
  // true, so later add calls on the same builder never reach this instance. The builder has
  // already checked every required attribute before this runs.
  private ImmutableMobileSegment(Builder builder) {
    this.idSegment = builder.idSegment;
    this.travelClass = builder.travelClass;
    this.trainType = builder.trainType;
    this.trainCategory = builder.trainCategory;
    this.trainNumber = builder.trainNumber;
    this.isHandicapped = builder.isHandicapped;
    this.destinationStation = builder.destinationStation;
    this.departureDate = builder.departureDate;
    this.deprecatedDepartureDate = builder.deprecatedDepartureDate;
    this.arrivalDate = builder.arrivalDate;
    this.deprecatedArrivalDate = builder.deprecatedArrivalDate;
    this.departureStation = builder.departureStation;
    this.trainPeriod = builder.trainPeriod;
    this.reservationStatus = builder.reservationStatus;
    // Each list is copied here rather than shared, because the builder keeps its ArrayList and may
    // go on adding to it after build().
    this.placements = createUnmodifiableList(true, builder.placementsBuilder);
    this.fares = createUnmodifiableList(true, builder.faresBuilder);
    this.ticketing = createUnmodifiableList(true, builder.ticketingBuilder);
    this.placementOptions = builder.placementOptions;
    this.fullTrainExchangeEnable = builder.fullTrainExchangeEnable;
    this.fullTrainIndicator = builder.fullTrainIndicator;
    this.segmentDisruption = builder.segmentDisruption;
    // Only an explicitly set value is pushed into the shim. When it is unset, the read on the next
    // line finds stage 0 and asks the superclass for its default instead.
    if (builder.isWomenOnlyCompartmentIsSet()) {
      initShim.isWomenOnlyCompartment(builder.isWomenOnlyCompartment);
    }
    // Every stored attribute above is assigned before any derived value is read, because a
    // superclass computation may read those attributes through this object's getters; moving these
    // reads earlier would expose null fields. Each read runs its superclass method at most once. A
    // derived value that another one already pulled in is then returned from the shim's cache.
    this.isWomenOnlyCompartment = initShim.isWomenOnlyCompartment();
    this.isIdTgv = initShim.isIdTgv();
    this.isOuigo = initShim.isOuigo();
    this.isFullTrain = initShim.isFullTrain();
    this.isEurostar = initShim.isEurostar();
    this.isEuropean = initShim.isEuropean();
    this.isTGV = initShim.isTGV();
    this.isIntercite = initShim.isIntercite();
    this.isNightTrain = initShim.isNightTrain();
    this.isCoach = initShim.isCoach();
    this.productType = initShim.getProductType();
    this.isDomestic = initShim.isDomestic();
    this.isForeign = initShim.isForeign();
    this.isInternational = initShim.isInternational();
    this.isDepartureScheduleModified = initShim.isDepartureScheduleModified();
    this.isArrivalScheduleModified = initShim.isArrivalScheduleModified();
    this.isScheduleModified = initShim.isScheduleModified();
    // From now on every derived accessor returns its final field, and the shim can be
    // garbage-collected.
    this.initShim = null;
  }

  // Used only by the with-methods. Its arguments are already null-checked and its lists already
  // unmodifiable, so it neither checks nor copies them. The field initializer gives it a fresh
  // shim, so every derived flag is recomputed from the new stored values and none is carried over
  // from the source instance.
  private ImmutableMobileSegment(
      Integer idSegment,
      String travelClass,
      String trainType,
      String trainCategory,
      String trainNumber,
      @Nullable Boolean isHandicapped,
      TownInfo destinationStation,
      Date departureDate,
      @Nullable Date deprecatedDepartureDate,
      Date arrivalDate,
      @Nullable Date deprecatedArrivalDate,
      TownInfo departureStation,
      @Nullable String trainPeriod,
      @Nullable String reservationStatus,
      List<MobilePlacement> placements,
      List<Fare> fares,
      List<MobileTicket> ticketing,
      @Nullable MobilePlacementOptions placementOptions,
      @Nullable Boolean fullTrainExchangeEnable,
      @Nullable String fullTrainIndicator,
      @Nullable Disruption segmentDisruption,
      boolean isWomenOnlyCompartment) {
    this.idSegment = idSegment;
    this.travelClass = travelClass;
    this.trainType = trainType;
    this.trainCategory = trainCategory;
    this.trainNumber = trainNumber;
    this.isHandicapped = isHandicapped;
    this.destinationStation = destinationStation;
    this.departureDate = departureDate;
    this.deprecatedDepartureDate = deprecatedDepartureDate;
    this.arrivalDate = arrivalDate;
    this.deprecatedArrivalDate = deprecatedArrivalDate;
    this.departureStation = departureStation;
    this.trainPeriod = trainPeriod;
    this.reservationStatus = reservationStatus;
    this.placements = placements;
    this.fares = fares;
    this.ticketing = ticketing;
    this.placementOptions = placementOptions;
    this.fullTrainExchangeEnable = fullTrainExchangeEnable;
    this.fullTrainIndicator = fullTrainIndicator;
    this.segmentDisruption = segmentDisruption;
    // Unlike the builder path, a value is always given here. It is pushed into the shim before the
    // other derived values are read, so the superclass default for isWomenOnlyCompartment is never
    // consulted, even if another derived computation asks for it.
    this.isWomenOnlyCompartment = isWomenOnlyCompartment;
    this.initShim.isWomenOnlyCompartment(this.isWomenOnlyCompartment);
    // Same order as in the builder constructor. Any superclass computation that calls
    // isWomenOnlyCompartment() now gets the value passed in.
    this.isIdTgv = initShim.isIdTgv();
    this.isOuigo = initShim.isOuigo();
    this.isFullTrain = initShim.isFullTrain();
    this.isEurostar = initShim.isEurostar();
    this.isEuropean = initShim.isEuropean();
    this.isTGV = initShim.isTGV();
    this.isIntercite = initShim.isIntercite();
    this.isNightTrain = initShim.isNightTrain();
    this.isCoach = initShim.isCoach();
    this.productType = initShim.getProductType();
    this.isDomestic = initShim.isDomestic();
    this.isForeign = initShim.isForeign();
    this.isInternational = initShim.isInternational();
    this.isDepartureScheduleModified = initShim.isDepartureScheduleModified();
    this.isArrivalScheduleModified = initShim.isArrivalScheduleModified();
    this.isScheduleModified = initShim.isScheduleModified();
    // Same hand-off as in the builder constructor: once the shim is null, accessors stop routing
    // through it.
    this.initShim = null;
  }

  // Holds the in-progress state of the derived attributes for one construction. Each getter pairs
  // a stage byte with a cached value. The first call sets the stage to -1, calls the superclass
  // method, stores the result and sets the stage to 1; later calls return the cache. A call that
  // finds its own stage at -1 means the superclass computation re-entered itself, directly or
  // through other attributes, and it throws IllegalStateException rather than recursing forever.
  // The class is an inner class so it can reach ImmutableMobileSegment.super.
  private final class InitShim {
    /**
     * The stage is stored as a byte. The int constants 0, -1 and 1 are compile-time constants in
     * byte range, so they assign without a cast.
     */
    private byte isWomenOnlyCompartmentStage = STAGE_UNINITIALIZED;
    private boolean isWomenOnlyCompartment;

    /**
     * Returns the value recorded by isWomenOnlyCompartment(boolean) if that ran first. Otherwise
     * it computes the superclass default once and caches it.
     */
    boolean isWomenOnlyCompartment() {
      if (isWomenOnlyCompartmentStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isWomenOnlyCompartmentStage == STAGE_UNINITIALIZED) {
        isWomenOnlyCompartmentStage = STAGE_INITIALIZING;
        // If the superclass default itself calls a derived accessor on this object, that call also
        // lands in this shim, because initShim is still non-null.
        this.isWomenOnlyCompartment = ImmutableMobileSegment.super.isWomenOnlyCompartment();
        isWomenOnlyCompartmentStage = STAGE_INITIALIZED;
      }
      return this.isWomenOnlyCompartment;
    }

    /**
     * Stores a caller-supplied value and marks it done in one step, so the getter above never
     * calls the superclass for this attribute.
     */
    boolean isWomenOnlyCompartment(boolean value) {
      this.isWomenOnlyCompartment = value;
      isWomenOnlyCompartmentStage = STAGE_INITIALIZED;
      return value;
    }

    private byte isIdTgvStage = STAGE_UNINITIALIZED;
    private boolean isIdTgv;

    /**
     * Same caching pattern. A first call moves isIdTgvStage from 0 to -1, runs the superclass
     * method and then sets 1. A second call returns the cached flag without calling the superclass
     * again.
     */
    boolean isIdTgv() {
      if (isIdTgvStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isIdTgvStage == STAGE_UNINITIALIZED) {
        isIdTgvStage = STAGE_INITIALIZING;
        this.isIdTgv = ImmutableMobileSegment.super.isIdTgv();
        isIdTgvStage = STAGE_INITIALIZED;
      }
      return this.isIdTgv;
    }

    private byte isOuigoStage = STAGE_UNINITIALIZED;
    private boolean isOuigo;

    /**
     * A re-entrant call while isOuigoStage is -1 throws, and isOuigo appears in the cycle message.
     */
    boolean isOuigo() {
      if (isOuigoStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isOuigoStage == STAGE_UNINITIALIZED) {
        isOuigoStage = STAGE_INITIALIZING;
        this.isOuigo = ImmutableMobileSegment.super.isOuigo();
        isOuigoStage = STAGE_INITIALIZED;
      }
      return this.isOuigo;
    }

    private byte isFullTrainStage = STAGE_UNINITIALIZED;
    private boolean isFullTrain;

    /**
     * Computed once per construction. The superclass result is copied into the final field by
     * whichever constructor is running.
     */
    boolean isFullTrain() {
      if (isFullTrainStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFullTrainStage == STAGE_UNINITIALIZED) {
        isFullTrainStage = STAGE_INITIALIZING;
        this.isFullTrain = ImmutableMobileSegment.super.isFullTrain();
        isFullTrainStage = STAGE_INITIALIZED;
      }
      return this.isFullTrain;
    }

    private byte isEurostarStage = STAGE_UNINITIALIZED;
    private boolean isEurostar;

    /**
     * Same three-stage guard. The cached value is what equals, hashCode and toString later see
     * through the final field.
     */
    boolean isEurostar() {
      if (isEurostarStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isEurostarStage == STAGE_UNINITIALIZED) {
        isEurostarStage = STAGE_INITIALIZING;
        this.isEurostar = ImmutableMobileSegment.super.isEurostar();
        isEurostarStage = STAGE_INITIALIZED;
      }
      return this.isEurostar;
    }

    private byte isEuropeanStage = STAGE_UNINITIALIZED;
    private boolean isEuropean;

    /**
     * If another derived computation already needed isEuropean, the constructor's own read on its
     * line finds stage 1 and just returns the cache.
     */
    boolean isEuropean() {
      if (isEuropeanStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isEuropeanStage == STAGE_UNINITIALIZED) {
        isEuropeanStage = STAGE_INITIALIZING;
        this.isEuropean = ImmutableMobileSegment.super.isEuropean();
        isEuropeanStage = STAGE_INITIALIZED;
      }
      return this.isEuropean;
    }

    private byte isTGVStage = STAGE_UNINITIALIZED;
    private boolean isTGV;

    /**
     * Same guard, cached in isTGV; the stage returns to 1 only if the superclass call returns
     * normally.
     */
    boolean isTGV() {
      if (isTGVStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isTGVStage == STAGE_UNINITIALIZED) {
        isTGVStage = STAGE_INITIALIZING;
        this.isTGV = ImmutableMobileSegment.super.isTGV();
        isTGVStage = STAGE_INITIALIZED;
      }
      return this.isTGV;
    }

    private byte isInterciteStage = STAGE_UNINITIALIZED;
    private boolean isIntercite;

    /**
     * Computed at most once per construction, however many other derived computations ask for it.
     */
    boolean isIntercite() {
      if (isInterciteStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isInterciteStage == STAGE_UNINITIALIZED) {
        isInterciteStage = STAGE_INITIALIZING;
        this.isIntercite = ImmutableMobileSegment.super.isIntercite();
        isInterciteStage = STAGE_INITIALIZED;
      }
      return this.isIntercite;
    }

    private byte isNightTrainStage = STAGE_UNINITIALIZED;
    private boolean isNightTrain;

    /**
     * Same pattern, cached for the constructor's copy into isNightTrain.
     */
    boolean isNightTrain() {
      if (isNightTrainStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isNightTrainStage == STAGE_UNINITIALIZED) {
        isNightTrainStage = STAGE_INITIALIZING;
        this.isNightTrain = ImmutableMobileSegment.super.isNightTrain();
        isNightTrainStage = STAGE_INITIALIZED;
      }
      return this.isNightTrain;
    }

    private byte isCoachStage = STAGE_UNINITIALIZED;
    private boolean isCoach;

    /**
     * Same pattern, cached for the constructor's copy into isCoach.
     */
    boolean isCoach() {
      if (isCoachStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isCoachStage == STAGE_UNINITIALIZED) {
        isCoachStage = STAGE_INITIALIZING;
        this.isCoach = ImmutableMobileSegment.super.isCoach();
        isCoachStage = STAGE_INITIALIZED;
      }
      return this.isCoach;
    }

    private byte productTypeStage = STAGE_UNINITIALIZED;
    private String productType;

    /**
     * Unlike the boolean entries, the superclass value is checked for null. A null product type
     * aborts construction with NullPointerException naming productType, so no instance ever holds
     * a null productType.
     */
    String getProductType() {
      if (productTypeStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (productTypeStage == STAGE_UNINITIALIZED) {
        productTypeStage = STAGE_INITIALIZING;
        this.productType = requireNonNull(ImmutableMobileSegment.super.getProductType(), "productType");
        productTypeStage = STAGE_INITIALIZED;
      }
      return this.productType;
    }

    private byte isDomesticStage = STAGE_UNINITIALIZED;
    private boolean isDomestic;

    /**
     * Same pattern. Whether this value depends on the station attributes is up to the superclass
     * method; those attributes are already assigned when it runs.
     */
    boolean isDomestic() {
      if (isDomesticStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDomesticStage == STAGE_UNINITIALIZED) {
        isDomesticStage = STAGE_INITIALIZING;
        this.isDomestic = ImmutableMobileSegment.super.isDomestic();
        isDomesticStage = STAGE_INITIALIZED;
      }
      return this.isDomestic;
    }

    private byte isForeignStage = STAGE_UNINITIALIZED;
    private boolean isForeign;

    /**
     * Same pattern, cached in isForeign.
     */
    boolean isForeign() {
      if (isForeignStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isForeignStage == STAGE_UNINITIALIZED) {
        isForeignStage = STAGE_INITIALIZING;
        this.isForeign = ImmutableMobileSegment.super.isForeign();
        isForeignStage = STAGE_INITIALIZED;
      }
      return this.isForeign;
    }

    private byte isInternationalStage = STAGE_UNINITIALIZED;
    private boolean isInternational;

    /**
     * Same pattern, cached in isInternational.
     */
    boolean isInternational() {
      if (isInternationalStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isInternationalStage == STAGE_UNINITIALIZED) {
        isInternationalStage = STAGE_INITIALIZING;
        this.isInternational = ImmutableMobileSegment.super.isInternational();
        isInternationalStage = STAGE_INITIALIZED;
      }
      return this.isInternational;
    }

    private byte isDepartureScheduleModifiedStage = STAGE_UNINITIALIZED;
    private boolean isDepartureScheduleModified;

    /**
     * Same pattern. The superclass method can read the stored dates through the getters, since
     * they are assigned before any derived read.
     */
    boolean isDepartureScheduleModified() {
      if (isDepartureScheduleModifiedStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDepartureScheduleModifiedStage == STAGE_UNINITIALIZED) {
        isDepartureScheduleModifiedStage = STAGE_INITIALIZING;
        this.isDepartureScheduleModified = ImmutableMobileSegment.super.isDepartureScheduleModified();
        isDepartureScheduleModifiedStage = STAGE_INITIALIZED;
      }
      return this.isDepartureScheduleModified;
    }

    private byte isArrivalScheduleModifiedStage = STAGE_UNINITIALIZED;
    private boolean isArrivalScheduleModified;

    /**
     * Same pattern, cached in isArrivalScheduleModified.
     */
    boolean isArrivalScheduleModified() {
      if (isArrivalScheduleModifiedStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isArrivalScheduleModifiedStage == STAGE_UNINITIALIZED) {
        isArrivalScheduleModifiedStage = STAGE_INITIALIZING;
        this.isArrivalScheduleModified = ImmutableMobileSegment.super.isArrivalScheduleModified();
        isArrivalScheduleModifiedStage = STAGE_INITIALIZED;
      }
      return this.isArrivalScheduleModified;
    }

    private byte isScheduleModifiedStage = STAGE_UNINITIALIZED;
    private boolean isScheduleModified;

    /**
     * Same pattern. If the superclass combines the departure and arrival flags, those two reads
     * are served from this shim's cache.
     */
    boolean isScheduleModified() {
      if (isScheduleModifiedStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isScheduleModifiedStage == STAGE_UNINITIALIZED) {
        isScheduleModifiedStage = STAGE_INITIALIZING;
        this.isScheduleModified = ImmutableMobileSegment.super.isScheduleModified();
        isScheduleModifiedStage = STAGE_INITIALIZED;
      }
      return this.isScheduleModified;
    }

    /**
     * Lists every attribute whose stage is still -1, which is the whole chain of computations open
     * when the cycle was found. They appear in declaration order, not call order. Example: if
     * isTGV's superclass method calls isEuropean and that calls isTGV again, both stages are -1
     * and the message ends with [isEuropean, isTGV].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isWomenOnlyCompartmentStage == STAGE_INITIALIZING) attributes.add("isWomenOnlyCompartment");
      if (isIdTgvStage == STAGE_INITIALIZING) attributes.add("isIdTgv");
      if (isOuigoStage == STAGE_INITIALIZING) attributes.add("isOuigo");
      if (isFullTrainStage == STAGE_INITIALIZING) attributes.add("isFullTrain");
      if (isEurostarStage == STAGE_INITIALIZING) attributes.add("isEurostar");
      if (isEuropeanStage == STAGE_INITIALIZING) attributes.add("isEuropean");
      if (isTGVStage == STAGE_INITIALIZING) attributes.add("isTGV");
      if (isInterciteStage == STAGE_INITIALIZING) attributes.add("isIntercite");
      if (isNightTrainStage == STAGE_INITIALIZING) attributes.add("isNightTrain");
      if (isCoachStage == STAGE_INITIALIZING) attributes.add("isCoach");
      if (productTypeStage == STAGE_INITIALIZING) attributes.add("productType");
      if (isDomesticStage == STAGE_INITIALIZING) attributes.add("isDomestic");
      if (isForeignStage == STAGE_INITIALIZING) attributes.add("isForeign");
      if (isInternationalStage == STAGE_INITIALIZING) attributes.add("isInternational");
      if (isDepartureScheduleModifiedStage == STAGE_INITIALIZING) attributes.add("isDepartureScheduleModified");
      if (isArrivalScheduleModifiedStage == STAGE_INITIALIZING) attributes.add("isArrivalScheduleModified");
      if (isScheduleModifiedStage == STAGE_INITIALIZING) attributes.add("isScheduleModified");
      return "Cannot build MobileSegment, attribute initializers form cycle" + attributes;
    }
  }

  // The plain getters return the stored field. Required ones are never null on a built instance,
  // because every path into the constructors null-checks them.
  @Override
  public Integer getIdSegment() {
    return idSegment;
  }

  @Override
  public String getTravelClass() {
    return travelClass;
  }

  @Override
  public String getTrainType() {
    return trainType;
  }

  @Override
  public String getTrainCategory() {
    return trainCategory;
  }

  @Override
  public String getTrainNumber() {
    return trainNumber;
  }

  // Returns the Boolean object as stored, which may be null; callers must not unbox it without a
  // check.
  @Override
  public @Nullable Boolean isHandicapped() {
    return isHandicapped;
  }

  @Override
  public TownInfo getDestinationStation() {
    return destinationStation;
  }

  @Override
  public Date getDepartureDate() {
    return departureDate;
  }

  @Override
  public @Nullable Date getDeprecatedDepartureDate() {
    return deprecatedDepartureDate;
  }

  @Override
  public Date getArrivalDate() {
    return arrivalDate;
  }

  @Override
  public @Nullable Date getDeprecatedArrivalDate() {
    return deprecatedArrivalDate;
  }

  @Override
  public TownInfo getDepartureStation() {
    return departureStation;
  }

  @Override
  public @Nullable String getTrainPeriod() {
    return trainPeriod;
  }

  @Override
  public @Nullable String getReservationStatus() {
    return reservationStatus;
  }

  // Returns the unmodifiable list fixed at construction; add or remove on it throws
  // UnsupportedOperationException.
  @Override
  public List<MobilePlacement> getPlacements() {
    return placements;
  }

  @Override
  public List<Fare> getFares() {
    return fares;
  }

  @Override
  public List<MobileTicket> getTicketing() {
    return ticketing;
  }

  @Override
  public @Nullable MobilePlacementOptions getPlacementOptions() {
    return placementOptions;
  }

  @Override
  public @Nullable Boolean getFullTrainExchangeEnable() {
    return fullTrainExchangeEnable;
  }

  @Override
  public @Nullable String getFullTrainIndicator() {
    return fullTrainIndicator;
  }

  @Override
  public @Nullable Disruption getSegmentDisruption() {
    return segmentDisruption;
  }

  // Reads the volatile shim once into a local, so the null check and the call use the same
  // reference. During construction the call goes through the caching shim; afterwards it returns
  // the final field.
  @Override
  public boolean isWomenOnlyCompartment() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isWomenOnlyCompartment()
        : this.isWomenOnlyCompartment;
  }

  @Override
  public boolean isIdTgv() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isIdTgv()
        : this.isIdTgv;
  }

  @Override
  public boolean isOuigo() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isOuigo()
        : this.isOuigo;
  }

  @Override
  public boolean isFullTrain() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFullTrain()
        : this.isFullTrain;
  }

  @Override
  public boolean isEurostar() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isEurostar()
        : this.isEurostar;
  }

  @Override
  public boolean isEuropean() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isEuropean()
        : this.isEuropean;
  }

  @Override
  public boolean isTGV() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isTGV()
        : this.isTGV;
  }

  @Override
  public boolean isIntercite() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isIntercite()
        : this.isIntercite;
  }

  @Override
  public boolean isNightTrain() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isNightTrain()
        : this.isNightTrain;
  }

  @Override
  public boolean isCoach() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isCoach()
        : this.isCoach;
  }

  // Never null once built, because the shim rejects a null superclass value.
  @Override
  public String getProductType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getProductType()
        : this.productType;
  }

  @Override
  public boolean isDomestic() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDomestic()
        : this.isDomestic;
  }

  @Override
  public boolean isForeign() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isForeign()
        : this.isForeign;
  }

  @Override
  public boolean isInternational() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isInternational()
        : this.isInternational;
  }

  @Override
  public boolean isDepartureScheduleModified() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDepartureScheduleModified()
        : this.isDepartureScheduleModified;
  }

  @Override
  public boolean isArrivalScheduleModified() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isArrivalScheduleModified()
        : this.isArrivalScheduleModified;
  }

  @Override
  public boolean isScheduleModified() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isScheduleModified()
        : this.isScheduleModified;
  }

  // Returns this when the same Integer object is passed. The check is by reference, so an equal
  // but distinct Integer still builds a new instance. A null value cannot match the non-null
  // field, so it reaches requireNonNull and throws NullPointerException naming idSegment.
  public final ImmutableMobileSegment withIdSegment(Integer value) {
    if (this.idSegment == value) return this;
    Integer newValue = requireNonNull(value, "idSegment");
    return new ImmutableMobileSegment(
        newValue,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // All other attributes, list references included, are handed to the new instance unchanged. The
  // lists need no copy because they are unmodifiable.
  public final ImmutableMobileSegment withTravelClass(String value) {
    if (this.travelClass == value) return this;
    String newValue = requireNonNull(value, "travelClass");
    return new ImmutableMobileSegment(
        this.idSegment,
        newValue,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // A new train type goes through the full constructor, so every derived flag and the product type
  // are recomputed from it rather than copied.
  public final ImmutableMobileSegment withTrainType(String value) {
    if (this.trainType == value) return this;
    String newValue = requireNonNull(value, "trainType");
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        newValue,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // An identical String reference returns this; an equal String from another source still builds a
  // copy.
  public final ImmutableMobileSegment withTrainCategory(String value) {
    if (this.trainCategory == value) return this;
    String newValue = requireNonNull(value, "trainCategory");
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        newValue,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Same null and identity rules as the other required String attributes.
  public final ImmutableMobileSegment withTrainNumber(String value) {
    if (this.trainNumber == value) return this;
    String newValue = requireNonNull(value, "trainNumber");
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        newValue,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Nullable attribute: there is no null check, and passing null clears the value. When both
  // values come from autoboxing, the reference check matches, because boxing returns the cached
  // Boolean.TRUE and Boolean.FALSE objects.
  public final ImmutableMobileSegment withIsHandicapped(@Nullable Boolean value) {
    if (this.isHandicapped == value) return this;
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        value,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Compared by reference, not with TownInfo.equals, so an equal copy of the current station still
  // produces a new segment.
  public final ImmutableMobileSegment withDestinationStation(TownInfo value) {
    if (this.destinationStation == value) return this;
    TownInfo newValue = requireNonNull(value, "destinationStation");
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        newValue,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Stores the given Date reference as it is. A null value throws NullPointerException naming
  // departureDate.
  public final ImmutableMobileSegment withDepartureDate(Date value) {
    if (this.departureDate == value) return this;
    Date newValue = requireNonNull(value, "departureDate");
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        newValue,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Nullable: null is accepted and replaces any old date. Only the very same reference returns
  // this.
  public final ImmutableMobileSegment withDeprecatedDepartureDate(@Nullable Date value) {
    if (this.deprecatedDepartureDate == value) return this;
    Date newValue = value;
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        newValue,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Required, like departureDate. Nothing here compares arrivalDate with departureDate, so either
  // order of the two dates is accepted.
  public final ImmutableMobileSegment withArrivalDate(Date value) {
    if (this.arrivalDate == value) return this;
    Date newValue = requireNonNull(value, "arrivalDate");
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        newValue,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Nullable counterpart of withArrivalDate: null clears the value, and there is no null check.
  public final ImmutableMobileSegment withDeprecatedArrivalDate(@Nullable Date value) {
    if (this.deprecatedArrivalDate == value) return this;
    Date newValue = value;
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        newValue,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Required station, compared by reference and null-checked as in withDestinationStation.
  public final ImmutableMobileSegment withDepartureStation(TownInfo value) {
    if (this.departureStation == value) return this;
    TownInfo newValue = requireNonNull(value, "departureStation");
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        newValue,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Nullable String: there is no null check, and the reference comparison means an equal but
  // distinct String builds a copy.
  public final ImmutableMobileSegment withTrainPeriod(@Nullable String value) {
    if (this.trainPeriod == value) return this;
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        value,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Same nullable rules as withTrainPeriod, applied to reservationStatus.
  public final ImmutableMobileSegment withReservationStatus(@Nullable String value) {
    if (this.reservationStatus == value) return this;
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        value,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // The varargs form has no identity shortcut and always builds a new instance. Arrays.asList
  // wraps the array, createSafeList copies it and rejects null elements, and the copy is then
  // wrapped without a second clone because nothing else holds it. Example: withPlacements() with
  // no arguments gives an empty list.
  public final ImmutableMobileSegment withPlacements(MobilePlacement... elements) {
    List<MobilePlacement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        newValue,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Returns this only when the exact list already held is passed back, such as the result of
  // getPlacements(). Any other iterable, even one with equal elements, is copied. A non-Collection
  // iterable is copied without presizing.
  public final ImmutableMobileSegment withPlacements(Iterable<? extends MobilePlacement> elements) {
    if (this.placements == elements) return this;
    List<MobilePlacement> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        newValue,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Same as the varargs withPlacements: always a new instance holding a null-checked copy of the
  // array.
  public final ImmutableMobileSegment withFares(Fare... elements) {
    List<Fare> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        newValue,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Identity shortcut for the held fares list; any other iterable is copied, and a null element
  // throws NullPointerException naming element.
  public final ImmutableMobileSegment withFares(Iterable<? extends Fare> elements) {
    if (this.fares == elements) return this;
    List<Fare> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        newValue,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Always builds a new instance whose ticketing list is a null-checked copy of the given array.
  public final ImmutableMobileSegment withTicketing(MobileTicket... elements) {
    List<MobileTicket> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        newValue,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Same shortcut and copying rules as withFares(Iterable), applied to ticketing.
  public final ImmutableMobileSegment withTicketing(Iterable<? extends MobileTicket> elements) {
    if (this.ticketing == elements) return this;
    List<MobileTicket> newValue = createUnmodifiableList(false, createSafeList(elements));
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        newValue,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Nullable: null clears the options. The object is stored by reference and not copied.
  public final ImmutableMobileSegment withPlacementOptions(@Nullable MobilePlacementOptions value) {
    if (this.placementOptions == value) return this;
    MobilePlacementOptions newValue = value;
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        newValue,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Nullable Boolean compared by reference, as in withIsHandicapped.
  public final ImmutableMobileSegment withFullTrainExchangeEnable(@Nullable Boolean value) {
    if (this.fullTrainExchangeEnable == value) return this;
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        value,
        this.fullTrainIndicator,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Nullable String; null clears it and no check is made.
  public final ImmutableMobileSegment withFullTrainIndicator(@Nullable String value) {
    if (this.fullTrainIndicator == value) return this;
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        value,
        this.segmentDisruption,
        this.isWomenOnlyCompartment);
  }

  // Nullable: null removes the disruption, and the same reference returns this.
  public final ImmutableMobileSegment withSegmentDisruption(@Nullable Disruption value) {
    if (this.segmentDisruption == value) return this;
    Disruption newValue = value;
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        newValue,
        this.isWomenOnlyCompartment);
  }

  // Primitive comparison, so an equal value returns this. The new value is always pushed into the
  // new instance's shim, so the superclass default plays no part even when it would give the same
  // answer.
  public final ImmutableMobileSegment withIsWomenOnlyCompartment(boolean value) {
    if (this.isWomenOnlyCompartment == value) return this;
    return new ImmutableMobileSegment(
        this.idSegment,
        this.travelClass,
        this.trainType,
        this.trainCategory,
        this.trainNumber,
        this.isHandicapped,
        this.destinationStation,
        this.departureDate,
        this.deprecatedDepartureDate,
        this.arrivalDate,
        this.deprecatedArrivalDate,
        this.departureStation,
        this.trainPeriod,
        this.reservationStatus,
        this.placements,
        this.fares,
        this.ticketing,
        this.placementOptions,
        this.fullTrainExchangeEnable,
        this.fullTrainIndicator,
        this.segmentDisruption,
        value);
  }

  // Only another ImmutableMobileSegment can be equal. A different MobileSegment implementation
  // with the same values fails the instanceof check.
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileSegment
        && equalTo((ImmutableMobileSegment) another);
  }

  // Compares every stored and derived attribute. Required fields call equals directly, since they
  // are never null. Nullable ones go through the private two-argument equals, which treats two
  // nulls as equal. Lists compare element by element in order, and derived booleans compare by
  // value.
  private boolean equalTo(ImmutableMobileSegment another) {
    return idSegment.equals(another.idSegment)
        && travelClass.equals(another.travelClass)
        && trainType.equals(another.trainType)
        && trainCategory.equals(another.trainCategory)
        && trainNumber.equals(another.trainNumber)
        && equals(isHandicapped, another.isHandicapped)
        && destinationStation.equals(another.destinationStation)
        && departureDate.equals(another.departureDate)
        && equals(deprecatedDepartureDate, another.deprecatedDepartureDate)
        && arrivalDate.equals(another.arrivalDate)
        && equals(deprecatedArrivalDate, another.deprecatedArrivalDate)
        && departureStation.equals(another.departureStation)
        && equals(trainPeriod, another.trainPeriod)
        && equals(reservationStatus, another.reservationStatus)
        && placements.equals(another.placements)
        && fares.equals(another.fares)
        && ticketing.equals(another.ticketing)
        && equals(placementOptions, another.placementOptions)
        && equals(fullTrainExchangeEnable, another.fullTrainExchangeEnable)
        && equals(fullTrainIndicator, another.fullTrainIndicator)
        && equals(segmentDisruption, another.segmentDisruption)
        && isWomenOnlyCompartment == another.isWomenOnlyCompartment
        && isIdTgv == another.isIdTgv
        && isOuigo == another.isOuigo
        && isFullTrain == another.isFullTrain
        && isEurostar == another.isEurostar
        && isEuropean == another.isEuropean
        && isTGV == another.isTGV
        && isIntercite == another.isIntercite
        && isNightTrain == another.isNightTrain
        && isCoach == another.isCoach
        && productType.equals(another.productType)
        && isDomestic == another.isDomestic
        && isForeign == another.isForeign
        && isInternational == another.isInternational
        && isDepartureScheduleModified == another.isDepartureScheduleModified
        && isArrivalScheduleModified == another.isArrivalScheduleModified
        && isScheduleModified == another.isScheduleModified;
  }

  // Folds every attribute used by equalTo into h with h = h * 17 + part, starting from 31, so
  // equal instances get equal hashes. Int overflow just wraps around. Example: idSegment 5 gives
  // 31 * 17 + 5 = 532 after the first step.
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + idSegment.hashCode();
    h = h * 17 + travelClass.hashCode();
    h = h * 17 + trainType.hashCode();
    h = h * 17 + trainCategory.hashCode();
    h = h * 17 + trainNumber.hashCode();
    // Nullable fields use the helper below, so null contributes 0.
    h = h * 17 + hashCode(isHandicapped);
    h = h * 17 + destinationStation.hashCode();
    h = h * 17 + departureDate.hashCode();
    h = h * 17 + hashCode(deprecatedDepartureDate);
    h = h * 17 + arrivalDate.hashCode();
    h = h * 17 + hashCode(deprecatedArrivalDate);
    h = h * 17 + departureStation.hashCode();
    h = h * 17 + hashCode(trainPeriod);
    h = h * 17 + hashCode(reservationStatus);
    h = h * 17 + placements.hashCode();
    h = h * 17 + fares.hashCode();
    h = h * 17 + ticketing.hashCode();
    h = h * 17 + hashCode(placementOptions);
    h = h * 17 + hashCode(fullTrainExchangeEnable);
    h = h * 17 + hashCode(fullTrainIndicator);
    h = h * 17 + hashCode(segmentDisruption);
    // A boolean adds 1231 when true and 1237 when false, the same values Boolean.hashCode returns.
    h = h * 17 + (isWomenOnlyCompartment ? 1231 : 1237);
    h = h * 17 + (isIdTgv ? 1231 : 1237);
    h = h * 17 + (isOuigo ? 1231 : 1237);
    h = h * 17 + (isFullTrain ? 1231 : 1237);
    h = h * 17 + (isEurostar ? 1231 : 1237);
    h = h * 17 + (isEuropean ? 1231 : 1237);
    h = h * 17 + (isTGV ? 1231 : 1237);
    h = h * 17 + (isIntercite ? 1231 : 1237);
    h = h * 17 + (isNightTrain ? 1231 : 1237);
    h = h * 17 + (isCoach ? 1231 : 1237);
    // Called directly because the shim guaranteed productType is non-null.
    h = h * 17 + productType.hashCode();
    h = h * 17 + (isDomestic ? 1231 : 1237);
    h = h * 17 + (isForeign ? 1231 : 1237);
    h = h * 17 + (isInternational ? 1231 : 1237);
    h = h * 17 + (isDepartureScheduleModified ? 1231 : 1237);
    h = h * 17 + (isArrivalScheduleModified ? 1231 : 1237);
    h = h * 17 + (isScheduleModified ? 1231 : 1237);
    return h;
  }

  // Prints every attribute, derived ones included, under the type name MobileSegment. Nested
  // objects, lists and dates use their own toString, and null prints as null.
  @Override
  public String toString() {
    return "MobileSegment{"
        + "idSegment=" + idSegment
        + ", travelClass=" + travelClass
        + ", trainType=" + trainType
        + ", trainCategory=" + trainCategory
        + ", trainNumber=" + trainNumber
        + ", isHandicapped=" + isHandicapped
        + ", destinationStation=" + destinationStation
        + ", departureDate=" + departureDate
        + ", deprecatedDepartureDate=" + deprecatedDepartureDate
        + ", arrivalDate=" + arrivalDate
        + ", deprecatedArrivalDate=" + deprecatedArrivalDate
        + ", departureStation=" + departureStation
        + ", trainPeriod=" + trainPeriod
        + ", reservationStatus=" + reservationStatus
        + ", placements=" + placements
        + ", fares=" + fares
        + ", ticketing=" + ticketing
        + ", placementOptions=" + placementOptions
        + ", fullTrainExchangeEnable=" + fullTrainExchangeEnable
        + ", fullTrainIndicator=" + fullTrainIndicator
        + ", segmentDisruption=" + segmentDisruption
        + ", isWomenOnlyCompartment=" + isWomenOnlyCompartment
        + ", isIdTgv=" + isIdTgv
        + ", isOuigo=" + isOuigo
        + ", isFullTrain=" + isFullTrain
        + ", isEurostar=" + isEurostar
        + ", isEuropean=" + isEuropean
        + ", isTGV=" + isTGV
        + ", isIntercite=" + isIntercite
        + ", isNightTrain=" + isNightTrain
        + ", isCoach=" + isCoach
        + ", productType=" + productType
        + ", isDomestic=" + isDomestic
        + ", isForeign=" + isForeign
        + ", isInternational=" + isInternational
        + ", isDepartureScheduleModified=" + isDepartureScheduleModified
        + ", isArrivalScheduleModified=" + isArrivalScheduleModified
        + ", isScheduleModified=" + isScheduleModified
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MobileSegment} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileSegment instance
   */
  public static ImmutableMobileSegment copyOf(MobileSegment instance) {
    // Any other implementation is read through its accessors into a new builder. A null required
    // value throws NullPointerException from the matching setter, and the source's
    // isWomenOnlyCompartment is copied as an explicitly set value.
    if (instance instanceof ImmutableMobileSegment) {
      return (ImmutableMobileSegment) instance;
    }
    return ImmutableMobileSegment.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileSegment ImmutableMobileSegment}.
   * <pre>
   * ImmutableMobileSegment.builder()
   *    .idSegment(Integer) // required {@link MobileSegment#getIdSegment() idSegment}
   *    .travelClass(String) // required {@link MobileSegment#getTravelClass() travelClass}
   *    .trainType(String) // required {@link MobileSegment#getTrainType() trainType}
   *    .trainCategory(String) // required {@link MobileSegment#getTrainCategory() trainCategory}
   *    .trainNumber(String) // required {@link MobileSegment#getTrainNumber() trainNumber}
   *    .isHandicapped(Boolean | null) // nullable {@link MobileSegment#isHandicapped() isHandicapped}
   *    .destinationStation(com.velbemex.resaclient.proposals.TownInfo) // required {@link MobileSegment#getDestinationStation() destinationStation}
   *    .departureDate(Date) // required {@link MobileSegment#getDepartureDate() departureDate}
   *    .deprecatedDepartureDate(Date | null) // nullable {@link MobileSegment#getDeprecatedDepartureDate() deprecatedDepartureDate}
   *    .arrivalDate(Date) // required {@link MobileSegment#getArrivalDate() arrivalDate}
   *    .deprecatedArrivalDate(Date | null) // nullable {@link MobileSegment#getDeprecatedArrivalDate() deprecatedArrivalDate}
   *    .departureStation(com.velbemex.resaclient.proposals.TownInfo) // required {@link MobileSegment#getDepartureStation() departureStation}
   *    .trainPeriod(String | null) // nullable {@link MobileSegment#getTrainPeriod() trainPeriod}
   *    .reservationStatus(String | null) // nullable {@link MobileSegment#getReservationStatus() reservationStatus}
   *    .addPlacements|addAllPlacements(com.velbemex.resaclient.proposals.MobilePlacement) // {@link MobileSegment#getPlacements() placements} elements
   *    .addFares|addAllFares(com.velbemex.resaclient.proposals.Fare) // {@link MobileSegment#getFares() fares} elements
   *    .addTicketing|addAllTicketing(com.velbemex.resaclient.proposals.MobileTicket) // {@link MobileSegment#getTicketing() ticketing} elements
   *    .placementOptions(com.velbemex.resaclient.proposals.MobilePlacementOptions | null) // nullable {@link MobileSegment#getPlacementOptions() placementOptions}
   *    .fullTrainExchangeEnable(Boolean | null) // nullable {@link MobileSegment#getFullTrainExchangeEnable() fullTrainExchangeEnable}
   *    .fullTrainIndicator(String | null) // nullable {@link MobileSegment#getFullTrainIndicator() fullTrainIndicator}
   *    .segmentDisruption(com.velbemex.resaclient.proposals.Disruption | null) // nullable {@link MobileSegment#getSegmentDisruption() segmentDisruption}
   *    .isWomenOnlyCompartment(boolean) // optional {@link MobileSegment#isWomenOnlyCompartment() isWomenOnlyCompartment}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileSegment builder
   */
  public static ImmutableMobileSegment.Builder builder() {
    // Each call returns a fresh builder with all required bits still set and empty lists.
    return new ImmutableMobileSegment.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileSegment ImmutableMobileSegment}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute. Each setter clears its own bit, and build() requires all of
     * them to be cleared.
     */
    private static final long INIT_BIT_ID_SEGMENT = 0x1L;
    private static final long INIT_BIT_TRAVEL_CLASS = 0x2L;
    private static final long INIT_BIT_TRAIN_TYPE = 0x4L;
    private static final long INIT_BIT_TRAIN_CATEGORY = 0x8L;
    private static final long INIT_BIT_TRAIN_NUMBER = 0x10L;
    private static final long INIT_BIT_DESTINATION_STATION = 0x20L;
    private static final long INIT_BIT_DEPARTURE_DATE = 0x40L;
    private static final long INIT_BIT_ARRIVAL_DATE = 0x80L;
    private static final long INIT_BIT_DEPARTURE_STATION = 0x100L;
    /**
     * A separate mask for the one optional attribute that has a default; a set bit means the
     * caller chose a value.
     */
    private static final long OPT_BIT_IS_WOMEN_ONLY_COMPARTMENT = 0x1L;
    /**
     * 0x1ff is the OR of the nine required bits, 0x1 through 0x100, so a fresh builder counts
     * every one as missing. Example: after setting every required attribute except arrivalDate,
     * initBits is 0x80 and build() names only arrivalDate.
     */
    private long initBits = 0x1ffL;
    /**
     * Starts at zero. No method shown ever clears a bit here, so once isWomenOnlyCompartment is
     * set it stays explicit for every later build() from this builder.
     */
    private long optBits;

    private Integer idSegment;
    private String travelClass;
    private String trainType;
    private String trainCategory;
    private String trainNumber;
    private Boolean isHandicapped;
    private TownInfo destinationStation;
    private Date departureDate;
    private Date deprecatedDepartureDate;
    private Date arrivalDate;
    private Date deprecatedArrivalDate;
    private TownInfo departureStation;
    private String trainPeriod;
    private String reservationStatus;
    /**
     * Working lists filled by the add methods. build() copies them, so the builder can keep
     * growing after a build without changing instances already built.
     */
    private ArrayList<MobilePlacement> placementsBuilder = new ArrayList<>();
    private ArrayList<Fare> faresBuilder = new ArrayList<>();
    private ArrayList<MobileTicket> ticketingBuilder = new ArrayList<>();
    private MobilePlacementOptions placementOptions;
    private Boolean fullTrainExchangeEnable;
    private String fullTrainIndicator;
    private Disruption segmentDisruption;
    private boolean isWomenOnlyCompartment;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileSegment} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileSegment instance) {
      // Required values go through their setters, so a null from the source throws
      // NullPointerException and leaves the bit set. Nullable values are copied only when
      // non-null, which keeps any value already in this builder. Lists are appended to rather than
      // replaced, so calling from twice with the same source doubles every list.
      requireNonNull(instance, "instance");
      idSegment(instance.getIdSegment());
      travelClass(instance.getTravelClass());
      trainType(instance.getTrainType());
      trainCategory(instance.getTrainCategory());
      trainNumber(instance.getTrainNumber());
      Boolean isHandicappedValue = instance.isHandicapped();
      if (isHandicappedValue != null) {
        isHandicapped(isHandicappedValue);
      }
      destinationStation(instance.getDestinationStation());
      departureDate(instance.getDepartureDate());
      Date deprecatedDepartureDateValue = instance.getDeprecatedDepartureDate();
      if (deprecatedDepartureDateValue != null) {
        deprecatedDepartureDate(deprecatedDepartureDateValue);
      }
      arrivalDate(instance.getArrivalDate());
      Date deprecatedArrivalDateValue = instance.getDeprecatedArrivalDate();
      if (deprecatedArrivalDateValue != null) {
        deprecatedArrivalDate(deprecatedArrivalDateValue);
      }
      departureStation(instance.getDepartureStation());
      String trainPeriodValue = instance.getTrainPeriod();
      if (trainPeriodValue != null) {
        trainPeriod(trainPeriodValue);
      }
      String reservationStatusValue = instance.getReservationStatus();
      if (reservationStatusValue != null) {
        reservationStatus(reservationStatusValue);
      }
      addAllPlacements(instance.getPlacements());
      addAllFares(instance.getFares());
      addAllTicketing(instance.getTicketing());
      MobilePlacementOptions placementOptionsValue = instance.getPlacementOptions();
      if (placementOptionsValue != null) {
        placementOptions(placementOptionsValue);
      }
      Boolean fullTrainExchangeEnableValue = instance.getFullTrainExchangeEnable();
      if (fullTrainExchangeEnableValue != null) {
        fullTrainExchangeEnable(fullTrainExchangeEnableValue);
      }
      String fullTrainIndicatorValue = instance.getFullTrainIndicator();
      if (fullTrainIndicatorValue != null) {
        fullTrainIndicator(fullTrainIndicatorValue);
      }
      Disruption segmentDisruptionValue = instance.getSegmentDisruption();
      if (segmentDisruptionValue != null) {
        segmentDisruption(segmentDisruptionValue);
      }
      // Always copied and marked as set, so the copy keeps the source's value instead of
      // recomputing the superclass default.
      isWomenOnlyCompartment(instance.isWomenOnlyCompartment());
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getIdSegment() idSegment} attribute.
     * @param idSegment The value for idSegment 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idSegment(Integer idSegment) {
      // Rejects null before touching initBits, so a failed call leaves idSegment still marked
      // missing. Calling it again simply overwrites the value, and the bit stays cleared.
      this.idSegment = requireNonNull(idSegment, "idSegment");
      initBits &= ~INIT_BIT_ID_SEGMENT;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getTravelClass() travelClass} attribute.
     * @param travelClass The value for travelClass 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelClass(String travelClass) {
      // Same rule: the bit is cleared only after the null check passes.
      this.travelClass = requireNonNull(travelClass, "travelClass");
      initBits &= ~INIT_BIT_TRAVEL_CLASS;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getTrainType() trainType} attribute.
     * @param trainType The value for trainType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainType(String trainType) {
      this.trainType = requireNonNull(trainType, "trainType");
      initBits &= ~INIT_BIT_TRAIN_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getTrainCategory() trainCategory} attribute.
     * @param trainCategory The value for trainCategory 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainCategory(String trainCategory) {
      this.trainCategory = requireNonNull(trainCategory, "trainCategory");
      initBits &= ~INIT_BIT_TRAIN_CATEGORY;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getTrainNumber() trainNumber} attribute.
     * @param trainNumber The value for trainNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainNumber(String trainNumber) {
      this.trainNumber = requireNonNull(trainNumber, "trainNumber");
      initBits &= ~INIT_BIT_TRAIN_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#isHandicapped() isHandicapped} attribute.
     * @param isHandicapped The value for isHandicapped (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isHandicapped(@Nullable Boolean isHandicapped) {
      // Nullable setters store the value, null included, and touch no bit, because build() never
      // requires these attributes.
      this.isHandicapped = isHandicapped;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getDestinationStation() destinationStation} attribute.
     * @param destinationStation The value for destinationStation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destinationStation(TownInfo destinationStation) {
      // A TownInfo is stored by reference; the bit clears once a non-null station is given.
      this.destinationStation = requireNonNull(destinationStation, "destinationStation");
      initBits &= ~INIT_BIT_DESTINATION_STATION;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDate(Date departureDate) {
      // Clears bit 0x40. A later call replaces the date without any other effect.
      this.departureDate = requireNonNull(departureDate, "departureDate");
      initBits &= ~INIT_BIT_DEPARTURE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getDeprecatedDepartureDate() deprecatedDepartureDate} attribute.
     * @param deprecatedDepartureDate The value for deprecatedDepartureDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deprecatedDepartureDate(@Nullable Date deprecatedDepartureDate) {
      // A null argument overwrites any earlier value with null.
      this.deprecatedDepartureDate = deprecatedDepartureDate;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getArrivalDate() arrivalDate} attribute.
     * @param arrivalDate The value for arrivalDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalDate(Date arrivalDate) {
      // Clears bit 0x80, the one reported as arrivalDate when missing.
      this.arrivalDate = requireNonNull(arrivalDate, "arrivalDate");
      initBits &= ~INIT_BIT_ARRIVAL_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getDeprecatedArrivalDate() deprecatedArrivalDate} attribute.
     * @param deprecatedArrivalDate The value for deprecatedArrivalDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deprecatedArrivalDate(@Nullable Date deprecatedArrivalDate) {
      this.deprecatedArrivalDate = deprecatedArrivalDate;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getDepartureStation() departureStation} attribute.
     * @param departureStation The value for departureStation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureStation(TownInfo departureStation) {
      // Clears bit 0x100, the highest of the required bits.
      this.departureStation = requireNonNull(departureStation, "departureStation");
      initBits &= ~INIT_BIT_DEPARTURE_STATION;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getTrainPeriod() trainPeriod} attribute.
     * @param trainPeriod The value for trainPeriod (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainPeriod(@Nullable String trainPeriod) {
      this.trainPeriod = trainPeriod;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getReservationStatus() reservationStatus} attribute.
     * @param reservationStatus The value for reservationStatus (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reservationStatus(@Nullable String reservationStatus) {
      this.reservationStatus = reservationStatus;
      return this;
    }

    /**
     * Adds one element to {@link MobileSegment#getPlacements() placements} list.
     * @param element A placements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPlacements(MobilePlacement element) {
      // A null element throws NullPointerException with the text "placements element", and the
      // list is left unchanged.
      this.placementsBuilder.add(requireNonNull(element, "placements element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileSegment#getPlacements() placements} list.
     * @param elements An array of placements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPlacements(MobilePlacement... elements) {
      // A null partway through the array throws after the earlier elements were added, leaving the
      // builder partly filled.
      for (MobilePlacement element : elements) {
        this.placementsBuilder.add(requireNonNull(element, "placements element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobileSegment#getPlacements() placements} list.
     * @param elements An iterable of placements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder placements(Iterable<? extends MobilePlacement> elements) {
      // Replacement clears first and then appends. If the iterable holds a null, the list keeps
      // only the elements before it.
      this.placementsBuilder.clear();
      return addAllPlacements(elements);
    }

    /**
     * Adds elements to {@link MobileSegment#getPlacements() placements} list.
     * @param elements An iterable of placements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPlacements(Iterable<? extends MobilePlacement> elements) {
      // Appends in iteration order and keeps duplicates; a null element stops the loop with
      // NullPointerException.
      for (MobilePlacement element : elements) {
        this.placementsBuilder.add(requireNonNull(element, "placements element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileSegment#getFares() fares} list.
     * @param element A fares element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFares(Fare element) {
      // Adds one fare after a null check; order of calls is the order in the built list.
      this.faresBuilder.add(requireNonNull(element, "fares element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileSegment#getFares() fares} list.
     * @param elements An array of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFares(Fare... elements) {
      // Array elements are appended one by one, so a null stops partway with earlier fares kept.
      for (Fare element : elements) {
        this.faresBuilder.add(requireNonNull(element, "fares element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobileSegment#getFares() fares} list.
     * @param elements An iterable of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fares(Iterable<? extends Fare> elements) {
      // Same clear-then-append replacement as placements(Iterable).
      this.faresBuilder.clear();
      return addAllFares(elements);
    }

    /**
     * Adds elements to {@link MobileSegment#getFares() fares} list.
     * @param elements An iterable of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFares(Iterable<? extends Fare> elements) {
      // Appends fares in iteration order, duplicates included.
      for (Fare element : elements) {
        this.faresBuilder.add(requireNonNull(element, "fares element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileSegment#getTicketing() ticketing} list.
     * @param element A ticketing element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTicketing(MobileTicket element) {
      // Adds one ticket after a null check.
      this.ticketingBuilder.add(requireNonNull(element, "ticketing element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileSegment#getTicketing() ticketing} list.
     * @param elements An array of ticketing elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTicketing(MobileTicket... elements) {
      // Array elements are appended one by one; a null stops partway.
      for (MobileTicket element : elements) {
        this.ticketingBuilder.add(requireNonNull(element, "ticketing element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MobileSegment#getTicketing() ticketing} list.
     * @param elements An iterable of ticketing elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ticketing(Iterable<? extends MobileTicket> elements) {
      // Same clear-then-append replacement as placements(Iterable).
      this.ticketingBuilder.clear();
      return addAllTicketing(elements);
    }

    /**
     * Adds elements to {@link MobileSegment#getTicketing() ticketing} list.
     * @param elements An iterable of ticketing elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTicketing(Iterable<? extends MobileTicket> elements) {
      // Appends tickets in iteration order, duplicates included.
      for (MobileTicket element : elements) {
        this.ticketingBuilder.add(requireNonNull(element, "ticketing element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getPlacementOptions() placementOptions} attribute.
     * @param placementOptions The value for placementOptions (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder placementOptions(@Nullable MobilePlacementOptions placementOptions) {
      // Stored by reference; null clears any earlier value.
      this.placementOptions = placementOptions;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getFullTrainExchangeEnable() fullTrainExchangeEnable} attribute.
     * @param fullTrainExchangeEnable The value for fullTrainExchangeEnable (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fullTrainExchangeEnable(@Nullable Boolean fullTrainExchangeEnable) {
      this.fullTrainExchangeEnable = fullTrainExchangeEnable;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getFullTrainIndicator() fullTrainIndicator} attribute.
     * @param fullTrainIndicator The value for fullTrainIndicator (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fullTrainIndicator(@Nullable String fullTrainIndicator) {
      this.fullTrainIndicator = fullTrainIndicator;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#getSegmentDisruption() segmentDisruption} attribute.
     * @param segmentDisruption The value for segmentDisruption (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segmentDisruption(@Nullable Disruption segmentDisruption) {
      this.segmentDisruption = segmentDisruption;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSegment#isWomenOnlyCompartment() isWomenOnlyCompartment} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MobileSegment#isWomenOnlyCompartment() isWomenOnlyCompartment}.</em>
     * @param isWomenOnlyCompartment The value for isWomenOnlyCompartment 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isWomenOnlyCompartment(boolean isWomenOnlyCompartment) {
      // Sets the optional bit that the constructor checks to choose between this value and the
      // superclass default. Passing false still counts as set.
      this.isWomenOnlyCompartment = isWomenOnlyCompartment;
      optBits |= OPT_BIT_IS_WOMEN_ONLY_COMPARTMENT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileSegment ImmutableMobileSegment}.
     * @return An immutable instance of MobileSegment
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileSegment build() {
      // Fails with IllegalStateException naming the missing required attributes before any
      // instance exists. Nullable and list attributes may be left untouched.
      checkRequiredAttributes();
      return new ImmutableMobileSegment(this);
    }

    private boolean isWomenOnlyCompartmentIsSet() {
      // Here a nonzero result means set. The required checks below use the opposite sense, where a
      // cleared bit means set.
      return (optBits & OPT_BIT_IS_WOMEN_ONLY_COMPARTMENT) != 0;
    }

    private boolean idSegmentIsSet() {
      // A cleared bit means the setter ran with a non-null value.
      return (initBits & INIT_BIT_ID_SEGMENT) == 0;
    }

    private boolean travelClassIsSet() {
      return (initBits & INIT_BIT_TRAVEL_CLASS) == 0;
    }

    private boolean trainTypeIsSet() {
      return (initBits & INIT_BIT_TRAIN_TYPE) == 0;
    }

    private boolean trainCategoryIsSet() {
      return (initBits & INIT_BIT_TRAIN_CATEGORY) == 0;
    }

    private boolean trainNumberIsSet() {
      return (initBits & INIT_BIT_TRAIN_NUMBER) == 0;
    }

    private boolean destinationStationIsSet() {
      return (initBits & INIT_BIT_DESTINATION_STATION) == 0;
    }

    private boolean departureDateIsSet() {
      return (initBits & INIT_BIT_DEPARTURE_DATE) == 0;
    }

    private boolean arrivalDateIsSet() {
      return (initBits & INIT_BIT_ARRIVAL_DATE) == 0;
    }

    private boolean departureStationIsSet() {
      return (initBits & INIT_BIT_DEPARTURE_STATION) == 0;
    }

    private void checkRequiredAttributes() {
      // Any remaining bit means at least one required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    /**
     * Names missing attributes in declaration order. Example: a builder given only idSegment
     * produces a message ending with [travelClass, trainType, trainCategory, trainNumber,
     * destinationStation, departureDate, arrivalDate, departureStation].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!idSegmentIsSet()) attributes.add("idSegment");
      if (!travelClassIsSet()) attributes.add("travelClass");
      if (!trainTypeIsSet()) attributes.add("trainType");
      if (!trainCategoryIsSet()) attributes.add("trainCategory");
      if (!trainNumberIsSet()) attributes.add("trainNumber");
      if (!destinationStationIsSet()) attributes.add("destinationStation");
      if (!departureDateIsSet()) attributes.add("departureDate");
      if (!arrivalDateIsSet()) attributes.add("arrivalDate");
      if (!departureStationIsSet()) attributes.add("departureStation");
      return "Cannot build MobileSegment, some of required attributes are not set " + attributes;
    }
  }

  // Copies any iterable into a fresh ArrayList, presized when a Collection reports its size, and
  // throws NullPointerException naming element at the first null. The caller then holds the only
  // reference to the copy.
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable) {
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

  // Sizes 0 and 1 map to library instances, and the given list is not kept. For longer lists,
  // clone true copies first so the source may go on changing; clone false wraps the list itself,
  // so the caller must hold no other reference to it. Example: a builder list of 3 placements
  // becomes an unmodifiable copy of 3, and later adds to the builder leave it unchanged.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      // The element is read now, so later changes to the source list do not affect the result.
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // The list is trimmed because it is kept for the instance's lifetime; its spare capacity
        // would otherwise stay allocated.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  // Returns its argument so the check fits inside an assignment. The attribute name passed in
  // becomes the exception message.
  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  // Null-tolerant hash that gives 0 for null, used for every nullable field in hashCode.
  private static int hashCode(Object object) {
    return object != null ? object.hashCode() : 0;
  }

  // True when both are the same reference, which covers two nulls; otherwise it defers to
  // left.equals. A null left with a non-null right gives false.
  private static boolean equals(Object left, Object right) {
    return left == right || left != null && left.equals(right);
  }
}

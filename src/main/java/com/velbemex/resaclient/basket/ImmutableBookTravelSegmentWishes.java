package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "BookTravelSegmentWishes", generator = "Immutables")
public final class ImmutableBookTravelSegmentWishes implements BookTravelSegmentWishes {

  private final String originStationCode;
  private final String destinationStationCode;
  private final Date departureDate;
  private final Date arrivalDate;
  private final @Nullable String trainNumber;
  private final @Nullable String equipment;
  private final @Nullable String carrier;
  private final @Nullable String inventory;
  private final List<BookTravelPassengerFare> passengerFares;
  private final @Nullable BookTravelSegmentPlacementWishes placement;
  private final @Nullable String services;

  private ImmutableBookTravelSegmentWishes(ImmutableBookTravelSegmentWishes.Builder builder) {
    this.originStationCode = builder.originStationCode;
    this.destinationStationCode = builder.destinationStationCode;
    this.departureDate = builder.departureDate;
    this.arrivalDate = builder.arrivalDate;
    this.trainNumber = builder.trainNumber;
    this.equipment = builder.equipment;
    this.carrier = builder.carrier;
    this.inventory = builder.inventory;
    this.passengerFares = createUnmodifiableList(true, builder.passengerFares);
    this.placement = builder.placement;
    this.services = builder.services;
  }

  /**
   * @return Origin station code
   */
  @Override
  public String getOriginStationCode() {
    return originStationCode;
  }

  /**
   * @return Destination station code
   */
  @Override
  public String getDestinationStationCode() {
    return destinationStationCode;
  }

  /**
   * @return Departure date
   */
  @Override
  public Date getDepartureDate() {
    return departureDate;
  }

  /**
   * @return Arrival date
   */
  @Override
  public Date getArrivalDate() {
    return arrivalDate;
  }

  /**
   * @return Train number
   */
  @Nullable
  @Override
  public String getTrainNumber() {
    return trainNumber;
  }

  /**
   * @return Equipment
   */
  @Nullable
  @Override
  public String getEquipment() {
    return equipment;
  }

  /**
   * @return Carrier
   */
  @Nullable
  @Override
  public String getCarrier() {
    return carrier;
  }

  /**
   * @return Inventory
   */
  @Nullable
  @Override
  public String getInventory() {
    return inventory;
  }

  /**
   * @return Passenger fares
   */
  @Override
  public List<BookTravelPassengerFare> getPassengerFares() {
    return passengerFares;
  }

  /**
   * @return Placement
   */
  @Nullable
  @Override
  public BookTravelSegmentPlacementWishes getPlacement() {
    return placement;
  }

  /**
   * @return Services
   */
  @Nullable
  @Override
  public String getServices() {
    return services;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBookTravelSegmentWishes} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookTravelSegmentWishes
        && equalTo((ImmutableBookTravelSegmentWishes) another);
  }

  private boolean equalTo(ImmutableBookTravelSegmentWishes another) {
    return originStationCode.equals(another.originStationCode)
        && destinationStationCode.equals(another.destinationStationCode)
        && departureDate.equals(another.departureDate)
        && arrivalDate.equals(another.arrivalDate)
        && equals(trainNumber, another.trainNumber)
        && equals(equipment, another.equipment)
        && equals(carrier, another.carrier)
        && equals(inventory, another.inventory)
        && passengerFares.equals(another.passengerFares)
        && equals(placement, another.placement)
        && equals(services, another.services);
  }

  /**
   * Computes a hash code from attributes: {@code originStationCode}, {@code destinationStationCode}, {@code departureDate}, {@code arrivalDate}, {@code trainNumber}, {@code equipment}, {@code carrier}, {@code inventory}, {@code passengerFares}, {@code placement}, {@code services}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + originStationCode.hashCode();
    h += (h << 5) + destinationStationCode.hashCode();
    h += (h << 5) + departureDate.hashCode();
    h += (h << 5) + arrivalDate.hashCode();
    h += (h << 5) + hashCode(trainNumber);
    h += (h << 5) + hashCode(equipment);
    h += (h << 5) + hashCode(carrier);
    h += (h << 5) + hashCode(inventory);
    h += (h << 5) + passengerFares.hashCode();
    h += (h << 5) + hashCode(placement);
    h += (h << 5) + hashCode(services);
    return h;
  }

  /**
   * Prints the immutable value {@code BookTravelSegmentWishes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookTravelSegmentWishes{"
        + "originStationCode=" + originStationCode
        + ", destinationStationCode=" + destinationStationCode
        + ", departureDate=" + departureDate
        + ", arrivalDate=" + arrivalDate
        + ", trainNumber=" + trainNumber
        + ", equipment=" + equipment
        + ", carrier=" + carrier
        + ", inventory=" + inventory
        + ", passengerFares=" + passengerFares
        + ", placement=" + placement
        + ", services=" + services
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableBookTravelSegmentWishes ImmutableBookTravelSegmentWishes}.
   * <pre>
   * ImmutableBookTravelSegmentWishes.builder()
   *    .originStationCode(String) // required {@link BookTravelSegmentWishes#getOriginStationCode() originStationCode}
   *    .destinationStationCode(String) // required {@link BookTravelSegmentWishes#getDestinationStationCode() destinationStationCode}
   *    .departureDate(Date) // required {@link BookTravelSegmentWishes#getDepartureDate() departureDate}
   *    .arrivalDate(Date) // required {@link BookTravelSegmentWishes#getArrivalDate() arrivalDate}
   *    .trainNumber(String | null) // nullable {@link BookTravelSegmentWishes#getTrainNumber() trainNumber}
   *    .equipment(String | null) // nullable {@link BookTravelSegmentWishes#getEquipment() equipment}
   *    .carrier(String | null) // nullable {@link BookTravelSegmentWishes#getCarrier() carrier}
   *    .inventory(String | null) // nullable {@link BookTravelSegmentWishes#getInventory() inventory}
   *    .addPassengerFares|addAllPassengerFares(com.velbemex.resaclient.basket.BookTravelPassengerFare) // {@link BookTravelSegmentWishes#getPassengerFares() passengerFares} elements
   *    .placement(BookTravelSegmentPlacementWishes | null) // nullable {@link BookTravelSegmentWishes#getPlacement() placement}
   *    .services(String | null) // nullable {@link BookTravelSegmentWishes#getServices() services}
   *    .build();
   * </pre>
   * @return A new ImmutableBookTravelSegmentWishes builder
   */
  public static ImmutableBookTravelSegmentWishes.Builder builder() {
    return new ImmutableBookTravelSegmentWishes.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookTravelSegmentWishes ImmutableBookTravelSegmentWishes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookTravelSegmentWishes", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ORIGIN_STATION_CODE = 0x1L;
    private static final long INIT_BIT_DESTINATION_STATION_CODE = 0x2L;
    private static final long INIT_BIT_DEPARTURE_DATE = 0x4L;
    private static final long INIT_BIT_ARRIVAL_DATE = 0x8L;
    private long initBits = 0xfL;

    private String originStationCode;
    private String destinationStationCode;
    private Date departureDate;
    private Date arrivalDate;
    private @Nullable String trainNumber;
    private @Nullable String equipment;
    private @Nullable String carrier;
    private @Nullable String inventory;
    private List<BookTravelPassengerFare> passengerFares = new ArrayList<BookTravelPassengerFare>();
    private @Nullable BookTravelSegmentPlacementWishes placement;
    private @Nullable String services;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookTravelSegmentWishes} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookTravelSegmentWishes instance) {
      requireNonNull(instance, "instance");
      originStationCode(instance.getOriginStationCode());
      destinationStationCode(instance.getDestinationStationCode());
      departureDate(instance.getDepartureDate());
      arrivalDate(instance.getArrivalDate());
      String trainNumberValue = instance.getTrainNumber();
      if (trainNumberValue != null) {
        trainNumber(trainNumberValue);
      }
      String equipmentValue = instance.getEquipment();
      if (equipmentValue != null) {
        equipment(equipmentValue);
      }
      String carrierValue = instance.getCarrier();
      if (carrierValue != null) {
        carrier(carrierValue);
      }
      String inventoryValue = instance.getInventory();
      if (inventoryValue != null) {
        inventory(inventoryValue);
      }
      addAllPassengerFares(instance.getPassengerFares());
      BookTravelSegmentPlacementWishes placementValue = instance.getPlacement();
      if (placementValue != null) {
        placement(placementValue);
      }
      String servicesValue = instance.getServices();
      if (servicesValue != null) {
        services(servicesValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentWishes#getOriginStationCode() originStationCode} attribute.
     * @param originStationCode The value for originStationCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder originStationCode(String originStationCode) {
      this.originStationCode = requireNonNull(originStationCode, "originStationCode");
      initBits &= ~INIT_BIT_ORIGIN_STATION_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentWishes#getDestinationStationCode() destinationStationCode} attribute.
     * @param destinationStationCode The value for destinationStationCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destinationStationCode(String destinationStationCode) {
      this.destinationStationCode = requireNonNull(destinationStationCode, "destinationStationCode");
      initBits &= ~INIT_BIT_DESTINATION_STATION_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentWishes#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDate(Date departureDate) {
      this.departureDate = requireNonNull(departureDate, "departureDate");
      initBits &= ~INIT_BIT_DEPARTURE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentWishes#getArrivalDate() arrivalDate} attribute.
     * @param arrivalDate The value for arrivalDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalDate(Date arrivalDate) {
      this.arrivalDate = requireNonNull(arrivalDate, "arrivalDate");
      initBits &= ~INIT_BIT_ARRIVAL_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentWishes#getTrainNumber() trainNumber} attribute.
     * @param trainNumber The value for trainNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainNumber(@Nullable String trainNumber) {
      this.trainNumber = trainNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentWishes#getEquipment() equipment} attribute.
     * @param equipment The value for equipment (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder equipment(@Nullable String equipment) {
      this.equipment = equipment;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentWishes#getCarrier() carrier} attribute.
     * @param carrier The value for carrier (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder carrier(@Nullable String carrier) {
      this.carrier = carrier;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentWishes#getInventory() inventory} attribute.
     * @param inventory The value for inventory (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inventory(@Nullable String inventory) {
      this.inventory = inventory;
      return this;
    }

    /**
     * Adds one element to {@link BookTravelSegmentWishes#getPassengerFares() passengerFares} list.
     * @param element A passengerFares element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengerFares(BookTravelPassengerFare element) {
      this.passengerFares.add(requireNonNull(element, "passengerFares element"));
      return this;
    }

    /**
     * Adds elements to {@link BookTravelSegmentWishes#getPassengerFares() passengerFares} list.
     * @param elements An array of passengerFares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengerFares(BookTravelPassengerFare... elements) {
      for (BookTravelPassengerFare element : elements) {
        this.passengerFares.add(requireNonNull(element, "passengerFares element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BookTravelSegmentWishes#getPassengerFares() passengerFares} list.
     * @param elements An iterable of passengerFares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengerFares(Iterable<? extends BookTravelPassengerFare> elements) {
      this.passengerFares.clear();
      return addAllPassengerFares(elements);
    }

    /**
     * Adds elements to {@link BookTravelSegmentWishes#getPassengerFares() passengerFares} list.
     * @param elements An iterable of passengerFares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPassengerFares(Iterable<? extends BookTravelPassengerFare> elements) {
      for (BookTravelPassengerFare element : elements) {
        this.passengerFares.add(requireNonNull(element, "passengerFares element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentWishes#getPlacement() placement} attribute.
     * @param placement The value for placement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder placement(@Nullable BookTravelSegmentPlacementWishes placement) {
      this.placement = placement;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelSegmentWishes#getServices() services} attribute.
     * @param services The value for services (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder services(@Nullable String services) {
      this.services = services;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookTravelSegmentWishes ImmutableBookTravelSegmentWishes}.
     * @return An immutable instance of BookTravelSegmentWishes
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBookTravelSegmentWishes build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBookTravelSegmentWishes(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ORIGIN_STATION_CODE) != 0) attributes.add("originStationCode");
      if ((initBits & INIT_BIT_DESTINATION_STATION_CODE) != 0) attributes.add("destinationStationCode");
      if ((initBits & INIT_BIT_DEPARTURE_DATE) != 0) attributes.add("departureDate");
      if ((initBits & INIT_BIT_ARRIVAL_DATE) != 0) attributes.add("arrivalDate");
      return "Cannot build BookTravelSegmentWishes, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(
      boolean clone,
      List<T> list) {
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

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) throw new NullPointerException(message);
    return obj;
  }

  private static int hashCode(@Nullable Object obj) {
    return obj == null ? 0 : obj.hashCode();
  }

  private static boolean equals(Object a, Object b){
    return a == b || (a != null && a.equals(b));
  }
}

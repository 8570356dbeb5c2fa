package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "BookTravelUserWishes", generator = "Immutables")
public final class ImmutableBookTravelUserWishes implements BookTravelUserWishes {

  private final String originStationCode;
  private final String destinationStationCode;
  private final Date outwardDate;
  private final @Nullable Date inwardDate;
  private final List<BookTravelPassenger> passengers;
  private final @Nullable String businessCode;

  private ImmutableBookTravelUserWishes(ImmutableBookTravelUserWishes.Builder builder) {
    this.originStationCode = builder.originStationCode;
    this.destinationStationCode = builder.destinationStationCode;
    this.outwardDate = builder.outwardDate;
    this.inwardDate = builder.inwardDate;
    this.passengers = createUnmodifiableList(true, builder.passengers);
    this.businessCode = builder.businessCode;
  }

  /**
   * Origin station code
   * @return Origin station code
   */
  @Override
  public String getOriginStationCode() {
    return originStationCode;
  }

  /**
   * Destination station code
   * @return Destination station code
   */
  @Override
  public String getDestinationStationCode() {
    return destinationStationCode;
  }

  /**
   * @return Outward date
   */
  @Override
  public Date getOutwardDate() {
    return outwardDate;
  }

  /**
   * @return Inward date
   */
  @Nullable
  @Override
  public Date getInwardDate() {
    return inwardDate;
  }

  /**
   * Passengers information
   * @return Passengers
   */
  @Override
  public List<BookTravelPassenger> getPassengers() {
    return passengers;
  }

  /**
   * @return Business code
   */
  @Nullable
  @Override
  public String getBusinessCode() {
    return businessCode;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBookTravelUserWishes} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookTravelUserWishes
        && equalTo((ImmutableBookTravelUserWishes) another);
  }

  private boolean equalTo(ImmutableBookTravelUserWishes another) {
    return originStationCode.equals(another.originStationCode)
        && destinationStationCode.equals(another.destinationStationCode)
        && outwardDate.equals(another.outwardDate)
        && equals(inwardDate, another.inwardDate)
        && passengers.equals(another.passengers)
        && equals(businessCode, another.businessCode);
  }

  /**
   * Computes a hash code from attributes: {@code originStationCode}, {@code destinationStationCode}, {@code outwardDate}, {@code inwardDate}, {@code passengers}, {@code businessCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + originStationCode.hashCode();
    h += (h << 5) + destinationStationCode.hashCode();
    h += (h << 5) + outwardDate.hashCode();
    h += (h << 5) + hashCode(inwardDate);
    h += (h << 5) + passengers.hashCode();
    h += (h << 5) + hashCode(businessCode);
    return h;
  }

  /**
   * Prints the immutable value {@code BookTravelUserWishes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookTravelUserWishes{"
        + "originStationCode=" + originStationCode
        + ", destinationStationCode=" + destinationStationCode
        + ", outwardDate=" + outwardDate
        + ", inwardDate=" + inwardDate
        + ", passengers=" + passengers
        + ", businessCode=" + businessCode
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableBookTravelUserWishes ImmutableBookTravelUserWishes}.
   * <pre>
   * ImmutableBookTravelUserWishes.builder()
   *    .originStationCode(String) // required {@link BookTravelUserWishes#getOriginStationCode() originStationCode}
   *    .destinationStationCode(String) // required {@link BookTravelUserWishes#getDestinationStationCode() destinationStationCode}
   *    .outwardDate(Date) // required {@link BookTravelUserWishes#getOutwardDate() outwardDate}
   *    .inwardDate(Date | null) // nullable {@link BookTravelUserWishes#getInwardDate() inwardDate}
   *    .addPassengers|addAllPassengers(com.velbemex.resaclient.basket.BookTravelPassenger) // {@link BookTravelUserWishes#getPassengers() passengers} elements
   *    .businessCode(String | null) // nullable {@link BookTravelUserWishes#getBusinessCode() businessCode}
   *    .build();
   * </pre>
   * @return A new ImmutableBookTravelUserWishes builder
   */
  public static ImmutableBookTravelUserWishes.Builder builder() {
    return new ImmutableBookTravelUserWishes.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookTravelUserWishes ImmutableBookTravelUserWishes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookTravelUserWishes", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ORIGIN_STATION_CODE = 0x1L;
    private static final long INIT_BIT_DESTINATION_STATION_CODE = 0x2L;
    private static final long INIT_BIT_OUTWARD_DATE = 0x4L;
    private long initBits = 0x7L;

    private String originStationCode;
    private String destinationStationCode;
    private Date outwardDate;
    private @Nullable Date inwardDate;
    private List<BookTravelPassenger> passengers = new ArrayList<BookTravelPassenger>();
    private @Nullable String businessCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookTravelUserWishes} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookTravelUserWishes instance) {
      requireNonNull(instance, "instance");
      originStationCode(instance.getOriginStationCode());
      destinationStationCode(instance.getDestinationStationCode());
      outwardDate(instance.getOutwardDate());
      Date inwardDateValue = instance.getInwardDate();
      if (inwardDateValue != null) {
        inwardDate(inwardDateValue);
      }
      addAllPassengers(instance.getPassengers());
      String businessCodeValue = instance.getBusinessCode();
      if (businessCodeValue != null) {
        businessCode(businessCodeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelUserWishes#getOriginStationCode() originStationCode} attribute.
     * @param originStationCode The value for originStationCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder originStationCode(String originStationCode) {
      this.originStationCode = requireNonNull(originStationCode, "originStationCode");
      initBits &= ~INIT_BIT_ORIGIN_STATION_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelUserWishes#getDestinationStationCode() destinationStationCode} attribute.
     * @param destinationStationCode The value for destinationStationCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destinationStationCode(String destinationStationCode) {
      this.destinationStationCode = requireNonNull(destinationStationCode, "destinationStationCode");
      initBits &= ~INIT_BIT_DESTINATION_STATION_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelUserWishes#getOutwardDate() outwardDate} attribute.
     * @param outwardDate The value for outwardDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outwardDate(Date outwardDate) {
      this.outwardDate = requireNonNull(outwardDate, "outwardDate");
      initBits &= ~INIT_BIT_OUTWARD_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelUserWishes#getInwardDate() inwardDate} attribute.
     * @param inwardDate The value for inwardDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inwardDate(@Nullable Date inwardDate) {
      this.inwardDate = inwardDate;
      return this;
    }

    /**
     * Adds one element to {@link BookTravelUserWishes#getPassengers() passengers} list.
     * @param element A passengers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(BookTravelPassenger element) {
      this.passengers.add(requireNonNull(element, "passengers element"));
      return this;
    }

    /**
     * Adds elements to {@link BookTravelUserWishes#getPassengers() passengers} list.
     * @param elements An array of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(BookTravelPassenger... elements) {
      for (BookTravelPassenger element : elements) {
        this.passengers.add(requireNonNull(element, "passengers element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BookTravelUserWishes#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengers(Iterable<? extends BookTravelPassenger> elements) {
      this.passengers.clear();
      return addAllPassengers(elements);
    }

    /**
     * Adds elements to {@link BookTravelUserWishes#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPassengers(Iterable<? extends BookTravelPassenger> elements) {
      for (BookTravelPassenger element : elements) {
        this.passengers.add(requireNonNull(element, "passengers element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelUserWishes#getBusinessCode() businessCode} attribute.
     * @param businessCode The value for businessCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder businessCode(@Nullable String businessCode) {
      this.businessCode = businessCode;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookTravelUserWishes ImmutableBookTravelUserWishes}.
     * @return An immutable instance of BookTravelUserWishes
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBookTravelUserWishes build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBookTravelUserWishes(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ORIGIN_STATION_CODE) != 0) attributes.add("originStationCode");
      if ((initBits & INIT_BIT_DESTINATION_STATION_CODE) != 0) attributes.add("destinationStationCode");
      if ((initBits & INIT_BIT_OUTWARD_DATE) != 0) attributes.add("outwardDate");
      return "Cannot build BookTravelUserWishes, some of required attributes are not set " + attributes;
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

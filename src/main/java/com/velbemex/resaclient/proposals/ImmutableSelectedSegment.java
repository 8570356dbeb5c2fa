package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SelectedSegment", generator = "Immutables")
public final class ImmutableSelectedSegment implements SelectedSegment {
  private final String id;
  private final String departureCode;
  private final String destinationCode;
  private final Date departureDate;
  private final Date arrivalDate;
  @Nullable private final String bookingType;
  @Nullable private final String ticketProvider;
  private final String trainNumber;
  @Nullable private final String trainType;
  @Nullable private final String carrierCode;
  @Nullable private final String inventory;

  private ImmutableSelectedSegment(
      String id,
      String departureCode,
      String destinationCode,
      Date departureDate,
      Date arrivalDate,
      @Nullable String bookingType,
      @Nullable String ticketProvider,
      String trainNumber,
      @Nullable String trainType,
      @Nullable String carrierCode,
      @Nullable String inventory) {
    this.id = id;
    this.departureCode = departureCode;
    this.destinationCode = destinationCode;
    this.departureDate = departureDate;
    this.arrivalDate = arrivalDate;
    this.bookingType = bookingType;
    this.ticketProvider = ticketProvider;
    this.trainNumber = trainNumber;
    this.trainType = trainType;
    this.carrierCode = carrierCode;
    this.inventory = inventory;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getDepartureCode() {
    return departureCode;
  }

  @Override
  public String getDestinationCode() {
    return destinationCode;
  }

  @Override
  public Date getDepartureDate() {
    return departureDate;
  }

  @Override
  public Date getArrivalDate() {
    return arrivalDate;
  }

  @Override
  @Nullable
  public String getBookingType() {
    return bookingType;
  }

  @Override
  @Nullable
  public String getTicketProvider() {
    return ticketProvider;
  }

  @Override
  public String getTrainNumber() {
    return trainNumber;
  }

  @Override
  @Nullable
  public String getTrainType() {
    return trainType;
  }

  @Override
  @Nullable
  public String getCarrierCode() {
    return carrierCode;
  }

  @Override
  @Nullable
  public String getInventory() {
    return inventory;
  }

  public final ImmutableSelectedSegment withId(String value) {
    if (this.id.equals(value)) return this;
    String newValue = requireNonNull(value, "id");
    return new ImmutableSelectedSegment(newValue, this.departureCode, this.destinationCode, this.departureDate, this.arrivalDate, this.bookingType, this.ticketProvider, this.trainNumber, this.trainType, this.carrierCode, this.inventory);
  }

  public final ImmutableSelectedSegment withDepartureCode(String value) {
    if (this.departureCode.equals(value)) return this;
    String newValue = requireNonNull(value, "departureCode");
    return new ImmutableSelectedSegment(this.id, newValue, this.destinationCode, this.departureDate, this.arrivalDate, this.bookingType, this.ticketProvider, this.trainNumber, this.trainType, this.carrierCode, this.inventory);
  }

  public final ImmutableSelectedSegment withDestinationCode(String value) {
    if (this.destinationCode.equals(value)) return this;
    String newValue = requireNonNull(value, "destinationCode");
    return new ImmutableSelectedSegment(this.id, this.departureCode, newValue, this.departureDate, this.arrivalDate, this.bookingType, this.ticketProvider, this.trainNumber, this.trainType, this.carrierCode, this.inventory);
  }

  public final ImmutableSelectedSegment withDepartureDate(Date value) {
    if (this.departureDate == value) return this;
    Date newValue = requireNonNull(value, "departureDate");
    return new ImmutableSelectedSegment(this.id, this.departureCode, this.destinationCode, newValue, this.arrivalDate, this.bookingType, this.ticketProvider, this.trainNumber, this.trainType, this.carrierCode, this.inventory);
  }

  public final ImmutableSelectedSegment withArrivalDate(Date value) {
    if (this.arrivalDate == value) return this;
    Date newValue = requireNonNull(value, "arrivalDate");
    return new ImmutableSelectedSegment(this.id, this.departureCode, this.destinationCode, this.departureDate, newValue, this.bookingType, this.ticketProvider, this.trainNumber, this.trainType, this.carrierCode, this.inventory);
  }

  public final ImmutableSelectedSegment withBookingType(@Nullable String value) {
    if (equals(this.bookingType, value)) return this;
    return new ImmutableSelectedSegment(this.id, this.departureCode, this.destinationCode, this.departureDate, this.arrivalDate, value, this.ticketProvider, this.trainNumber, this.trainType, this.carrierCode, this.inventory);
  }

  public final ImmutableSelectedSegment withTicketProvider(@Nullable String value) {
    if (equals(this.ticketProvider, value)) return this;
    return new ImmutableSelectedSegment(this.id, this.departureCode, this.destinationCode, this.departureDate, this.arrivalDate, this.bookingType, value, this.trainNumber, this.trainType, this.carrierCode, this.inventory);
  }

  public final ImmutableSelectedSegment withTrainNumber(String value) {
    if (this.trainNumber.equals(value)) return this;
    String newValue = requireNonNull(value, "trainNumber");
    return new ImmutableSelectedSegment(this.id, this.departureCode, this.destinationCode, this.departureDate, this.arrivalDate, this.bookingType, this.ticketProvider, newValue, this.trainType, this.carrierCode, this.inventory);
  }

  public final ImmutableSelectedSegment withTrainType(@Nullable String value) {
    if (equals(this.trainType, value)) return this;
    return new ImmutableSelectedSegment(this.id, this.departureCode, this.destinationCode, this.departureDate, this.arrivalDate, this.bookingType, this.ticketProvider, this.trainNumber, value, this.carrierCode, this.inventory);
  }

  public final ImmutableSelectedSegment withCarrierCode(@Nullable String value) {
    if (equals(this.carrierCode, value)) return this;
    return new ImmutableSelectedSegment(this.id, this.departureCode, this.destinationCode, this.departureDate, this.arrivalDate, this.bookingType, this.ticketProvider, this.trainNumber, this.trainType, value, this.inventory);
  }

  public final ImmutableSelectedSegment withInventory(@Nullable String value) {
    if (equals(this.inventory, value)) return this;
    return new ImmutableSelectedSegment(this.id, this.departureCode, this.destinationCode, this.departureDate, this.arrivalDate, this.bookingType, this.ticketProvider, this.trainNumber, this.trainType, this.carrierCode, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSelectedSegment
        && equalTo((ImmutableSelectedSegment) another);
  }

  private boolean equalTo(ImmutableSelectedSegment another) {
    return id.equals(another.id)
        && departureCode.equals(another.departureCode)
        && destinationCode.equals(another.destinationCode)
        && departureDate.equals(another.departureDate)
        && arrivalDate.equals(another.arrivalDate)
        && equals(bookingType, another.bookingType)
        && equals(ticketProvider, another.ticketProvider)
        && trainNumber.equals(another.trainNumber)
        && equals(trainType, another.trainType)
        && equals(carrierCode, another.carrierCode)
        && equals(inventory, another.inventory);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  private static <T> T requireNonNull(T object, String name) {
    Objects.requireNonNull(object, name);
    return object;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + departureCode.hashCode();
    h += (h << 5) + destinationCode.hashCode();
    h += (h << 5) + departureDate.hashCode();
    h += (h << 5) + arrivalDate.hashCode();
    h += (h << 5) + hashCode(bookingType);
    h += (h << 5) + hashCode(ticketProvider);
    h += (h << 5) + trainNumber.hashCode();
    h += (h << 5) + hashCode(trainType);
    h += (h << 5) + hashCode(carrierCode);
    h += (h << 5) + hashCode(inventory);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SelectedSegment{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("departureCode=").append(departureCode);
    builder.append(", ");
    builder.append("destinationCode=").append(destinationCode);
    builder.append(", ");
    builder.append("departureDate=").append(departureDate);
    builder.append(", ");
    builder.append("arrivalDate=").append(arrivalDate);
    builder.append(", ");
    builder.append("bookingType=").append(bookingType);
    builder.append(", ");
    builder.append("ticketProvider=").append(ticketProvider);
    builder.append(", ");
    builder.append("trainNumber=").append(trainNumber);
    builder.append(", ");
    builder.append("trainType=").append(trainType);
    builder.append(", ");
    builder.append("carrierCode=").append(carrierCode);
    builder.append(", ");
    builder.append("inventory=").append(inventory);
    return builder.append("}").toString();
  }

  public static ImmutableSelectedSegment copyOf(SelectedSegment instance) {
    if (instance instanceof ImmutableSelectedSegment) {
      return (ImmutableSelectedSegment) instance;
    }
    return ImmutableSelectedSegment.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "SelectedSegment", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_DEPARTURE_CODE = 0x2L;
    private static final long INIT_BIT_DESTINATION_CODE = 0x4L;
    private static final long INIT_BIT_DEPARTURE_DATE = 0x8L;
    private static final long INIT_BIT_ARRIVAL_DATE = 0x10L;
    private static final long INIT_BIT_TRAIN_NUMBER = 0x20L;
    private long initBits = 0x3fL;

    private String id;
    private String departureCode;
    private String destinationCode;
    private Date departureDate;
    private Date arrivalDate;
    private String bookingType;
    private String ticketProvider;
    private String trainNumber;
    private String trainType;
    private String carrierCode;
    private String inventory;

    private Builder() {
    }

    public final Builder from(SelectedSegment instance) {
      requireNonNull(instance, "instance");
      id(instance.getId());
      departureCode(instance.getDepartureCode());
      destinationCode(instance.getDestinationCode());
      departureDate(instance.getDepartureDate());
      arrivalDate(instance.getArrivalDate());
      String bookingTypeValue = instance.getBookingType();
      if (bookingTypeValue != null) {
        bookingType(bookingTypeValue);
      }
      String ticketProviderValue = instance.getTicketProvider();
      if (ticketProviderValue != null) {
        ticketProvider(ticketProviderValue);
      }
      trainNumber(instance.getTrainNumber());
      String trainTypeValue = instance.getTrainType();
      if (trainTypeValue != null) {
        trainType(trainTypeValue);
      }
      String carrierCodeValue = instance.getCarrierCode();
      if (carrierCodeValue != null) {
        carrierCode(carrierCodeValue);
      }
      String inventoryValue = instance.getInventory();
      if (inventoryValue != null) {
        inventory(inventoryValue);
      }
      return this;
    }

    public final Builder id(String id) {
      this.id = requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    public final Builder departureCode(String departureCode) {
      this.departureCode = requireNonNull(departureCode, "departureCode");
      initBits &= ~INIT_BIT_DEPARTURE_CODE;
      return this;
    }

    public final Builder destinationCode(String destinationCode) {
      this.destinationCode = requireNonNull(destinationCode, "destinationCode");
      initBits &= ~INIT_BIT_DESTINATION_CODE;
      return this;
    }

    public final Builder departureDate(Date departureDate) {
      this.departureDate = requireNonNull(departureDate, "departureDate");
      initBits &= ~INIT_BIT_DEPARTURE_DATE;
      return this;
    }

    public final Builder arrivalDate(Date arrivalDate) {
      this.arrivalDate = requireNonNull(arrivalDate, "arrivalDate");
      initBits &= ~INIT_BIT_ARRIVAL_DATE;
      return this;
    }

    public final Builder bookingType(@Nullable String bookingType) {
      this.bookingType = bookingType;
      return this;
    }

    public final Builder ticketProvider(@Nullable String ticketProvider) {
      this.ticketProvider = ticketProvider;
      return this;
    }

    public final Builder trainNumber(String trainNumber) {
      this.trainNumber = requireNonNull(trainNumber, "trainNumber");
      initBits &= ~INIT_BIT_TRAIN_NUMBER;
      return this;
    }

    public final Builder trainType(@Nullable String trainType) {
      this.trainType = trainType;
      return this;
    }

    public final Builder carrierCode(@Nullable String carrierCode) {
      this.carrierCode = carrierCode;
      return this;
    }

    public final Builder inventory(@Nullable String inventory) {
      this.inventory = inventory;
      return this;
    }

    public ImmutableSelectedSegment build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSelectedSegment(id, departureCode, destinationCode, departureDate, arrivalDate, bookingType, ticketProvider, trainNumber, trainType, carrierCode, inventory);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_DEPARTURE_CODE) != 0) attributes.add("departureCode");
      if ((initBits & INIT_BIT_DESTINATION_CODE) != 0) attributes.add("destinationCode");
      if ((initBits & INIT_BIT_DEPARTURE_DATE) != 0) attributes.add("departureDate");
      if ((initBits & INIT_BIT_ARRIVAL_DATE) != 0) attributes.add("arrivalDate");
      if ((initBits & INIT_BIT_TRAIN_NUMBER) != 0) attributes.add("trainNumber");
      return "Cannot build SelectedSegment, some of required attributes are not set " + attributes;
    }
  }
}

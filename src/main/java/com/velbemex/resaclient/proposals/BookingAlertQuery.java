package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AbstractBookingAlertQuery", generator = "Immutables")
public final class BookingAlertQuery extends AbstractBookingAlertQuery {
  private final String mail;
  private final String departureTownCode;
  private final String destinationTownCode;
  private final Date departureDate;
  @Nullable
  private final String trainNumber;

  private BookingAlertQuery(Builder builder) {
    this.mail = builder.mail;
    this.departureTownCode = builder.departureTownCode;
    this.destinationTownCode = builder.destinationTownCode;
    this.departureDate = builder.departureDate;
    this.trainNumber = builder.trainNumber;
  }

  /**
   * @return The value of the {@code mail} attribute
   */
  @Override
  public String getMail() {
    return mail;
  }

  /**
   * @return The value of the {@code departureTownCode} attribute
   */
  @Override
  public String getDepartureTownCode() {
    return departureTownCode;
  }

  /**
   * @return The value of the {@code destinationTownCode} attribute
   */
  @Override
  public String getDestinationTownCode() {
    return destinationTownCode;
  }

  /**
   * @return The value of the {@code departureDate} attribute
   */
  @Override
  public Date getDepartureDate() {
    return departureDate;
  }

  /**
   * @return The value of the {@code trainNumber} attribute
   */
  @Override
  @Nullable
  public String getTrainNumber() {
    return trainNumber;
  }

  /**
   * This instance is equal to all instances of {@code BookingAlertQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof BookingAlertQuery
        && equalTo((BookingAlertQuery) another);
  }

  private boolean equalTo(BookingAlertQuery another) {
    return mail.equals(another.mail)
        && departureTownCode.equals(another.departureTownCode)
        && destinationTownCode.equals(another.destinationTownCode)
        && departureDate.equals(another.departureDate)
        && Objects.equals(trainNumber, another.trainNumber);
  }

  /**
   * Computes a hash code from attributes: {@code mail}, {@code departureTownCode}, {@code destinationTownCode}, {@code departureDate}, {@code trainNumber}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + mail.hashCode();
    h += (h << 5) + departureTownCode.hashCode();
    h += (h << 5) + destinationTownCode.hashCode();
    h += (h << 5) + departureDate.hashCode();
    h += (h << 5) + hashCode(trainNumber);
    return h;
  }

  /**
   * Prints the immutable value {@code BookingAlertQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookingAlertQuery{"
        + "mail=" + mail
        + ", departureTownCode=" + departureTownCode
        + ", destinationTownCode=" + destinationTownCode
        + ", departureDate=" + departureDate
        + ", trainNumber=" + trainNumber
        + "}";
  }

  /**
   * Creates a builder for {@link BookingAlertQuery BookingAlertQuery}.
   * @return A new BookingAlertQuery builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link BookingAlertQuery BookingAlertQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "AbstractBookingAlertQuery", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MAIL = 0x1L;
    private static final long INIT_BIT_DEPARTURE_TOWN_CODE = 0x2L;
    private static final long INIT_BIT_DESTINATION_TOWN_CODE = 0x4L;
    private static final long INIT_BIT_DEPARTURE_DATE = 0x8L;
    private long initBits = 0xfL;

    private String mail;
    private String departureTownCode;
    private String destinationTownCode;
    private Date departureDate;
    private String trainNumber;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractBookingAlertQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractBookingAlertQuery instance) {
      requireNonNull(instance, "instance");
      mail(instance.getMail());
      departureTownCode(instance.getDepartureTownCode());
      destinationTownCode(instance.getDestinationTownCode());
      departureDate(instance.getDepartureDate());
      String trainNumberValue = instance.getTrainNumber();
      if (trainNumberValue != null) {
        trainNumber(trainNumberValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookingAlertQuery#getMail() mail} attribute.
     * @param mail The value for mail 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mail(String mail) {
      this.mail = requireNonNull(mail, "mail");
      initBits &= ~INIT_BIT_MAIL;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookingAlertQuery#getDepartureTownCode() departureTownCode} attribute.
     * @param departureTownCode The value for departureTownCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureTownCode(String departureTownCode) {
      this.departureTownCode = requireNonNull(departureTownCode, "departureTownCode");
      initBits &= ~INIT_BIT_DEPARTURE_TOWN_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookingAlertQuery#getDestinationTownCode() destinationTownCode} attribute.
     * @param destinationTownCode The value for destinationTownCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destinationTownCode(String destinationTownCode) {
      this.destinationTownCode = requireNonNull(destinationTownCode, "destinationTownCode");
      initBits &= ~INIT_BIT_DESTINATION_TOWN_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookingAlertQuery#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDate(Date departureDate) {
      this.departureDate = requireNonNull(departureDate, "departureDate");
      initBits &= ~INIT_BIT_DEPARTURE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookingAlertQuery#getTrainNumber() trainNumber} attribute.
     * @param trainNumber The value for trainNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainNumber(@Nullable String trainNumber) {
      this.trainNumber = trainNumber;
      return this;
    }

    /**
     * Builds a new {@link BookingAlertQuery BookingAlertQuery}.
     * @return An immutable instance of BookingAlertQuery
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public BookingAlertQuery build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new BookingAlertQuery(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAIL) != 0) attributes.add("mail");
      if ((initBits & INIT_BIT_DEPARTURE_TOWN_CODE) != 0) attributes.add("departureTownCode");
      if ((initBits & INIT_BIT_DESTINATION_TOWN_CODE) != 0) attributes.add("destinationTownCode");
      if ((initBits & INIT_BIT_DEPARTURE_DATE) != 0) attributes.add("departureDate");
      return "Cannot build BookingAlertQuery, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T obj, String name) {
    if (obj == null) {
      throw new NullPointerException(name);
    }
    return obj;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }
}

package com.velbemex.resaclient.proposals;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SeatMapRequest", generator = "Immutables")
public final class ImmutableSeatMapRequest extends SeatMapRequest {
  private final Integer numberOfPassengers;
  private final String language;
  private final String paoTrainSegmentId;
  private final String paoRailTransportationId;
  private final String paoCookie;

  private ImmutableSeatMapRequest(
      Integer numberOfPassengers,
      String language,
      String paoTrainSegmentId,
      String paoRailTransportationId,
      String paoCookie) {
    this.numberOfPassengers = numberOfPassengers;
    this.language = language;
    this.paoTrainSegmentId = paoTrainSegmentId;
    this.paoRailTransportationId = paoRailTransportationId;
    this.paoCookie = paoCookie;
  }

  @Override
  public Integer getNumberOfPassengers() {
    return numberOfPassengers;
  }

  @Override
  public String getLanguage() {
    return language;
  }

  @Override
  public String getPaoTrainSegmentId() {
    return paoTrainSegmentId;
  }

  @Override
  public String getPaoRailTransportationId() {
    return paoRailTransportationId;
  }

  @Override
  public String getPaoCookie() {
    return paoCookie;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SeatMapRequest#getNumberOfPassengers() numberOfPassengers} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for numberOfPassengers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeatMapRequest withNumberOfPassengers(Integer value) {
    Integer newValue = requireNonNull(value, "numberOfPassengers");
    if (this.numberOfPassengers.equals(newValue)) return this;
    return new ImmutableSeatMapRequest(newValue, this.language, this.paoTrainSegmentId, this.paoRailTransportationId, this.paoCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SeatMapRequest#getLanguage() language} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for language
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeatMapRequest withLanguage(String value) {
    String newValue = requireNonNull(value, "language");
    if (this.language.equals(newValue)) return this;
    return new ImmutableSeatMapRequest(this.numberOfPassengers, newValue, this.paoTrainSegmentId, this.paoRailTransportationId, this.paoCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SeatMapRequest#getPaoTrainSegmentId() paoTrainSegmentId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paoTrainSegmentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeatMapRequest withPaoTrainSegmentId(String value) {
    String newValue = requireNonNull(value, "paoTrainSegmentId");
    if (this.paoTrainSegmentId.equals(newValue)) return this;
    return new ImmutableSeatMapRequest(this.numberOfPassengers, this.language, newValue, this.paoRailTransportationId, this.paoCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SeatMapRequest#getPaoRailTransportationId() paoRailTransportationId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paoRailTransportationId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeatMapRequest withPaoRailTransportationId(String value) {
    String newValue = requireNonNull(value, "paoRailTransportationId");
    if (this.paoRailTransportationId.equals(newValue)) return this;
    return new ImmutableSeatMapRequest(this.numberOfPassengers, this.language, this.paoTrainSegmentId, newValue, this.paoCookie);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SeatMapRequest#getPaoCookie() paoCookie} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paoCookie
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSeatMapRequest withPaoCookie(String value) {
    String newValue = requireNonNull(value, "paoCookie");
    if (this.paoCookie.equals(newValue)) return this;
    return new ImmutableSeatMapRequest(this.numberOfPassengers, this.language, this.paoTrainSegmentId, this.paoRailTransportationId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSeatMapRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSeatMapRequest
        && equalTo((ImmutableSeatMapRequest) another);
  }

  private boolean equalTo(ImmutableSeatMapRequest another) {
    return numberOfPassengers.equals(another.numberOfPassengers)
        && language.equals(another.language)
        && paoTrainSegmentId.equals(another.paoTrainSegmentId)
        && paoRailTransportationId.equals(another.paoRailTransportationId)
        && paoCookie.equals(another.paoCookie);
  }

  /**
   * Computes a hash code from attributes: {@code numberOfPassengers}, {@code language}, {@code paoTrainSegmentId}, {@code paoRailTransportationId}, {@code paoCookie}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + numberOfPassengers.hashCode();
    h += (h << 5) + language.hashCode();
    h += (h << 5) + paoTrainSegmentId.hashCode();
    h += (h << 5) + paoRailTransportationId.hashCode();
    h += (h << 5) + paoCookie.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SeatMapRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SeatMapRequest{"
        + "numberOfPassengers=" + numberOfPassengers
        + ", language=" + language
        + ", paoTrainSegmentId=" + paoTrainSegmentId
        + ", paoRailTransportationId=" + paoRailTransportationId
        + ", paoCookie=" + paoCookie
        + "}";
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  /**
   * Creates an immutable copy of a {@link SeatMapRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SeatMapRequest instance
   */
  public static ImmutableSeatMapRequest copyOf(SeatMapRequest instance) {
    if (instance instanceof ImmutableSeatMapRequest) {
      return (ImmutableSeatMapRequest) instance;
    }
    return ImmutableSeatMapRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSeatMapRequest ImmutableSeatMapRequest}.
   * @return A new ImmutableSeatMapRequest builder
   */
  public static ImmutableSeatMapRequest.Builder builder() {
    return new ImmutableSeatMapRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSeatMapRequest ImmutableSeatMapRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SeatMapRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_NUMBER_OF_PASSENGERS = 0x1L;
    private static final long INIT_BIT_LANGUAGE = 0x2L;
    private static final long INIT_BIT_PAO_TRAIN_SEGMENT_ID = 0x4L;
    private static final long INIT_BIT_PAO_RAIL_TRANSPORTATION_ID = 0x8L;
    private static final long INIT_BIT_PAO_COOKIE = 0x10L;
    private long initBits = 0x1fL;

    private Integer numberOfPassengers;
    private String language;
    private String paoTrainSegmentId;
    private String paoRailTransportationId;
    private String paoCookie;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SeatMapRequest} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SeatMapRequest instance) {
      requireNonNull(instance, "instance");
      numberOfPassengers(instance.getNumberOfPassengers());
      language(instance.getLanguage());
      paoTrainSegmentId(instance.getPaoTrainSegmentId());
      paoRailTransportationId(instance.getPaoRailTransportationId());
      paoCookie(instance.getPaoCookie());
      return this;
    }

    /**
     * Initializes the value for the {@link SeatMapRequest#getNumberOfPassengers() numberOfPassengers} attribute.
     * @param numberOfPassengers The value for numberOfPassengers 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder numberOfPassengers(Integer numberOfPassengers) {
      this.numberOfPassengers = requireNonNull(numberOfPassengers, "numberOfPassengers");
      initBits &= ~INIT_BIT_NUMBER_OF_PASSENGERS;
      return this;
    }

    /**
     * Initializes the value for the {@link SeatMapRequest#getLanguage() language} attribute.
     * @param language The value for language 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder language(String language) {
      this.language = requireNonNull(language, "language");
      initBits &= ~INIT_BIT_LANGUAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link SeatMapRequest#getPaoTrainSegmentId() paoTrainSegmentId} attribute.
     * @param paoTrainSegmentId The value for paoTrainSegmentId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder paoTrainSegmentId(String paoTrainSegmentId) {
      this.paoTrainSegmentId = requireNonNull(paoTrainSegmentId, "paoTrainSegmentId");
      initBits &= ~INIT_BIT_PAO_TRAIN_SEGMENT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SeatMapRequest#getPaoRailTransportationId() paoRailTransportationId} attribute.
     * @param paoRailTransportationId The value for paoRailTransportationId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder paoRailTransportationId(String paoRailTransportationId) {
      this.paoRailTransportationId = requireNonNull(paoRailTransportationId, "paoRailTransportationId");
      initBits &= ~INIT_BIT_PAO_RAIL_TRANSPORTATION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SeatMapRequest#getPaoCookie() paoCookie} attribute.
     * @param paoCookie The value for paoCookie 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder paoCookie(String paoCookie) {
      this.paoCookie = requireNonNull(paoCookie, "paoCookie");
      initBits &= ~INIT_BIT_PAO_COOKIE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSeatMapRequest ImmutableSeatMapRequest}.
     * @return An immutable instance of SeatMapRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSeatMapRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSeatMapRequest(
          numberOfPassengers,
          language,
          paoTrainSegmentId,
          paoRailTransportationId,
          paoCookie);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NUMBER_OF_PASSENGERS) != 0) attributes.add("numberOfPassengers");
      if ((initBits & INIT_BIT_LANGUAGE) != 0) attributes.add("language");
      if ((initBits & INIT_BIT_PAO_TRAIN_SEGMENT_ID) != 0) attributes.add("paoTrainSegmentId");
      if ((initBits & INIT_BIT_PAO_RAIL_TRANSPORTATION_ID) != 0) attributes.add("paoRailTransportationId");
      if ((initBits & INIT_BIT_PAO_COOKIE) != 0) attributes.add("paoCookie");
      return "Cannot build SeatMapRequest, some of required attributes are not set " + attributes;
    }
  }
}

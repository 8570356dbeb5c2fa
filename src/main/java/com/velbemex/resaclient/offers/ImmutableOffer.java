package com.velbemex.resaclient.offers;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Immutable value for one offer. Every field except pictureUrl is non-null once built, and
 * segments is always an unmodifiable list. The Date fields hold the instances passed in, not
 * copies, so changing such a Date afterwards changes this offer's equality and hash code.
 */
public final class ImmutableOffer implements Offer {
  private final String originCityName;
  private final String originCityCode;
  private final String destinationCityName;
  private final String destinationCityCode;
  private final Date departureDate;
  private final Date arrivalDate;
  private final int duration;
  private final int amount;
  private final String currency;
  private final List<Segment> segments;
  @Nullable
  private final String pictureUrl;

  /**
   * Performs no checks of its own. The builder and the with* methods must reject nulls before
   * calling it and must pass segments already wrapped as unmodifiable.
   */
  private ImmutableOffer(
      String originCityName,
      String originCityCode,
      String destinationCityName,
      String destinationCityCode,
      Date departureDate,
      Date arrivalDate,
      int duration,
      int amount,
      String currency,
      List<Segment> segments,
      @Nullable String pictureUrl) {
    this.originCityName = originCityName;
    this.originCityCode = originCityCode;
    this.destinationCityName = destinationCityName;
    this.destinationCityCode = destinationCityCode;
    this.departureDate = departureDate;
    this.arrivalDate = arrivalDate;
    this.duration = duration;
    this.amount = amount;
    this.currency = currency;
    this.segments = segments;
    this.pictureUrl = pictureUrl;
  }

  /**
   * @return The value of the {@code originCityName} attribute
   */
  @Override
  public String getOriginCityName() {
    return originCityName;
  }

  /**
   * @return The value of the {@code originCityCode} attribute
   */
  @Override
  public String getOriginCityCode() {
    return originCityCode;
  }

  /**
   * @return The value of the {@code destinationCityName} attribute
   */
  @Override
  public String getDestinationCityName() {
    return destinationCityName;
  }

  /**
   * @return The value of the {@code destinationCityCode} attribute
   */
  @Override
  public String getDestinationCityCode() {
    return destinationCityCode;
  }

  /**
   * @return The value of the {@code departureDate} attribute
   */
  @Override
  public Date getDepartureDate() {
    return departureDate;
  }

  /**
   * @return The value of the {@code arrivalDate} attribute
   */
  @Override
  public Date getArrivalDate() {
    return arrivalDate;
  }

  /**
   * @return The value of the {@code duration} attribute
   */
  @Override
  public int getDuration() {
    return duration;
  }

  /**
   * @return The value of the {@code amount} attribute
   */
  @Override
  public int getAmount() {
    return amount;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @Override
  public String getCurrency() {
    return currency;
  }

  @Override
  public List<Segment> getSegments() {
    return segments;
  }

  /**
   * @return The value of the {@code pictureUrl} attribute
   */
  @Nullable
  @Override
  public String getPictureUrl() {
    return pictureUrl;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Offer#getOriginCityName() originCityName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for originCityName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffer withOriginCityName(String value) {
    // The equality test runs before the null check, so an equal value returns this without
    // allocating. A null value fails the test and then throws a NullPointerException naming the
    // attribute. The other String with* methods follow the same order.
    if (this.originCityName.equals(value)) return this;
    String newValue = requireNonNull(value, "originCityName");
    return new ImmutableOffer(
        newValue,
        this.originCityCode,
        this.destinationCityName,
        this.destinationCityCode,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.amount,
        this.currency,
        this.segments,
        this.pictureUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Offer#getOriginCityCode() originCityCode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for originCityCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffer withOriginCityCode(String value) {
    if (this.originCityCode.equals(value)) return this;
    String newValue = requireNonNull(value, "originCityCode");
    return new ImmutableOffer(
        this.originCityName,
        newValue,
        this.destinationCityName,
        this.destinationCityCode,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.amount,
        this.currency,
        this.segments,
        this.pictureUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Offer#getDestinationCityName() destinationCityName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for destinationCityName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffer withDestinationCityName(String value) {
    if (this.destinationCityName.equals(value)) return this;
    String newValue = requireNonNull(value, "destinationCityName");
    return new ImmutableOffer(
        this.originCityName,
        this.originCityCode,
        newValue,
        this.destinationCityCode,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.amount,
        this.currency,
        this.segments,
        this.pictureUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Offer#getDestinationCityCode() destinationCityCode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for destinationCityCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffer withDestinationCityCode(String value) {
    if (this.destinationCityCode.equals(value)) return this;
    String newValue = requireNonNull(value, "destinationCityCode");
    return new ImmutableOffer(
        this.originCityName,
        this.originCityCode,
        this.destinationCityName,
        newValue,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.amount,
        this.currency,
        this.segments,
        this.pictureUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Offer#getDepartureDate() departureDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffer withDepartureDate(Date value) {
    // This is identity, not equals: a distinct Date with the same time still yields a new
    // instance. Null fails the test, since the field is non-null, and is rejected on the next
    // line.
    if (this.departureDate == value) return this;
    Date newValue = requireNonNull(value, "departureDate");
    return new ImmutableOffer(
        this.originCityName,
        this.originCityCode,
        this.destinationCityName,
        this.destinationCityCode,
        newValue,
        this.arrivalDate,
        this.duration,
        this.amount,
        this.currency,
        this.segments,
        this.pictureUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Offer#getArrivalDate() arrivalDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for arrivalDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffer withArrivalDate(Date value) {
    if (this.arrivalDate == value) return this;
    Date newValue = requireNonNull(value, "arrivalDate");
    return new ImmutableOffer(
        this.originCityName,
        this.originCityCode,
        this.destinationCityName,
        this.destinationCityCode,
        this.departureDate,
        newValue,
        this.duration,
        this.amount,
        this.currency,
        this.segments,
        this.pictureUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Offer#getDuration() duration} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for duration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffer withDuration(int value) {
    // Any int is accepted, including zero and negatives; no range is checked.
    if (this.duration == value) return this;
    return new ImmutableOffer(
        this.originCityName,
        this.originCityCode,
        this.destinationCityName,
        this.destinationCityCode,
        this.departureDate,
        this.arrivalDate,
        value,
        this.amount,
        this.currency,
        this.segments,
        this.pictureUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Offer#getAmount() amount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for amount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffer withAmount(int value) {
    if (this.amount == value) return this;
    return new ImmutableOffer(
        this.originCityName,
        this.originCityCode,
        this.destinationCityName,
        this.destinationCityCode,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        value,
        this.currency,
        this.segments,
        this.pictureUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Offer#getCurrency() currency} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffer withCurrency(String value) {
    if (this.currency.equals(value)) return this;
    String newValue = requireNonNull(value, "currency");
    return new ImmutableOffer(
        this.originCityName,
        this.originCityCode,
        this.destinationCityName,
        this.destinationCityCode,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.amount,
        newValue,
        this.segments,
        this.pictureUrl);
  }

  /**
   * Always builds a new instance, with no identity shortcut. createSafeList copies the array into
   * a fresh list, so wrapping it without cloning cannot expose the caller's array. A null element
   * throws a NullPointerException with the message "element", and an empty array gives an empty
   * list.
   */
  public final ImmutableOffer withSegments(Segment... elements) {
    List<Segment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOffer(
        this.originCityName,
        this.originCityCode,
        this.destinationCityName,
        this.destinationCityCode,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.amount,
        this.currency,
        newValue,
        this.pictureUrl);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Offer#getSegments() segments}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOffer withSegments(Iterable<? extends Segment> elements) {
    // Only the exact list returned by getSegments matches here; a different list with equal
    // content still creates a copy. A null iterable passes this test and then throws a
    // NullPointerException when iterated.
    if (this.segments == elements) return this;
    // clone is false because createSafeList returned either a fresh ArrayList that nothing else
    // holds or the shared empty list.
    List<Segment> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOffer(
        this.originCityName,
        this.originCityCode,
        this.destinationCityName,
        this.destinationCityCode,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.amount,
        this.currency,
        newValue,
        this.pictureUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Offer#getPictureUrl() pictureUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pictureUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffer withPictureUrl(@Nullable String value) {
    // The comparison is null-safe because pictureUrl may be null on either side. Passing null
    // clears the picture URL.
    if (equals(this.pictureUrl, value)) return this;
    return new ImmutableOffer(
        this.originCityName,
        this.originCityCode,
        this.destinationCityName,
        this.destinationCityCode,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.amount,
        this.currency,
        this.segments,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOffer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOffer
        && equalTo((ImmutableOffer) another);
  }

  /**
   * Only pictureUrl needs a null-safe comparison, because the other reference fields are non-null
   * by construction. Segment order matters, since List.equals compares element by element. Any
   * field added here must also be added to hashCode.
   */
  private boolean equalTo(ImmutableOffer another) {
    return originCityName.equals(another.originCityName)
        && originCityCode.equals(another.originCityCode)
        && destinationCityName.equals(another.destinationCityName)
        && destinationCityCode.equals(another.destinationCityCode)
        && departureDate.equals(another.departureDate)
        && arrivalDate.equals(another.arrivalDate)
        && duration == another.duration
        && amount == another.amount
        && currency.equals(another.currency)
        && segments.equals(another.segments)
        && equals(pictureUrl, another.pictureUrl);
  }

  /**
   * Computes a hash code from attributes: {@code originCityName}, {@code originCityCode}, {@code destinationCityName}, {@code destinationCityCode}, {@code departureDate}, {@code arrivalDate}, {@code duration}, {@code amount}, {@code currency}, {@code segments}, {@code pictureUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + field, since h + (h << 5) equals 33 * h, and the arithmetic
    // wraps on int overflow. For example, a first field hashing to 7 gives 5381 * 33 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + originCityName.hashCode();
    h += (h << 5) + originCityCode.hashCode();
    h += (h << 5) + destinationCityName.hashCode();
    h += (h << 5) + destinationCityCode.hashCode();
    h += (h << 5) + departureDate.hashCode();
    h += (h << 5) + arrivalDate.hashCode();
    h += (h << 5) + duration;
    h += (h << 5) + amount;
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + segments.hashCode();
    // A null pictureUrl contributes 0, matching the null-safe comparison in equalTo.
    h += (h << 5) + hashCode(pictureUrl);
    return h;
  }

  /**
   * Prints the immutable value {@code Offer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Offer{"
        + "originCityName=" + originCityName
        + ", originCityCode=" + originCityCode
        + ", destinationCityName=" + destinationCityName
        + ", destinationCityCode=" + destinationCityCode
        + ", departureDate=" + departureDate
        + ", arrivalDate=" + arrivalDate
        + ", duration=" + duration
        + ", amount=" + amount
        + ", currency=" + currency
        + ", segments=" + segments
        + ", pictureUrl=" + pictureUrl
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Offer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Offer instance
   */
  public static ImmutableOffer copyOf(Offer instance) {
    // An instance that is already immutable is returned itself, not copied.
    if (instance instanceof ImmutableOffer) {
      return (ImmutableOffer) instance;
    }
    // Any other Offer goes through the builder, so a null from a required getter, or a null
    // segment, throws a NullPointerException there.
    return ImmutableOffer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOffer ImmutableOffer}.
   * @return A new ImmutableOffer builder
   */
  public static ImmutableOffer.Builder builder() {
    return new ImmutableOffer.Builder();
  }

  /**
   * Collects values before build. Required attributes are tracked in initBits. segments defaults
   * to empty and pictureUrl to null, so neither is required.
   */
  public static final class Builder {
    private static final long INIT_BIT_ORIGIN_CITY_NAME = 0x1L;
    private static final long INIT_BIT_ORIGIN_CITY_CODE = 0x2L;
    private static final long INIT_BIT_DESTINATION_CITY_NAME = 0x4L;
    private static final long INIT_BIT_DESTINATION_CITY_CODE = 0x8L;
    private static final long INIT_BIT_DEPARTURE_DATE = 0x10L;
    private static final long INIT_BIT_ARRIVAL_DATE = 0x20L;
    private static final long INIT_BIT_DURATION = 0x40L;
    private static final long INIT_BIT_AMOUNT = 0x80L;
    private static final long INIT_BIT_CURRENCY = 0x100L;
    /**
     * There is one bit per required attribute: 0x1ff sets bits 0 to 8, the nine INIT_BIT constants
     * above. Each setter clears its bit, and build needs all of them cleared. A new required
     * attribute needs a new bit and a wider starting mask.
     */
    private long initBits = 0x1ffL;

    private String originCityName;
    private String originCityCode;
    private String destinationCityName;
    private String destinationCityCode;
    private Date departureDate;
    private Date arrivalDate;
    private int duration;
    private int amount;
    private String currency;
    private List<Segment> segments = new ArrayList<Segment>();
    @Nullable
    private String pictureUrl;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Offer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Offer instance) {
      // Segments are appended to any already in the builder, so calling from twice doubles them. A
      // null pictureUrl leaves the builder's current value in place.
      requireNonNull(instance, "instance");
      originCityName(instance.getOriginCityName());
      originCityCode(instance.getOriginCityCode());
      destinationCityName(instance.getDestinationCityName());
      destinationCityCode(instance.getDestinationCityCode());
      departureDate(instance.getDepartureDate());
      arrivalDate(instance.getArrivalDate());
      duration(instance.getDuration());
      amount(instance.getAmount());
      currency(instance.getCurrency());
      addAllSegments(instance.getSegments());
      String pictureUrlValue = instance.getPictureUrl();
      if (pictureUrlValue != null) {
        pictureUrl(pictureUrlValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Offer#getOriginCityName() originCityName} attribute.
     * @param originCityName The value for originCityName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder originCityName(String originCityName) {
      this.originCityName = requireNonNull(originCityName, "originCityName");
      initBits &= ~INIT_BIT_ORIGIN_CITY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link Offer#getOriginCityCode() originCityCode} attribute.
     * @param originCityCode The value for originCityCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder originCityCode(String originCityCode) {
      this.originCityCode = requireNonNull(originCityCode, "originCityCode");
      initBits &= ~INIT_BIT_ORIGIN_CITY_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link Offer#getDestinationCityName() destinationCityName} attribute.
     * @param destinationCityName The value for destinationCityName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destinationCityName(String destinationCityName) {
      this.destinationCityName = requireNonNull(destinationCityName, "destinationCityName");
      initBits &= ~INIT_BIT_DESTINATION_CITY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link Offer#getDestinationCityCode() destinationCityCode} attribute.
     * @param destinationCityCode The value for destinationCityCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destinationCityCode(String destinationCityCode) {
      this.destinationCityCode = requireNonNull(destinationCityCode, "destinationCityCode");
      initBits &= ~INIT_BIT_DESTINATION_CITY_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link Offer#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDate(Date departureDate) {
      this.departureDate = requireNonNull(departureDate, "departureDate");
      initBits &= ~INIT_BIT_DEPARTURE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link Offer#getArrivalDate() arrivalDate} attribute.
     * @param arrivalDate The value for arrivalDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalDate(Date arrivalDate) {
      this.arrivalDate = requireNonNull(arrivalDate, "arrivalDate");
      initBits &= ~INIT_BIT_ARRIVAL_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link Offer#getDuration() duration} attribute.
     * @param duration The value for duration 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(int duration) {
      // Zero is a valid value; the cleared bit, not the field, records that duration was set.
      this.duration = duration;
      initBits &= ~INIT_BIT_DURATION;
      return this;
    }

    /**
     * Initializes the value for the {@link Offer#getAmount() amount} attribute.
     * @param amount The value for amount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder amount(int amount) {
      this.amount = amount;
      initBits &= ~INIT_BIT_AMOUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link Offer#getCurrency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currency(String currency) {
      this.currency = requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Adds one element to {@link Offer#getSegments() segments} list.
     * @param element A segments element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(Segment element) {
      this.segments.add(requireNonNull(element, "segments element"));
      return this;
    }

    /**
     * Adds elements to {@link Offer#getSegments() segments} list.
     * @param elements An array of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(Segment... elements) {
      for (Segment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Offer#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segments(Iterable<? extends Segment> elements) {
      // Clearing first makes this a replacement rather than an append, even if a null element then
      // stops the copy.
      this.segments.clear();
      return addAllSegments(elements);
    }

    /**
     * Adds elements to {@link Offer#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSegments(Iterable<? extends Segment> elements) {
      // Elements are added one at a time, so a null element throws with the preceding ones already
      // in the list.
      for (Segment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Offer#getPictureUrl() pictureUrl} attribute.
     * @param pictureUrl The value for pictureUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pictureUrl(@Nullable String pictureUrl) {
      // Null is accepted and clears a value set earlier.
      this.pictureUrl = pictureUrl;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOffer ImmutableOffer}.
     * @return An immutable instance of Offer
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableOffer build() {
      // The message lists every missing required attribute, not just the first.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // clone is true because the builder keeps its own segments list, which may change before a
      // later build. The copy keeps earlier instances unaffected.
      return new ImmutableOffer(originCityName, originCityCode, destinationCityName, destinationCityCode, departureDate, arrivalDate, duration, amount, currency, createUnmodifiableList(true, segments), pictureUrl);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ORIGIN_CITY_NAME) != 0) attributes.add("originCityName");
      if ((initBits & INIT_BIT_ORIGIN_CITY_CODE) != 0) attributes.add("originCityCode");
      if ((initBits & INIT_BIT_DESTINATION_CITY_NAME) != 0) attributes.add("destinationCityName");
      if ((initBits & INIT_BIT_DESTINATION_CITY_CODE) != 0) attributes.add("destinationCityCode");
      if ((initBits & INIT_BIT_DEPARTURE_DATE) != 0) attributes.add("departureDate");
      if ((initBits & INIT_BIT_ARRIVAL_DATE) != 0) attributes.add("arrivalDate");
      if ((initBits & INIT_BIT_DURATION) != 0) attributes.add("duration");
      if ((initBits & INIT_BIT_AMOUNT) != 0) attributes.add("amount");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      // Names appear in declaration order, for example "[departureDate, currency]" when only those
      // two were never set.
      return "Cannot build Offer, some of required attributes are not set " + attributes;
    }
  }

  /**
   * The message is just the attribute name, which identifies the null input.
   */
  private static <T> T requireNonNull(T instance, String name) {
    if (instance == null) {
      throw new NullPointerException(name);
    }
    return instance;
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  private static boolean equals(Object o1, Object o2) {
    return o1 == o2 || (o1 != null && o1.equals(o2));
  }

  /**
   * An empty collection returns the shared immutable empty list without iterating; anything else
   * is copied into a new ArrayList. Because the skipNulls test comes first, a null element is
   * skipped when skipNulls is true and otherwise rejected when checkNulls is true.
   */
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

  /**
   * Lists of size 0 and 1 become the shared empty list or a singleton. With clone false, the given
   * list is wrapped directly and trimmed in place, so it must be a list that no other code holds.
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
}

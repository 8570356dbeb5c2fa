package com.velbemex.resaclient.weather;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Value type whose array is cloned on the way in and on the way out, so no caller can change the
 * stored array; the WeatherInfo elements and the Date are shared by reference.
 */
public final class ImmutableWeatherDayInfo implements WeatherDayInfo {
  private final WeatherInfo[] weatherInfos;
  private final Date date;

  private ImmutableWeatherDayInfo(WeatherInfo[] weatherInfos, Date date) {
    this.weatherInfos = weatherInfos;
    this.date = date;
  }

  /**
   * @return the value of the {@link WeatherDayInfo#getWeatherInfos() weatherInfos} attribute
   */
  @Override
  public WeatherInfo[] getWeatherInfos() {
    // Cloned so callers cannot change the stored array; the elements themselves are shared.
    return weatherInfos.clone();
  }

  /**
   * @return the value of the {@link WeatherDayInfo#getDate() date} attribute
   */
  @Override
  public Date getDate() {
    return date;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeatherDayInfo#getWeatherInfos() weatherInfos} attribute.
   * A value array is cloned when provide as-is.
   * @param value A new value for weatherInfos
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeatherDayInfo withWeatherInfos(WeatherInfo... value) {
    // There is no reference check here, unlike withDate, so every call returns a new instance; a
    // null array throws NullPointerException on clone.
    WeatherInfo[] newValue = value.clone();
    return new ImmutableWeatherDayInfo(newValue, this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeatherDayInfo#getDate() date} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeatherDayInfo withDate(Date value) {
    // Only the identical Date reference returns this; an equal but distinct Date still produces a
    // copy.
    if (this.date == value) return this;
    Date newValue = requireNonNull(value, "date");
    // Sharing the array is fine because it is never handed out without cloning.
    return new ImmutableWeatherDayInfo(this.weatherInfos, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWeatherDayInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWeatherDayInfo
        && equalTo((ImmutableWeatherDayInfo) another);
  }

  private boolean equalTo(ImmutableWeatherDayInfo another) {
    // date is never null here, since both the builder and withDate reject null; Arrays.equals
    // compares the elements with equals.
    return Arrays.equals(weatherInfos, another.weatherInfos)
        && date.equals(another.date);
  }

  /**
   * Computes a hash code from attributes: {@code weatherInfos}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same as h = 33 * h + part for each attribute, starting at 5381; the first step gives 177573
    // plus the array hash. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(weatherInfos);
    h += (h << 5) + date.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WeatherDayInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WeatherDayInfo{"
        + "weatherInfos=" + Arrays.toString(weatherInfos)
        + ", date=" + date
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link WeatherDayInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WeatherDayInfo instance
   */
  public static ImmutableWeatherDayInfo copyOf(WeatherDayInfo instance) {
    // Other implementations are copied through their accessors, so the array from getWeatherInfos
    // is cloned again by the builder.
    if (instance instanceof ImmutableWeatherDayInfo) {
      return (ImmutableWeatherDayInfo) instance;
    }
    return ImmutableWeatherDayInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWeatherDayInfo ImmutableWeatherDayInfo}.
   * <pre>
   * ImmutableWeatherDayInfo.builder()
   *    .weatherInfos(Array&lt;com.velbemex.resaclient.weather.WeatherInfo&gt;) // required {@link WeatherDayInfo#getWeatherInfos() weatherInfos}
   *    .date(java.util.Date) // required {@link WeatherDayInfo#getDate() date}
   *    .build();
   * </pre>
   * @return A new ImmutableWeatherDayInfo builder
   */
  public static ImmutableWeatherDayInfo.Builder builder() {
    return new ImmutableWeatherDayInfo.Builder();
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * Builds instances of type {@link ImmutableWeatherDayInfo ImmutableWeatherDayInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each bit marks a required attribute that is not set yet; 0x3 means both are missing, and
     * build needs 0.
     */
    private static final long INIT_BIT_WEATHER_INFOS = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private long initBits = 0x3L;

    private WeatherInfo[] weatherInfos;
    private Date date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WeatherDayInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WeatherDayInfo instance) {
      requireNonNull(instance, "instance");
      weatherInfos(instance.getWeatherInfos());
      date(instance.getDate());
      return this;
    }

    /**
     * Initializes the value for the {@link WeatherDayInfo#getWeatherInfos() weatherInfos} attribute.
     * <p>A value array is cloned when provided.
     * @param weatherInfos The value for weatherInfos
     * @return {@code this} builder for chained invocation
     */
    public final Builder weatherInfos(WeatherInfo... weatherInfos) {
      // Null elements are accepted; a null array throws NullPointerException on clone.
      this.weatherInfos = weatherInfos.clone();
      initBits &= ~INIT_BIT_WEATHER_INFOS;
      return this;
    }

    /**
     * Initializes the value for the {@link WeatherDayInfo#getDate() date} attribute.
     * @param date The value for date
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(Date date) {
      this.date = requireNonNull(date, "date");
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWeatherDayInfo ImmutableWeatherDayInfo}.
     * @return An immutable instance of WeatherDayInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWeatherDayInfo build() {
      // Any remaining bit means a required attribute was never set; with initBits 0x2 the message
      // ends in "[date]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWeatherDayInfo(weatherInfos, date);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WEATHER_INFOS) != 0) attributes.add("weatherInfos");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build WeatherDayInfo, some of required attributes are not set " + attributes;
    }
  }
}

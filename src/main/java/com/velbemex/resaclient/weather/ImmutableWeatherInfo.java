/*
 * Immutable weather reading for a time of day, with three required strings: weather, temperature
 * and time of day. The builder tracks which are unset in a bit mask, rejects nulls as each value
 * is set, and build refuses while any is missing. Equality, hash and text cover all three strings.
 */
package com.velbemex.resaclient.weather;

import java.util.Objects;

/**
 * Immutable implementation of {@link WeatherInfo},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableWeatherInfo implements WeatherInfo {
  private final String weather;
  private final String temperature;
  private final String timeOfDay;

  /**
   * No null checks here; only build calls this constructor, and it runs only once every setter has
   * stored a non-null value.
   */
  private ImmutableWeatherInfo(Builder builder) {
    this.weather = builder.weather;
    this.temperature = builder.temperature;
    this.timeOfDay = builder.timeOfDay;
  }

  @Override
  public String getWeather() {
    return weather;
  }

  @Override
  public String getTemperature() {
    return temperature;
  }

  @Override
  public String getTimeOfDay() {
    return timeOfDay;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWeatherInfo
        && equalTo((ImmutableWeatherInfo) another);
  }

  private boolean equalTo(ImmutableWeatherInfo another) {
    return Objects.equals(weather, another.weather)
        && Objects.equals(temperature, another.temperature)
        && Objects.equals(timeOfDay, another.timeOfDay);
  }

  @Override
  public int hashCode() {
    // h * 33 + hash per attribute, starting from 5381, taken in the order weather, temperature,
    // time of day.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(weather);
    h += (h << 5) + Objects.hashCode(temperature);
    h += (h << 5) + Objects.hashCode(timeOfDay);
    return h;
  }

  @Override
  public String toString() {
    return "WeatherInfo{"
        + "weather=" + weather
        + ", temperature=" + temperature
        + ", timeOfDay=" + timeOfDay
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableWeatherInfo} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_WEATHER = 0x1L;
    private static final long INIT_BIT_TEMPERATURE = 0x2L;
    private static final long INIT_BIT_TIME_OF_DAY = 0x4L;
    /**
     * 0x7 sets all three bits, so all three attributes start out missing.
     */
    private long initBits = 0x7L;

    private String weather;
    private String temperature;
    private String timeOfDay;

    private Builder() {
    }

    public final Builder weather(String weather) {
      this.weather = Objects.requireNonNull(weather, "weather");
      // Clearing the bit marks weather as set; 0x7 becomes 0x6.
      initBits &= ~INIT_BIT_WEATHER;
      return this;
    }

    public final Builder temperature(String temperature) {
      this.temperature = Objects.requireNonNull(temperature, "temperature");
      initBits &= ~INIT_BIT_TEMPERATURE;
      return this;
    }

    public final Builder timeOfDay(String timeOfDay) {
      this.timeOfDay = Objects.requireNonNull(timeOfDay, "timeOfDay");
      initBits &= ~INIT_BIT_TIME_OF_DAY;
      return this;
    }

    public ImmutableWeatherInfo build() {
      // Each missing attribute is listed, comma-separated, in bit order. If only weather was set,
      // the mask is 0x6 and the message ends in "[temperature, timeOfDay]".
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_WEATHER) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("weather");
        if ((initBits & INIT_BIT_TEMPERATURE) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("temperature");
        if ((initBits & INIT_BIT_TIME_OF_DAY) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("timeOfDay");
        throw new IllegalStateException("Cannot build WeatherInfo, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableWeatherInfo(this);
    }
  }
}

/*
 * Immutable forecast for one place, built by a builder that enforces the required resarail code.
 * The builder tracks unset required attributes in a bit mask, and build refuses while any bit
 * remains. Day infos are gathered one by one or in bulk, with nulls rejected, then snapshotted
 * into an unmodifiable list. Equality, hash and text cover both attributes.
 */
package com.velbemex.resaclient.weather;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link WeatherForecastData},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableWeatherForecastData implements WeatherForecastData {
  private final String resarailCode;
  private final List<WeatherDayInfo> weatherDayInfos;

  private ImmutableWeatherForecastData(Builder builder) {
    this.resarailCode = builder.resarailCode;
    // Copies the builder's list, so reusing the builder after build leaves this instance
    // unchanged.
    this.weatherDayInfos = Collections.unmodifiableList(new ArrayList<WeatherDayInfo>(builder.weatherDayInfos));
  }

  @Override
  public String getResarailCode() {
    return resarailCode;
  }

  @Override
  public List<WeatherDayInfo> getWeatherDayInfos() {
    return weatherDayInfos;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWeatherForecastData
        && equalTo((ImmutableWeatherForecastData) another);
  }

  private boolean equalTo(ImmutableWeatherForecastData another) {
    return Objects.equals(resarailCode, another.resarailCode)
        && Objects.equals(weatherDayInfos, another.weatherDayInfos);
  }

  @Override
  public int hashCode() {
    // h * 33 + hash per attribute, starting from 5381, so the order of attributes changes the
    // result.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(resarailCode);
    h += (h << 5) + Objects.hashCode(weatherDayInfos);
    return h;
  }

  @Override
  public String toString() {
    return "WeatherForecastData{"
        + "resarailCode=" + resarailCode
        + ", weatherDayInfos=" + weatherDayInfos
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableWeatherForecastData} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    /**
     * One bit per required attribute. The mask starts with every bit set, and each setter clears
     * its own bit.
     */
    private static final long INIT_BIT_RESARAIL_CODE = 0x1L;
    private long initBits = 0x1L;

    private String resarailCode;
    private List<WeatherDayInfo> weatherDayInfos = new ArrayList<WeatherDayInfo>();

    private Builder() {
    }

    public final Builder resarailCode(String resarailCode) {
      // Rejects null with a NullPointerException named after the attribute, then clears its bit so
      // build may proceed.
      this.resarailCode = Objects.requireNonNull(resarailCode, "resarailCode");
      initBits &= ~INIT_BIT_RESARAIL_CODE;
      return this;
    }

    public final Builder addWeatherDayInfos(WeatherDayInfo element) {
      // A null element throws before anything is added, so elements added earlier stay in the
      // list.
      this.weatherDayInfos.add(Objects.requireNonNull(element, "weatherDayInfos element"));
      return this;
    }

    public final Builder addAllWeatherDayInfos(Iterable<? extends WeatherDayInfo> elements) {
      for (WeatherDayInfo element : elements) {
        addWeatherDayInfos(element);
      }
      return this;
    }

    public final Builder weatherDayInfos(Iterable<? extends WeatherDayInfo> elements) {
      // Starts a fresh list before adding, so this call replaces the day infos instead of
      // appending to them.
      this.weatherDayInfos = new ArrayList<WeatherDayInfo>();
      return addAllWeatherDayInfos(elements);
    }

    public ImmutableWeatherForecastData build() {
      // Any remaining bit means a required attribute was never set. With only the code unset, the
      // message ends in "[resarailCode]".
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_RESARAIL_CODE) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("resarailCode");
        throw new IllegalStateException("Cannot build WeatherForecastData, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableWeatherForecastData(this);
    }
  }
}

/*
 * Immutable forecast result whose list of forecast data may be null, and null is kept distinct
 * from an empty list. The builder keeps the list null until something adds to it, or until a bulk
 * call or a non-null setter creates it. Equality and hash therefore tell null and empty apart.
 */
package com.velbemex.resaclient.weather;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link WeatherForecastResult},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableWeatherForecastResult implements WeatherForecastResult {
  private final @Nullable List<WeatherForecastData> datas;

  private ImmutableWeatherForecastResult(Builder builder) {
    // Keeps null as null; otherwise takes an unmodifiable copy, so the builder can be reused
    // without affecting this instance.
    this.datas = builder.datas == null ? null : Collections.unmodifiableList(new ArrayList<WeatherForecastData>(builder.datas));
  }

  @Override
  public @Nullable List<WeatherForecastData> getDatas() {
    return datas;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWeatherForecastResult
        && equalTo((ImmutableWeatherForecastResult) another);
  }

  private boolean equalTo(ImmutableWeatherForecastResult another) {
    return Objects.equals(datas, another.datas);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // A null list hashes as 0, giving 5381 * 33 = 177573.
    h += (h << 5) + Objects.hashCode(datas);
    return h;
  }

  @Override
  public String toString() {
    return "WeatherForecastResult{"
        + "datas=" + datas
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableWeatherForecastResult} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable List<WeatherForecastData> datas = null;

    private Builder() {
    }

    public final Builder addDatas(WeatherForecastData element) {
      // The list is created lazily on the first add.
      if (this.datas == null) this.datas = new ArrayList<WeatherForecastData>();
      // A null element throws NullPointerException before it is stored.
      this.datas.add(Objects.requireNonNull(element, "datas element"));
      return this;
    }

    public final Builder addAllDatas(Iterable<? extends WeatherForecastData> elements) {
      for (WeatherForecastData element : elements) {
        addDatas(element);
      }
      // An empty iterable still turns a null list into an empty one, so addAllDatas with no
      // elements builds an empty list rather than null.
      if (this.datas == null) this.datas = new ArrayList<WeatherForecastData>();
      return this;
    }

    /**
     * A null argument resets the list to null. Otherwise any earlier content is discarded before
     * the elements are added.
     */
    public final Builder datas(@Nullable Iterable<? extends WeatherForecastData> elements) {
      if (elements == null) {
        this.datas = null;
        return this;
      }
      this.datas = new ArrayList<WeatherForecastData>();
      return addAllDatas(elements);
    }

    public ImmutableWeatherForecastResult build() {
      return new ImmutableWeatherForecastResult(this);
    }
  }
}

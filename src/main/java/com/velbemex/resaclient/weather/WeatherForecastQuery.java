package com.velbemex.resaclient.weather;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable implementation of {@link AbstractWeatherForecastQuery},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class WeatherForecastQuery extends AbstractWeatherForecastQuery {
  private final List<String> resarailCodes;

  private WeatherForecastQuery(Builder builder) {
    this.resarailCodes = Collections.unmodifiableList(new ArrayList<>(builder.resarailCodes));
  }

  @Override
  public List<String> getResarailCodes() {
    return resarailCodes;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link WeatherForecastQuery} instances.
   */
  public static final class Builder {
    private final List<String> resarailCodes = new ArrayList<>();

    private Builder() {
    }

    public final Builder addAllResarailCodes(Iterable<String> elements) {
      for (String element : elements) {
        this.resarailCodes.add(element);
      }
      return this;
    }

    public WeatherForecastQuery build() {
      return new WeatherForecastQuery(this);
    }
  }
}

/*
 * Holds an autocomplete response: an optional list of locations and a list of alerts, both frozen
 * as unmodifiable copies when built. The builder keeps null and empty locations distinct. The
 * location list stays null until a location is added or a bulk setter runs, while alerts always
 * start as an empty list. No attribute is required, so build() never fails.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;
import com.velbemex.resaclient.Alert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link AutocompleteResult},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableAutocompleteResult implements AutocompleteResult {
  private final @Nullable List<AutocompleteLocation> locations;
  private final List<Alert> alerts;

  private ImmutableAutocompleteResult(Builder builder) {
    // Copies into a new ArrayList before wrapping, so later calls on the same builder cannot alter
    // this instance; null stays null rather than becoming empty.
    this.locations = builder.locations == null ? null : Collections.unmodifiableList(new ArrayList<AutocompleteLocation>(builder.locations));
    this.alerts = Collections.unmodifiableList(new ArrayList<Alert>(builder.alerts));
  }

  @Override
  public @Nullable List<AutocompleteLocation> getLocations() {
    return locations;
  }

  @Override
  public List<Alert> getAlerts() {
    return alerts;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAutocompleteResult
        && equalTo((ImmutableAutocompleteResult) another);
  }

  private boolean equalTo(ImmutableAutocompleteResult another) {
    return Objects.equals(locations, another.locations)
        && Objects.equals(alerts, another.alerts);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(locations);
    h += (h << 5) + Objects.hashCode(alerts);
    return h;
  }

  @Override
  public String toString() {
    return "AutocompleteResult{"
        + "locations=" + locations
        + ", alerts=" + alerts
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableAutocompleteResult} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable List<AutocompleteLocation> locations = null;
    private List<Alert> alerts = new ArrayList<Alert>();

    private Builder() {
    }

    /**
     * Null elements are skipped silently, unlike addAlerts, which throws; the first real element
     * creates the list.
     */
    public final Builder addLocations(AutocompleteLocation element) {
      if (element == null) return this;
      if (this.locations == null) this.locations = new ArrayList<AutocompleteLocation>();
      this.locations.add(element);
      return this;
    }

    public final Builder addAllLocations(Iterable<? extends AutocompleteLocation> elements) {
      for (AutocompleteLocation element : elements) {
        addLocations(element);
      }
      // Creates the list even when elements was empty, so addAllLocations(emptyList) turns null
      // locations into an empty list.
      if (this.locations == null) this.locations = new ArrayList<AutocompleteLocation>();
      return this;
    }

    /**
     * Replaces any accumulated locations; null resets the attribute to absent, and an empty
     * iterable gives an empty list.
     */
    public final Builder locations(@Nullable Iterable<? extends AutocompleteLocation> elements) {
      if (elements == null) {
        this.locations = null;
        return this;
      }
      this.locations = new ArrayList<AutocompleteLocation>();
      return addAllLocations(elements);
    }

    public final Builder addAlerts(Alert element) {
      this.alerts.add(Objects.requireNonNull(element, "alerts element"));
      return this;
    }

    public final Builder addAllAlerts(Iterable<? extends Alert> elements) {
      for (Alert element : elements) {
        addAlerts(element);
      }
      return this;
    }

    /**
     * Drops the accumulated alerts before copying; if an element is null, the NullPointerException
     * leaves only the elements before it in the builder.
     */
    public final Builder alerts(Iterable<? extends Alert> elements) {
      this.alerts = new ArrayList<Alert>();
      return addAllAlerts(elements);
    }

    public ImmutableAutocompleteResult build() {
      return new ImmutableAutocompleteResult(this);
    }
  }
}

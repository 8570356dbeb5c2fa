/*
 * Holds one journey as an immutable value: optional type, departure and arrival dates, duration,
 * change count and fare text, plus an ordered list of sections. No attribute is required, so
 * build() never throws. Sections start empty and are frozen as an unmodifiable copy when built,
 * keeping the order in which they were added. equals, hashCode and toString cover all seven
 * fields.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link Journey},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableJourney implements Journey {
  private final @Nullable String type;
  private final @Nullable Date departureDate;
  private final @Nullable Date arrivalDate;
  /**
   * Boxed types let an absent duration or change count stay null instead of 0; unboxing a null one
   * throws NullPointerException, so callers check first.
   */
  private final @Nullable Long duration;
  private final @Nullable Integer nbChanges;
  private final @Nullable String journeyFare;
  private final List<Section> sections;

  private ImmutableJourney(Builder builder) {
    this.type = builder.type;
    this.departureDate = builder.departureDate;
    this.arrivalDate = builder.arrivalDate;
    this.duration = builder.duration;
    this.nbChanges = builder.nbChanges;
    this.journeyFare = builder.journeyFare;
    // Copied into a new list so that sections added to the same builder after build() do not
    // change this journey; the copy keeps insertion order.
    this.sections = Collections.unmodifiableList(new ArrayList<Section>(builder.sections));
  }

  @Override
  public @Nullable String getType() {
    return type;
  }

  @Override
  public @Nullable Date getDepartureDate() {
    return departureDate;
  }

  @Override
  public @Nullable Date getArrivalDate() {
    return arrivalDate;
  }

  @Override
  public @Nullable Long getDuration() {
    return duration;
  }

  @Override
  public @Nullable Integer getNbChanges() {
    return nbChanges;
  }

  @Override
  public @Nullable String getJourneyFare() {
    return journeyFare;
  }

  @Override
  public List<Section> getSections() {
    return sections;
  }

  /**
   * Equal only to another ImmutableJourney; sections compare element by element in order, so the
   * same sections in a different order are not equal.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJourney
        && equalTo((ImmutableJourney) another);
  }

  private boolean equalTo(ImmutableJourney another) {
    return Objects.equals(type, another.type)
        && Objects.equals(departureDate, another.departureDate)
        && Objects.equals(arrivalDate, another.arrivalDate)
        && Objects.equals(duration, another.duration)
        && Objects.equals(nbChanges, another.nbChanges)
        && Objects.equals(journeyFare, another.journeyFare)
        && Objects.equals(sections, another.sections);
  }

  /**
   * Multiply-by-33 chain over all seven fields; sections contribute List.hashCode, which depends
   * on element order.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(type);
    h += (h << 5) + Objects.hashCode(departureDate);
    h += (h << 5) + Objects.hashCode(arrivalDate);
    h += (h << 5) + Objects.hashCode(duration);
    h += (h << 5) + Objects.hashCode(nbChanges);
    h += (h << 5) + Objects.hashCode(journeyFare);
    h += (h << 5) + Objects.hashCode(sections);
    return h;
  }

  @Override
  public String toString() {
    return "Journey{"
        + "type=" + type
        + ", departureDate=" + departureDate
        + ", arrivalDate=" + arrivalDate
        + ", duration=" + duration
        + ", nbChanges=" + nbChanges
        + ", journeyFare=" + journeyFare
        + ", sections=" + sections
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableJourney} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable String type;
    private @Nullable Date departureDate;
    private @Nullable Date arrivalDate;
    private @Nullable Long duration;
    private @Nullable Integer nbChanges;
    private @Nullable String journeyFare;
    private List<Section> sections = new ArrayList<Section>();

    private Builder() {
    }

    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    public final Builder departureDate(@Nullable Date departureDate) {
      this.departureDate = departureDate;
      return this;
    }

    public final Builder arrivalDate(@Nullable Date arrivalDate) {
      this.arrivalDate = arrivalDate;
      return this;
    }

    public final Builder duration(@Nullable Long duration) {
      this.duration = duration;
      return this;
    }

    public final Builder nbChanges(@Nullable Integer nbChanges) {
      this.nbChanges = nbChanges;
      return this;
    }

    public final Builder journeyFare(@Nullable String journeyFare) {
      this.journeyFare = journeyFare;
      return this;
    }

    /**
     * Appends one section; null is rejected with a NullPointerException naming sections element.
     */
    public final Builder addSections(Section element) {
      this.sections.add(Objects.requireNonNull(element, "sections element"));
      return this;
    }

    /**
     * Appends in iteration order without clearing earlier sections; a null iterable throws from
     * the loop.
     */
    public final Builder addAllSections(Iterable<? extends Section> elements) {
      for (Section element : elements) {
        addSections(element);
      }
      return this;
    }

    /**
     * Replaces the sections with a fresh list before copying; a null element stops the copy
     * partway, leaving only the sections before it.
     */
    public final Builder sections(Iterable<? extends Section> elements) {
      this.sections = new ArrayList<Section>();
      return addAllSections(elements);
    }

    /**
     * Can be called repeatedly; each call copies the current sections, so builds separated by
     * addSections calls differ.
     */
    public ImmutableJourney build() {
      return new ImmutableJourney(this);
    }
  }
}

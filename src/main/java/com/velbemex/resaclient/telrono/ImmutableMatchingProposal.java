package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MatchingProposal", generator = "Immutables")
public final class ImmutableMatchingProposal implements MatchingProposal {
  private final @Nullable String id;
  private final @Nullable Boolean isBestPrice;
  private final @Nullable Integer price;
  private final @Nullable Date departureDate;
  private final @Nullable Date arrivalDate;
  private final @Nullable Integer duration;
  private final @Nullable Integer travelClass;
  private final @Nullable Integer flexibilityLevel;
  private final @Nullable List<Segment> segments;
  private final @Nullable Map<String, String> claimedCards;
  private final @Nullable Map<String, String> typologies;

  private ImmutableMatchingProposal(
      @Nullable String id,
      @Nullable Boolean isBestPrice,
      @Nullable Integer price,
      @Nullable Date departureDate,
      @Nullable Date arrivalDate,
      @Nullable Integer duration,
      @Nullable Integer travelClass,
      @Nullable Integer flexibilityLevel,
      @Nullable List<Segment> segments,
      @Nullable Map<String, String> claimedCards,
      @Nullable Map<String, String> typologies) {
    this.id = id;
    this.isBestPrice = isBestPrice;
    this.price = price;
    this.departureDate = departureDate;
    this.arrivalDate = arrivalDate;
    this.duration = duration;
    this.travelClass = travelClass;
    this.flexibilityLevel = flexibilityLevel;
    this.segments = segments;
    this.claimedCards = claimedCards;
    this.typologies = typologies;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public @Nullable String getId() {
    return id;
  }

  /**
   * @return The value of the {@code isBestPrice} attribute
   */
  @Override
  public @Nullable Boolean isBestPrice() {
    return isBestPrice;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public @Nullable Integer getPrice() {
    return price;
  }

  /**
   * @return The value of the {@code departureDate} attribute
   */
  @Override
  public @Nullable Date getDepartureDate() {
    return departureDate;
  }

  /**
   * @return The value of the {@code arrivalDate} attribute
   */
  @Override
  public @Nullable Date getArrivalDate() {
    return arrivalDate;
  }

  /**
   * @return The value of the {@code duration} attribute
   */
  @Override
  public @Nullable Integer getDuration() {
    return duration;
  }

  /**
   * @return The value of the {@code travelClass} attribute
   */
  @Override
  public @Nullable Integer getTravelClass() {
    return travelClass;
  }

  /**
   * @return The value of the {@code flexibilityLevel} attribute
   */
  @Override
  public @Nullable Integer getFlexibilityLevel() {
    return flexibilityLevel;
  }

  /**
   * @return The value of the {@code segments} attribute
   */
  @Override
  public @Nullable List<Segment> getSegments() {
    return segments;
  }

  /**
   * @return The value of the {@code claimedCards} attribute
   */
  @Override
  public @Nullable Map<String, String> getClaimedCards() {
    return claimedCards;
  }

  /**
   * @return The value of the {@code typologies} attribute
   */
  @Override
  public @Nullable Map<String, String> getTypologies() {
    return typologies;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MatchingProposal#getId() id} attribute (can be {@code null}).
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMatchingProposal withId(@Nullable String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableMatchingProposal(
        value,
        this.isBestPrice,
        this.price,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.flexibilityLevel,
        this.segments,
        this.claimedCards,
        this.typologies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MatchingProposal#isBestPrice() isBestPrice} attribute (can be {@code null}).
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isBestPrice
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMatchingProposal withIsBestPrice(@Nullable Boolean value) {
    if (Objects.equals(this.isBestPrice, value)) return this;
    return new ImmutableMatchingProposal(
        this.id,
        value,
        this.price,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.flexibilityLevel,
        this.segments,
        this.claimedCards,
        this.typologies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MatchingProposal#getPrice() price} attribute (can be {@code null}).
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for price
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMatchingProposal withPrice(@Nullable Integer value) {
    if (Objects.equals(this.price, value)) return this;
    return new ImmutableMatchingProposal(
        this.id,
        this.isBestPrice,
        value,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.flexibilityLevel,
        this.segments,
        this.claimedCards,
        this.typologies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MatchingProposal#getDepartureDate() departureDate} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMatchingProposal withDepartureDate(@Nullable Date value) {
    if (this.departureDate == value) return this;
    return new ImmutableMatchingProposal(
        this.id,
        this.isBestPrice,
        this.price,
        value,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.flexibilityLevel,
        this.segments,
        this.claimedCards,
        this.typologies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MatchingProposal#getArrivalDate() arrivalDate} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for arrivalDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMatchingProposal withArrivalDate(@Nullable Date value) {
    if (this.arrivalDate == value) return this;
    return new ImmutableMatchingProposal(
        this.id,
        this.isBestPrice,
        this.price,
        this.departureDate,
        value,
        this.duration,
        this.travelClass,
        this.flexibilityLevel,
        this.segments,
        this.claimedCards,
        this.typologies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MatchingProposal#getDuration() duration} attribute (can be {@code null}).
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for duration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMatchingProposal withDuration(@Nullable Integer value) {
    if (Objects.equals(this.duration, value)) return this;
    return new ImmutableMatchingProposal(
        this.id,
        this.isBestPrice,
        this.price,
        this.departureDate,
        this.arrivalDate,
        value,
        this.travelClass,
        this.flexibilityLevel,
        this.segments,
        this.claimedCards,
        this.typologies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MatchingProposal#getTravelClass() travelClass} attribute (can be {@code null}).
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for travelClass
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMatchingProposal withTravelClass(@Nullable Integer value) {
    if (Objects.equals(this.travelClass, value)) return this;
    return new ImmutableMatchingProposal(
        this.id,
        this.isBestPrice,
        this.price,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        value,
        this.flexibilityLevel,
        this.segments,
        this.claimedCards,
        this.typologies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MatchingProposal#getFlexibilityLevel() flexibilityLevel} attribute (can be {@code null}).
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flexibilityLevel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMatchingProposal withFlexibilityLevel(@Nullable Integer value) {
    if (Objects.equals(this.flexibilityLevel, value)) return this;
    return new ImmutableMatchingProposal(
        this.id,
        this.isBestPrice,
        this.price,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        value,
        this.segments,
        this.claimedCards,
        this.typologies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MatchingProposal#getSegments() segments}.
   * Null elements are rejected with a {@link NullPointerException}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMatchingProposal withSegments(@Nullable Segment... elements) {
    if (elements == null) {
      return new ImmutableMatchingProposal(
          this.id,
          this.isBestPrice,
          this.price,
          this.departureDate,
          this.arrivalDate,
          this.duration,
          this.travelClass,
          this.flexibilityLevel,
          null,
          this.claimedCards,
          this.typologies);
    }
    List<Segment> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMatchingProposal(
        this.id,
        this.isBestPrice,
        this.price,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.flexibilityLevel,
        newValue,
        this.claimedCards,
        this.typologies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MatchingProposal#getSegments() segments}.
   * A shallow reference equality check on the collection is used
   * to prevent copying of the same value by returning {@code this}.
   * Null elements are rejected with a {@link NullPointerException}.
   * @param elements An iterable of segments elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMatchingProposal withSegments(@Nullable Iterable<? extends Segment> elements) {
    if (this.segments == elements) return this;
    List<Segment> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMatchingProposal(
        this.id,
        this.isBestPrice,
        this.price,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.flexibilityLevel,
        newValue,
        this.claimedCards,
        this.typologies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MatchingProposal#getClaimedCards() claimedCards} attribute
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries A new value for claimedCards
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMatchingProposal withClaimedCards(@Nullable Map<String, ? extends String> entries) {
    if (this.claimedCards == entries) return this;
    Map<String, String> newValue = entries == null ? null : createUnmodifiableMap(true, false, entries);
    return new ImmutableMatchingProposal(
        this.id,
        this.isBestPrice,
        this.price,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.flexibilityLevel,
        this.segments,
        newValue,
        this.typologies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MatchingProposal#getTypologies() typologies} attribute
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries A new value for typologies
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMatchingProposal withTypologies(@Nullable Map<String, ? extends String> entries) {
    if (this.typologies == entries) return this;
    Map<String, String> newValue = entries == null ? null : createUnmodifiableMap(true, false, entries);
    return new ImmutableMatchingProposal(
        this.id,
        this.isBestPrice,
        this.price,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.flexibilityLevel,
        this.segments,
        this.claimedCards,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMatchingProposal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMatchingProposal
        && equalTo((ImmutableMatchingProposal) another);
  }

  private boolean equalTo(ImmutableMatchingProposal another) {
    return Objects.equals(id, another.id)
        && Objects.equals(isBestPrice, another.isBestPrice)
        && Objects.equals(price, another.price)
        && Objects.equals(departureDate, another.departureDate)
        && Objects.equals(arrivalDate, another.arrivalDate)
        && Objects.equals(duration, another.duration)
        && Objects.equals(travelClass, another.travelClass)
        && Objects.equals(flexibilityLevel, another.flexibilityLevel)
        && Objects.equals(segments, another.segments)
        && Objects.equals(claimedCards, another.claimedCards)
        && Objects.equals(typologies, another.typologies);
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code isBestPrice}, {@code price}, {@code departureDate}, {@code arrivalDate}, {@code duration}, {@code travelClass}, {@code flexibilityLevel}, {@code segments}, {@code claimedCards}, {@code typologies}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(isBestPrice);
    h += (h << 5) + Objects.hashCode(price);
    h += (h << 5) + Objects.hashCode(departureDate);
    h += (h << 5) + Objects.hashCode(arrivalDate);
    h += (h << 5) + Objects.hashCode(duration);
    h += (h << 5) + Objects.hashCode(travelClass);
    h += (h << 5) + Objects.hashCode(flexibilityLevel);
    h += (h << 5) + Objects.hashCode(segments);
    h += (h << 5) + Objects.hashCode(claimedCards);
    h += (h << 5) + Objects.hashCode(typologies);
    return h;
  }

  /**
   * Prints the immutable value {@code MatchingProposal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MatchingProposal{"
        + "id=" + id
        + ", isBestPrice=" + isBestPrice
        + ", price=" + price
        + ", departureDate=" + departureDate
        + ", arrivalDate=" + arrivalDate
        + ", duration=" + duration
        + ", travelClass=" + travelClass
        + ", flexibilityLevel=" + flexibilityLevel
        + ", segments=" + segments
        + ", claimedCards=" + claimedCards
        + ", typologies=" + typologies
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MatchingProposal} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MatchingProposal instance
   */
  public static ImmutableMatchingProposal copyOf(MatchingProposal instance) {
    if (instance instanceof ImmutableMatchingProposal) {
      return (ImmutableMatchingProposal) instance;
    }
    return ImmutableMatchingProposal.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMatchingProposal ImmutableMatchingProposal}.
   * @return A new ImmutableMatchingProposal builder
   */
  public static ImmutableMatchingProposal.Builder builder() {
    return new ImmutableMatchingProposal.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMatchingProposal ImmutableMatchingProposal}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MatchingProposal", generator = "Immutables")
  public static final class Builder {
    private @Nullable String id;
    private @Nullable Boolean isBestPrice;
    private @Nullable Integer price;
    private @Nullable Date departureDate;
    private @Nullable Date arrivalDate;
    private @Nullable Integer duration;
    private @Nullable Integer travelClass;
    private @Nullable Integer flexibilityLevel;
    private List<Segment> segments = null;
    private Map<String, String> claimedCards = null;
    private Map<String, String> typologies = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MatchingProposal} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MatchingProposal instance) {
      requireNonNull(instance, "instance");
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      Boolean isBestPriceValue = instance.isBestPrice();
      if (isBestPriceValue != null) {
        isBestPrice(isBestPriceValue);
      }
      Integer priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        departureDate(departureDateValue);
      }
      Date arrivalDateValue = instance.getArrivalDate();
      if (arrivalDateValue != null) {
        arrivalDate(arrivalDateValue);
      }
      Integer durationValue = instance.getDuration();
      if (durationValue != null) {
        duration(durationValue);
      }
      Integer travelClassValue = instance.getTravelClass();
      if (travelClassValue != null) {
        travelClass(travelClassValue);
      }
      Integer flexibilityLevelValue = instance.getFlexibilityLevel();
      if (flexibilityLevelValue != null) {
        flexibilityLevel(flexibilityLevelValue);
      }
      List<Segment> segmentsValue = instance.getSegments();
      if (segmentsValue != null) {
        addAllSegments(segmentsValue);
      }
      Map<String, String> claimedCardsValue = instance.getClaimedCards();
      if (claimedCardsValue != null) {
        putAllClaimedCards(claimedCardsValue);
      }
      Map<String, String> typologiesValue = instance.getTypologies();
      if (typologiesValue != null) {
        putAllTypologies(typologiesValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MatchingProposal#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link MatchingProposal#isBestPrice() isBestPrice} attribute.
     * @param isBestPrice The value for isBestPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isBestPrice(@Nullable Boolean isBestPrice) {
      this.isBestPrice = isBestPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link MatchingProposal#getPrice() price} attribute.
     * @param price The value for price (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(@Nullable Integer price) {
      this.price = price;
      return this;
    }

    /**
     * Initializes the value for the {@link MatchingProposal#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDate(@Nullable Date departureDate) {
      this.departureDate = departureDate;
      return this;
    }

    /**
     * Initializes the value for the {@link MatchingProposal#getArrivalDate() arrivalDate} attribute.
     * @param arrivalDate The value for arrivalDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalDate(@Nullable Date arrivalDate) {
      this.arrivalDate = arrivalDate;
      return this;
    }

    /**
     * Initializes the value for the {@link MatchingProposal#getDuration() duration} attribute.
     * @param duration The value for duration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(@Nullable Integer duration) {
      this.duration = duration;
      return this;
    }

    /**
     * Initializes the value for the {@link MatchingProposal#getTravelClass() travelClass} attribute.
     * @param travelClass The value for travelClass (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelClass(@Nullable Integer travelClass) {
      this.travelClass = travelClass;
      return this;
    }

    /**
     * Initializes the value for the {@link MatchingProposal#getFlexibilityLevel() flexibilityLevel} attribute.
     * @param flexibilityLevel The value for flexibilityLevel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flexibilityLevel(@Nullable Integer flexibilityLevel) {
      this.flexibilityLevel = flexibilityLevel;
      return this;
    }

    /**
     * Adds one element to {@link MatchingProposal#getSegments() segments} list.
     * @param element A segments element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(Segment element) {
      if (this.segments == null) {
        this.segments = new ArrayList<Segment>();
      }
      this.segments.add(requireNonNull(element, "segments element"));
      return this;
    }

    /**
     * Adds elements to {@link MatchingProposal#getSegments() segments} list.
     * @param elements An array of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(Segment... elements) {
      if (this.segments == null) {
        this.segments = new ArrayList<Segment>();
      }
      for (Segment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link MatchingProposal#getSegments() segments} list.
     * Null elements are rejected with a {@link NullPointerException}.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSegments(Iterable<? extends Segment> elements) {
      requireNonNull(elements, "segments element");
      if (this.segments == null) {
        this.segments = new ArrayList<Segment>();
      }
      for (Segment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements of the {@link MatchingProposal#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segments(@Nullable Iterable<? extends Segment> elements) {
      if (elements == null) {
        this.segments = null;
        return this;
      }
      this.segments = new ArrayList<Segment>();
      return addAllSegments(elements);
    }


    public final Builder putClaimedCards(String key, String value) {
      if (this.claimedCards == null) {
        this.claimedCards = new LinkedHashMap<String, String>();
      }
      this.claimedCards.put(
          requireNonNull(key, "claimedCards key"),
          requireNonNull(value, "claimedCards value"));
      return this;
    }

    public final Builder putClaimedCards(Map.Entry<String, ? extends String> entry) {
      if (this.claimedCards == null) {
        this.claimedCards = new LinkedHashMap<String, String>();
      }
      String k = entry.getKey();
      String v = entry.getValue();
      this.claimedCards.put(
          requireNonNull(k, "claimedCards key"),
          requireNonNull(v, "claimedCards value"));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for {@link MatchingProposal#getClaimedCards() claimedCards} map. Nulls are not permitted
     * @param entries The entries that will be added to the claimedCards map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder claimedCards(@Nullable Map<String, ? extends String> entries) {
      if (entries == null) {
        this.claimedCards = null;
        return this;
      }
      this.claimedCards = new LinkedHashMap<String, String>();
      return putAllClaimedCards(entries);
    }

    public final Builder putAllClaimedCards(Map<String, ? extends String> entries) {
      if (this.claimedCards == null) {
        this.claimedCards = new LinkedHashMap<String, String>();
      }
      for (Map.Entry<String, ? extends String> entry : entries.entrySet()) {
        String k = entry.getKey();
        String v = entry.getValue();
        this.claimedCards.put(
            requireNonNull(k, "claimedCards key"),
            requireNonNull(v, "claimedCards value"));
      }
      return this;
    }


    public final Builder putTypologies(String key, String value) {
      if (this.typologies == null) {
        this.typologies = new LinkedHashMap<String, String>();
      }
      this.typologies.put(
          requireNonNull(key, "typologies key"),
          requireNonNull(value, "typologies value"));
      return this;
    }

    public final Builder putTypologies(Map.Entry<String, ? extends String> entry) {
      if (this.typologies == null) {
        this.typologies = new LinkedHashMap<String, String>();
      }
      String k = entry.getKey();
      String v = entry.getValue();
      this.typologies.put(
          requireNonNull(k, "typologies key"),
          requireNonNull(v, "typologies value"));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for {@link MatchingProposal#getTypologies() typologies} map. Nulls are not permitted
     * @param entries The entries that will be added to the typologies map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder typologies(@Nullable Map<String, ? extends String> entries) {
      if (entries == null) {
        this.typologies = null;
        return this;
      }
      this.typologies = new LinkedHashMap<String, String>();
      return putAllTypologies(entries);
    }

    public final Builder putAllTypologies(Map<String, ? extends String> entries) {
      if (this.typologies == null) {
        this.typologies = new LinkedHashMap<String, String>();
      }
      for (Map.Entry<String, ? extends String> entry : entries.entrySet()) {
        String k = entry.getKey();
        String v = entry.getValue();
        this.typologies.put(
            requireNonNull(k, "typologies key"),
            requireNonNull(v, "typologies value"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableMatchingProposal ImmutableMatchingProposal}.
     * @return An immutable instance of MatchingProposal
     */
    public ImmutableMatchingProposal build() {
      return new ImmutableMatchingProposal(
          this.id,
          this.isBestPrice,
          this.price,
          this.departureDate,
          this.arrivalDate,
          this.duration,
          this.travelClass,
          this.flexibilityLevel,
          segments == null ? null : createUnmodifiableList(true, segments),
          claimedCards == null ? null : createUnmodifiableMap(false, false, claimedCards),
          typologies == null ? null : createUnmodifiableMap(false, false, typologies));
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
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

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        requireNonNull(k, "key");
        requireNonNull(v, "value");
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            requireNonNull(k, "key");
            requireNonNull(v, "value");
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
    }
  }
}

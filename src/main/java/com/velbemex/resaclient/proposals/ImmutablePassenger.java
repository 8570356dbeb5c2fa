package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Passenger", generator = "Immutables")
public final class ImmutablePassenger implements Passenger {
  private final @Nullable String id;
  private final @Nullable String type;
  private final @Nullable String ageProfile;
  private final @Nullable String promoCodeType;
  private final @Nullable String fidelityCard;
  private final @Nullable String fidelityPoints;
  private final @Nullable Double price;
  private final @Nullable List<Quotation> quotations;

  private ImmutablePassenger(
      @Nullable String id,
      @Nullable String type,
      @Nullable String ageProfile,
      @Nullable String promoCodeType,
      @Nullable String fidelityCard,
      @Nullable String fidelityPoints,
      @Nullable Double price,
      @Nullable List<Quotation> quotations) {
    this.id = id;
    this.type = type;
    this.ageProfile = ageProfile;
    this.promoCodeType = promoCodeType;
    this.fidelityCard = fidelityCard;
    this.fidelityPoints = fidelityPoints;
    this.price = price;
    this.quotations = quotations;
  }

  /**
   * see {@link Passenger#getId()}
   * @return The value of the {@code id} attribute
   */
  @Override
  public @Nullable String getId() {
    return id;
  }

  /**
   * see {@link Passenger#getType()}
   * @return The value of the {@code type} attribute
   */
  @Override
  public @Nullable String getType() {
    return type;
  }

  /**
   * see {@link Passenger#getAgeProfile()}
   * @return The value of the {@code ageProfile} attribute
   */
  @Override
  public @Nullable String getAgeProfile() {
    return ageProfile;
  }

  /**
   * see {@link Passenger#getPromoCodeType()}
   * @return The value of the {@code promoCodeType} attribute
   */
  @Override
  public @Nullable String getPromoCodeType() {
    return promoCodeType;
  }

  /**
   * see {@link Passenger#getFidelityCard()}
   * @return The value of the {@code fidelityCard} attribute
   */
  @Override
  public @Nullable String getFidelityCard() {
    return fidelityCard;
  }

  /**
   * see {@link Passenger#getFidelityPoints()}
   * @return The value of the {@code fidelityPoints} attribute
   */
  @Override
  public @Nullable String getFidelityPoints() {
    return fidelityPoints;
  }

  /**
   * see {@link Passenger#getPrice()}
   * @return The value of the {@code price} attribute
   */
  @Override
  public @Nullable Double getPrice() {
    return price;
  }

  /**
   * see {@link Passenger#getQuotations()}
   * @return The value of the {@code quotations} attribute
   */
  @Override
  public @Nullable List<Quotation> getQuotations() {
    return quotations;
  }

  /**
   * see {@link Passenger#getId()}
   */
  public final ImmutablePassenger withId(@Nullable String value) {
    return equals(this.id, value) ? this : new ImmutablePassenger(value, this.type, this.ageProfile, this.promoCodeType, this.fidelityCard, this.fidelityPoints, this.price, this.quotations);
  }

  /**
   * see {@link Passenger#getType()}
   */
  public final ImmutablePassenger withType(@Nullable String value) {
    return equals(this.type, value) ? this : new ImmutablePassenger(this.id, value, this.ageProfile, this.promoCodeType, this.fidelityCard, this.fidelityPoints, this.price, this.quotations);
  }

  /**
   * see {@link Passenger#getAgeProfile()}
   */
  public final ImmutablePassenger withAgeProfile(@Nullable String value) {
    return equals(this.ageProfile, value) ? this : new ImmutablePassenger(this.id, this.type, value, this.promoCodeType, this.fidelityCard, this.fidelityPoints, this.price, this.quotations);
  }

  /**
   * see {@link Passenger#getPromoCodeType()}
   */
  public final ImmutablePassenger withPromoCodeType(@Nullable String value) {
    return equals(this.promoCodeType, value) ? this : new ImmutablePassenger(this.id, this.type, this.ageProfile, value, this.fidelityCard, this.fidelityPoints, this.price, this.quotations);
  }

  /**
   * see {@link Passenger#getFidelityCard()}
   */
  public final ImmutablePassenger withFidelityCard(@Nullable String value) {
    return equals(this.fidelityCard, value) ? this : new ImmutablePassenger(this.id, this.type, this.ageProfile, this.promoCodeType, value, this.fidelityPoints, this.price, this.quotations);
  }

  /**
   * see {@link Passenger#getFidelityPoints()}
   */
  public final ImmutablePassenger withFidelityPoints(@Nullable String value) {
    return equals(this.fidelityPoints, value) ? this : new ImmutablePassenger(this.id, this.type, this.ageProfile, this.promoCodeType, this.fidelityCard, value, this.price, this.quotations);
  }

  /**
   * see {@link Passenger#getPrice()}
   */
  public final ImmutablePassenger withPrice(@Nullable Double value) {
    return equals(this.price, value) ? this : new ImmutablePassenger(this.id, this.type, this.ageProfile, this.promoCodeType, this.fidelityCard, this.fidelityPoints, value, this.quotations);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link Passenger#getQuotations() quotations} attribute.
   * @param value The value for quotations
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePassenger withQuotations(@Nullable Quotation... value) {
    if (value == null) {
      return new ImmutablePassenger(id, type, ageProfile, promoCodeType, fidelityCard, fidelityPoints, price, null);
    }
    List<Quotation> newValue = Arrays.asList(value) == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutablePassenger(id, type, ageProfile, promoCodeType, fidelityCard, fidelityPoints, price, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Passenger#getQuotations() quotations} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for quotations
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePassenger withQuotations(@Nullable Iterable<? extends Quotation> value) {
    if (this.quotations == value) return this;
    List<Quotation> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutablePassenger(id, type, ageProfile, promoCodeType, fidelityCard, fidelityPoints, price, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePassenger} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePassenger
        && equalTo((ImmutablePassenger) another);
  }

  private boolean equalTo(ImmutablePassenger another) {
    return equals(id, another.id)
        && equals(type, another.type)
        && equals(ageProfile, another.ageProfile)
        && equals(promoCodeType, another.promoCodeType)
        && equals(fidelityCard, another.fidelityCard)
        && equals(fidelityPoints, another.fidelityPoints)
        && equals(price, another.price)
        && equals(quotations, another.quotations);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code type}, {@code ageProfile}, {@code promoCodeType}, {@code fidelityCard}, {@code fidelityPoints}, {@code price}, {@code quotations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(id);
    h += (h << 5) + hashCode(type);
    h += (h << 5) + hashCode(ageProfile);
    h += (h << 5) + hashCode(promoCodeType);
    h += (h << 5) + hashCode(fidelityCard);
    h += (h << 5) + hashCode(fidelityPoints);
    h += (h << 5) + hashCode(price);
    h += (h << 5) + hashCode(quotations);
    return h;
  }

  /**
   * Prints the immutable value {@code Passenger} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Passenger{"
        + "id=" + id
        + ", type=" + type
        + ", ageProfile=" + ageProfile
        + ", promoCodeType=" + promoCodeType
        + ", fidelityCard=" + fidelityCard
        + ", fidelityPoints=" + fidelityPoints
        + ", price=" + price
        + ", quotations=" + quotations
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Passenger} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Passenger instance
   */
  public static ImmutablePassenger copyOf(Passenger instance) {
    if (instance instanceof ImmutablePassenger) {
      return (ImmutablePassenger) instance;
    }
    return ImmutablePassenger.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePassenger ImmutablePassenger}.
   * @return A new ImmutablePassenger builder
   */
  public static ImmutablePassenger.Builder builder() {
    return new ImmutablePassenger.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePassenger ImmutablePassenger}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Passenger", generator = "Immutables")
  public static final class Builder {
    private String id;
    private String type;
    private String ageProfile;
    private String promoCodeType;
    private String fidelityCard;
    private String fidelityPoints;
    private Double price;
    private List<Quotation> quotations = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Passenger} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Passenger instance) {
      Objects.requireNonNull(instance, "instance");
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      String typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      String ageProfileValue = instance.getAgeProfile();
      if (ageProfileValue != null) {
        ageProfile(ageProfileValue);
      }
      String promoCodeTypeValue = instance.getPromoCodeType();
      if (promoCodeTypeValue != null) {
        promoCodeType(promoCodeTypeValue);
      }
      String fidelityCardValue = instance.getFidelityCard();
      if (fidelityCardValue != null) {
        fidelityCard(fidelityCardValue);
      }
      String fidelityPointsValue = instance.getFidelityPoints();
      if (fidelityPointsValue != null) {
        fidelityPoints(fidelityPointsValue);
      }
      Double priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      List<Quotation> quotationsValue = instance.getQuotations();
      if (quotationsValue != null) {
        addAllQuotations(quotationsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Passenger#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link Passenger#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the value for the {@link Passenger#getAgeProfile() ageProfile} attribute.
     * @param ageProfile The value for ageProfile (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ageProfile(@Nullable String ageProfile) {
      this.ageProfile = ageProfile;
      return this;
    }

    /**
     * Initializes the value for the {@link Passenger#getPromoCodeType() promoCodeType} attribute.
     * @param promoCodeType The value for promoCodeType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder promoCodeType(@Nullable String promoCodeType) {
      this.promoCodeType = promoCodeType;
      return this;
    }

    /**
     * Initializes the value for the {@link Passenger#getFidelityCard() fidelityCard} attribute.
     * @param fidelityCard The value for fidelityCard (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fidelityCard(@Nullable String fidelityCard) {
      this.fidelityCard = fidelityCard;
      return this;
    }

    /**
     * Initializes the value for the {@link Passenger#getFidelityPoints() fidelityPoints} attribute.
     * @param fidelityPoints The value for fidelityPoints (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fidelityPoints(@Nullable String fidelityPoints) {
      this.fidelityPoints = fidelityPoints;
      return this;
    }

    /**
     * Initializes the value for the {@link Passenger#getPrice() price} attribute.
     * @param price The value for price (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(@Nullable Double price) {
      this.price = price;
      return this;
    }

    /**
     * Adds one element to {@link Passenger#getQuotations() quotations} list.
     * @param element A quotations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addQuotations(Quotation element) {
      if (this.quotations == null) {
        this.quotations = new ArrayList<Quotation>();
      }
      this.quotations.add(requireNonNull(element, "quotations element"));
      return this;
    }

    /**
     * Adds elements to {@link Passenger#getQuotations() quotations} list.
     * @param elements An array of quotations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addQuotations(Quotation... elements) {
      if (this.quotations == null) {
        this.quotations = new ArrayList<Quotation>();
      }
      for (Quotation element : elements) {
        this.quotations.add(requireNonNull(element, "quotations element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Passenger#getQuotations() quotations} list.
     * @param elements An iterable of quotations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder quotations(@Nullable Iterable<? extends Quotation> elements) {
      if (elements == null) {
        this.quotations = null;
        return this;
      }
      this.quotations = new ArrayList<Quotation>();
      return addAllQuotations(elements);
    }

    /**
     * Adds elements to {@link Passenger#getQuotations() quotations} list.
     * @param elements An iterable of quotations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllQuotations(Iterable<? extends Quotation> elements) {
      requireNonNull(elements, "quotations element");
      if (this.quotations == null) {
        this.quotations = new ArrayList<Quotation>();
      }
      for (Quotation element : elements) {
        this.quotations.add(requireNonNull(element, "quotations element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutablePassenger ImmutablePassenger}.
     * @return An immutable instance of Passenger
     */
    public ImmutablePassenger build() {
      return new ImmutablePassenger(id, type, ageProfile, promoCodeType, fidelityCard, fidelityPoints, price, quotations == null ? null : createUnmodifiableList(true, quotations));
    }
  }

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
   * Creates an unmodifiable list from a list. A single element is wrapped in a singleton list.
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

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  private static boolean equals(@Nullable Object a, @Nullable Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(@Nullable Object o) {
    return o != null ? o.hashCode() : 0;
  }
}

package com.velbemex.resaclient.offers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable wrapper around a list of offers. The list is always unmodifiable and never contains
 * null, but it may be empty. The Offer elements are kept as given, not passed through
 * ImmutableOffer.copyOf.
 */
public final class ImmutableOffers implements Offers {
  private final List<Offer> offers;

  private ImmutableOffers(List<Offer> offers) {
    this.offers = offers;
  }

  /**
   * @return The value of the {@code offers} attribute
   */
  @Override
  public List<Offer> getOffers() {
    return offers;
  }

  /**
   * Always creates a new instance. The array is copied by createSafeList, and a null element
   * throws a NullPointerException with the message "element".
   */
  public final ImmutableOffers withOffers(Offer... elements) {
    List<Offer> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOffers(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Offers#getOffers() offers}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOffers withOffers(Iterable<? extends Offer> elements) {
    // Only the exact list returned by getOffers matches; an equal but different list still creates
    // a copy. A null iterable throws when iterated.
    if (this.offers == elements) return this;
    List<Offer> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOffers(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOffers} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOffers
        && equalTo((ImmutableOffers) another);
  }

  private boolean equalTo(ImmutableOffers another) {
    // The comparison is order-sensitive, and element equality is whatever each Offer's equals
    // defines.
    return offers.equals(another.offers);
  }

  /**
   * Computes a hash code from attributes: {@code offers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is 33 * 5381 + offers.hashCode(). An empty list hashes to 1, giving 177574.
    int h = 5381;
    h += (h << 5) + offers.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Offers} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Offers{"
        + "offers=" + offers
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Offers} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Offers instance
   */
  public static ImmutableOffers copyOf(Offers instance) {
    if (instance instanceof ImmutableOffers) {
      return (ImmutableOffers) instance;
    }
    return ImmutableOffers.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOffers ImmutableOffers}.
   * @return A new ImmutableOffers builder
   */
  public static ImmutableOffers.Builder builder() {
    return new ImmutableOffers.Builder();
  }

  public static final class Builder {
    private List<Offer> offers = new ArrayList<Offer>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Offers} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Offers instance) {
      requireNonNull(instance, "instance");
      // Appends to the offers already in the builder instead of replacing them.
      addAllOffers(instance.getOffers());
      return this;
    }

    /**
     * Adds one element to {@link Offers#getOffers() offers} list.
     * @param element A offers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOffers(Offer element) {
      this.offers.add(requireNonNull(element, "offers element"));
      return this;
    }

    /**
     * Adds elements to {@link Offers#getOffers() offers} list.
     * @param elements An array of offers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOffers(Offer... elements) {
      for (Offer element : elements) {
        this.offers.add(requireNonNull(element, "offers element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Offers#getOffers() offers} list.
     * @param elements An iterable of offers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offers(Iterable<? extends Offer> elements) {
      // A null element throws after the earlier elements were added, leaving the list partly
      // filled.
      this.offers.clear();
      return addAllOffers(elements);
    }

    /**
     * Adds elements to {@link Offers#getOffers() offers} list.
     * @param elements An iterable of offers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOffers(Iterable<? extends Offer> elements) {
      for (Offer element : elements) {
        this.offers.add(requireNonNull(element, "offers element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableOffers ImmutableOffers}.
     * @return An immutable instance of Offers
     */
    public ImmutableOffers build() {
      // No attribute is required, so this never throws. The list is copied so the builder can keep
      // changing.
      return new ImmutableOffers(createUnmodifiableList(true, offers));
    }
  }

  private static <T> T requireNonNull(T instance, String name) {
    if (instance == null) {
      throw new NullPointerException(name);
    }
    return instance;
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

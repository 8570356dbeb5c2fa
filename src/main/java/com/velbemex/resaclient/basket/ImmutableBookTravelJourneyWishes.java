package com.velbemex.resaclient.basket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BookTravelJourneyWishes}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBookTravelJourneyWishes.builder()}.
 */
@Generated(from = "BookTravelJourneyWishes", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableBookTravelJourneyWishes implements BookTravelJourneyWishes {
  private final List<BookTravelSegmentWishes> segments;

  private ImmutableBookTravelJourneyWishes(Builder builder) {
    this.segments = createUnmodifiableList(true, builder.segments);
  }


  /**
   * @return The value of the {@code segments} attribute
   */
  @Override
  public List<BookTravelSegmentWishes> getSegments() {
    return segments;
  }

  /**
   * This instance equality method compares values of this instance with another one {@code other}.
   * This method is used by generated equals method and should not be called directly from client-code.
   * @param other Other instance to compare to
   * @return {@code true} if this and other are equal
   */
  private boolean equalTo(ImmutableBookTravelJourneyWishes other) {
    return segments.equals(other.segments);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookTravelJourneyWishes
        && equalTo((ImmutableBookTravelJourneyWishes) another);
  }

  /**
   * Computes a hash code from attributes: {@code segments}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + segments.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BookTravelJourneyWishes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookTravelJourneyWishes{"
        + "segments=" + segments
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableBookTravelJourneyWishes ImmutableBookTravelJourneyWishes}.
   * @return A new ImmutableBookTravelJourneyWishes builder
   */
  public static ImmutableBookTravelJourneyWishes.Builder builder() {
    return new ImmutableBookTravelJourneyWishes.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookTravelJourneyWishes ImmutableBookTravelJourneyWishes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookTravelJourneyWishes", generator = "Immutables")
  public static final class Builder {
    private List<BookTravelSegmentWishes> segments = new ArrayList<BookTravelSegmentWishes>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookTravelJourneyWishes} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookTravelJourneyWishes instance) {
      requireNonNull(instance, "instance");
      addAllSegments(instance.getSegments());
      return this;
    }

    /**
     * Adds one element to {@link BookTravelJourneyWishes#getSegments() segments} list.
     * @param element A segments element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(BookTravelSegmentWishes element) {
      this.segments.add(requireNonNull(element, "segments element"));
      return this;
    }

    /**
     * Adds elements to {@link BookTravelJourneyWishes#getSegments() segments} list.
     * @param elements An array of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(BookTravelSegmentWishes... elements) {
      for (BookTravelSegmentWishes element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BookTravelJourneyWishes#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segments(Iterable<? extends BookTravelSegmentWishes> elements) {
      this.segments.clear();
      return addAllSegments(elements);
    }

    /**
     * Adds elements to {@link BookTravelJourneyWishes#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSegments(Iterable<? extends BookTravelSegmentWishes> elements) {
      for (BookTravelSegmentWishes element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookTravelJourneyWishes ImmutableBookTravelJourneyWishes}.
     * @return An immutable instance of BookTravelJourneyWishes
     */
    public ImmutableBookTravelJourneyWishes build() {
      return new ImmutableBookTravelJourneyWishes(this);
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
   * Prevents (unsafe) external usage of mutable factory created collections.
   * Method name should be self explanatory enough to let you know what you're doing.
   **/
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

  private static <T> T requireNonNull(T reference, String name) {
    return Objects.requireNonNull(reference, name);
  }
}

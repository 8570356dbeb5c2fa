package com.velbemex.resaclient.proposals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SelectedOutward}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSelectedOutward.builder()}.
 */
@Generated(from = "SelectedOutward", generator = "Immutables")
public final class ImmutableSelectedOutward
    implements SelectedOutward {
  private final List<SelectedQuotation> quotations;
  private final List<SelectedSegment> segments;
  private final List<AdvantageCodeTypeByPassenger> advantageCodeTypeByPassengers;

  private ImmutableSelectedOutward(
      List<SelectedQuotation> quotations,
      List<SelectedSegment> segments,
      List<AdvantageCodeTypeByPassenger> advantageCodeTypeByPassengers) {
    this.quotations = quotations;
    this.segments = segments;
    this.advantageCodeTypeByPassengers = advantageCodeTypeByPassengers;
  }

  /**
   * @return The value of the {@code quotations} attribute
   */
  @Override
  public List<SelectedQuotation> getQuotations() {
    return quotations;
  }

  /**
   * @return The value of the {@code segments} attribute
   */
  @Override
  public List<SelectedSegment> getSegments() {
    return segments;
  }

  /**
   * @return The value of the {@code advantageCodeTypeByPassengers} attribute
   */
  @Override
  public List<AdvantageCodeTypeByPassenger> getAdvantageCodeTypeByPassengers() {
    return advantageCodeTypeByPassengers;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedOutward#getQuotations() quotations} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for quotations
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedOutward withQuotations(Iterable<? extends SelectedQuotation> value) {
    if (this.quotations == value) return this;
    List<SelectedQuotation> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableSelectedOutward(newValue, this.segments, this.advantageCodeTypeByPassengers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectedOutward#getQuotations() quotations}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectedOutward withQuotations(SelectedQuotation... elements) {
    List<SelectedQuotation> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSelectedOutward(newValue, this.segments, this.advantageCodeTypeByPassengers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedOutward#getSegments() segments} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for segments
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedOutward withSegments(Iterable<? extends SelectedSegment> value) {
    if (this.segments == value) return this;
    List<SelectedSegment> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableSelectedOutward(this.quotations, newValue, this.advantageCodeTypeByPassengers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectedOutward#getSegments() segments}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectedOutward withSegments(SelectedSegment... elements) {
    List<SelectedSegment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSelectedOutward(this.quotations, newValue, this.advantageCodeTypeByPassengers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedOutward#getAdvantageCodeTypeByPassengers() advantageCodeTypeByPassengers} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for advantageCodeTypeByPassengers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedOutward withAdvantageCodeTypeByPassengers(Iterable<? extends AdvantageCodeTypeByPassenger> value) {
    if (this.advantageCodeTypeByPassengers == value) return this;
    List<AdvantageCodeTypeByPassenger> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableSelectedOutward(this.quotations, this.segments, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectedOutward#getAdvantageCodeTypeByPassengers() advantageCodeTypeByPassengers}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectedOutward withAdvantageCodeTypeByPassengers(AdvantageCodeTypeByPassenger... elements) {
    List<AdvantageCodeTypeByPassenger> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSelectedOutward(this.quotations, this.segments, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSelectedOutward} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSelectedOutward
        && equalTo((ImmutableSelectedOutward) another);
  }

  private boolean equalTo(ImmutableSelectedOutward another) {
    return quotations.equals(another.quotations)
        && segments.equals(another.segments)
        && advantageCodeTypeByPassengers.equals(another.advantageCodeTypeByPassengers);
  }

  /**
   * Computes a hash code from attributes: {@code quotations}, {@code segments}, {@code advantageCodeTypeByPassengers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + quotations.hashCode();
    h += (h << 5) + segments.hashCode();
    h += (h << 5) + advantageCodeTypeByPassengers.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SelectedOutward} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SelectedOutward{"
        + "quotations=" + quotations
        + ", segments=" + segments
        + ", advantageCodeTypeByPassengers=" + advantageCodeTypeByPassengers
        + "}";
  }

    /**
     * Copies the elements of an iterable into a new modifiable list, optionally skipping or rejecting nulls.
     * @param <T> the list item type
     */
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls,
                                              boolean skipNulls) {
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
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch (list.size()) {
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

  /**
   * Creates an immutable copy of a {@link SelectedOutward} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SelectedOutward instance
   */
  public static ImmutableSelectedOutward copyOf(SelectedOutward instance) {
    if (instance instanceof ImmutableSelectedOutward) {
      return (ImmutableSelectedOutward) instance;
    }
    return ImmutableSelectedOutward.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSelectedOutward ImmutableSelectedOutward}.
   * <pre>
   * ImmutableSelectedOutward.builder()
   *    .addQuotations|addAllQuotations(com.velbemex.resaclient.proposals.SelectedQuotation) // {@link SelectedOutward#getQuotations() quotations} elements
   *    .addSegments|addAllSegments(com.velbemex.resaclient.proposals.SelectedSegment) // {@link SelectedOutward#getSegments() segments} elements
   *    .addAdvantageCodeTypeByPassengers|addAllAdvantageCodeTypeByPassengers(com.velbemex.resaclient.proposals.AdvantageCodeTypeByPassenger) // {@link SelectedOutward#getAdvantageCodeTypeByPassengers() advantageCodeTypeByPassengers} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSelectedOutward builder
   */
  public static ImmutableSelectedOutward.Builder builder() {
    return new ImmutableSelectedOutward.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSelectedOutward ImmutableSelectedOutward}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SelectedOutward", generator = "Immutables")
  public static final class Builder {
    private List<SelectedQuotation> quotations = new ArrayList<SelectedQuotation>();
    private List<SelectedSegment> segments = new ArrayList<SelectedSegment>();
    private List<AdvantageCodeTypeByPassenger> advantageCodeTypeByPassengers = new ArrayList<AdvantageCodeTypeByPassenger>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SelectedOutward} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SelectedOutward instance) {
      Objects.requireNonNull(instance, "instance");
      addAllQuotations(instance.getQuotations());
      addAllSegments(instance.getSegments());
      addAllAdvantageCodeTypeByPassengers(instance.getAdvantageCodeTypeByPassengers());
      return this;
    }

    /**
     * Adds one element to {@link SelectedOutward#getQuotations() quotations} list.
     * @param element A quotations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addQuotations(SelectedQuotation element) {
      this.quotations.add(Objects.requireNonNull(element, "quotations element"));
      return this;
    }

    /**
     * Adds elements to {@link SelectedOutward#getQuotations() quotations} list.
     * @param elements An array of quotations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addQuotations(SelectedQuotation... elements) {
      for (SelectedQuotation element : elements) {
        this.quotations.add(Objects.requireNonNull(element, "quotations element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SelectedOutward#getQuotations() quotations} list.
     * @param elements An iterable of quotations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder quotations(Iterable<? extends SelectedQuotation> elements) {
      this.quotations.clear();
      return addAllQuotations(elements);
    }

    /**
     * Adds elements to {@link SelectedOutward#getQuotations() quotations} list.
     * @param elements An iterable of quotations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllQuotations(Iterable<? extends SelectedQuotation> elements) {
      for (SelectedQuotation element : elements) {
        this.quotations.add(Objects.requireNonNull(element, "quotations element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SelectedOutward#getSegments() segments} list.
     * @param element A segments element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(SelectedSegment element) {
      this.segments.add(Objects.requireNonNull(element, "segments element"));
      return this;
    }

    /**
     * Adds elements to {@link SelectedOutward#getSegments() segments} list.
     * @param elements An array of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(SelectedSegment... elements) {
      for (SelectedSegment element : elements) {
        this.segments.add(Objects.requireNonNull(element, "segments element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SelectedOutward#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segments(Iterable<? extends SelectedSegment> elements) {
      this.segments.clear();
      return addAllSegments(elements);
    }

    /**
     * Adds elements to {@link SelectedOutward#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSegments(Iterable<? extends SelectedSegment> elements) {
      for (SelectedSegment element : elements) {
        this.segments.add(Objects.requireNonNull(element, "segments element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SelectedOutward#getAdvantageCodeTypeByPassengers() advantageCodeTypeByPassengers} list.
     * @param element A advantageCodeTypeByPassengers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAdvantageCodeTypeByPassengers(AdvantageCodeTypeByPassenger element) {
      this.advantageCodeTypeByPassengers.add(Objects.requireNonNull(element, "advantageCodeTypeByPassengers element"));
      return this;
    }

    /**
     * Adds elements to {@link SelectedOutward#getAdvantageCodeTypeByPassengers() advantageCodeTypeByPassengers} list.
     * @param elements An array of advantageCodeTypeByPassengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAdvantageCodeTypeByPassengers(AdvantageCodeTypeByPassenger... elements) {
      for (AdvantageCodeTypeByPassenger element : elements) {
        this.advantageCodeTypeByPassengers.add(Objects.requireNonNull(element, "advantageCodeTypeByPassengers element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SelectedOutward#getAdvantageCodeTypeByPassengers() advantageCodeTypeByPassengers} list.
     * @param elements An iterable of advantageCodeTypeByPassengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder advantageCodeTypeByPassengers(Iterable<? extends AdvantageCodeTypeByPassenger> elements) {
      this.advantageCodeTypeByPassengers.clear();
      return addAllAdvantageCodeTypeByPassengers(elements);
    }

    /**
     * Adds elements to {@link SelectedOutward#getAdvantageCodeTypeByPassengers() advantageCodeTypeByPassengers} list.
     * @param elements An iterable of advantageCodeTypeByPassengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAdvantageCodeTypeByPassengers(Iterable<? extends AdvantageCodeTypeByPassenger> elements) {
      for (AdvantageCodeTypeByPassenger element : elements) {
        this.advantageCodeTypeByPassengers.add(Objects.requireNonNull(element, "advantageCodeTypeByPassengers element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSelectedOutward ImmutableSelectedOutward}.
     * @return An immutable instance of SelectedOutward
     */
    public ImmutableSelectedOutward build() {
      return new ImmutableSelectedOutward(createUnmodifiableList(true, quotations), createUnmodifiableList(true, segments), createUnmodifiableList(true, advantageCodeTypeByPassengers));
    }
  }
}

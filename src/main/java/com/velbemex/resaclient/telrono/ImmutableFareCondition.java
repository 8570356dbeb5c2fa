package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "FareCondition", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableFareCondition
    implements FareCondition {
  @Nullable
  private final String fareName;
  @Nullable
  private final List<String> conditions;

  private ImmutableFareCondition(
      @Nullable String fareName, 
      @Nullable List<String> conditions) {
    this.fareName = fareName;
    this.conditions = conditions;
  }

  /**
   * @return The value of the {@code fareName} attribute
   */
  @Override
  @Nullable
  public String getFareName() {
    return fareName;
  }

  /**
   * @return The value of the {@code conditions} attribute
   */
  @Override
  @Nullable
  public List<String> getConditions() {
    return conditions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FareCondition#getFareName() fareName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFareCondition withFareName(@Nullable String value) {
    if (equals(this.fareName, value)) return this;
    return new ImmutableFareCondition(value, this.conditions);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FareCondition#getConditions() conditions}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFareCondition withConditions(@Nullable String... elements) {
    if (elements == null) return new ImmutableFareCondition(this.fareName, null);
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFareCondition(this.fareName, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FareCondition#getConditions() conditions}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of conditions elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFareCondition withConditions(@Nullable Iterable<String> elements) {
    if (this.conditions == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFareCondition(this.fareName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code FareCondition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFareCondition
        && equalTo((ImmutableFareCondition) another);
  }

  private boolean equalTo(ImmutableFareCondition another) {
    return equals(fareName, another.fareName)
        && equals(conditions, another.conditions);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(fareName);
    h += (h << 5) + hashCode(conditions);
    return h;
  }

  /**
   * Prints the immutable value {@code FareCondition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FareCondition{"
        + "fareName=" + fareName
        + ", conditions=" + conditions
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FareCondition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FareCondition instance
   */
  public static ImmutableFareCondition copyOf(FareCondition instance) {
    if (instance instanceof ImmutableFareCondition) {
      return (ImmutableFareCondition) instance;
    }
    return ImmutableFareCondition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFareCondition ImmutableFareCondition}.
   * @return A new ImmutableFareCondition builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFareCondition ImmutableFareCondition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FareCondition", generator = "Immutables")
  public static final class Builder {
    private String fareName;
    private List<String> conditions = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FareCondition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FareCondition instance) {
      requireNonNull(instance, "instance");
      String fareNameValue = instance.getFareName();
      if (fareNameValue != null) {
        fareName(fareNameValue);
      }
      List<String> conditionsValue = instance.getConditions();
      if (conditionsValue != null) {
        addAllConditions(conditionsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FareCondition#getFareName() fareName} attribute.
     * @param fareName The value for fareName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareName(@Nullable String fareName) {
      this.fareName = fareName;
      return this;
    }

    /**
     * Initializes the value for the {@link FareCondition#getConditions() conditions} attribute.
     * @param conditions The elements for conditions (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder conditions(@Nullable Iterable<String> conditions) {
      if (conditions == null) {
        this.conditions = null;
        return this;
      }
      this.conditions = new ArrayList<String>();
      return addAllConditions(conditions);
    }

    /**
     * Adds one element to {@link FareCondition#getConditions() conditions} list.
     * @param element A conditions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addConditions(String element) {
      if (this.conditions == null) this.conditions = new ArrayList<String>();
      this.conditions.add(requireNonNull(element, "conditions element"));
      return this;
    }

    /**
     * Adds elements to {@link FareCondition#getConditions() conditions} list.
     * @param elements An array of conditions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addConditions(String... elements) {
      if (this.conditions == null) this.conditions = new ArrayList<String>();
      for (String element : elements) {
        this.conditions.add(requireNonNull(element, "conditions element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link FareCondition#getConditions() conditions} list.
     * A collection elements will be added, not replaced.
     * @param elements An iterable of conditions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllConditions(Iterable<String> elements) {
      requireNonNull(elements, "conditions element");
      if (this.conditions == null) this.conditions = new ArrayList<String>();
      for (String element : elements) {
        this.conditions.add(requireNonNull(element, "conditions element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableFareCondition ImmutableFareCondition}.
     * @return An immutable instance of FareCondition
     */
    public ImmutableFareCondition build() {
      return new ImmutableFareCondition(fareName, conditions == null ? null : createUnmodifiableList(true, conditions));
    }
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

  private static <T> T requireNonNull(T instance, String name) {
    if (instance == null) throw new NullPointerException(name);
    return instance;
  }

  private static boolean equals(Object a1, Object a2) {
    return a1 == a2 || (a1 != null && a1.equals(a2));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }
}

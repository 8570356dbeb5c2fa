package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Fare", generator = "Immutables")
public final class ImmutableFare implements Fare {
  private final @Nullable String fareId;
  private final @Nullable String fareConditions;
  private final @Nullable String fareName;
  private final @Nullable List<String> fareFlags;

  private ImmutableFare(
      @Nullable String fareId,
      @Nullable String fareConditions,
      @Nullable String fareName,
      @Nullable List<String> fareFlags) {
    this.fareId = fareId;
    this.fareConditions = fareConditions;
    this.fareName = fareName;
    this.fareFlags = fareFlags;
  }

  /**
   * @return The value of the {@code fareId} attribute
   */
  @Override
  public @Nullable String getFareId() {
    return fareId;
  }

  /**
   * @return The value of the {@code fareConditions} attribute
   */
  @Override
  public @Nullable String getFareConditions() {
    return fareConditions;
  }

  /**
   * @return The value of the {@code fareName} attribute
   */
  @Override
  public @Nullable String getFareName() {
    return fareName;
  }

  /**
   * @return The value of the {@code fareFlags} attribute
   */
  @Override
  public @Nullable List<String> getFareFlags() {
    return fareFlags;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Fare#getFareId() fareId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFare withFareId(@Nullable String value) {
    if (equals(this.fareId, value)) return this;
    return new ImmutableFare(value, this.fareConditions, this.fareName, this.fareFlags);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Fare#getFareConditions() fareConditions} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareConditions (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFare withFareConditions(@Nullable String value) {
    if (equals(this.fareConditions, value)) return this;
    return new ImmutableFare(this.fareId, value, this.fareName, this.fareFlags);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Fare#getFareName() fareName} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFare withFareName(@Nullable String value) {
    if (equals(this.fareName, value)) return this;
    return new ImmutableFare(this.fareId, this.fareConditions, value, this.fareFlags);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Fare#getFareFlags() fareFlags}.
   * The elements are copied into an immutable {@link List}; individual {@code null} elements are <em>prohibited</em>.
   * @param values A variable arguments array to set the new value for fareFlags (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFare withFareFlags(@Nullable String... values) {
    List<String> newValue = values == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutableFare(this.fareId, this.fareConditions, this.fareName, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Fare#getFareFlags() fareFlags}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * The elements are copied into an immutable {@link List}; individual {@code null} elements are <em>prohibited</em>.
   * @param values An iterable of fareFlags elements to set (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFare withFareFlags(@Nullable Iterable<String> values) {
    if (this.fareFlags == values) return this;
    List<String> newValue = values == null ? null : createUnmodifiableList(false, createSafeList(values, true, false));
    return new ImmutableFare(this.fareId, this.fareConditions, this.fareName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFare} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFare
        && equalTo((ImmutableFare) another);
  }

  private boolean equalTo(ImmutableFare another) {
    return equals(fareId, another.fareId)
        && equals(fareConditions, another.fareConditions)
        && equals(fareName, another.fareName)
        && equals(fareFlags, another.fareFlags);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code fareId}, {@code fareConditions}, {@code fareName}, {@code fareFlags}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(fareId);
    h += (h << 5) + hashCode(fareConditions);
    h += (h << 5) + hashCode(fareName);
    h += (h << 5) + hashCode(fareFlags);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code Fare} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Fare{" +
        "fareId=" + fareId +
        ", fareConditions=" + fareConditions +
        ", fareName=" + fareName +
        ", fareFlags=" + fareFlags +
        "}";
  }

  /**
   * Creates an immutable copy of a {@link Fare} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Fare instance
   */
  public static ImmutableFare copyOf(Fare instance) {
    if (instance instanceof ImmutableFare) {
      return (ImmutableFare) instance;
    }
    return ImmutableFare.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFare ImmutableFare}.
   * @return A new ImmutableFare builder
   */
  public static ImmutableFare.Builder builder() {
    return new ImmutableFare.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFare ImmutableFare}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Fare", generator = "Immutables")
  public static final class Builder {
    private @Nullable String fareId;
    private @Nullable String fareConditions;
    private @Nullable String fareName;
    private @Nullable List<String> fareFlags = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Fare} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Fare instance) {
      requireNonNull(instance, "instance");
      String fareIdValue = instance.getFareId();
      if (fareIdValue != null) {
        fareId(fareIdValue);
      }
      String fareConditionsValue = instance.getFareConditions();
      if (fareConditionsValue != null) {
        fareConditions(fareConditionsValue);
      }
      String fareNameValue = instance.getFareName();
      if (fareNameValue != null) {
        fareName(fareNameValue);
      }
      List<String> fareFlagsValue = instance.getFareFlags();
      if (fareFlagsValue != null) {
        addAllFareFlags(fareFlagsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getFareId() fareId} attribute.
     * @param fareId The value for fareId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareId(@Nullable String fareId) {
      this.fareId = fareId;
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getFareConditions() fareConditions} attribute.
     * @param fareConditions The value for fareConditions (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareConditions(@Nullable String fareConditions) {
      this.fareConditions = fareConditions;
      return this;
    }

    /**
     * Initializes the value for the {@link Fare#getFareName() fareName} attribute.
     * @param fareName The value for fareName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareName(@Nullable String fareName) {
      this.fareName = fareName;
      return this;
    }

    /**
     * Adds one element to {@link Fare#getFareFlags() fareFlags} list.
     * @param element A fareFlags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFareFlags(String element) {
      if (this.fareFlags == null) {
        this.fareFlags = new ArrayList<String>();
      }
      this.fareFlags.add(requireNonNull(element, "fareFlags element"));
      return this;
    }

    /**
     * Adds elements to {@link Fare#getFareFlags() fareFlags} list.
     * @param elements An array of fareFlags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFareFlags(String... elements) {
      if (this.fareFlags == null) {
        this.fareFlags = new ArrayList<String>();
      }
      for (String element : elements) {
        this.fareFlags.add(requireNonNull(element, "fareFlags element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Fare#getFareFlags() fareFlags} list.
     * @param elements An iterable of fareFlags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareFlags(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.fareFlags = null;
        return this;
      }
      this.fareFlags = new ArrayList<String>();
      return addAllFareFlags(elements);
    }

    /**
     * Adds elements to {@link Fare#getFareFlags() fareFlags} list.
     * @param elements An iterable of fareFlags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFareFlags(Iterable<String> elements) {
      requireNonNull(elements, "fareFlags element");
      if (this.fareFlags == null) {
        this.fareFlags = new ArrayList<String>();
      }
      for (String element : elements) {
        this.fareFlags.add(requireNonNull(element, "fareFlags element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableFare ImmutableFare}.
     * @return An immutable instance of Fare
     */
    public ImmutableFare build() {
      return new ImmutableFare(
          fareId,
          fareConditions,
          fareName,
          fareFlags == null ? null : createUnmodifiableList(true, fareFlags));
    }
  }

  private static <T> T requireNonNull(T value, String message) {
    Objects.requireNonNull(value, message);
    return value;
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

package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

/**
 * Immutable implementation of {@link AftersaleFare}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAftersaleFare.builder()}.
 */
@SuppressWarnings({"all", "DuplicatedCode"})
public final class ImmutableAftersaleFare implements AftersaleFare {
  private final @Nullable String passengerId;
  private final @Nullable String conditions;
  private final @Nullable String name;

  // Values are copied into final fields when the instance is built, so later calls on the same
  // builder do not affect instances already built.
  private ImmutableAftersaleFare(Builder builder) {
    this.passengerId = builder.passengerId;
    this.conditions = builder.conditions;
    this.name = builder.name;
  }

  /**
   * @return the value of the {@code passengerId} attribute
   */
  @Override
  public @Nullable String getPassengerId() {
    return passengerId;
  }

  /**
   * @return the value of the {@code conditions} attribute
   */
  @Override
  public @Nullable String getConditions() {
    return conditions;
  }

  /**
   * @return the value of the {@code name} attribute
   */
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAftersaleFare} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAftersaleFare
        && equalTo((ImmutableAftersaleFare) another);
  }

  // All three attributes are nullable, so the null-tolerant helper is used; two fares with null
  // names compare equal on that attribute.
  private boolean equalTo(ImmutableAftersaleFare another) {
    return equals(passengerId, another.passengerId)
        && equals(conditions, another.conditions)
        && equals(name, another.name);
  }

  /**
   * Computes a hash code from attributes: {@code passengerId}, {@code conditions}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(passengerId);
    h += (h << 5) + hashCode(conditions);
    h += (h << 5) + hashCode(name);
    return h;
  }

  /**
   * Prints the immutable value {@code AftersaleFare} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AftersaleFare{"
        + "passengerId=" + passengerId
        + ", conditions=" + conditions
        + ", name=" + name
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableAftersaleFare ImmutableAftersaleFare}.
   * <pre>
   * ImmutableAftersaleFare.builder()
   *    .passengerId(String | null) // nullable {@link AftersaleFare#getPassengerId() passengerId}
   *    .conditions(String | null) // nullable {@link AftersaleFare#getConditions() conditions}
   *    .name(String | null) // nullable {@link AftersaleFare#getName() name}
   *    .build();
   * </pre>
   * @return A new ImmutableAftersaleFare builder
   */
  public static ImmutableAftersaleFare.Builder builder() {
    return new ImmutableAftersaleFare.Builder();
  }

  // Here this check guards only the instance passed to from(); the attribute setters accept null.
  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  // Null hashes to 0. A fare with all three attributes null therefore hashes to 5381*33*33*33 =
  // 193376997.
  private static int hashCode(Object object) {
    return object != null ? object.hashCode() : 0;
  }

  // This returns true when both are null or the same reference, and false when only the first is
  // null, without calling equals on null.
  private static boolean equals(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  /**
   * Builds instances of type {@link ImmutableAftersaleFare ImmutableAftersaleFare}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable String passengerId;
    private @Nullable String conditions;
    private @Nullable String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AftersaleFare} instance.
     * Null values of the given instance will not replace values already set.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AftersaleFare instance) {
      // Null attributes of the instance are skipped, so from() can merge. A builder holding name
      // "A" keeps "A" when the instance's name is null.
      requireNonNull(instance, "instance");
      String passengerIdValue = instance.getPassengerId();
      if (passengerIdValue != null) {
        passengerId(passengerIdValue);
      }
      String conditionsValue = instance.getConditions();
      if (conditionsValue != null) {
        conditions(conditionsValue);
      }
      String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFare#getPassengerId() passengerId} attribute.
     * @param passengerId The value for passengerId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengerId(@Nullable String passengerId) {
      this.passengerId = passengerId;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFare#getConditions() conditions} attribute.
     * @param conditions The value for conditions (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder conditions(@Nullable String conditions) {
      this.conditions = conditions;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFare#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAftersaleFare ImmutableAftersaleFare}.
     * @return An immutable instance of AftersaleFare
     */
    public ImmutableAftersaleFare build() {
      // No attribute is required, so build() never fails. An untouched builder yields a fare whose
      // attributes are all null.
      return new ImmutableAftersaleFare(this);
    }
  }
}

package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AssociatedProduct", generator = "Immutables")
public final class ImmutableAssociatedProduct implements AssociatedProduct {
  private final @Nullable String name;
  private final @Nullable String description;
  private final @Nullable String type;
  private final @Nullable Double price;
  private final @Nullable String afterSaleCancellationSinister;
  private final @Nullable String afterSaleCancellationSinisterFinalized;
  private final @Nullable String afterSaleCancellationSinisterURL;
  private final @Nullable Boolean isMondial;

  private ImmutableAssociatedProduct(
      @Nullable String name,
      @Nullable String description,
      @Nullable String type,
      @Nullable Double price,
      @Nullable String afterSaleCancellationSinister,
      @Nullable String afterSaleCancellationSinisterFinalized,
      @Nullable String afterSaleCancellationSinisterURL,
      @Nullable Boolean isMondial) {
    this.name = name;
    this.description = description;
    this.type = type;
    this.price = price;
    this.afterSaleCancellationSinister = afterSaleCancellationSinister;
    this.afterSaleCancellationSinisterFinalized = afterSaleCancellationSinisterFinalized;
    this.afterSaleCancellationSinisterURL = afterSaleCancellationSinisterURL;
    this.isMondial = isMondial;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public @Nullable String getDescription() {
    return description;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public @Nullable String getType() {
    return type;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public @Nullable Double getPrice() {
    return price;
  }

  /**
   * @return The value of the {@code afterSaleCancellationSinister} attribute
   */
  @Override
  public @Nullable String getAfterSaleCancellationSinister() {
    return afterSaleCancellationSinister;
  }

  /**
   * @return The value of the {@code afterSaleCancellationSinisterFinalized} attribute
   */
  @Override
  public @Nullable String getAfterSaleCancellationSinisterFinalized() {
    return afterSaleCancellationSinisterFinalized;
  }

  /**
   * @return The value of the {@code afterSaleCancellationSinisterURL} attribute
   */
  @Override
  public @Nullable String getAfterSaleCancellationSinisterURL() {
    return afterSaleCancellationSinisterURL;
  }

  /**
   * @return The value of the {@code isMondial} attribute
   */
  @Override
  public @Nullable Boolean isMondial() {
    return isMondial;
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AssociatedProduct#getName() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAssociatedProduct withName(@Nullable String value) {
    if (equals(this.name, value)) return this;
    return new ImmutableAssociatedProduct(value, this.description, this.type, this.price, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, this.afterSaleCancellationSinisterURL, this.isMondial);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AssociatedProduct#getDescription() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAssociatedProduct withDescription(@Nullable String value) {
    if (equals(this.description, value)) return this;
    return new ImmutableAssociatedProduct(this.name, value, this.type, this.price, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, this.afterSaleCancellationSinisterURL, this.isMondial);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AssociatedProduct#getType() type} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAssociatedProduct withType(@Nullable String value) {
    if (equals(this.type, value)) return this;
    return new ImmutableAssociatedProduct(this.name, this.description, value, this.price, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, this.afterSaleCancellationSinisterURL, this.isMondial);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AssociatedProduct#getPrice() price} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for price (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAssociatedProduct withPrice(@Nullable Double value) {
    if (equals(this.price, value)) return this;
    return new ImmutableAssociatedProduct(this.name, this.description, this.type, value, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, this.afterSaleCancellationSinisterURL, this.isMondial);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AssociatedProduct#getAfterSaleCancellationSinister() afterSaleCancellationSinister} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for afterSaleCancellationSinister (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAssociatedProduct withAfterSaleCancellationSinister(@Nullable String value) {
    if (equals(this.afterSaleCancellationSinister, value)) return this;
    return new ImmutableAssociatedProduct(this.name, this.description, this.type, this.price, value, this.afterSaleCancellationSinisterFinalized, this.afterSaleCancellationSinisterURL, this.isMondial);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AssociatedProduct#getAfterSaleCancellationSinisterFinalized() afterSaleCancellationSinisterFinalized} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for afterSaleCancellationSinisterFinalized (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAssociatedProduct withAfterSaleCancellationSinisterFinalized(@Nullable String value) {
    if (equals(this.afterSaleCancellationSinisterFinalized, value)) return this;
    return new ImmutableAssociatedProduct(this.name, this.description, this.type, this.price, this.afterSaleCancellationSinister, value, this.afterSaleCancellationSinisterURL, this.isMondial);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AssociatedProduct#getAfterSaleCancellationSinisterURL() afterSaleCancellationSinisterURL} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for afterSaleCancellationSinisterURL (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAssociatedProduct withAfterSaleCancellationSinisterURL(@Nullable String value) {
    if (equals(this.afterSaleCancellationSinisterURL, value)) return this;
    return new ImmutableAssociatedProduct(this.name, this.description, this.type, this.price, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, value, this.isMondial);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AssociatedProduct#isMondial() isMondial} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isMondial (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAssociatedProduct withIsMondial(@Nullable Boolean value) {
    if (equals(this.isMondial, value)) return this;
    return new ImmutableAssociatedProduct(this.name, this.description, this.type, this.price, this.afterSaleCancellationSinister, this.afterSaleCancellationSinisterFinalized, this.afterSaleCancellationSinisterURL, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAssociatedProduct} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAssociatedProduct
        && equalTo((ImmutableAssociatedProduct) another);
  }

  private boolean equalTo(ImmutableAssociatedProduct another) {
    return equals(name, another.name)
        && equals(description, another.description)
        && equals(type, another.type)
        && equals(price, another.price)
        && equals(afterSaleCancellationSinister, another.afterSaleCancellationSinister)
        && equals(afterSaleCancellationSinisterFinalized, another.afterSaleCancellationSinisterFinalized)
        && equals(afterSaleCancellationSinisterURL, another.afterSaleCancellationSinisterURL)
        && equals(isMondial, another.isMondial);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code description}, {@code type}, {@code price}, {@code afterSaleCancellationSinister}, {@code afterSaleCancellationSinisterFinalized}, {@code afterSaleCancellationSinisterURL}, {@code isMondial}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(description);
    h += (h << 5) + hashCode(type);
    h += (h << 5) + hashCode(price);
    h += (h << 5) + hashCode(afterSaleCancellationSinister);
    h += (h << 5) + hashCode(afterSaleCancellationSinisterFinalized);
    h += (h << 5) + hashCode(afterSaleCancellationSinisterURL);
    h += (h << 5) + hashCode(isMondial);
    return h;
  }

  private static int hashCode(Object a) {
    return a == null ? 0 : a.hashCode();
  }

  /**
   * Prints the immutable value {@code AssociatedProduct} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AssociatedProduct{"
        + "name=" + name
        + ", description=" + description
        + ", type=" + type
        + ", price=" + price
        + ", afterSaleCancellationSinister=" + afterSaleCancellationSinister
        + ", afterSaleCancellationSinisterFinalized=" + afterSaleCancellationSinisterFinalized
        + ", afterSaleCancellationSinisterURL=" + afterSaleCancellationSinisterURL
        + ", isMondial=" + isMondial
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AssociatedProduct} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AssociatedProduct instance
   */
  public static ImmutableAssociatedProduct copyOf(AssociatedProduct instance) {
    if (instance instanceof ImmutableAssociatedProduct) {
      return (ImmutableAssociatedProduct) instance;
    }
    return ImmutableAssociatedProduct.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAssociatedProduct ImmutableAssociatedProduct}.
   * @return A new ImmutableAssociatedProduct builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAssociatedProduct ImmutableAssociatedProduct}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AssociatedProduct", generator = "Immutables")
  public static final class Builder {
    private @Nullable String name;
    private @Nullable String description;
    private @Nullable String type;
    private @Nullable Double price;
    private @Nullable String afterSaleCancellationSinister;
    private @Nullable String afterSaleCancellationSinisterFinalized;
    private @Nullable String afterSaleCancellationSinisterURL;
    private @Nullable Boolean isMondial;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AssociatedProduct} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AssociatedProduct instance) {
      requireNonNull(instance, "instance");
      String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      String typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      Double priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      String afterSaleCancellationSinisterValue = instance.getAfterSaleCancellationSinister();
      if (afterSaleCancellationSinisterValue != null) {
        afterSaleCancellationSinister(afterSaleCancellationSinisterValue);
      }
      String afterSaleCancellationSinisterFinalizedValue = instance.getAfterSaleCancellationSinisterFinalized();
      if (afterSaleCancellationSinisterFinalizedValue != null) {
        afterSaleCancellationSinisterFinalized(afterSaleCancellationSinisterFinalizedValue);
      }
      String afterSaleCancellationSinisterURLValue = instance.getAfterSaleCancellationSinisterURL();
      if (afterSaleCancellationSinisterURLValue != null) {
        afterSaleCancellationSinisterURL(afterSaleCancellationSinisterURLValue);
      }
      Boolean isMondialValue = instance.isMondial();
      if (isMondialValue != null) {
        isMondial(isMondialValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AssociatedProduct#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link AssociatedProduct#getDescription() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link AssociatedProduct#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the value for the {@link AssociatedProduct#getPrice() price} attribute.
     * @param price The value for price (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(@Nullable Double price) {
      this.price = price;
      return this;
    }

    /**
     * Initializes the value for the {@link AssociatedProduct#getAfterSaleCancellationSinister() afterSaleCancellationSinister} attribute.
     * @param afterSaleCancellationSinister The value for afterSaleCancellationSinister (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder afterSaleCancellationSinister(@Nullable String afterSaleCancellationSinister) {
      this.afterSaleCancellationSinister = afterSaleCancellationSinister;
      return this;
    }

    /**
     * Initializes the value for the {@link AssociatedProduct#getAfterSaleCancellationSinisterFinalized() afterSaleCancellationSinisterFinalized} attribute.
     * @param afterSaleCancellationSinisterFinalized The value for afterSaleCancellationSinisterFinalized (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder afterSaleCancellationSinisterFinalized(@Nullable String afterSaleCancellationSinisterFinalized) {
      this.afterSaleCancellationSinisterFinalized = afterSaleCancellationSinisterFinalized;
      return this;
    }

    /**
     * Initializes the value for the {@link AssociatedProduct#getAfterSaleCancellationSinisterURL() afterSaleCancellationSinisterURL} attribute.
     * @param afterSaleCancellationSinisterURL The value for afterSaleCancellationSinisterURL (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder afterSaleCancellationSinisterURL(@Nullable String afterSaleCancellationSinisterURL) {
      this.afterSaleCancellationSinisterURL = afterSaleCancellationSinisterURL;
      return this;
    }

    /**
     * Initializes the value for the {@link AssociatedProduct#isMondial() isMondial} attribute.
     * @param isMondial The value for isMondial (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isMondial(@Nullable Boolean isMondial) {
      this.isMondial = isMondial;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAssociatedProduct ImmutableAssociatedProduct}.
     * @return An immutable instance of AssociatedProduct
     */
    public ImmutableAssociatedProduct build() {
      return new ImmutableAssociatedProduct(name, description, type, price, afterSaleCancellationSinister, afterSaleCancellationSinisterFinalized, afterSaleCancellationSinisterURL, isMondial);
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }
}

package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Insurance", generator = "Immutables")
public final class ImmutableInsurance implements Insurance {
  private final @Nullable String productProvider;
  private final @Nullable String id;
  private final @Nullable String type;
  private final @Nullable Double price;
  private final @Nullable LocaleCurrencyPrice localeCurrencyPrice;
  private final @Nullable String name;
  private final @Nullable String description;
  private final @Nullable String descriptionURL;
  private final @Nullable String cgv;
  private final @Nullable String cgvURL;
  private final @Nullable List<PolicyInfo> policyInfos;
  private final @Nullable String policeNumber;

  private ImmutableInsurance(
      @Nullable String productProvider,
      @Nullable String id,
      @Nullable String type,
      @Nullable Double price,
      @Nullable LocaleCurrencyPrice localeCurrencyPrice,
      @Nullable String name,
      @Nullable String description,
      @Nullable String descriptionURL,
      @Nullable String cgv,
      @Nullable String cgvURL,
      @Nullable List<PolicyInfo> policyInfos,
      @Nullable String policeNumber) {
    this.productProvider = productProvider;
    this.id = id;
    this.type = type;
    this.price = price;
    this.localeCurrencyPrice = localeCurrencyPrice;
    this.name = name;
    this.description = description;
    this.descriptionURL = descriptionURL;
    this.cgv = cgv;
    this.cgvURL = cgvURL;
    this.policyInfos = policyInfos;
    this.policeNumber = policeNumber;
  }

  /**
   * @return The value of the {@code productProvider} attribute
   */
  @Override
  public @Nullable String getProductProvider() {
    return productProvider;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public @Nullable String getId() {
    return id;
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
   * @return The value of the {@code localeCurrencyPrice} attribute
   */
  @Override
  public @Nullable LocaleCurrencyPrice getLocaleCurrencyPrice() {
    return localeCurrencyPrice;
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
   * @return The value of the {@code descriptionURL} attribute
   */
  @Override
  public @Nullable String getDescriptionURL() {
    return descriptionURL;
  }

  /**
   * @return The value of the {@code cgv} attribute
   */
  @Override
  public @Nullable String getCgv() {
    return cgv;
  }

  /**
   * @return The value of the {@code cgvURL} attribute
   */
  @Override
  public @Nullable String getCgvURL() {
    return cgvURL;
  }

  /**
   * @return The value of the {@code policyInfos} attribute
   */
  @Override
  public @Nullable List<PolicyInfo> getPolicyInfos() {
    return policyInfos;
  }

  /**
   * @return The value of the {@code policeNumber} attribute
   */
  @Override
  public @Nullable String getPoliceNumber() {
    return policeNumber;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getProductProvider() productProvider} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for productProvider (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withProductProvider(@Nullable String value) {
    if (equals(this.productProvider, value)) return this;
    return new ImmutableInsurance(
        value,
        this.id,
        this.type,
        this.price,
        this.localeCurrencyPrice,
        this.name,
        this.description,
        this.descriptionURL,
        this.cgv,
        this.cgvURL,
        this.policyInfos,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getId() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withId(@Nullable String value) {
    if (equals(this.id, value)) return this;
    return new ImmutableInsurance(
        this.productProvider,
        value,
        this.type,
        this.price,
        this.localeCurrencyPrice,
        this.name,
        this.description,
        this.descriptionURL,
        this.cgv,
        this.cgvURL,
        this.policyInfos,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getType() type} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withType(@Nullable String value) {
    if (equals(this.type, value)) return this;
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        value,
        this.price,
        this.localeCurrencyPrice,
        this.name,
        this.description,
        this.descriptionURL,
        this.cgv,
        this.cgvURL,
        this.policyInfos,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getPrice() price} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for price (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withPrice(@Nullable Double value) {
    if (equals(this.price, value)) return this;
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        this.type,
        value,
        this.localeCurrencyPrice,
        this.name,
        this.description,
        this.descriptionURL,
        this.cgv,
        this.cgvURL,
        this.policyInfos,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localeCurrencyPrice (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
    if (this.localeCurrencyPrice == value) return this;
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        this.type,
        this.price,
        value,
        this.name,
        this.description,
        this.descriptionURL,
        this.cgv,
        this.cgvURL,
        this.policyInfos,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getName() name} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withName(@Nullable String value) {
    if (equals(this.name, value)) return this;
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        this.type,
        this.price,
        this.localeCurrencyPrice,
        value,
        this.description,
        this.descriptionURL,
        this.cgv,
        this.cgvURL,
        this.policyInfos,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getDescription() description} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withDescription(@Nullable String value) {
    if (equals(this.description, value)) return this;
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        this.type,
        this.price,
        this.localeCurrencyPrice,
        this.name,
        value,
        this.descriptionURL,
        this.cgv,
        this.cgvURL,
        this.policyInfos,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getDescriptionURL() descriptionURL} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for descriptionURL (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withDescriptionURL(@Nullable String value) {
    if (equals(this.descriptionURL, value)) return this;
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        this.type,
        this.price,
        this.localeCurrencyPrice,
        this.name,
        this.description,
        value,
        this.cgv,
        this.cgvURL,
        this.policyInfos,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getCgv() cgv} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cgv (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withCgv(@Nullable String value) {
    if (equals(this.cgv, value)) return this;
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        this.type,
        this.price,
        this.localeCurrencyPrice,
        this.name,
        this.description,
        this.descriptionURL,
        value,
        this.cgvURL,
        this.policyInfos,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getCgvURL() cgvURL} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cgvURL (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withCgvURL(@Nullable String value) {
    if (equals(this.cgvURL, value)) return this;
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        this.type,
        this.price,
        this.localeCurrencyPrice,
        this.name,
        this.description,
        this.descriptionURL,
        this.cgv,
        value,
        this.policyInfos,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Insurance#getPolicyInfos() policyInfos}.
   * The elements are copied into an immutable {@link List}; individual {@code null} elements are <em>skipped</em>.
   * @param values A variable arguments array to set the new value for policyInfos (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInsurance withPolicyInfos(@Nullable PolicyInfo... values) {
    List<PolicyInfo> newValue = values == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(values), false, true));
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        this.type,
        this.price,
        this.localeCurrencyPrice,
        this.name,
        this.description,
        this.descriptionURL,
        this.cgv,
        this.cgvURL,
        newValue,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Insurance#getPolicyInfos() policyInfos}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * The elements are copied into an immutable {@link List}; individual {@code null} elements are <em>skipped</em>.
   * @param values An iterable of policyInfos elements to set (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInsurance withPolicyInfos(@Nullable Iterable<? extends PolicyInfo> values) {
    if (this.policyInfos == values) return this;
    List<PolicyInfo> newValue = values == null ? null : createUnmodifiableList(false, createSafeList(values, false, true));
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        this.type,
        this.price,
        this.localeCurrencyPrice,
        this.name,
        this.description,
        this.descriptionURL,
        this.cgv,
        this.cgvURL,
        newValue,
        this.policeNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Insurance#getPoliceNumber() policeNumber} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for policeNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInsurance withPoliceNumber(@Nullable String value) {
    if (equals(this.policeNumber, value)) return this;
    return new ImmutableInsurance(
        this.productProvider,
        this.id,
        this.type,
        this.price,
        this.localeCurrencyPrice,
        this.name,
        this.description,
        this.descriptionURL,
        this.cgv,
        this.cgvURL,
        this.policyInfos,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInsurance} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInsurance
        && equalTo((ImmutableInsurance) another);
  }

  private boolean equalTo(ImmutableInsurance another) {
    return equals(productProvider, another.productProvider)
        && equals(id, another.id)
        && equals(type, another.type)
        && equals(price, another.price)
        && equals(localeCurrencyPrice, another.localeCurrencyPrice)
        && equals(name, another.name)
        && equals(description, another.description)
        && equals(descriptionURL, another.descriptionURL)
        && equals(cgv, another.cgv)
        && equals(cgvURL, another.cgvURL)
        && equals(policyInfos, another.policyInfos)
        && equals(policeNumber, another.policeNumber);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code productProvider}, {@code id}, {@code type}, {@code price}, {@code localeCurrencyPrice}, {@code name}, {@code description}, {@code descriptionURL}, {@code cgv}, {@code cgvURL}, {@code policyInfos}, {@code policeNumber}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(productProvider);
    h += (h << 5) + hashCode(id);
    h += (h << 5) + hashCode(type);
    h += (h << 5) + hashCode(price);
    h += (h << 5) + hashCode(localeCurrencyPrice);
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(description);
    h += (h << 5) + hashCode(descriptionURL);
    h += (h << 5) + hashCode(cgv);
    h += (h << 5) + hashCode(cgvURL);
    h += (h << 5) + hashCode(policyInfos);
    h += (h << 5) + hashCode(policeNumber);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code Insurance} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Insurance{" +
        "productProvider=" + productProvider +
        ", id=" + id +
        ", type=" + type +
        ", price=" + price +
        ", localeCurrencyPrice=" + localeCurrencyPrice +
        ", name=" + name +
        ", description=" + description +
        ", descriptionURL=" + descriptionURL +
        ", cgv=" + cgv +
        ", cgvURL=" + cgvURL +
        ", policyInfos=" + policyInfos +
        ", policeNumber=" + policeNumber +
        "}";
  }

  /**
   * Creates an immutable copy of a {@link Insurance} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Insurance instance
   */
  public static ImmutableInsurance copyOf(Insurance instance) {
    if (instance instanceof ImmutableInsurance) {
      return (ImmutableInsurance) instance;
    }
    return ImmutableInsurance.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInsurance ImmutableInsurance}.
   * @return A new ImmutableInsurance builder
   */
  public static ImmutableInsurance.Builder builder() {
    return new ImmutableInsurance.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInsurance ImmutableInsurance}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Insurance", generator = "Immutables")
  public static final class Builder {
    private @Nullable String productProvider;
    private @Nullable String id;
    private @Nullable String type;
    private @Nullable Double price;
    private @Nullable LocaleCurrencyPrice localeCurrencyPrice;
    private @Nullable String name;
    private @Nullable String description;
    private @Nullable String descriptionURL;
    private @Nullable String cgv;
    private @Nullable String cgvURL;
    private @Nullable List<PolicyInfo> policyInfos = null;
    private @Nullable String policeNumber;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Insurance} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Insurance instance) {
      requireNonNull(instance, "instance");
      String productProviderValue = instance.getProductProvider();
      if (productProviderValue != null) {
        productProvider(productProviderValue);
      }
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      String typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      Double priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPriceValue != null) {
        localeCurrencyPrice(localeCurrencyPriceValue);
      }
      String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      String descriptionURLValue = instance.getDescriptionURL();
      if (descriptionURLValue != null) {
        descriptionURL(descriptionURLValue);
      }
      String cgvValue = instance.getCgv();
      if (cgvValue != null) {
        cgv(cgvValue);
      }
      String cgvURLValue = instance.getCgvURL();
      if (cgvURLValue != null) {
        cgvURL(cgvURLValue);
      }
      List<PolicyInfo> policyInfosValue = instance.getPolicyInfos();
      if (policyInfosValue != null) {
        addAllPolicyInfos(policyInfosValue);
      }
      String policeNumberValue = instance.getPoliceNumber();
      if (policeNumberValue != null) {
        policeNumber(policeNumberValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getProductProvider() productProvider} attribute.
     * @param productProvider The value for productProvider (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder productProvider(@Nullable String productProvider) {
      this.productProvider = productProvider;
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getPrice() price} attribute.
     * @param price The value for price (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(@Nullable Double price) {
      this.price = price;
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
     * @param localeCurrencyPrice The value for localeCurrencyPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
      this.localeCurrencyPrice = localeCurrencyPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getDescription() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getDescriptionURL() descriptionURL} attribute.
     * @param descriptionURL The value for descriptionURL (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder descriptionURL(@Nullable String descriptionURL) {
      this.descriptionURL = descriptionURL;
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getCgv() cgv} attribute.
     * @param cgv The value for cgv (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cgv(@Nullable String cgv) {
      this.cgv = cgv;
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getCgvURL() cgvURL} attribute.
     * @param cgvURL The value for cgvURL (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cgvURL(@Nullable String cgvURL) {
      this.cgvURL = cgvURL;
      return this;
    }

    /**
     * Adds one element to {@link Insurance#getPolicyInfos() policyInfos} list.
     * @param element A policyInfos element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPolicyInfos(PolicyInfo element) {
      if (this.policyInfos == null) {
        this.policyInfos = new ArrayList<PolicyInfo>();
      }
      if (element != null) this.policyInfos.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Insurance#getPolicyInfos() policyInfos} list.
     * @param elements An array of policyInfos elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPolicyInfos(PolicyInfo... elements) {
      if (this.policyInfos == null) {
        this.policyInfos = new ArrayList<PolicyInfo>();
      }
      for (PolicyInfo element : elements) {
        if (element != null) this.policyInfos.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Insurance#getPolicyInfos() policyInfos} list.
     * @param elements An iterable of policyInfos elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder policyInfos(@Nullable Iterable<? extends PolicyInfo> elements) {
      if (elements == null) {
        this.policyInfos = null;
        return this;
      }
      this.policyInfos = new ArrayList<PolicyInfo>();
      return addAllPolicyInfos(elements);
    }

    /**
     * Adds elements to {@link Insurance#getPolicyInfos() policyInfos} list.
     * @param elements An iterable of policyInfos elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPolicyInfos(Iterable<? extends PolicyInfo> elements) {
      requireNonNull(elements, "policyInfos element");
      if (this.policyInfos == null) {
        this.policyInfos = new ArrayList<PolicyInfo>();
      }
      for (PolicyInfo element : elements) {
        if (element != null) this.policyInfos.add(element);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Insurance#getPoliceNumber() policeNumber} attribute.
     * @param policeNumber The value for policeNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder policeNumber(@Nullable String policeNumber) {
      this.policeNumber = policeNumber;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInsurance ImmutableInsurance}.
     * @return An immutable instance of Insurance
     */
    public ImmutableInsurance build() {
      return new ImmutableInsurance(
          productProvider,
          id,
          type,
          price,
          localeCurrencyPrice,
          name,
          description,
          descriptionURL,
          cgv,
          cgvURL,
          policyInfos == null ? null : createUnmodifiableList(true, policyInfos),
          policeNumber);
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

package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@SuppressWarnings("all")
@Generated(from = "AgencyInformation", generator = "Immutables")
public final class ImmutableAgencyInformation implements AgencyInformation {
  @Nullable
  private final String name;
  @Nullable
  private final String address1;
  @Nullable
  private final String address2;
  @Nullable
  private final String city;
  @Nullable
  private final String zipCode;
  @Nullable
  private final String openingHours;
  @Nullable
  private final String additionnalInformation;

  private ImmutableAgencyInformation(
      @Nullable String name,
      @Nullable String address1,
      @Nullable String address2,
      @Nullable String city,
      @Nullable String zipCode,
      @Nullable String openingHours,
      @Nullable String additionnalInformation) {
    this.name = name;
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.zipCode = zipCode;
    this.openingHours = openingHours;
    this.additionnalInformation = additionnalInformation;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Nullable
  @Override
  public String getName() {
    return name;
  }

  /**
   * @return The value of the {@code address1} attribute
   */
  @Nullable
  @Override
  public String getAddress1() {
    return address1;
  }

  /**
   * @return The value of the {@code address2} attribute
   */
  @Nullable
  @Override
  public String getAddress2() {
    return address2;
  }

  /**
   * @return The value of the {@code city} attribute
   */
  @Nullable
  @Override
  public String getCity() {
    return city;
  }

  /**
   * @return The value of the {@code zipCode} attribute
   */
  @Nullable
  @Override
  public String getZipCode() {
    return zipCode;
  }

  /**
   * @return The value of the {@code openingHours} attribute
   */
  @Nullable
  @Override
  public String getOpeningHours() {
    return openingHours;
  }

  /**
   * @return The value of the {@code additionnalInformation} attribute
   */
  @Nullable
  @Override
  public String getAdditionnalInformation() {
    return additionnalInformation;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AgencyInformation#getName() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAgencyInformation withName(@Nullable String value) {
    if (equals(this.name, value)) return this;
    return new ImmutableAgencyInformation(
        value,
        this.address1,
        this.address2,
        this.city,
        this.zipCode,
        this.openingHours,
        this.additionnalInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AgencyInformation#getAddress1() address1} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for address1 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAgencyInformation withAddress1(@Nullable String value) {
    if (equals(this.address1, value)) return this;
    return new ImmutableAgencyInformation(
        this.name,
        value,
        this.address2,
        this.city,
        this.zipCode,
        this.openingHours,
        this.additionnalInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AgencyInformation#getAddress2() address2} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for address2 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAgencyInformation withAddress2(@Nullable String value) {
    if (equals(this.address2, value)) return this;
    return new ImmutableAgencyInformation(
        this.name,
        this.address1,
        value,
        this.city,
        this.zipCode,
        this.openingHours,
        this.additionnalInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AgencyInformation#getCity() city} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for city (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAgencyInformation withCity(@Nullable String value) {
    if (equals(this.city, value)) return this;
    return new ImmutableAgencyInformation(
        this.name,
        this.address1,
        this.address2,
        value,
        this.zipCode,
        this.openingHours,
        this.additionnalInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AgencyInformation#getZipCode() zipCode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for zipCode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAgencyInformation withZipCode(@Nullable String value) {
    if (equals(this.zipCode, value)) return this;
    return new ImmutableAgencyInformation(
        this.name,
        this.address1,
        this.address2,
        this.city,
        value,
        this.openingHours,
        this.additionnalInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AgencyInformation#getOpeningHours() openingHours} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for openingHours (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAgencyInformation withOpeningHours(@Nullable String value) {
    if (equals(this.openingHours, value)) return this;
    return new ImmutableAgencyInformation(
        this.name,
        this.address1,
        this.address2,
        this.city,
        this.zipCode,
        value,
        this.additionnalInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AgencyInformation#getAdditionnalInformation() additionnalInformation} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for additionnalInformation (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAgencyInformation withAdditionnalInformation(@Nullable String value) {
    if (equals(this.additionnalInformation, value)) return this;
    return new ImmutableAgencyInformation(
        this.name,
        this.address1,
        this.address2,
        this.city,
        this.zipCode,
        this.openingHours,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAgencyInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAgencyInformation
        && equalTo((ImmutableAgencyInformation) another);
  }

  private boolean equalTo(ImmutableAgencyInformation another) {
    return equals(name, another.name)
        && equals(address1, another.address1)
        && equals(address2, another.address2)
        && equals(city, another.city)
        && equals(zipCode, another.zipCode)
        && equals(openingHours, another.openingHours)
        && equals(additionnalInformation, another.additionnalInformation);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code address1}, {@code address2}, {@code city}, {@code zipCode}, {@code openingHours}, {@code additionnalInformation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(address1);
    h += (h << 5) + hashCode(address2);
    h += (h << 5) + hashCode(city);
    h += (h << 5) + hashCode(zipCode);
    h += (h << 5) + hashCode(openingHours);
    h += (h << 5) + hashCode(additionnalInformation);
    return h;
  }

  private static int hashCode(Object a) {
    return Objects.hashCode(a);
  }

  /**
   * Prints the immutable value {@code AgencyInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AgencyInformation{"
        + "name=" + name
        + ", address1=" + address1
        + ", address2=" + address2
        + ", city=" + city
        + ", zipCode=" + zipCode
        + ", openingHours=" + openingHours
        + ", additionnalInformation=" + additionnalInformation
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableAgencyInformation ImmutableAgencyInformation}.
   * @return A new ImmutableAgencyInformation builder
   */
  public static ImmutableAgencyInformation.Builder builder() {
    return new ImmutableAgencyInformation.Builder();
  }

  /**
   * Creates an immutable copy of a {@link AgencyInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AgencyInformation instance
   */
  public static ImmutableAgencyInformation copyOf(AgencyInformation instance) {
    if (instance instanceof ImmutableAgencyInformation) {
      return (ImmutableAgencyInformation) instance;
    }
    return ImmutableAgencyInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableAgencyInformation ImmutableAgencyInformation}.
   * Builder initialization methods can be chained together. You can create and use multiple builders.
   */
  @Generated(from = "AgencyInformation", generator = "Immutables")
  public static final class Builder {
    private String name;
    private String address1;
    private String address2;
    private String city;
    private String zipCode;
    private String openingHours;
    private String additionnalInformation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AgencyInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AgencyInformation instance) {
      Objects.requireNonNull(instance, "instance");
      String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      String address1Value = instance.getAddress1();
      if (address1Value != null) {
        address1(address1Value);
      }
      String address2Value = instance.getAddress2();
      if (address2Value != null) {
        address2(address2Value);
      }
      String cityValue = instance.getCity();
      if (cityValue != null) {
        city(cityValue);
      }
      String zipCodeValue = instance.getZipCode();
      if (zipCodeValue != null) {
        zipCode(zipCodeValue);
      }
      String openingHoursValue = instance.getOpeningHours();
      if (openingHoursValue != null) {
        openingHours(openingHoursValue);
      }
      String additionnalInformationValue = instance.getAdditionnalInformation();
      if (additionnalInformationValue != null) {
        additionnalInformation(additionnalInformationValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AgencyInformation#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link AgencyInformation#getAddress1() address1} attribute.
     * @param address1 The value for address1 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder address1(@Nullable String address1) {
      this.address1 = address1;
      return this;
    }

    /**
     * Initializes the value for the {@link AgencyInformation#getAddress2() address2} attribute.
     * @param address2 The value for address2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder address2(@Nullable String address2) {
      this.address2 = address2;
      return this;
    }

    /**
     * Initializes the value for the {@link AgencyInformation#getCity() city} attribute.
     * @param city The value for city (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder city(@Nullable String city) {
      this.city = city;
      return this;
    }

    /**
     * Initializes the value for the {@link AgencyInformation#getZipCode() zipCode} attribute.
     * @param zipCode The value for zipCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder zipCode(@Nullable String zipCode) {
      this.zipCode = zipCode;
      return this;
    }

    /**
     * Initializes the value for the {@link AgencyInformation#getOpeningHours() openingHours} attribute.
     * @param openingHours The value for openingHours (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder openingHours(@Nullable String openingHours) {
      this.openingHours = openingHours;
      return this;
    }

    /**
     * Initializes the value for the {@link AgencyInformation#getAdditionnalInformation() additionnalInformation} attribute.
     * @param additionnalInformation The value for additionnalInformation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder additionnalInformation(@Nullable String additionnalInformation) {
      this.additionnalInformation = additionnalInformation;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAgencyInformation ImmutableAgencyInformation}.
     * @return An immutable instance of AgencyInformation
     */
    public ImmutableAgencyInformation build() {
      return new ImmutableAgencyInformation(
          name,
          address1,
          address2,
          city,
          zipCode,
          openingHours,
          additionnalInformation);
    }
  }
}

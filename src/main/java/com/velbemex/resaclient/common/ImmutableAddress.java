package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Address}.
 */
@SuppressWarnings("all")
@Generated(from = "Address", generator = "Immutables")
public final class ImmutableAddress extends Address {
  private final String street;
  @Nullable
  private final String building;
  @Nullable
  private final String town;
  private final String zipCode;
  private final String city;
  private final String country;
  @Nullable
  private final String company;

  private ImmutableAddress(Builder builder) {
    this.street = builder.street;
    this.company = builder.company;
    this.building = builder.building;
    this.town = builder.town;
    this.zipCode = builder.zipCode;
    this.city = builder.city;
    this.country = builder.country != null
        ? builder.country
        : Objects.requireNonNull(super.getCountry(), "country");
  }

  /**
   * @return The value of the {@code street} attribute
   */
  @Override
  public String getStreet() {
    return street;
  }

  /**
   * @return The value of the {@code building} attribute
   */
  @Nullable
  @Override
  public String getBuilding() {
    return building;
  }

  /**
   * @return The value of the {@code town} attribute
   */
  @Nullable
  @Override
  public String getTown() {
    return town;
  }

  /**
   * @return The value of the {@code zipCode} attribute
   */
  @Override
  public String getZipCode() {
    return zipCode;
  }

  /**
   * @return The value of the {@code city} attribute
   */
  @Override
  public String getCity() {
    return city;
  }

  /**
   * @return The value of the {@code country} attribute
   */
  @Override
  public String getCountry() {
    return country;
  }

  /**
   * @return The value of the {@code company} attribute
   */
  @Nullable
  @Override
  public String getCompany() {
    return company;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddress} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAddress
        && equalTo((ImmutableAddress) another);
  }

  private boolean equalTo(ImmutableAddress another) {
    return equals(company, another.company)
        && street.equals(another.street)
        && equals(building, another.building)
        && equals(town, another.town)
        && zipCode.equals(another.zipCode)
        && city.equals(another.city)
        && country.equals(another.country);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code company}, {@code street}, {@code building}, {@code town}, {@code zipCode}, {@code city}, {@code country}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(company);
    h += (h << 5) + street.hashCode();
    h += (h << 5) + hashCode(building);
    h += (h << 5) + hashCode(town);
    h += (h << 5) + zipCode.hashCode();
    h += (h << 5) + city.hashCode();
    h += (h << 5) + country.hashCode();
    return h;
  }

  private static int hashCode(Object a) {
    return Objects.hashCode(a);
  }

  /**
   * Prints the immutable value {@code Address} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Address{"
        + "company=" + company
        + ", street=" + street
        + ", building=" + building
        + ", town=" + town
        + ", zipCode=" + zipCode
        + ", city=" + city
        + ", country=" + country
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableAddress ImmutableAddress}.
   * @return A new ImmutableAddress builder
   */
  public static ImmutableAddress.Builder builder() {
    return new ImmutableAddress.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddress ImmutableAddress}.
   * Builder initialization methods can be chained together. You can create and use multiple builders.
   */
  @Generated(from = "Address", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STREET = 0x1L;
    private static final long INIT_BIT_ZIP_CODE = 0x2L;
    private static final long INIT_BIT_CITY = 0x4L;
    private long initBits = 0x7L;

    private String street;
    private String building;
    private String town;
    private String zipCode;
    private String city;
    private String country;
    private String company;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Address} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Address instance) {
      Objects.requireNonNull(instance, "instance");
      String companyValue = instance.getCompany();
      if (companyValue != null) {
        company(companyValue);
      }
      street(instance.getStreet());
      String buildingValue = instance.getBuilding();
      if (buildingValue != null) {
        building(buildingValue);
      }
      String townValue = instance.getTown();
      if (townValue != null) {
        town(townValue);
      }
      zipCode(instance.getZipCode());
      city(instance.getCity());
      country(instance.getCountry());
      return this;
    }

    /**
     * Initializes the value for the {@link Address#getStreet() street} attribute.
     * @param street The value for street 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder street(String street) {
      this.street = Objects.requireNonNull(street, "street");
      initBits &= ~INIT_BIT_STREET;
      return this;
    }

    /**
     * Initializes the value for the {@link Address#getCompany() company} attribute.
     * @param company The value for company (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder company(@Nullable String company) {
      this.company = company;
      return this;
    }

    /**
     * Initializes the value for the {@link Address#getBuilding() building} attribute.
     * @param building The value for building (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder building(@Nullable String building) {
      this.building = building;
      return this;
    }

    /**
     * Initializes the value for the {@link Address#getTown() town} attribute.
     * @param town The value for town (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder town(@Nullable String town) {
      this.town = town;
      return this;
    }

    /**
     * Initializes the value for the {@link Address#getZipCode() zipCode} attribute.
     * @param zipCode The value for zipCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder zipCode(String zipCode) {
      this.zipCode = Objects.requireNonNull(zipCode, "zipCode");
      initBits &= ~INIT_BIT_ZIP_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link Address#getCity() city} attribute.
     * @param city The value for city 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder city(String city) {
      this.city = Objects.requireNonNull(city, "city");
      initBits &= ~INIT_BIT_CITY;
      return this;
    }

    /**
     * Initializes the value for the {@link Address#getCountry() country} attribute.
     * @param country The value for country 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder country(String country) {
      this.country = Objects.requireNonNull(country, "country");
      return this;
    }

    /**
     * Builds a new {@link ImmutableAddress ImmutableAddress}.
     * @return An immutable instance of Address
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAddress build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAddress(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_STREET) != 0) attributes.add("street");
      if ((initBits & INIT_BIT_ZIP_CODE) != 0) attributes.add("zipCode");
      if ((initBits & INIT_BIT_CITY) != 0) attributes.add("city");
      return "Cannot build Address, some of required attributes are not set " + attributes;
    }
  }
}

package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AddressInfo", generator = "Immutables")
public final class ImmutableAddressInfo implements AddressInfo {
  @Nullable
  private final String streetAddress;
  @Nullable
  private final String postalCode;
  @Nullable
  private final String city;

  private ImmutableAddressInfo(Builder builder) {
    this.streetAddress = builder.streetAddress;
    this.postalCode = builder.postalCode;
    this.city = builder.city;
  }

  /**
   * The street address.
   */
  @Override
  @Nullable
  public String getStreetAddress() {
    return streetAddress;
  }

  /**
   * The postal code.
   */
  @Override
  @Nullable
  public String getPostalCode() {
    return postalCode;
  }

  /**
   * The city component of the address.
   */
  @Override
  @Nullable
  public String getCity() {
    return city;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAddressInfo} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableAddressInfo
        && equalTo((ImmutableAddressInfo) another);
  }

  private boolean equalTo(ImmutableAddressInfo another) {
    return equals(streetAddress, another.streetAddress)
        && equals(postalCode, another.postalCode)
        && equals(city, another.city);
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code streetAddress}, {@code postalCode}, {@code city}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(streetAddress);
    h += (h << 5) + hashCode(postalCode);
    h += (h << 5) + hashCode(city);
    return h;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code AddressInfo} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AddressInfo{"
        + "streetAddress=" + streetAddress
        + ", postalCode=" + postalCode
        + ", city=" + city
        + "}";
  }


  private static <T> T requireNonNull(T object, String message) {
    return Objects.requireNonNull(object, message);
  }

  /**
   * Creates a builder for {@link ImmutableAddressInfo ImmutableAddressInfo}.
   *
   * @return A new ImmutableAddressInfo builder
   */
  public static ImmutableAddressInfo.Builder builder() {
    return new ImmutableAddressInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAddressInfo ImmutableAddressInfo}. Initialize attributes and then invoke
   * the {@link #build()} method to create an immutable instance.
   */
  @Generated(from = "AddressInfo", generator = "Immutables")
  public static final class Builder {
    private String streetAddress;
    private String postalCode;
    private String city;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AddressInfo} instance. Non-null attribute values
     * will replace those already set; null values leave them unchanged.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddressInfo.Builder from(AddressInfo instance) {
      requireNonNull(instance, "instance");
      String streetAddressValue = instance.getStreetAddress();
      if (streetAddressValue != null) {
        streetAddress(streetAddressValue);
      }
      String postalCodeValue = instance.getPostalCode();
      if (postalCodeValue != null) {
        postalCode(postalCodeValue);
      }
      String cityValue = instance.getCity();
      if (cityValue != null) {
        city(cityValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AddressInfo#getStreetAddress() streetAddress} attribute.
     *
     * @param streetAddress The value for streetAddress (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddressInfo.Builder streetAddress(@Nullable String streetAddress) {
      this.streetAddress = streetAddress;
      return this;
    }

    /**
     * Initializes the value for the {@link AddressInfo#getPostalCode() postalCode} attribute.
     *
     * @param postalCode The value for postalCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddressInfo.Builder postalCode(@Nullable String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    /**
     * Initializes the value for the {@link AddressInfo#getCity() city} attribute.
     *
     * @param city The value for city (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAddressInfo.Builder city(@Nullable String city) {
      this.city = city;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAddressInfo ImmutableAddressInfo}.
     *
     * @return An immutable instance of AddressInfo
     */
    public ImmutableAddressInfo build() {
      return new ImmutableAddressInfo(this);
    }
  }
}

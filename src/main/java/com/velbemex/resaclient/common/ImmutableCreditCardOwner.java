package com.velbemex.resaclient.common;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "CreditCardOwner", generator = "Immutables")
public final class ImmutableCreditCardOwner implements CreditCardOwner {
  private final @Nullable String firstName;
  private final @Nullable String lastName;
  private final @Nullable String email;
  private final @Nullable String address;
  private final @Nullable String mobileNumber;
  private final @Nullable String zipCode;
  private final @Nullable String city;
  private final @Nullable String countryCode;

  private ImmutableCreditCardOwner(Builder builder) {
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.email = builder.email;
    this.address = builder.address;
    this.mobileNumber = builder.mobileNumber;
    this.zipCode = builder.zipCode;
    this.city = builder.city;
    this.countryCode = builder.countryCode;
  }

  /**
   * @return The value of the {@code firstName} attribute
   */
  @Override
  public @Nullable String getFirstName() {
    return firstName;
  }

  /**
   * @return The value of the {@code lastName} attribute
   */
  @Override
  public @Nullable String getLastName() {
    return lastName;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public @Nullable String getEmail() {
    return email;
  }

  /**
   * @return The value of the {@code address} attribute
   */
  @Override
  public @Nullable String getAddress() {
    return address;
  }

  /**
   * @return The value of the {@code mobileNumber} attribute
   */
  @Override
  public @Nullable String getMobileNumber() {
    return mobileNumber;
  }

  /**
   * @return The value of the {@code zipCode} attribute
   */
  @Override
  public @Nullable String getZipCode() {
    return zipCode;
  }

  /**
   * @return The value of the {@code city} attribute
   */
  @Override
  public @Nullable String getCity() {
    return city;
  }

  /**
   * @return The value of the {@code countryCode} attribute
   */
  @Override
  public @Nullable String getCountryCode() {
    return countryCode;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreditCardOwner} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreditCardOwner
        && equalTo((ImmutableCreditCardOwner) another);
  }

  private boolean equalTo(ImmutableCreditCardOwner another) {
    return equals(firstName, another.firstName)
        && equals(lastName, another.lastName)
        && equals(email, another.email)
        && equals(address, another.address)
        && equals(mobileNumber, another.mobileNumber)
        && equals(zipCode, another.zipCode)
        && equals(city, another.city)
        && equals(countryCode, another.countryCode);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Computes a hash code from attributes: {@code firstName}, {@code lastName}, {@code email}, {@code address}, {@code mobileNumber}, {@code zipCode}, {@code city}, {@code countryCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(firstName);
    h += (h << 5) + hashCode(lastName);
    h += (h << 5) + hashCode(email);
    h += (h << 5) + hashCode(address);
    h += (h << 5) + hashCode(mobileNumber);
    h += (h << 5) + hashCode(zipCode);
    h += (h << 5) + hashCode(city);
    h += (h << 5) + hashCode(countryCode);
    return h;
  }

  /**
   * Prints the immutable value {@code CreditCardOwner} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CreditCardOwner{");
    builder.append("firstName=").append(firstName);
    builder.append(", ");
    builder.append("lastName=").append(lastName);
    builder.append(", ");
    builder.append("email=").append(email);
    builder.append(", ");
    builder.append("address=").append(address);
    builder.append(", ");
    builder.append("mobileNumber=").append(mobileNumber);
    builder.append(", ");
    builder.append("zipCode=").append(zipCode);
    builder.append(", ");
    builder.append("city=").append(city);
    builder.append(", ");
    builder.append("countryCode=").append(countryCode);
    return builder.append("}").toString();
  }

  /**
   * Creates a builder for {@link ImmutableCreditCardOwner ImmutableCreditCardOwner}.
   * @return A new ImmutableCreditCardOwner builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCreditCardOwner ImmutableCreditCardOwner}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CreditCardOwner", generator = "Immutables")
  public static final class Builder {
    private @Nullable String firstName;
    private @Nullable String lastName;
    private @Nullable String email;
    private @Nullable String address;
    private @Nullable String mobileNumber;
    private @Nullable String zipCode;
    private @Nullable String city;
    private @Nullable String countryCode;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CreditCardOwner} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CreditCardOwner instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String firstNameValue = instance.getFirstName();
      if (firstNameValue != null) {
        firstName(firstNameValue);
      }
      @Nullable String lastNameValue = instance.getLastName();
      if (lastNameValue != null) {
        lastName(lastNameValue);
      }
      @Nullable String emailValue = instance.getEmail();
      if (emailValue != null) {
        email(emailValue);
      }
      @Nullable String addressValue = instance.getAddress();
      if (addressValue != null) {
        address(addressValue);
      }
      @Nullable String mobileNumberValue = instance.getMobileNumber();
      if (mobileNumberValue != null) {
        mobileNumber(mobileNumberValue);
      }
      @Nullable String zipCodeValue = instance.getZipCode();
      if (zipCodeValue != null) {
        zipCode(zipCodeValue);
      }
      @Nullable String cityValue = instance.getCity();
      if (cityValue != null) {
        city(cityValue);
      }
      @Nullable String countryCodeValue = instance.getCountryCode();
      if (countryCodeValue != null) {
        countryCode(countryCodeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CreditCardOwner#getFirstName() firstName} attribute.
     * @param firstName The value for firstName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * Initializes the value for the {@link CreditCardOwner#getLastName() lastName} attribute.
     * @param lastName The value for lastName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * Initializes the value for the {@link CreditCardOwner#getEmail() email} attribute.
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    /**
     * Initializes the value for the {@link CreditCardOwner#getAddress() address} attribute.
     * @param address The value for address (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder address(@Nullable String address) {
      this.address = address;
      return this;
    }

    /**
     * Initializes the value for the {@link CreditCardOwner#getMobileNumber() mobileNumber} attribute.
     * @param mobileNumber The value for mobileNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mobileNumber(@Nullable String mobileNumber) {
      this.mobileNumber = mobileNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link CreditCardOwner#getZipCode() zipCode} attribute.
     * @param zipCode The value for zipCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder zipCode(@Nullable String zipCode) {
      this.zipCode = zipCode;
      return this;
    }

    /**
     * Initializes the value for the {@link CreditCardOwner#getCity() city} attribute.
     * @param city The value for city (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder city(@Nullable String city) {
      this.city = city;
      return this;
    }

    /**
     * Initializes the value for the {@link CreditCardOwner#getCountryCode() countryCode} attribute.
     * @param countryCode The value for countryCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder countryCode(@Nullable String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCreditCardOwner ImmutableCreditCardOwner}.
     * @return An immutable instance of CreditCardOwner
     */
    public ImmutableCreditCardOwner build() {
      return new ImmutableCreditCardOwner(this);
    }
  }
}

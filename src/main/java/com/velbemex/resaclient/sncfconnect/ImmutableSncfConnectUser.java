package com.velbemex.resaclient.sncfconnect;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@Generated(from = "SncfConnectUser", generator = "Immutables")
public final class ImmutableSncfConnectUser extends SncfConnectUser {
  private final String email;
  private final String password;
  private final String firstName;
  private final String lastName;
  private final String mobileNumber;
  private final Date birthDate;
  private final String civility;
  private final String migrationToken;

  private ImmutableSncfConnectUser(Builder builder) {
    this.email = builder.email;
    this.password = builder.password;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.mobileNumber = builder.mobileNumber;
    this.birthDate = builder.birthDate;
    this.civility = builder.civility;
    this.migrationToken = builder.migrationToken;
  }

  @Override
  @Nullable
  public String getEmail() {
    return email;
  }

  @Override
  @Nullable
  public String getPassword() {
    return password;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  @Nullable
  public String getMobileNumber() {
    return mobileNumber;
  }

  @Override
  @Nullable
  public Date getBirthDate() {
    return birthDate;
  }

  @Override
  public String getCivility() {
    return civility;
  }

  @Override
  @Nullable
  public String getMigrationToken() {
    return migrationToken;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSncfConnectUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSncfConnectUser
        && equalTo((ImmutableSncfConnectUser) another);
  }

  private boolean equalTo(ImmutableSncfConnectUser another) {
    return equals(email, another.email)
        && equals(password, another.password)
        && firstName.equals(another.firstName)
        && lastName.equals(another.lastName)
        && equals(mobileNumber, another.mobileNumber)
        && equals(birthDate, another.birthDate)
        && civility.equals(another.civility)
        && equals(migrationToken, another.migrationToken);
  }

  /**
   * @return A hash code computed from all attributes
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(email);
    h += (h << 5) + hashCode(password);
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    h += (h << 5) + hashCode(mobileNumber);
    h += (h << 5) + hashCode(birthDate);
    h += (h << 5) + civility.hashCode();
    h += (h << 5) + hashCode(migrationToken);
    return h;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  /**
   * Prints the immutable value SncfConnectUser with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SncfConnectUser{"
        + "email=" + email
        + ", password=" + password
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", mobileNumber=" + mobileNumber
        + ", birthDate=" + birthDate
        + ", civility=" + civility
        + ", migrationToken=" + migrationToken
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableSncfConnectUser ImmutableSncfConnectUser}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link SncfConnectUser SncfConnectUser}. Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance of {@code SncfConnectUser}.
   */
  @Generated(from = "SncfConnectUser", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_FIRST_NAME = 0x1L;
    private static final long INIT_BIT_LAST_NAME = 0x2L;
    private static final long INIT_BIT_CIVILITY = 0x4L;
    private long initBits = 0x7L;

    private String email;
    private String password;
    private String firstName;
    private String lastName;
    private String mobileNumber;
    private Date birthDate;
    private String civility;
    private String migrationToken;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SncfConnectUser} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SncfConnectUser instance) {
      requireNonNull(instance, "instance");
      String emailValue = instance.getEmail();
      if (emailValue != null) {
        email(emailValue);
      }
      String passwordValue = instance.getPassword();
      if (passwordValue != null) {
        password(passwordValue);
      }
      firstName(instance.getFirstName());
      lastName(instance.getLastName());
      String mobileNumberValue = instance.getMobileNumber();
      if (mobileNumberValue != null) {
        mobileNumber(mobileNumberValue);
      }
      Date birthDateValue = instance.getBirthDate();
      if (birthDateValue != null) {
        birthDate(birthDateValue);
      }
      civility(instance.getCivility());
      String migrationTokenValue = instance.getMigrationToken();
      if (migrationTokenValue != null) {
        migrationToken(migrationTokenValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SncfConnectUser#getEmail() email} attribute.
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    /**
     * Initializes the value for the {@link SncfConnectUser#getPassword() password} attribute.
     * @param password The value for password (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }

    /**
     * Initializes the value for the {@link SncfConnectUser#getFirstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(String firstName) {
      this.firstName = requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link SncfConnectUser#getLastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(String lastName) {
      this.lastName = requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link SncfConnectUser#getMobileNumber() mobileNumber} attribute.
     * @param mobileNumber The value for mobileNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mobileNumber(@Nullable String mobileNumber) {
      this.mobileNumber = mobileNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link SncfConnectUser#getBirthDate() birthDate} attribute.
     * @param birthDate The value for birthDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder birthDate(@Nullable Date birthDate) {
      this.birthDate = birthDate;
      return this;
    }

    /**
     * Initializes the value for the {@link SncfConnectUser#getCivility() civility} attribute.
     * @param civility The value for civility 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder civility(String civility) {
      this.civility = requireNonNull(civility, "civility");
      initBits &= ~INIT_BIT_CIVILITY;
      return this;
    }

    /**
     * Initializes the value for the {@link SncfConnectUser#getMigrationToken() migrationToken} attribute.
     * @param migrationToken The value for migrationToken (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder migrationToken(@Nullable String migrationToken) {
      this.migrationToken = migrationToken;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSncfConnectUser ImmutableSncfConnectUser}.
     * @return An immutable instance of SncfConnectUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSncfConnectUser build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSncfConnectUser(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      if ((initBits & INIT_BIT_CIVILITY) != 0) attributes.add("civility");
      return "Cannot build SncfConnectUser, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    Objects.requireNonNull(obj, message);
    return obj;
  }
}
